/*
 * Builds a socket action adapter that forwards each connection, read, write and pulse event to one
 * SocketListerner. Each overridden callback first runs the base adapter's handling. It then calls
 * the listener only if the listener is non-null, so a null listener turns the adapter into a
 * pass-through.
 */
package com.lanrario.oversea.interfaces;

import com.lanrario.oversea.util.AppLog;
import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;

import java.nio.charset.Charset;

public class SocketManager {
    /**
     * Static and overwritten on every setSocketAdapter call, so it holds only the most recently
     * built adapter.
     */
    private  static  SocketActionAdapter actionAdapter;
    public static SocketActionAdapter setSocketAdapter(SocketListerner listerner) {
         // A new adapter is made on each call. The caller must register the returned instance for
         // events to reach the listener.
         actionAdapter = new SocketActionAdapter() {
            @Override
            public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
                super.onSocketDisconnection(info, action, e);
                if (listerner != null) {
                    listerner.Disconnection(info, action, e);
                }
                // Logged whether or not a listener is present.
                AppLog.e("---");
            }
            @Override
            public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
                super.onSocketConnectionSuccess(info, action);
                if (listerner != null) {
                    listerner.ConnectionSuccess(info, action);
                }
            }

            @Override
            public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
                super.onSocketConnectionFailed(info, action, e);
                if (listerner != null) {
                    listerner.ConnectionFailed(info, action, e);
                }
            }
            @Override
            public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
                super.onSocketReadResponse(info, action, data);
                // Only the body bytes are decoded, as UTF-8. Header bytes are not passed on.
                String str = new String(data.getBodyBytes(), Charset.forName("utf-8"));
                if (listerner != null) {
                    listerner.Response(str);
                }
            }
            @Override
            public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
                super.onSocketWriteResponse(info, action, data);
                if (listerner != null) {
                    listerner.WriteResponse(info, action, data);
                }

            }
            @Override
            public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
                super.onPulseSend(info, data);
                if (listerner != null) {
                    listerner.PulseSend(info, data);
                }
            }
        };
        return actionAdapter;
    }

}
