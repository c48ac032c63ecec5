/*
 * Holds one snapshot of 24 network status values behind plain getters and setters. The first group
 * is ipaddr, subnetmask, gateway, dns1, dns2 and status, followed by a parallel group whose names
 * end in 6, and then a set of counters, speeds and other figures. No value is derived from another
 * and nothing is checked, so the bean never tests whether subnetmask fits ipaddr. Three fields,
 * negorate, crcerror and onlinetime, are int and read 0 when unset, and all the others are String
 * and read null.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or renaming a field changes the computed one, and
 * older serialized instances stop deserializing.
 */
public class WanStateBean implements Serializable {
    private String ipaddr;
    private String subnetmask;
    private String gateway;
    /**
     * dns1 and dns2 are independent, so dns2 may be set while dns1 is null.
     */
    private String dns1;
    private String dns2;
    private String status;
    private String ipaddr6;
    private String prefix6;
    /**
     * A String, not a number, so any text is accepted, and a caller that needs arithmetic must
     * parse it first.
     */
    private String prefixlen6;
    private String gateway6;
    private String dns61;
    private String dns62;
    private String status6;
    /**
     * Unlike most fields here this is an int, so it reads 0 when unset and cannot hold a missing
     * or non-numeric value.
     */
    private int negorate;
    private String duplexmode;
    /**
     * The counters are kept as text, so the bean itself never overflows, but parsing must allow
     * for large values. For example, Integer.parseInt("5000000000") throws NumberFormatException
     * because the number exceeds 2147483647, while Long.parseLong accepts it.
     */
    private String bytessent;
    private String bytesreceived;
    private String packetssent;
    private String packetsreceived;
    /**
     * Held as an int, so it tops out at 2147483647, and int arithmetic past that wraps to
     * -2147483648.
     */
    private int crcerror;
    private String uploadspeed;
    private String downloadspeed;
    /**
     * Also an int with the same ceiling, and the bean records no unit for it.
     */
    private int onlinetime;
    private String networktype;

    public String getIpaddr() {
        return this.ipaddr;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public String getSubnetmask() {
        return this.subnetmask;
    }

    public void setSubnetmask(String subnetmask) {
        this.subnetmask = subnetmask;
    }

    public String getGateway() {
        return this.gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getDns1() {
        return this.dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return this.dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIpaddr6() {
        return this.ipaddr6;
    }

    public void setIpaddr6(String ipaddr6) {
        this.ipaddr6 = ipaddr6;
    }

    public String getPrefix6() {
        return this.prefix6;
    }

    public void setPrefix6(String prefix6) {
        this.prefix6 = prefix6;
    }

    public String getPrefixlen6() {
        return this.prefixlen6;
    }

    public void setPrefixlen6(String prefixlen6) {
        this.prefixlen6 = prefixlen6;
    }

    public String getGateway6() {
        return this.gateway6;
    }

    public void setGateway6(String gateway6) {
        this.gateway6 = gateway6;
    }

    public String getDns61() {
        return this.dns61;
    }

    public void setDns61(String dns61) {
        this.dns61 = dns61;
    }

    public String getDns62() {
        return this.dns62;
    }

    public void setDns62(String dns62) {
        this.dns62 = dns62;
    }

    public String getStatus6() {
        return this.status6;
    }

    public void setStatus6(String status6) {
        this.status6 = status6;
    }

    public int getNegorate() {
        return this.negorate;
    }

    public void setNegorate(int negorate) {
        this.negorate = negorate;
    }

    public String getDuplexmode() {
        return this.duplexmode;
    }

    public void setDuplexmode(String duplexmode) {
        this.duplexmode = duplexmode;
    }

    public String getBytessent() {
        return this.bytessent;
    }

    public void setBytessent(String bytessent) {
        this.bytessent = bytessent;
    }

    public String getBytesreceived() {
        return this.bytesreceived;
    }

    public void setBytesreceived(String bytesreceived) {
        this.bytesreceived = bytesreceived;
    }

    public String getPacketssent() {
        return this.packetssent;
    }

    public void setPacketssent(String packetssent) {
        this.packetssent = packetssent;
    }

    public String getPacketsreceived() {
        return this.packetsreceived;
    }

    public void setPacketsreceived(String packetsreceived) {
        this.packetsreceived = packetsreceived;
    }

    public int getCrcerror() {
        return this.crcerror;
    }

    public void setCrcerror(int crcerror) {
        this.crcerror = crcerror;
    }

    public String getUploadspeed() {
        return this.uploadspeed;
    }

    public void setUploadspeed(String uploadspeed) {
        this.uploadspeed = uploadspeed;
    }

    public String getDownloadspeed() {
        return this.downloadspeed;
    }

    public void setDownloadspeed(String downloadspeed) {
        this.downloadspeed = downloadspeed;
    }

    public int getOnlinetime() {
        return this.onlinetime;
    }

    public void setOnlinetime(int onlinetime) {
        this.onlinetime = onlinetime;
    }

    public String getNetworktype() {
        return this.networktype;
    }

    public void setNetworktype(String networktype) {
        this.networktype = networktype;
    }
}
