/*
 * Builds the upgrade-check request with the caller's ID and the saved token, and leaves the JSON
 * in content for parse().
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GradeCheckData extends BaseSendBean {

    /*** CHECK UPGRADE	检测是否有新版本
     * @param id*/
    public GradeCheckData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "CHECK_UPGRADEL");
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            // The exception is only printed; the bean still exists, with empty content.
            e.printStackTrace();
        }
    }
}
