package com.lanrario.oversea.bean;

/**
 * The logged-in user, kept by LoginManager as Gson JSON in SP "AP_USER_Sea". The token is only
 * set on a login that goes to Main; a quick-setup login stores the user without it.
 */
public class UserBean {
    private String userName;
    private String userPwd;
    /**
     * The router model from the login reply, e.g. "AX3000"; MainActivity picks its image by it.
     */
    private String model;
    private String token;

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return this.userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
