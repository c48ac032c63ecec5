package com.lanrario.oversea.bean;

/**
 * The app-update reply: {"versionCode": <int>, "url": "<apk url>"}. A newer versionCode than the
 * installed app's makes UserCenterActivity offer the download of url.
 */
public class VersionBean {
    private int versionCode;
    private String url;

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
