/*
 * A plain response holder with the Result, ID and FailReason fields seen on the other response
 * beans here, plus the model, QSFlag, token, WiFiCap and three SSID strings named for 2G, 5G and
 * 5GH. It has no logic: values pass unchanged through the getters and setters, and unset fields
 * stay null, except WiFiCap, which defaults to 0.
 */
package com.lanrario.oversea.bean;

public class BaseResponseBean {
    /**
     * These three fields have package access, unlike the private fields below, so code in the bean
     * package can read and write them directly.
     */
    String Result;
    String ID;
    String FailReason;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    private String Model;
    private String QSFlag;
    private String Token;
    /**
     * WiFiCap is the only int field, so a value that was never set reads 0 and cannot be told
     * apart from a real 0.
     */
    private int WiFiCap;
    private String SameSSID;
    private String SSID2G;
    private String SSID5G;
    private String SSID5GH;

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getQSFlag() {
        return QSFlag;
    }

    public void setQSFlag(String QSFlag) {
        this.QSFlag = QSFlag;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getWiFiCap() {
        return WiFiCap;
    }

    public void setWiFiCap(int wiFiCap) {
        WiFiCap = wiFiCap;
    }

    public String getSameSSID() {
        return SameSSID;
    }

    public void setSameSSID(String sameSSID) {
        SameSSID = sameSSID;
    }

    public String getSSID2G() {
        return SSID2G;
    }

    public void setSSID2G(String SSID2G) {
        this.SSID2G = SSID2G;
    }

    public String getSSID5G() {
        return SSID5G;
    }

    public void setSSID5G(String SSID5G) {
        this.SSID5G = SSID5G;
    }

    public String getSSID5GH() {
        return SSID5GH;
    }

    public void setSSID5GH(String SSID5GH) {
        this.SSID5GH = SSID5GH;
    }
}
