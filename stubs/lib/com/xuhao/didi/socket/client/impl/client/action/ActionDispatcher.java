// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.socket.client.impl.client.action;

public class ActionDispatcher {
    /** One socket event; running it delivers the event to the registered listeners. */
    public static abstract class ActionRunnable implements Runnable {
    }
}
