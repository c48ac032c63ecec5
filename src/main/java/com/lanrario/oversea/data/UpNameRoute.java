package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.CommentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpNameRoute extends BaseSendBean {


    /***
     * SET HOSTNAME  修改设备名称
     *
     * @param name  设备名称
     * @param id    MAC 地址
     */
    public UpNameRoute(String name, String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_HOSTNAME");
            // The second argument is the MAC of the device being renamed, not the request ID.
            obj.put("MAC", id);
            obj.put("Hostname", name);
            // Request ID comes from CommentUtils, independent of the MAC above.
            obj.put("ID", CommentUtils.getRaomId());
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e("--- 修改 " + content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
