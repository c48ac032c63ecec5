/*
 * Pairs Result, FailReason and ID strings with a nested holder of six string settings, all behind
 * plain accessors that store and return references unchanged. Neither class implements
 * Serializable, so Java serialization of either throws NotSerializableException.
 */
package com.lanrario.oversea.bean;

public class VisitorWiFiBean {
    /**
     * The field names start with a capital letter, but JavaBeans introspection turns getResult
     * into the property result. getID stays ID because its first two letters are upper case.
     */
    private String Result;
    private String FailReason;
    private String ID;
    /**
     * Inside this file the name resolves to the nested class below, which shadows the top-level
     * WiFiInfoBean of the same package.
     */
    private WiFiInfoBean WiFiInfo;

    public String getFailReason() {
        return this.FailReason;
    }

    public void setFailReason(String FailReason) {
        this.FailReason = FailReason;
    }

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

    public WiFiInfoBean getWiFiInfo() {
        return this.WiFiInfo;
    }

    public void setWiFiInfo(WiFiInfoBean WiFiInfo) {
        this.WiFiInfo = WiFiInfo;
    }

    /**
     * Static, so instances need no enclosing VisitorWiFiBean. Enable, HiddenSSID and Isolation are
     * strings, so any text is accepted, not only two states.
     */
    public static class WiFiInfoBean {
        private String Enable;
        private String SSID;
        private String Key;
        private String AuthMode;
        private String HiddenSSID;
        private String Isolation;

        public String getEnable() {
            return this.Enable;
        }

        public void setEnable(String Enable) {
            this.Enable = Enable;
        }

        public String getSSID() {
            return this.SSID;
        }

        public void setSSID(String SSID) {
            this.SSID = SSID;
        }

        public String getKey() {
            return this.Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getAuthMode() {
            return this.AuthMode;
        }

        public void setAuthMode(String AuthMode) {
            this.AuthMode = AuthMode;
        }

        public String getHiddenSSID() {
            return this.HiddenSSID;
        }

        public void setHiddenSSID(String HiddenSSID) {
            this.HiddenSSID = HiddenSSID;
        }

        public String getIsolation() {
            return this.Isolation;
        }

        public void setIsolation(String Isolation) {
            this.Isolation = Isolation;
        }
    }
}
