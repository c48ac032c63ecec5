/*
 * A stand-in for the home router, written from this app's calls and the replies it reads (the
 * project's notes on the router protocol).
 * TCP on 127.0.0.1; each connection carries one request frame (4-byte big-endian length + UTF-8
 * JSON) and gets one reply frame, then the router closes it. Every reply is computed from the
 * request and the state below, and carries "ID" (echoed) and "Token" (the current token, "" if none).
 *
 * Settings (system properties for main(); the Settings fields for tests), with defaults:
 *   router.port=24680            (or the first main argument)
 *   router.user=admin  router.password=admin1234   admin account at factory state
 *   router.setup=true            false: QSFlag "1" (not set up) until SET_QUICKSETUP; RESTORE
 *                                also sets QSFlag "1" and puts the rest back to factory state
 *   router.mesh=true             false: GET_MESHTOPO gives -1/-1016, satellites leave the client list
 *   router.wan=true              false: WAN status "down", no uptime, speeds "0"
 *   router.token=true            false: replies carry no "Token" (the app's token dialog)
 *   router.model=AX3000  router.wificap=3  router.samessid=0
 *   router.fw.current=V1.0.0 router.fw.currentCode=100 router.fw.newest=V1.1.0
 *   router.fw.newestCode=110 router.fw.force=0
 *   router.fail=(none) router.failMethod=(any) router.failTimes=1   forced FailReason, see below
 *   router.drop=0                the next N requests (-1 = all) whose RPCMethod is failMethod
 *                                (none = any) get no reply: the router closes the connection
 *   router.data=stubs/host/com/lanrario/standin/router-data.json  (Wi-Fi, guest, WAN, device info,
 *                                clients and mesh at factory state; falls back to the classpath)
 *
 * Error replies (Result, FailReason), each from a state:
 *   -1/-1001  AuthenL with a wrong user name or password (the app shows renzheng_fail_new)
 *   -1/-1002  empty/unreadable body or unknown RPCMethod
 *   -1/-1003  bad input: SET_WIFI/SET_GUESTWIFI name not 1-31 chars or key not 8-63 (not "open"),
 *             a band outside WiFiCap, Status not on/off, SET_QUICKSETUP password not 8-31, Wi-Fi
 *             key not 8-63 or a name over 31, or missing PPPoE/static fields, SET_HOSTNAME empty name
 *   -1/-1004  GET_LANINFO unknown IDX, SET_HOSTNAME unknown MAC
 *   -1/-1010  UPGRADEL with no newer firmware, UPGRADE_INFOL with no upgrade running
 *   -1/-1016  GET_MESHTOPO while mesh is off
 *   -2/-2002  missing or unknown token (also a token ended by LOGOUT)
 *   -2/-2003  any request after REBOOT or RESTORE until the next good AuthenL
 *   -2/-2004  a token that a newer AuthenL replaced
 *   -2/-2001, -2/-2005 (or any code): forced with settings.fail; the next settings.failTimes
 *             requests (-1 = all) whose RPCMethod is settings.failMethod (null = any) get it.
 *             Codes starting "-20" come with Result "-2", others with "-1".
 */
