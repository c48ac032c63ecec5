/*
 * Builds a SET_GUESTWIFI request from the caller's ID and six guest Wi-Fi settings, all passed as
 * strings, plus the saved token; the JSON goes to content for parse().
 */
package com.lanrario.oversea.data;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitorWiFiSetData extends BaseSendBean {


    /***
     *
     *   SET GUESTWIFI	客人  wifi  设置
     * @param id
     */
    public VisitorWiFiSetData(String id, String enable, String ssid, String key, String authMode, String hiddenSsid, String isolation) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_GUESTWIFI");
            obj.put("ID", id);
            // Every setting, including Enable, HiddenSSID and Isolation, is sent as a JSON string
            // rather than a boolean or number.
            obj.put("Enable", enable);
            obj.put("SSID", ssid);
            obj.put("Key", key);
            obj.put("AuthMode", authMode);
            obj.put("HiddenSSID", hiddenSsid);
            obj.put("Isolation", isolation);
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            // Logs with android.util.Log and only the method name, so the guest key stays out of
            // the log.
            Log.e("tag", "SET_GUESTWIFI");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
