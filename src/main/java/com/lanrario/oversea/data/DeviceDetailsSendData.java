/*
 * Builds a GET_LANINFO JSON request from the caller's ID and IDX plus the saved token, and leaves
 * it in content for BaseSendBean.parse() to frame.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDetailsSendData extends BaseSendBean{

    /***
     *      GET LANINFO	获取设备详情
     * @param id
     * @param idx
     */
    public DeviceDetailsSendData(String id, String idx) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_LANINFO");
            obj.put("ID", id);
            obj.put( "IDX", idx);
            obj.put("Token", SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            // If a put fails, content keeps its empty default and only the zero header is sent.
            e.printStackTrace();
        }
    }
}