package com.lanrario.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RouterStandIn {

    /** Factory state and knobs; tests may change the fields at any time. */
    public static class Settings {
        public String user = "admin", password = "admin1234", model = "AX3000", sameSsid = "0";
        public int wifiCap = 3;
        public boolean setup = true, mesh = true, wanUp = true, token = true;
        public String fwCurrent = "V1.0.0", fwNewest = "V1.1.0", fwForce = "0";
        public int fwCurrentCode = 100, fwNewestCode = 110;
        public String fail, failMethod;
        public int failTimes = 1, drop;
        public String data = "stubs/host/com/lanrario/standin/router-data.json";

        public static Settings fromSystemProperties() {
            Settings s = new Settings();
            s.user = System.getProperty("router.user", s.user);
            s.password = System.getProperty("router.password", s.password);
            s.model = System.getProperty("router.model", s.model);
            s.sameSsid = System.getProperty("router.samessid", s.sameSsid);
            s.wifiCap = Integer.getInteger("router.wificap", s.wifiCap);
            s.setup = Boolean.parseBoolean(System.getProperty("router.setup", "true"));
            s.mesh = Boolean.parseBoolean(System.getProperty("router.mesh", "true"));
            s.wanUp = Boolean.parseBoolean(System.getProperty("router.wan", "true"));
            s.token = Boolean.parseBoolean(System.getProperty("router.token", "true"));
            s.fwCurrent = System.getProperty("router.fw.current", s.fwCurrent);
            s.fwNewest = System.getProperty("router.fw.newest", s.fwNewest);
            s.fwForce = System.getProperty("router.fw.force", s.fwForce);
            s.fwCurrentCode = Integer.getInteger("router.fw.currentCode", s.fwCurrentCode);
            s.fwNewestCode = Integer.getInteger("router.fw.newestCode", s.fwNewestCode);
            s.fail = System.getProperty("router.fail");
            s.failMethod = System.getProperty("router.failMethod");
            s.failTimes = Integer.getInteger("router.failTimes", s.failTimes);
            s.drop = Integer.getInteger("router.drop", s.drop);
            s.data = System.getProperty("router.data", s.data);
            return s;
        }
    }

    public final Settings settings;
    // State; RESTORE puts all but the firmware back to the settings and the data file.
    public String password, qsFlag, led, dualBand, pppUser, pppPassword;
    public JsonObject wifi, guest, wan, devInfo, mesh;
    public JsonArray clients;
    public String fwCurrent;
    public int fwCurrentCode, progress = -1;  // upgrade progress in %, -1 = none running
    public String token;                      // the current session, null if none
    public boolean rebooted;                  // true after REBOOT/RESTORE until the next login
    public final Set<String> replaced = new HashSet<>();
    private long wanStart, started;

    private final int port;
    private final SecureRandom random = new SecureRandom();
    private ServerSocket server;
    private Thread acceptor;

    public RouterStandIn(int port, Settings settings) {
        this.port = port;
        this.settings = settings;
        fwCurrent = settings.fwCurrent;
        fwCurrentCode = settings.fwCurrentCode;
        reset();
    }

    public RouterStandIn(int port) {
        this(port, new Settings());
    }

    /** Factory state, from the settings and the data file. */
    public synchronized void reset() {
        JsonObject d = loadData();
        password = settings.password;
        qsFlag = settings.setup ? "0" : "1";
        led = "on";
        dualBand = "off";
        pppUser = pppPassword = "";
        wifi = d.getAsJsonObject("WiFi");
        guest = d.getAsJsonObject("GuestWiFi");
        wan = d.getAsJsonObject("WanInfo");
        devInfo = d.getAsJsonObject("DevInfo");
        clients = d.getAsJsonArray("LanInfo");
        mesh = d.getAsJsonObject("Mesh");
        wanStart = started = System.currentTimeMillis();
    }

    private JsonObject loadData() {
        Path file = Paths.get(settings.data);
        try {
            InputStream in = Files.exists(file) ? Files.newInputStream(file)
                    : RouterStandIn.class.getResourceAsStream("router-data.json");
            if (in == null) throw new IOException("not found");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("router data " + file.toAbsolutePath(), e);
        }
    }

    public void start() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket c = server.accept();
                    new Thread(() -> serve(c)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "router-stand-in");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Closes the port and returns once it is free, so that a new stand-in can take it at once. */
    public void stop() throws IOException, InterruptedException {
        server.close();
        acceptor.join();
    }

    private void serve(Socket c) {
        try (c) {
            c.setSoTimeout(30000);
            DataInputStream in = new DataInputStream(c.getInputStream());
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            String reply = reply(new String(body, StandardCharsets.UTF_8));
            if (reply == null) return;
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            DataOutputStream o = new DataOutputStream(c.getOutputStream());
            o.writeInt(out.length);
            o.write(out);
            o.flush();
        } catch (Exception e) {
            // the peer went away or sent no frame: nothing to answer
        }
    }

    /** One request body in, one reply body out; null when settings.drop takes the request. */
    public synchronized String reply(String body) {
        JsonObject q;
        try {
            q = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            q = new JsonObject();
        }
        JsonObject r = answer(q);
        if (r == null) return null;
        if (str(q, "ID") != null) r.addProperty("ID", str(q, "ID"));
        if (settings.token) r.addProperty("Token", token == null ? "" : token);
        return r.toString();
    }

    private JsonObject answer(JsonObject q) {
        String m = str(q, "RPCMethod");
        if (settings.drop != 0 && (settings.failMethod == null || settings.failMethod.equals(m))) {
            if (settings.drop > 0) settings.drop--;
            return null;
        }
        if (settings.fail != null && settings.failTimes != 0
                && (settings.failMethod == null || settings.failMethod.equals(m))) {
            if (settings.failTimes > 0) settings.failTimes--;
            return err(settings.fail);
        }
        if (m == null) return err("-1002");
        if (m.equals("AuthenL")) return login(q);
        String t = str(q, "Token");
        if (rebooted) return err("-2003");
        if (t == null || !t.equals(token)) return err(replaced.contains(t) ? "-2004" : "-2002");

        JsonObject r = new JsonObject();
        r.addProperty("Result", "0");
        switch (m) {
            case "GET_WANINFO":
                r.add("WanInfo", wanInfo());
                break;
            case "GET_WIFIDFU":
                r.addProperty("Status", dualBand);
                break;
            case "GET_LEDSWITCH":
                r.addProperty("Status", led);
                break;
            case "SET_WIFIDUF":
            case "SET_LEDSWITCH": {
                String st = str(q, "Status");
                if (!"on".equals(st) && !"off".equals(st)) return err("-1003");
                if (m.equals("SET_LEDSWITCH")) led = st;
                else dualBand = st;
                break;
            }
            case "GET_GUESTWIFI":
                r.add("WiFiInfo", guest.deepCopy());
                break;
            case "SET_GUESTWIFI":
                if (badWifi(q)) return err("-1003");
                copy(q, guest, "Enable", "SSID", "Key", "AuthMode", "HiddenSSID", "Isolation");
                break;
            case "GET_WIFI":
            case "SET_WIFI": {
                JsonObject band = band(str(q, "Band"));
                if (band == null) return err("-1003");
                if (m.equals("GET_WIFI")) r.add("WiFiInfo", band.deepCopy());
                else if (badWifi(q)) return err("-1003");
                else copy(q, band, "Enable", "SSID", "Key", "AuthMode");
                break;
            }
            case "GET_ALLLANINFO":
                r.add("LanInfo", clientList());
                break;
            case "GET_LANINFO": {
                JsonObject c = null;
                for (JsonElement e : clientList()) {
                    if (e.getAsJsonObject().get("idx").getAsString().equals(str(q, "IDX"))) c = e.getAsJsonObject();
                }
                if (c == null) return err("-1004");
                r.add("LanInfo", c);
                break;
            }
            case "GET_DEVINFO": {
                JsonObject d = devInfo.deepCopy();
                d.addProperty("model", settings.model);
                d.addProperty("swversion", fwCurrent);
                r.add("DevInfo", d);
                break;
            }
            case "RESTORE":
                reset();
                qsFlag = "1";
                // fall through: a reset router restarts
            case "REBOOT":
                rebooted = true;
                token = null;
                progress = -1;
                wanStart = System.currentTimeMillis();
                break;
            case "CHECK_UPGRADEL":
                r.addProperty("currsoftver", fwCurrent);
                r.addProperty("remotesoftver", settings.fwNewest);
                r.addProperty("currinternalsoftver", String.valueOf(fwCurrentCode));
                r.addProperty("remoteinternalsoftver", String.valueOf(settings.fwNewestCode));
                r.addProperty("force", settings.fwForce);
                break;
            case "UPGRADEL":
                if (settings.fwNewestCode <= fwCurrentCode) return err("-1010");
                progress = 0;
                break;
            case "UPGRADE_INFOL":
                if (progress < 0) return err("-1010");
                progress = Math.min(100, progress + 25);
                if (progress == 100) {
                    fwCurrent = settings.fwNewest;
                    fwCurrentCode = settings.fwNewestCode;
                }
                r.addProperty("Progress", progress + "%");
                break;
            case "GET_MESHTOPO":
                if (!settings.mesh) return err("-1016");
                for (JsonObject n : meshNodes()) {
                    n.addProperty("ssid_2g", wifi.getAsJsonObject("2.4G").get("SSID").getAsString());
                    n.addProperty("ssid_5g", wifi.getAsJsonObject("5G").get("SSID").getAsString());
                }
                mesh.entrySet().forEach(e -> r.add(e.getKey(), e.getValue().deepCopy()));
                break;
            case "SET_HOSTNAME": {
                String mac = str(q, "MAC"), name = str(q, "Hostname");
                if (name == null || name.trim().isEmpty()) return err("-1003");
                List<JsonObject> nodes = meshNodes();
                clients.forEach(e -> nodes.add(e.getAsJsonObject()));
                boolean found = false;
                for (JsonObject n : nodes) {
                    String nm = n.has("mac_br0") ? str(n, "mac_br0") : str(n, "mac");
                    if (nm.equalsIgnoreCase(mac)) {
                        n.addProperty("hostname", name);
                        found = true;
                    }
                }
                if (!found) return err("-1004");
                break;
            }
            case "SET_QUICKSETUP":
                return quickSetup(q, r);
            case "LOGOUT":
                token = null;
                break;
            default:
                return err("-1002");
        }
        return r;
    }

    private JsonObject login(JsonObject q) {
        if (!settings.user.equals(str(q, "UserName")) || !password.equals(str(q, "UserPwd"))) return err("-1001");
        if (token != null) replaced.add(token);
        token = String.format("%016x", random.nextLong());
        rebooted = false;
        JsonObject r = new JsonObject();
        r.addProperty("Result", "0");
        r.addProperty("Model", settings.model);
        r.addProperty("QSFlag", qsFlag);
        r.addProperty("WiFiCap", settings.wifiCap);
        r.addProperty("SameSSID", settings.sameSsid);
        r.addProperty("SSID2G", wifi.getAsJsonObject("2.4G").get("SSID").getAsString());
        r.addProperty("SSID5G", wifi.getAsJsonObject("5G").get("SSID").getAsString());
        r.addProperty("SSID5GH", wifi.getAsJsonObject("5GH").get("SSID").getAsString());
        return r;
    }

    private JsonObject quickSetup(JsonObject q, JsonObject r) {
        String pw = str(q, "Password"), type = str(q, "AddrType");
        boolean skipWifi = "1".equals(str(q, "SkipWiFi")), skipWan = "1".equals(str(q, "SkipWAN"));
        if (pw == null || pw.length() < 8 || pw.length() > 31) return err("-1003");
        String[][] names = {{"2.4G", "SSID"}, {"5G", "SSID5G"}, {"5GH", "SSID5GH"}};
        if (!skipWifi) {
            // an empty name keeps the band's name (the app leaves the names of bands it lacks empty)
            String key = str(q, "Key");
            if (key == null || key.length() < 8 || key.length() > 63) return err("-1003");
            for (String[] n : names) {
                if (str(q, n[1]) != null && str(q, n[1]).length() > 31) return err("-1003");
            }
        }
        if (!skipWan && !("DHCP".equals(type)
                || "PPPoE".equals(type) && full(q, "PPPUsername", "PPPPassword")
                || "Static".equals(type) && full(q, "StaticIP", "StaticNetmask", "StaticGateway", "StaticDNS1"))) {
            return err("-1003");
        }
        password = pw;
        if (!skipWifi) {
            for (String[] n : names) {
                String ssid = str(q, n[1]);
                if (ssid == null || ssid.isEmpty()) continue;
                wifi.getAsJsonObject(n[0]).addProperty("SSID", ssid);
                wifi.getAsJsonObject(n[0]).addProperty("Key", str(q, "Key"));
            }
        }
        if (!skipWan) {
            wan.addProperty("networktype", type);
            if (type.equals("PPPoE")) {
                pppUser = str(q, "PPPUsername");
                pppPassword = str(q, "PPPPassword");
            } else if (type.equals("Static")) {
                wan.addProperty("ipaddr", str(q, "StaticIP"));
                wan.addProperty("subnetmask", str(q, "StaticNetmask"));
                wan.addProperty("gateway", str(q, "StaticGateway"));
                wan.addProperty("dns1", str(q, "StaticDNS1"));
                wan.addProperty("dns2", str(q, "StaticDNS2"));
            }
        }
        qsFlag = "0";
        return r;
    }

    private JsonObject wanInfo() {
        JsonObject w = wan.deepCopy();
        boolean up = settings.wanUp;
        long s = (System.currentTimeMillis() - wanStart) / 1000;
        w.addProperty("status", up ? "up" : "down");
        w.addProperty("status6", up ? "up" : "down");
        w.addProperty("onlinetime", up ? s : 0);
        w.addProperty("downloadspeed", up ? String.valueOf(12000 + s % 7 * 350) : "0");
        w.addProperty("uploadspeed", up ? String.valueOf(800 + s % 5 * 45) : "0");
        return w;
    }

    /** The clients as sent: online time grows, satellites and theirs are left out without mesh. */
    private JsonArray clientList() {
        JsonArray a = new JsonArray();
        long s = (System.currentTimeMillis() - started) / 1000;
        for (JsonElement e : clients) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            int port = c.get("port").getAsInt();
            if (!settings.mesh && (port == 100 || port == 101)) continue;
            if (c.get("active").getAsInt() == 1) c.addProperty("onlinetime", c.get("onlinetime").getAsInt() + s);
            a.add(c);
        }
        return a;
    }

    private List<JsonObject> meshNodes() {
        List<JsonObject> l = new ArrayList<>();
        l.add(mesh.getAsJsonObject("Controller"));
        if (mesh.has("Repeater")) mesh.getAsJsonArray("Repeater").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private JsonObject band(String name) {
        int bit = "2.4G".equals(name) ? 1 : "5G".equals(name) ? 2 : "5GH".equals(name) ? 4 : 0;
        return (settings.wifiCap & bit) == 0 ? null : wifi.getAsJsonObject(name);
    }

    /** The app's own checks, lightly: name 1-31 characters, key 8-63 unless the mode is "open". */
    private static boolean badWifi(JsonObject q) {
        String ssid = str(q, "SSID"), key = str(q, "Key");
        if (ssid == null || ssid.isEmpty() || ssid.length() > 31) return true;
        return !"open".equals(str(q, "AuthMode")) && (key == null || key.length() < 8 || key.length() > 63);
    }

    private static boolean full(JsonObject q, String... keys) {
        for (String k : keys) {
            if (str(q, k) == null || str(q, k).isEmpty()) return false;
        }
        return true;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k)) to.add(k, from.get(k));
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject err(String reason) {
        JsonObject r = new JsonObject();
        r.addProperty("Result", reason.startsWith("-20") ? "-2" : "-1");
        r.addProperty("FailReason", reason);
        return r;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("router.port", 24680);
        new RouterStandIn(port, Settings.fromSystemProperties()).start();
        System.out.println("router stand-in on 127.0.0.1:" + port);
        Thread.currentThread().join();
    }
}
