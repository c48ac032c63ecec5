/*
 * Holds four strings, Enable, SSID, Key and AuthMode, behind accessors that store and return them
 * unchanged. Enable is text, so no boolean check applies.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;

public class WiFiInfoDetailsBean implements Serializable {
    /**
     * These fields have no access modifier, so any class in the same package can read or write
     * them directly and bypass the setters.
     */
    String Enable;
    String SSID;
    String Key;
    String AuthMode;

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
}
