/*
 * A response holder whose LanInfo list uses the same DeviceInfoList type that
 * InsertDeviceAdapterNew binds, beside the Result, ID and FailReason fields shared with the other
 * response beans. getLanInfo returns whatever list was set, or null when none was, so callers must
 * check for null before iterating.
 */
package com.lanrario.oversea.bean;

import java.util.List;

public class DeviceInfo {
    private String Result;

    private List<DeviceInfoList> LanInfo;

    private String ID;
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getResult() {
        return this.Result;
    }

    public void setLanInfo(List<DeviceInfoList> LanInfo) {
        this.LanInfo = LanInfo;
    }

    public List<DeviceInfoList> getLanInfo() {
        return this.LanInfo;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return this.ID;
    }


}
