package com.lanrario.oversea.data;

import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSendData extends BaseSendBean {
    /*** Auth Login	用户登录
     * @param s   用户名
     * @param s1  密码
     * @param s2  ID*/
    public LoginSendData(String s, String s1, String s2) {
        JSONObject obj = new JSONObject();
        try {
            // Login sends no Token, since none exists yet; the password is put in plain JSON.
            obj.put("RPCMethod", "AuthenL");
            obj.put("ID", s2);
            obj.put("UserName", s);
            obj.put("UserPwd", s1);
            // Protocol version string the device checks; change only together with the device
            // side.
            obj.put("ProtVersion", "1.3");
            content = obj.toString();
            // Only the method name is logged so the password stays out of logs.
            AppLog.e("AuthenL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
