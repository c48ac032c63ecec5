// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.socket.client.sdk.client;

public class ConnectionInfo {
    final String ip;
    final int port;

    public ConnectionInfo(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return ip + ":" + port;
    }
}
