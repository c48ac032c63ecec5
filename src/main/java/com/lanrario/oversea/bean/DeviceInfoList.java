/*
 * One device entry, the row type bound by InsertDeviceAdapterNew. That adapter reads mac,
 * hostname, both speeds, connecttype, active, onlinetime and port; it does not read the other
 * fields.
 */
package com.lanrario.oversea.bean;

public class DeviceInfoList {
    private int idx;
    private String mac;
    private String hostname;
    /**
     * The adapter passes this value to MyTimeUtil.getDayTime to build the online-time label.
     */
    private int onlinetime;
    /**
     * Both speeds are text, but the adapter parses them with Integer.valueOf and labels them Kbps.
     * They must therefore hold plain integer Kbps values such as "2500"; a null or empty value
     * shows as "0Kbps".
     */
    private String uploadspeed;
    private String downloadspeed;
    /**
     * In the adapter, 0 picks the first icon of each pair and any other value picks the wifi-named
     * icon.
     */
    private int connecttype;
    private String ipaddr;
    private String ipaddr6;
    /**
     * The adapter treats 0 as offline and any other value as online. An int that was never set
     * reads 0, so such an entry shows as offline.
     */
    private int active;
    private String activetime;
    private String inactivetime;
    private String baseapmac;
    /**
     * The adapter only writes this value to the log.
     */
    private int port;

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getIdx() {
        return this.idx;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return this.mac;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getHostname() {
        return this.hostname;
    }

    public void setOnlinetime(int onlinetime) {
        this.onlinetime = onlinetime;
    }

    public int getOnlinetime() {
        return this.onlinetime;
    }

    public void setUploadspeed(String uploadspeed) {
        this.uploadspeed = uploadspeed;
    }

    public String getUploadspeed() {
        return this.uploadspeed;
    }

    public void setDownloadspeed(String downloadspeed) {
        this.downloadspeed = downloadspeed;
    }

    public String getDownloadspeed() {
        return this.downloadspeed;
    }

    public void setConnecttype(int connecttype) {
        this.connecttype = connecttype;
    }

    public int getConnecttype() {
        return this.connecttype;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public String getIpaddr() {
        return this.ipaddr;
    }

    public void setIpaddr6(String ipaddr6) {
        this.ipaddr6 = ipaddr6;
    }

    public String getIpaddr6() {
        return this.ipaddr6;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getActive() {
        return this.active;
    }

    public void setActivetime(String activetime) {
        this.activetime = activetime;
    }

    public String getActivetime() {
        return this.activetime;
    }

    public void setInactivetime(String inactivetime) {
        this.inactivetime = inactivetime;
    }

    public String getInactivetime() {
        return this.inactivetime;
    }

    public void setBaseapmac(String baseapmac) {
        this.baseapmac = baseapmac;
    }

    public String getBaseapmac() {
        return this.baseapmac;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return this.port;
    }
}
