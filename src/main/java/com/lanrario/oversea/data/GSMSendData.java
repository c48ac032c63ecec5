/*
 * Builds a GET_WIFIDFU query with the caller's ID and the saved token, and keeps the JSON in
 * content for length-prefixed sending.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GSMSendData extends BaseSendBean {

    /*** GET WIFIDFU	获取是否开启GSM项
     * @param id*/
    public GSMSendData(String id ) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_WIFIDFU");
            obj.put("ID", id);
            // Read once at construction, so a later token change does not reach this bean.
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
