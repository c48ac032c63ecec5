/*
 * Builds a GET_ALLLANINFO JSON request with the caller's ID and the saved token; the JSON text in
 * content is what parse() frames for sending.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceListSendData extends BaseSendBean{

    /***
     *    GET ALLLANINFO     获取设备列表
     * @param id
     */
    public DeviceListSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_ALLLANINFO");
            obj.put("ID", id);
            // The token is read when the bean is built, not when it is sent.
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
