/*
 * Holds shared values: two intent request codes, a fixed IP and port, and the string keys under
 * which settings are saved through SPUtils. The request classes in the data package read the saved
 * values back with these keys, such as the session token and the quick-setup fields.
 */
package com.lanrario.oversea.constant;

public class Constant {
    /**
     * Not final, so any code can reassign these codes at run time, and every reader then sees the
     * new value.
     */
    public static int INTENT_CODE_ONE = 11;
    public static int INTENT_CODE_TWO = 12;
    /**
     * IP and PORT are final and cannot be reassigned, unlike most of the keys below.
     */
    public static final String IP = "203.0.113.10";
    //传过去端口 24680
    public static final int PORT = 24680;
    //见意  5G 与  5.8G 是否相同
    public static String SameSSID = "same_ssid";
    public static final String Agree = "agree_sea";
    public static final String LOGIN_PASS = "login_pa_ss";
    public static final String IsGSM = "AP_GSM_Sea";
    public static final String USER = "AP_USER_Sea";
    public static final String WIFI_CAP = "wifi_cap";
    public static final String WIFI_MODE = "wifi_name_mode_sea";
    public static final String WIFI_NAME = "wifi_name_sea";
    public static final String WIFI_PWD = "wifi_name_pwd_sea";

    //设备列表的  id   ,密码
    public static String save_user = "save_user_co";
    //      快速上网的  用户名和密码
    public static String qkUserNameTwo="qk_usertwo";
    /**
     * With qkUserNameTwo, QuickSaveData reads this and sends it as PPPPassword, with the user name
     * as PPPUsername.
     */
    public static String qkPassWordTwo="qk_passtwo";
    //  快速上网的   几个设置
    //  ip地址
    public static String qkipAddress="qk_adress";
    //   掩码
    public static String qkMask="qk_mask";
    //    网关
    public static String qkGatWay="qk_getway";
    //    dns
    public static String qkoneDns="qk_onedns";
    /**
     * qkipAddress through qkTwoDns supply QuickSaveData's StaticIP, StaticNetmask, StaticGateway,
     * StaticDNS1 and StaticDNS2.
     */
    public static String qkTwoDns="qk_two_dns";

    //   跳过  wifi
    public static String qkSkipWifi="two_skip";
    //   wan口   跳过
    public static String qkSkipWlan="one_skip";



    // 快速上网  密码
    public static String qkOnePassword = "qk_pass";
    //     快速设宽带   上网  类型
    public static String qkNetType = "qk_net";
    public static String qkWifiName = "qkwifiname";
    public static String qkWifipass = "qkwifipass";
    //    GUID 设置
    public static final String GUID_SETTING = "qk_setting";
    /**
     * Key of the saved session token; every request class in the data package except LoginSendData
     * reads it and sends it as Token.
     */
    public static String token = "token_lp";
    /**
     * QuickSaveData reads SSID5G and SSID5GH under these keys and sends them under the same names.
     */
    public static String SSID5G = "ssid_fig";
    public static String SSID5GH = "ssid_figh";
    public static String mac_main = "mac_main_route";
}
