/*
 * Groups a list of DeviceInfoList entries under one device name and MAC. It only stores what the
 * setters receive, and getDeviceSonList returns the same list reference, so changes made to that
 * list show through the getter.
 */
package com.lanrario.oversea.bean;

import java.util.List;

public class DeviceCongRoute {

    private String deviceName;
    private String deviceMac;

    private List<DeviceInfoList> deviceSonList;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public List<DeviceInfoList> getDeviceSonList() {
        return deviceSonList;
    }

    public void setDeviceSonList(List<DeviceInfoList> deviceSonList) {
        this.deviceSonList = deviceSonList;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
