/*
 * A response holder with current and remote software version strings, their internal counterparts,
 * a force value, and the Result, ID and FailReason fields. All eight fields are Strings with
 * package access, so code in the bean package can read them without the getters, and a field that
 * was never set is null. No comparison between the versions happens here; callers decide from the
 * raw text.
 */
package com.lanrario.oversea.bean;

public class GradeCheckBean {
    String currsoftver;
    String remotesoftver;
    String currinternalsoftver;
    String remoteinternalsoftver;
    /**
     * force is text, not a boolean, so callers must compare its string value and also handle null
     * when it was never set.
     */
    String force;
    String Result;
    String ID;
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

    public String getCurrsoftver() {
        return currsoftver;
    }

    public void setCurrsoftver(String currsoftver) {
        this.currsoftver = currsoftver;
    }

    public String getRemotesoftver() {
        return remotesoftver;
    }

    public void setRemotesoftver(String remotesoftver) {
        this.remotesoftver = remotesoftver;
    }

    public String getCurrinternalsoftver() {
        return currinternalsoftver;
    }

    public void setCurrinternalsoftver(String currinternalsoftver) {
        this.currinternalsoftver = currinternalsoftver;
    }

    public String getRemoteinternalsoftver() {
        return remoteinternalsoftver;
    }

    public void setRemoteinternalsoftver(String remoteinternalsoftver) {
        this.remoteinternalsoftver = remoteinternalsoftver;
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }
}
