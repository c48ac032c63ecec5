/*
 * Builds a SET_LEDSWITCH request that pairs the caller's ID with a Status string taken unchanged
 * from data, plus the saved token, and stores the JSON in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class IndicatorLightSetData extends BaseSendBean{

    /***
     *      SET LEDSWITCH	设置指示灯状态
     * @param id
     * @param data
     */
    public IndicatorLightSetData(String id, String data) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_LEDSWITCH");
            obj.put("ID", id);
            // Nothing checks data here; whatever string the caller passes is sent.
            obj.put("Status", data);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
