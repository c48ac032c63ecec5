/*
 * Groups Result, FailReason and ID strings with one nested WanStateBean, storing and returning
 * each as given. WanStateBean is Serializable too, so serializing this object carries the nested
 * one along. WanInfo stays null until set.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;

public class StateBean implements Serializable {
    private String Result;
    private String FailReason;
    private String ID;
    private WanStateBean WanInfo;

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

    public WanStateBean getWanInfo() {
        return this.WanInfo;
    }

    public void setWanInfo(WanStateBean WanInfo) {
        this.WanInfo = WanInfo;
    }

    public String getFailReason() {
        return this.FailReason;
    }

    public void setFailReason(String FailReason) {
        this.FailReason = FailReason;
    }
}
