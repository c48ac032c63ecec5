/*
 * Holds one record of fifteen values behind plain setters and getters. Five are int fields: idx,
 * active, connecttype, throughput and rssi. The other ten are strings that repeat the nine of
 * MeshController by name and add neighbor_mac1905. The class does no checking or conversion, so
 * each value is stored exactly as given. Unset int fields read 0 and unset strings read null, so a
 * stored 0 cannot be told apart from a value that was never set.
 */
package com.lanrario.oversea.bean;

import java.io.Serializable;

/**
 * Shares no supertype with MeshController, so its fields are separate copies, and a change to one
 * class does not reach the other. Like that class, it declares no serialVersionUID, so any field
 * change alters the computed one.
 */
public class MeshRepeater implements Serializable {
    private int idx;

    /**
     * Held as an int, not a boolean, so any integer is accepted and nothing limits it to 0 and 1.
     */
    private int active;

    /**
     * Any int value is stored as given, and no set of allowed values is enforced here.
     */
    private int connecttype;

    /**
     * Limited to the int range, so a figure above 2147483647 cannot be held. A caller that narrows
     * a larger long to int before passing it in gets a wrapped value, often negative.
     */
    private int throughput;

    /**
     * Signed, so negative readings are stored unchanged, and the default 0 looks the same as a
     * real reading of 0.
     */
    private int rssi;

    private String mac_br0;

    private String mac1905;

    /**
     * Kept separately from mac1905, and no code here compares it with this record's mac1905 or any
     * other record's.
     */
    private String neighbor_mac1905;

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
     * setidx方法
     *
     */
    public void setIdx(int idx){
      this.idx = idx;
    }

    /**
     * getidx方法
     *
     */
    public int getIdx(){
      return idx;
    }

    /**
     * setactive方法
     *
     */
    public void setActive(int active){
      this.active = active;
    }

    /**
     * getactive方法
     *
     */
    public int getActive(){
      return active;
    }

    /**
     * setconnecttype方法
     *
     */
    public void setConnecttype(int connecttype){
      this.connecttype = connecttype;
    }

    /**
     * getconnecttype方法
     *
     */
    public int getConnecttype(){
      return connecttype;
    }

    /**
     * setthroughput方法
     *
     */
    public void setThroughput(int throughput){
      this.throughput = throughput;
    }

    /**
     * getthroughput方法
     *
     */
    public int getThroughput(){
      return throughput;
    }

    /**
     * setrssi方法
     *
     */
    public void setRssi(int rssi){
      this.rssi = rssi;
    }

    /**
     * getrssi方法
     *
     */
    public int getRssi(){
      return rssi;
    }

    /**
     * setmac_br0方法
     *
     */
    public void setMac_br0(String mac_br0){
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
     * setneighbor_mac1905方法
     *
     */
    public void setNeighbor_mac1905(String neighbor_mac1905){
      this.neighbor_mac1905 = neighbor_mac1905;
    }

    /**
     * getneighbor_mac1905方法
     *
     */
    public String getNeighbor_mac1905(){
      return neighbor_mac1905;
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
