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
     * @param heard
     */
    public VisitorWiFiSetData(String heard, String enable, String ssid, String key, String authMode, String hid, String fen) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_GUESTWIFI");
            // All fields are passed through as strings, including the flags.
            obj.put("ID", heard);
            obj.put("Enable", enable);
            obj.put("SSID", ssid);
            obj.put("Key", key);
            obj.put("AuthMode", authMode);
            // hid and fen fill HiddenSSID and Isolation, in this argument order.
            obj.put("HiddenSSID", hid);
            obj.put("Isolation", fen);
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            // Logs only the method name, not the key.
            Log.e("tag", "SET_GUESTWIFI");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
