// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.socket.client.sdk;

import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.SocketConnection;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.util.HashMap;
import java.util.Map;

public class OkSocket {
    private static final Map<String, IConnectionManager> MANAGERS = new HashMap<>();

    /** One manager per ip:port, shared by every caller. */
    public static synchronized IConnectionManager open(ConnectionInfo info) {
        IConnectionManager manager = MANAGERS.get(info.toString());
        if (manager == null) {
            manager = new SocketConnection(info);
            MANAGERS.put(info.toString(), manager);
        }
        return manager;
    }
}
