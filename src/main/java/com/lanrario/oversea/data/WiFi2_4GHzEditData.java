/*
 * Builds a SET_WIFI request for the 2.4G band from the caller's ID, enable flag, SSID, key and
 * auth mode plus the saved token, and stores the JSON in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFi2_4GHzEditData extends BaseSendBean {

    /*** SET WIFI	2.4GHz编辑 ，编辑 2.4G  WIFI
     * @param id
     * @param enable
     * @param ssid           名称
     * @param key        密码
     * @param authMode
     */
    public WiFi2_4GHzEditData(String id, String enable, String ssid, String key, String authMode) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_WIFI");
            obj.put("ID", id);
            // Band picks the radio to change; WiFi5GHzEditData and WiFi5GHzNewEditData build the
            // same body with 5G and 5GH.
            obj.put("Band", "2.4G");
            obj.put("Enable", enable);
            obj.put("SSID", ssid);
            obj.put("Key", key);
            obj.put("AuthMode", authMode);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            // Only a fixed tag is logged, so the key stays out of the log.
            AppLog.e("SET_WIFI 2.4G");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
