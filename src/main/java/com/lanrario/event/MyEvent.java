package com.lanrario.event;

/**
 * UpGradeActivity subscribes to it: type 0 means the router has restarted. Nothing in the app
 * posts one.
 */
public class MyEvent {
    private int type;

    public int getType() {
        return this.type;
    }
}
