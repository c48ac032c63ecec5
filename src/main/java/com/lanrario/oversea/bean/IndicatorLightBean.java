/*
 * A response holder that carries Status and Token beside the Result, ID and FailReason fields
 * shared with the other response beans. Every field is a private String, so unset values read null
 * and Status must be compared as text.
 */
package com.lanrario.oversea.bean;

public class IndicatorLightBean {
    private String Result;
    private String ID;
    private String Status;
    private String FailReason;
    private String Token;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }
}
