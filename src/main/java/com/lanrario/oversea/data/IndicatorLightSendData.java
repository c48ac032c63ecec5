/*
 * Builds a GET_LEDSWITCH query with the caller's ID and the saved token; the JSON text in content
 * is what parse() sends.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class IndicatorLightSendData extends BaseSendBean{

    /***
     *    GET LEDSWITCH	获取指示灯状态
     * @param id
     */
    public IndicatorLightSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_LEDSWITCH");
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            // A failed put leaves content empty, so only a zero-length frame would go out.
            e.printStackTrace();
        }
    }
}
