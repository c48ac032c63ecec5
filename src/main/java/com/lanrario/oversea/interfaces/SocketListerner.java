/*
 * Receives socket events forwarded by SocketManager's adapter. Response gets only the decoded body
 * text, while the other methods get the raw connection info and payload objects.
 */
package com.lanrario.oversea.interfaces;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;

public interface SocketListerner {
    public  void ConnectionFailed(ConnectionInfo info, String action, Exception e);
    public  void ConnectionSuccess(ConnectionInfo info, String action);
    public void WriteResponse(ConnectionInfo info, String action, ISendable data);
    public  void Disconnection(ConnectionInfo info, String action, Exception e);
    public void  Response(String content);
    public void PulseSend(ConnectionInfo info,  IPulseSendable pulse);

}
