/*
 * Builds the upgrade-progress request with the caller's ID and the saved token; parse() frames the
 * JSON kept in content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GradeProgressData extends BaseSendBean {

    /*** UPGRADE INFO	获取升级进度
     * @param id*/
    public GradeProgressData(String id) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "UPGRADE_INFOL");
            obj.put("ID", id);
            // The token is read once here, so a reused bean keeps the token that was saved when it
            // was built.
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
