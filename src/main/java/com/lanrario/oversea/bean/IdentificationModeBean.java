package com.lanrario.oversea.bean;

/**
 * One row of the security-mode list: the label shown and whether it is the current mode.
 */
public class IdentificationModeBean {
    private String name;
    private boolean checked;

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
