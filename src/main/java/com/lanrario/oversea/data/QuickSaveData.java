/*
 * Builds the SET_QUICKSETUP request that saves the quick-setup settings. Four values come from the
 * caller and the ID from CommentUtils.getRandomId(); the rest are read through SPUtils under
 * Constant keys. Those saved values must be written before this constructor runs, because each is
 * read once here and fixed into content.
 */
package com.lanrario.oversea.data;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.util.AppLog;
import com.lanrario.oversea.util.CommentUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickSaveData extends BaseSendBean {

    /*** SET QUICKSETUP	保存设置
     * @param password
     * @param wanType
     * @param wifiName
     * @param wifiPass*/
    public QuickSaveData(String password, String wanType, String wifiName, String wifiPass ) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("RPCMethod", "SET_QUICKSETUP");
            obj.put("ID", CommentUtils.getRandomId());
            obj.put("Password", password);
            obj.put("SSID", wifiName);
            obj.put("Key", wifiPass);
            // wanType goes out as AddrType, and the PPP and static-address fields are added
            // whatever its value.
            obj.put("AddrType", wanType);
            obj.put("SSID5G", SPUtils.getInstance().getString(Constant.SSID5G));
            obj.put("SSID5GH", SPUtils.getInstance().getString(Constant.SSID5GH));
            obj.put("PPPUsername",SPUtils.getInstance().getString( Constant.qkUserNameTwo));
            obj.put("PPPPassword", SPUtils.getInstance().getString(Constant.qkPassWordTwo));
            obj.put("StaticIP",  SPUtils.getInstance().getString(Constant.qkipAddress));
            obj.put("StaticNetmask", SPUtils.getInstance().getString(Constant.qkMask));
            obj.put("StaticGateway",SPUtils.getInstance().getString(Constant.qkGatWay) );
            obj.put("StaticDNS1", SPUtils.getInstance().getString(Constant.qkoneDns));
            obj.put("StaticDNS2",  SPUtils.getInstance().getString(Constant.qkTwoDns));
            // The skip flags are read and sent as strings, not booleans.
            obj.put("SkipWiFi", SPUtils.getInstance().getString(Constant.qkSkipWifi));
            obj.put("SkipWAN", SPUtils.getInstance().getString(Constant.qkSkipWlan));
            obj.put("Token",SPUtils.getInstance().getString(Constant.token));
            content = obj.toString();
            // Logs a fixed message, so the passwords and the Wi-Fi key stay out of the log.
            AppLog.e("保存  向导信息 ");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
