/*
 * Builds a GET_DEVINFO query from the caller's ID and the saved token, and leaves the JSON text in
 * content for BaseSendBean.parse().
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterSendData extends BaseSendBean{

    /***
     *    GET DEVINFO	获取设备信息
     * @param id
     */
    public RouterSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "GET_DEVINFO");
            // The ID is passed through unchanged; no random ID is made here, unlike GetmeshInfo.
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
