/*
 * Builds the request that starts an upgrade, with the caller's ID and the saved token, and keeps
 * its JSON text in content for parse().
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class GradeUpData extends BaseSendBean {

    /*** UPGRADE	发送升级请求
     * @param id*/
    public GradeUpData(String id) {
        JSONObject obj = new JSONObject();
        try {
            // Has the same fields as GradeCheckData and GradeProgressData and differs only in this
            // RPCMethod value.
            obj.put("RPCMethod", "UPGRADEL");
            obj.put("ID", id);
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            AppLog.e(content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
