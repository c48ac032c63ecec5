/*
 * Builds a RESTORE request with the caller's ID and the saved token; parse() length-prefixes the
 * JSON in content for sending.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterRestoreSendData extends BaseSendBean{

    /***
     *    RESTORE	恢复出厂设置
     * @param id
     */
    public RouterRestoreSendData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "RESTORE");
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            // A failed put leaves content empty, so this request would go out with an empty body.
            e.printStackTrace();
        }
    }
}
