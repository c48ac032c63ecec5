/*
 * Builds a SET_WIFI request for the 5G band from the caller's ID, enable flag, SSID, key and auth
 * mode plus the saved token; the JSON text becomes content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFi5GHzEditData extends BaseSendBean {

    /*** SET WIFI	5GHz编辑 ，编辑  5G  WIFI
     * @param id
     * @param enable
     * @param ssid           名称
     * @param key        密码
     * @param authMode
     */
    public WiFi5GHzEditData(String id, String enable, String ssid, String key, String authMode) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_WIFI");
            obj.put("ID", id);
            // WiFi5GHzNewEditData sends the same fields with Band 5GH, so choose the class by the
            // radio you mean to change.
            obj.put("Band", "5G");
            obj.put("Enable", enable);
            obj.put("SSID", ssid);
            obj.put("Key", key);
            obj.put("AuthMode", authMode);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            // Logs only the method and band, not the key.
            AppLog.e("SET_WIFI 5G");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
