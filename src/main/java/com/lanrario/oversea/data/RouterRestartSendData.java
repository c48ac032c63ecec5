/*
 * Builds a REBOOT request with the caller's ID and the saved token, and stores the JSON in content
 * for parse() to frame and send.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterRestartSendData extends BaseSendBean{

    /***
     *    重启
     * @param id
     */
    public RouterRestartSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            // Only this RPCMethod value separates it from RouterRestoreSendData, which has the
            // same fields.
            obj.put("RPCMethod", "REBOOT");
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
