/*
 * Builds a SET_HOSTNAME request that renames the device with the given MAC, using a random ID from
 * CommentUtils and the saved token, and keeps the JSON in content.
 */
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
     * @param mac   MAC 地址
     */
    public UpNameRoute(String name, String mac) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_HOSTNAME");
            // The MAC and name are passed through as given; nothing here checks their format or
            // length.
            obj.put("MAC", mac);
            obj.put("Hostname", name);
            obj.put("ID", CommentUtils.getRandomId());
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e("--- 修改 " + content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
