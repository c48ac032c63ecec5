package com.lanrario.event;

/**
 * Posted by IdentificationModeActivity with the picked security mode key, e.g. "wpa2psk" or
 * "open"; the Wi-Fi edit screens show it.
 */
public class ModeEvent {
    private String mode;

    public ModeEvent(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return this.mode;
    }
}
