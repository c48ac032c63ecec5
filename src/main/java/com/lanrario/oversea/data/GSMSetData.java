/*
 * Builds a set request from the caller's ID, a Status value taken as-is from data, and the saved
 * token; the JSON text goes to content for parse().
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GSMSetData extends BaseSendBean {

    /*** SET WIFIDFU	是否开启GSM项
     * @param id
     * @param data*/
    public GSMSetData(String id, String data) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_WIFIDUF");
            obj.put("ID", id);
            // data is sent unchanged as a string; nothing here limits its values.
            obj.put("Status", data);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
