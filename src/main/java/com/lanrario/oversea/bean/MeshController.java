/*
 * Holds nine string values for one record, named mac_br0, mac1905, ipaddr, ipaddr6, ssid_2g,
 * ssid_5g, bssid_2g, bssid_5g and hostname, each behind a setter and a getter. Nothing is
 * computed, parsed or validated. Each setter stores the reference it gets, including null or an
 * empty string, and each getter returns that same reference. Every field starts as null, so a
 * reader gets null for anything never set.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or renaming a field changes that value, and instances serialized earlier will
 * no longer deserialize.
 */
public class MeshController implements Serializable {
    // mac_br0变量
    private String mac_br0;

    // mac1905变量
    private String mac1905;

    // ipaddr变量
    private String ipaddr;

    // ipaddr6变量
    private String ipaddr6;

    // ssid_2g变量
    private String ssid_2g;

    // ssid_5g变量
    private String ssid_5g;

    // bssid_2g变量
    private String bssid_2g;

    // bssid_5g变量
    private String bssid_5g;

    // hostname变量
    private String hostname;

    /**
     * setmac_br0方法
     *
     */
    public void setMac_br0(String mac_br0){
      // The underscore stays in the accessor names, so JavaBeans introspection reports this
      // property as mac_br0 rather than a camel-case name.
      this.mac_br0 = mac_br0;
    }

    /**
     * getmac_br0方法
     *
     */
    public String getMac_br0(){
      return mac_br0;
    }

    /**
     * setmac1905方法
     *
     */
    public void setMac1905(String mac1905){
      this.mac1905 = mac1905;
    }

    /**
     * getmac1905方法
     *
     */
    public String getMac1905(){
      return mac1905;
    }

    /**
     * setipaddr方法
     *
     */
    public void setIpaddr(String ipaddr){
      this.ipaddr = ipaddr;
    }

    /**
     * getipaddr方法
     *
     */
    public String getIpaddr(){
      return ipaddr;
    }

    /**
     * setipaddr6方法
     *
     */
    public void setIpaddr6(String ipaddr6){
      this.ipaddr6 = ipaddr6;
    }

    /**
     * getipaddr6方法
     *
     */
    public String getIpaddr6(){
      return ipaddr6;
    }

    /**
     * setssid_2g方法
     *
     */
    public void setSsid_2g(String ssid_2g){
      // The 2g and 5g pairs are set independently, and nothing here requires both or keeps them
      // consistent.
      this.ssid_2g = ssid_2g;
    }

    /**
     * getssid_2g方法
     *
     */
    public String getSsid_2g(){
      return ssid_2g;
    }

    /**
     * setssid_5g方法
     *
     */
    public void setSsid_5g(String ssid_5g){
      this.ssid_5g = ssid_5g;
    }

    /**
     * getssid_5g方法
     *
     */
    public String getSsid_5g(){
      return ssid_5g;
    }

    /**
     * setbssid_2g方法
     *
     */
    public void setBssid_2g(String bssid_2g){
      this.bssid_2g = bssid_2g;
    }

    /**
     * getbssid_2g方法
     *
     */
    public String getBssid_2g(){
      return bssid_2g;
    }

    /**
     * setbssid_5g方法
     *
     */
    public void setBssid_5g(String bssid_5g){
      this.bssid_5g = bssid_5g;
    }

    /**
     * getbssid_5g方法
     *
     */
    public String getBssid_5g(){
      return bssid_5g;
    }

    /**
     * sethostname方法
     *
     */
    public void setHostname(String hostname){
      this.hostname = hostname;
    }

    /**
     * gethostname方法
     *
     */
    public String getHostname(){
      return hostname;
    }
}
