/*
 * A response holder for one device's detail record: Result, ID and FailReason plus a single
 * LanInfoBean, not a list as in DeviceListBean. The nested LanInfoBean repeats the DeviceInfoList
 * fields except idx and baseapmac. It adds vmac, negorate, duplexmode, byte and packet counters,
 * crcerror, band, SSID, rssi, internetaccess and storageaccess. Unlike DeviceListBean, neither
 * class implements Serializable, so this bean does not go through Java serialization as it stands.
 */
package com.lanrario.oversea.bean;

public class DropDetailsBean {
    private String Result;
    /**
     * getLanInfo returns null until a value is set, so callers must check it before reading any
     * device field.
     */
    private LanInfoBean LanInfo;
    private String ID;
    private String FailReason;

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

    public LanInfoBean getLanInfo() {
        return LanInfo;
    }

    public void setLanInfo(LanInfoBean lanInfo) {
        LanInfo = lanInfo;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Static, so it can be created without a DropDetailsBean instance; every field is private and
     * reached only through its getter and setter.
     */
    public static class LanInfoBean {
        private String mac;
        private String vmac;
        private String hostname;
        /**
         * An int, as in DeviceInfoList, where the adapter formats it with MyTimeUtil.getDayTime; a
         * value that was never set reads 0.
         */
        private int onlinetime;
        /**
         * Both speeds are Strings, so they must be parsed before any numeric check such as the
         * adapter's 1000 Kbps threshold; a null or empty value has no number to parse.
         */
        private String uploadspeed;
        private String downloadspeed;
        private int connecttype;
        private String ipaddr;
        private String ipaddr6;
        private int port;
        private int negorate;
        private String duplexmode;
        /**
         * The four byte and packet counters are Strings, unlike crcerror, so they must be parsed
         * before any arithmetic. A count above 2,147,483,647 needs Long.parseLong rather than
         * Integer.parseInt.
         */
        private String bytessent;
        private String bytesreceived;
        private String packetssent;
        private String packetsreceived;
        private int crcerror;
        private String band;
        private String SSID;
        /**
         * rssi, internetaccess and storageaccess are ints, so a value that was never set reads 0.
         */
        private int rssi;
        private int internetaccess;
        private int storageaccess;
        private int active; //是否是在线设备， 1：是     0：否
        /**
         * activetime and inactivetime are kept as raw text, and this class does no parsing or
         * checking of them.
         */
        private String activetime;
        private String inactivetime;

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getVmac() {
            return vmac;
        }

        public void setVmac(String vmac) {
            this.vmac = vmac;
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

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getNegorate() {
            return negorate;
        }

        public void setNegorate(int negorate) {
            this.negorate = negorate;
        }

        public String getDuplexmode() {
            return duplexmode;
        }

        public void setDuplexmode(String duplexmode) {
            this.duplexmode = duplexmode;
        }

        public String getBytessent() {
            return bytessent;
        }

        public void setBytessent(String bytessent) {
            this.bytessent = bytessent;
        }

        public String getBytesreceived() {
            return bytesreceived;
        }

        public void setBytesreceived(String bytesreceived) {
            this.bytesreceived = bytesreceived;
        }

        public String getPacketssent() {
            return packetssent;
        }

        public void setPacketssent(String packetssent) {
            this.packetssent = packetssent;
        }

        public String getPacketsreceived() {
            return packetsreceived;
        }

        public void setPacketsreceived(String packetsreceived) {
            this.packetsreceived = packetsreceived;
        }

        public int getCrcerror() {
            return crcerror;
        }

        public void setCrcerror(int crcerror) {
            this.crcerror = crcerror;
        }

        public String getBand() {
            return band;
        }

        public void setBand(String band) {
            this.band = band;
        }

        public String getSSID() {
            return SSID;
        }

        public void setSSID(String SSID) {
            this.SSID = SSID;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public int getInternetaccess() {
            return internetaccess;
        }

        public void setInternetaccess(int internetaccess) {
            this.internetaccess = internetaccess;
        }

        public int getStorageaccess() {
            return storageaccess;
        }

        public void setStorageaccess(int storageaccess) {
            this.storageaccess = storageaccess;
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
