/*
 * Builds a SET_WIFI request for the 5GH band from the caller's ID, enable flag, SSID, key and auth
 * mode plus the saved token, and keeps it as JSON in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class WiFi5GHzNewEditData extends BaseSendBean {


    /*** SET WIFI	5GH 频段编辑
     */
    public WiFi5GHzNewEditData(String id, String enable, String ssid, String key, String authMode) {

        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_WIFI");
            obj.put("ID", id);
            // Only this Band value differs from WiFi5GHzEditData; QuickSaveData reads its SSID5GH
            // value from a separate saved key.
            obj.put("Band", "5GH");
            obj.put("Enable", enable);
            obj.put("SSID", ssid);
            obj.put("Key", key);
            obj.put("AuthMode", authMode);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e("SET_WIFI 5GH");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
