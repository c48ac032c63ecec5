/*
 * Builds a GET_MESHTOPO request whose ID comes from CommentUtils.getRandomId() rather than from a
 * caller, plus the saved token, and keeps the JSON in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.CommentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetmeshInfo extends BaseSendBean {

    /***
     *    获取  组网 信息
     */
    public GetmeshInfo( ) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_MESHTOPO");
            obj.put("ID", CommentUtils.getRandomId());
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e("获取 组网信息  "+content);
        } catch (JSONException e) {
            // On failure content stays empty, and parse() yields only the 4-byte zero header.
            e.printStackTrace();
        }
    }
}
