// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.socket.client.sdk.client.connection;

/** No automatic reconnect: the client never reconnects by itself anyway. */
public class NoneReconnect {
}
