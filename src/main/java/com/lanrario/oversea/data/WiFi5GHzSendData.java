/*
 * Builds the JSON body of a GET_WIFI request for band "5G". The body carries the caller's ID and
 * the token read from SPUtils under Constant.token, and is stored as a string in the inherited
 * content field.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFi5GHzSendData extends BaseSendBean {
    public WiFi5GHzSendData(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RPCMethod", "GET_WIFI");
            jsonObject.put("ID", id);
            jsonObject.put("Band","5G");
            jsonObject.put("Token", SPUtils.getInstance().getString(Constant.token));
            // content is assigned only if every put succeeds; on a JSONException the error is
            // printed and content stays unset by this constructor.
            content = jsonObject.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
