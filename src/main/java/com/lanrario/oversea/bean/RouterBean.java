/*
 * A plain holder for the device-info reply, with a getter and setter per field and a nested
 * DevInfoBean for the router's identity. Nothing here checks or converts a value, so each field is
 * null until it is set.
 */
package com.lanrario.oversea.bean;

/**
 * The GET_DEVINFO reply. Field names are the JSON keys exactly, capitals included.
 */
public class RouterBean {
    /**
     * Held as text, as FailReason is, so a code such as "-2004" stays a string and is never parsed
     * here.
     */
    private String Result;
    private String ID;
    private String FailReason;
    /**
     * Stays null when the reply has no DevInfo object.
     */
    private DevInfoBean DevInfo;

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

    public String getFailReason() {
        return this.FailReason;
    }

    public void setFailReason(String FailReason) {
        this.FailReason = FailReason;
    }

    public DevInfoBean getDevInfo() {
        return this.DevInfo;
    }

    /**
     * The setters take the field names with their capitals as they stand, so the keys and
     * accessors match one to one.
     */
    public void setDevInfo(DevInfoBean DevInfo) {
        this.DevInfo = DevInfo;
    }

    /**
     * The router's identity as shown on the about screen; these keys are lower case.
     */
    public static class DevInfoBean {
        /**
         * All seven values are strings, versions, MAC and address included, so the text is kept as
         * it came with no parsing.
         */
        private String model;
        private String vendor;
        private String mac;
        private String hdversion;
        private String swversion;
        private String ipaddr;
        private String sn;

        public String getModel() {
            return this.model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getVendor() {
            return this.vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getMac() {
            return this.mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getHdversion() {
            return this.hdversion;
        }

        public void setHdversion(String hdversion) {
            this.hdversion = hdversion;
        }

        public String getSwversion() {
            return this.swversion;
        }

        public void setSwversion(String swversion) {
            this.swversion = swversion;
        }

        public String getIpaddr() {
            return this.ipaddr;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public String getSn() {
            return this.sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
