/*
 * Builds a LOGOUT request with a random ID from CommentUtils and the saved token, so it takes no
 * arguments; the JSON goes to content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.CommentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginOutData extends BaseSendBean {

    /*** LOGOUT	退出登录*/
    public LoginOutData() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "LOGOUT");
            obj.put("ID", CommentUtils.getRandomId());
            // Read at construction; building this after the saved token changes sends whatever
            // value is stored at that moment.
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e("退出--loginout ---  "+content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
