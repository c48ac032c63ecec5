// Stand-in for the outside socket client library, written from this app's calls.
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A TCP connection to one ip:port. Frames both ways are a 4-byte big-endian length plus the body.
 * The socket is opened on a worker thread, then read on that thread until it ends; writes go
 * through one queue. Once a connection has ended, connect() opens a new one.
 */
public class SocketConnection implements IConnectionManager {
    private static final String ACTION_CONNECTION_SUCCESS = "action_connection_success";
    private static final String ACTION_CONNECTION_FAILED = "action_connection_failed";
    private static final String ACTION_DISCONNECTION = "action_disconnection";
    private static final String ACTION_READ = "action_read_complete";
    private static final String ACTION_WRITE = "action_write_complete";

    private final ConnectionInfo info;
    private volatile OkSocketOptions options = new OkSocketOptions.Builder().build();
    private final List<SocketActionAdapter> receivers = new ArrayList<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "socket-write");
        t.setDaemon(true);
        return t;
    });
    // Non-null while connecting or connected; guarded by this.
    private Socket socket;
    private boolean connected;

    private interface Event {
        void deliver(SocketActionAdapter receiver);
    }

    public SocketConnection(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public IConnectionManager option(OkSocketOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public void registerReceiver(SocketActionAdapter receiver) {
        synchronized (receivers) {
            if (!receivers.contains(receiver)) {
                receivers.add(receiver);
            }
        }
    }

    @Override
    public void unRegisterReceiver(SocketActionAdapter receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    @Override
    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        final Socket s = new Socket();
        socket = s;
        Thread t = new Thread(() -> run(s), "socket-read");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public synchronized void disconnect() {
        final Socket s = socket;
        if (s == null) {
            return;
        }
        socket = null;
        connected = false;
        // Also when the socket was still connecting: the screens waiting on it then retry.
        new Thread(() -> {
            close(s);
            fire(r -> r.onSocketDisconnection(info, ACTION_DISCONNECTION, null));
        }, "socket-close").start();
    }

    @Override
    public synchronized void send(final ISendable sendable) {
        if (!connected) {
            return;
        }
        final Socket s = socket;
        writer.execute(() -> {
            try {
                OutputStream out = s.getOutputStream();
                out.write(sendable.parse());
                out.flush();
            } catch (Exception e) {
                lost(s, e);
                return;
            }
            fire(r -> r.onSocketWriteResponse(info, ACTION_WRITE, sendable));
        });
    }

    private void run(Socket s) {
        OkSocketOptions o = options;
        try {
            s.connect(new InetSocketAddress(info.ip, info.port), o.connectTimeoutSecond * 1000);
        } catch (Exception e) {
            close(s);
            synchronized (this) {
                // Not a failure if disconnect() came first: that one reported the disconnection.
                if (socket != s) {
                    return;
                }
                socket = null;
            }
            fire(r -> r.onSocketConnectionFailed(info, ACTION_CONNECTION_FAILED, e));
            return;
        }
        synchronized (this) {
            if (socket != s) {
                close(s);
                return;
            }
            connected = true;
        }
        fire(r -> r.onSocketConnectionSuccess(info, ACTION_CONNECTION_SUCCESS));
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            int chunk = Math.max(1, o.readPackageBytes);
            while (true) {
                byte[] body = new byte[in.readInt()];
                for (int n = 0; n < body.length; n += chunk) {
                    in.readFully(body, n, Math.min(chunk, body.length - n));
                }
                final OriginalData data = new OriginalData(body);
                fire(r -> r.onSocketReadResponse(info, ACTION_READ, data));
            }
        } catch (Exception e) {
            lost(s, e);
        }
    }

    /** The connection ended on its own (peer closed, read or write failed). */
    private void lost(Socket s, Exception e) {
        close(s);
        synchronized (this) {
            if (socket != s) {
                return;
            }
            socket = null;
            connected = false;
        }
        fire(r -> r.onSocketDisconnection(info, ACTION_DISCONNECTION, e));
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (Exception ignored) {
        }
    }

    /** Hands the event to the callback token; when run, it reaches the receivers registered then. */
    private void fire(final Event event) {
        options.callbackThreadModeToken.handleCallbackEvent(new ActionDispatcher.ActionRunnable() {
            @Override
            public void run() {
                List<SocketActionAdapter> snapshot;
                synchronized (receivers) {
                    snapshot = new ArrayList<>(receivers);
                }
                for (SocketActionAdapter receiver : snapshot) {
                    try {
                        event.deliver(receiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
