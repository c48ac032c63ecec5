/*
 * Builds a GET_GUESTWIFI query with the caller's ID and the saved token; parse() frames the JSON
 * text in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorWiFiSendData extends BaseSendBean{

    /***
     *  客人  wifi  设置   获取信息    GET GUESTWIFI
     * @param id
     */
    public VisitorWiFiSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_GUESTWIFI");
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            // Logs the whole request, including its token.
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
