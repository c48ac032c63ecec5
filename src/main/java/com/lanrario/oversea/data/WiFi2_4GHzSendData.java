/*
 * Builds a GET_WIFI query for the 2.4G band with the caller's ID and the saved token, and keeps
 * the JSON in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFi2_4GHzSendData extends BaseSendBean {

    /*** GET WIFI	2.4GHz列表
     * @param id*/
    public WiFi2_4GHzSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_WIFI");
            obj.put("ID", id);
            // Same body as GetWifiName, except that the ID comes from the caller instead of
            // CommentUtils.
            obj.put("Band", "2.4G");
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
