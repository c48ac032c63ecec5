/*
 * A stand-in for the app-update server, written from this app's calls (UserCenterActivity's
 * version check, protocol.md section 4). HTTP on 127.0.0.1:
 *   POST (or GET) /version -> {"versionCode": <code>, "url": "<url>"}
 *   GET /app.apk           -> a generated 64 KB file, with Content-Length, sent in 8 KB pieces a
 *                             quarter second apart, so a download takes a while and shows progress
 * Settings (system properties for main(); constructor arguments / fields for tests), defaults:
 *   update.port=24681  update.code=2 (above the app's versionCode 1)
 *   update.apk=http://127.0.0.1:<port>/app.apk  (the app's own update.url is this server's base URL)
 */
package com.lanrario.standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateStandIn {
    public volatile int versionCode;
    public volatile String url;
    public final byte[] apk = new byte[64 * 1024];
    private final int port;
    private HttpServer server;

    public UpdateStandIn(int port, int versionCode, String url) {
        this.port = port;
        this.versionCode = versionCode;
        this.url = url != null ? url : "http://127.0.0.1:" + port + "/app.apk";
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
    }

    public UpdateStandIn(int port) {
        this(port, 2, null);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/version", x -> {
            JsonObject v = new JsonObject();
            v.addProperty("versionCode", versionCode);
            v.addProperty("url", url);
            send(x, "application/json", v.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/app.apk", x -> send(x, "application/vnd.android.package-archive", apk));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange x, String type, byte[] body) throws IOException {
        x.getRequestBody().readAllBytes();
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(200, body.length);
        try (OutputStream o = x.getResponseBody()) {
            for (int i = 0; i < body.length; i += 8192) {
                if (i > 0) {
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                o.write(body, i, Math.min(8192, body.length - i));
                o.flush();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("update.port", 24681);
        new UpdateStandIn(port, Integer.getInteger("update.code", 2), System.getProperty("update.apk")).start();
        System.out.println("update stand-in on 127.0.0.1:" + port);
    }
}
