package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.CommentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWifiName extends BaseSendBean {


    /***
     * 获取  wifi   名和密码
     */
    public GetWifiName( ) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_WIFI");
            // ID comes from CommentUtils rather than a caller argument, unlike the beans that take an
            // id argument.
            obj.put("ID", CommentUtils.getRandomId());
            // Only the 2.4G band is requested here.
            obj.put("Band", "2.4G");
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e("-----tag" + content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
