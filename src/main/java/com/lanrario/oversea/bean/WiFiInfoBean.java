/*
 * Pairs Result and ID strings with a nested WiFiInfoDetailsBean, storing each reference unchanged.
 * It has no FailReason field, unlike VisitorWiFiBean, and inside that class its name is shadowed
 * by a nested class.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;

public class WiFiInfoBean implements Serializable {
    private String Result;
    private String ID;
    private WiFiInfoDetailsBean WiFiInfo;

    public String getResult() {
        return this.Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public WiFiInfoDetailsBean getWiFiInfo() {
        return this.WiFiInfo;
    }

    public void setWiFiInfo(WiFiInfoDetailsBean WiFiInfo) {
        this.WiFiInfo = WiFiInfo;
    }
}
