/*
 * Builds the AuthenL login request from the caller's ID, user name and password with a fixed
 * ProtVersion of 1.3; unlike the other request classes, it sends no Token.
 */
package com.lanrario.oversea.data;

import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSendData extends BaseSendBean {
    /*** Auth Login	用户登录
     * @param userName 用户名
     * @param password 密码
     * @param id ID*/
    public LoginSendData(String userName, String password, String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "AuthenL");
            obj.put("ID", id);
            obj.put("UserName", userName);
            obj.put("UserPwd", password);
            obj.put("ProtVersion", "1.3");
            content = obj.toString();
            // Only the method name is logged, not the JSON that holds the password.
            AppLog.e("AuthenL");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
