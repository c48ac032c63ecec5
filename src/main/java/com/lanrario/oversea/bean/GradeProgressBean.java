/*
 * A response holder with Result, ID, FailReason and a Progress value, all package-access Strings.
 * Progress must be parsed before it is used as a number, and it stays null until it is set.
 */
package com.lanrario.oversea.bean;

public class GradeProgressBean {
    String Result;
    String ID;
    String Progress;
    String FailReason;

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

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        Progress = progress;
    }

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }
}
