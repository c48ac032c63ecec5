/*
 * A Serializable response holder with Result, ID, FailReason and a list of nested LanInfoBean
 * device entries. Both classes implement Serializable, so a whole DeviceListBean, list included,
 * can go through Java serialization. LanInfoBean has the fields of DeviceInfoList minus baseapmac
 * and port. The two classes are unrelated types, however, so one cannot be cast to the other.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceListBean implements Serializable {
    private String Result;
    private String ID;
    private String FailReason;
    /**
     * The list serializes with the bean only if the List implementation is itself Serializable, as
     * ArrayList is; a null list serializes as null.
     */
    private List<LanInfoBean> LanInfo;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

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

    public List<LanInfoBean> getLanInfo() {
        return LanInfo;
    }

    public void setLanInfo(List<LanInfoBean> lanInfo) {
        LanInfo = lanInfo;
    }

    /**
     * Static, so it needs no outer instance. It implements Serializable itself; without that,
     * serializing a bean with a non-empty list would throw NotSerializableException.
     */
    public static class LanInfoBean implements Serializable {
        private int idx;
        private String mac;
        private String hostname;
        /**
         * onlinetime, connecttype and active are ints, so a value that was never set reads 0,
         * which the adapter's logic for DeviceInfoList would show as offline.
         */
        private int onlinetime;
        /**
         * Speeds are kept as text, as in DeviceInfoList, and must be parsed before any numeric
         * comparison.
         */
        private String uploadspeed;
        private String downloadspeed;
        private int connecttype;
        private String ipaddr;
        private String ipaddr6;
        private int active;
        private String activetime;
        private String inactivetime;

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getHostname() {
            return hostname;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public int getOnlinetime() {
            return onlinetime;
        }

        public void setOnlinetime(int onlinetime) {
            this.onlinetime = onlinetime;
        }

        public String getUploadspeed() {
            return uploadspeed;
        }

        public void setUploadspeed(String uploadspeed) {
            this.uploadspeed = uploadspeed;
        }

        public String getDownloadspeed() {
            return downloadspeed;
        }

        public void setDownloadspeed(String downloadspeed) {
            this.downloadspeed = downloadspeed;
        }

        public int getConnecttype() {
            return connecttype;
        }

        public void setConnecttype(int connecttype) {
            this.connecttype = connecttype;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public String getIpaddr6() {
            return ipaddr6;
        }

        public void setIpaddr6(String ipaddr6) {
            this.ipaddr6 = ipaddr6;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public String getActivetime() {
            return activetime;
        }

        public void setActivetime(String activetime) {
            this.activetime = activetime;
        }

        public String getInactivetime() {
            return inactivetime;
        }

        public void setInactivetime(String inactivetime) {
            this.inactivetime = inactivetime;
        }
    }
}
