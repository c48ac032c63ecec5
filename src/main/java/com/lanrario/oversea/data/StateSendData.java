/*
 * Builds a network-status query with the saved token; the JSON text in content is sent through
 * parse() as one length-prefixed frame.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class StateSendData extends BaseSendBean{

    /***
     *    网络状态  GET WANINFO
     * @param id
     */
    public StateSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            // WAN status query; ID is the caller-supplied one.
            obj.put("RPCMethod", "GET_WANINFO");
            obj.put("ID", id);
            // Looked up when the bean is built, so build it after a token has been saved under
            // Constant.token.
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
