/*
 * Robolectric tests of the internet-details screen, the connected-device list and one device's
 * details, each reached from a logged-in MainActivity. They check what the screens show from the
 * router's WAN and client data and that edits to that data appear while a screen stays open. They
 * also cover how error codes and dropped replies reach the user and where speeds switch from Kbps
 * to Mbps. The helpers take either an Activity or a View and look the views up inside it.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanrario.oversea.details.ConnectedDetailsActivity;
import com.lanrario.oversea.details.DropDeviceDetailsActivity;
import com.lanrario.oversea.details.InsertDeviceActivity;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Internet details, the connected devices, one device's details. */
public class DevicesTest extends AppTest {

    @Test
    public void internetDetailsShowTheWanAndFollowIt() throws Exception {
        login();
        phone.tap("main_connect_ll");
        Activity a = phone.top();
        assertTrue(a instanceof ConnectedDetailsActivity);
        // The assertions below assume the reply that set the IPv4 address has filled every other
        // field as well.
        assertTrue(phone.until(() -> wan("ipaddr").equals(text(a, R.id.details_wan_ip4_tv)), 5));
        assertEquals(a.getString(R.string.home_lj), text(a, R.id.details_state_tv));
        assertEquals(wan("networktype"), text(a, R.id.details_type_tv));
        assertEquals(wan("dns1") + wan("dns2") + wan("ipaddr6") + wan("dns61") + wan("dns62"),
                text(a, R.id.details_wan_ip4_tv1) + text(a, R.id.details_wan_ip4_tv2) + text(a, R.id.details_wan_ip6_tv)
                        + text(a, R.id.details_wan_ip6_tv1) + text(a, R.id.details_wan_ip6_tv2));
        assertEquals("0" + a.getString(R.string.minute2), text(a, R.id.details_times_tv));
        // The stand-in's WAN runs at 12000+ Kbps down and 800-980 Kbps up.
        assertTrue(text(a, R.id.details_down_tv).matches("1\\d\\.\\d Mbps"));
        // Below 1000 Kbps the speed stays in whole Kbps; for example, 850 gives "850 Kbps".
        assertTrue(text(a, R.id.details_up_tv).matches("\\d{3} Kbps"));
        // The WAN data is edited while holding the router object's monitor; the screen must then
        // show the new DNS within 8 seconds without being reopened.
        synchronized (router) {
            router.wan.addProperty("dns1", "198.51.100.99");
        }
        assertTrue(phone.until(() -> "198.51.100.99".equals(text(a, R.id.details_wan_ip4_tv1)), 8));
    }

    @Test
    public void devicesListTheMainRouterAndEachSatellite() throws Exception {
        Activity a = openDevices();
        // Row 0 of the main list is client idx 1, as the rename below shows; satellite rows show
        // the name, three spaces and the IP.
        assertEquals("Desktop-PC", text(row(a, R.id.device_rv, 0), R.id.item_phone_name_tv));
        assertEquals("00:1A:2B:10:00:02", text(row(a, R.id.device_rv, 1), R.id.item_phone_mac_tv));
        View hall = row(a, R.id.recyc_cluy, 0), office = row(a, R.id.recyc_cluy, 1);
        assertEquals("Satellite-Hall   192.168.10.2", text(hall, R.id.sonrout_name));
        assertEquals("Satellite-Office   192.168.10.3", text(office, R.id.sonrout_name));
        // Each satellite row holds its own nested list of the clients on it: one on the hall
        // satellite, two on the office one.
        assertEquals(1, count(hall, R.id.sonrout_recyc));
        assertEquals("Tablet", text(row(hall, R.id.sonrout_recyc, 0), R.id.item_phone_name_tv));
        assertEquals(2, count(office, R.id.sonrout_recyc));
        assertEquals("TV", text(row(office, R.id.sonrout_recyc, 1), R.id.item_phone_name_tv));
        synchronized (router) {
            client(1).addProperty("hostname", "Workstation");
        }
        assertTrue(phone.until(() -> "Workstation".equals(text(row(a, R.id.device_rv, 0), R.id.item_phone_name_tv)), 8));
    }

    @Test
    public void aRowOpensThatDevice() throws Exception {
        openDevices();
        // Tapping the first nested row opens the details of that client, Tablet.
        phone.item("sonrout_recyc", 0);
        Activity t = phone.top();
        assertTrue(t instanceof DropDeviceDetailsActivity);
        assertTrue(phone.until(() -> "Tablet".equals(text(t, R.id.drop_device_name_tv)), 5));
        assertEquals("192.168.10.106", text(t, R.id.drop_device_insert_v4_tv));
        // Back leads to the device list again; main row 1 is the Wi-Fi client named Phone.
        phone.tap("base_bar_back");
        phone.item("device_rv", 1);
        Activity d = phone.top();
        assertTrue(phone.until(() -> "Phone".equals(text(d, R.id.drop_device_name_tv))
                && shows(d, R.id.drop_device_qd_iv, R.drawable.ic_wifi4), 5));
        // The six values joined by spaces are the MAC, IPv4, RSSI, band, download speed and upload
        // speed.
        assertEquals("00:1A:2B:10:00:02 192.168.10.102 -58 5G 1.3Mbps 64Kbps", texts(d, R.id.drop_device_insert_mac_tv,
                R.id.drop_device_insert_v4_tv, R.id.drop_device_rssi, R.id.drop_device_insert_pd_tv,
                R.id.drop_device_down_tv, R.id.drop_device_up_tv));
        assertEquals(d.getString(R.string.on_line) + " " + d.getString(R.string.type_wx),
                texts(d, R.id.drop_device_state_tv, R.id.drop_device_insert_tv));
        // The details screen also sets the status bar to the main color.
        assertEquals(d.getColor(R.color.cl_main_color), d.getWindow().getStatusBarColor());
    }

    @Test
    public void rowsAndDetailsShowWiredOrWifiOnlineOrOffline() throws Exception {
        synchronized (router) {
            // Sets client idx 3, which is main row 2 and offline, to -70 before the list loads.
            client(3).addProperty("rssi", -70);
        }
        Activity a = openDevices();
        // pc is wired and online, wifi is online over Wi-Fi, gone is offline over Wi-Fi, and
        // printer is the office satellite's first client, wired and offline.
        View pc = row(a, R.id.device_rv, 0), wifi = row(a, R.id.device_rv, 1), gone = row(a, R.id.device_rv, 2);
        View printer = row(row(a, R.id.recyc_cluy, 1), R.id.sonrout_recyc, 0);
        assertTrue(phone.until(() -> shows(pc, R.id.item_phone_iv, R.drawable.ic_on_line_yx)
                && shows(wifi, R.id.item_phone_iv, R.drawable.ic_item_wifi0)
                && shows(gone, R.id.item_phone_iv, R.drawable.ic_wifi_gray)
                && shows(printer, R.id.item_phone_iv, R.drawable.ic_online_gray), 5));
        assertTrue(text(pc, R.id.item_phone_time_tv).endsWith(" " + a.getString(R.string.qian)));
        assertEquals(View.VISIBLE, pc.findViewById(R.id.item_phone_down_speed_tv).getVisibility());
        // An offline row shows the device_name_in string as its name and off_line as its time, and
        // it hides its speeds.
        assertEquals(a.getString(R.string.device_name_in) + " " + a.getString(R.string.off_line),
                texts(gone, R.id.item_phone_name_tv, R.id.item_phone_time_tv));
        assertEquals(View.GONE, gone.findViewById(R.id.item_phone_down_speed_tv).getVisibility());
        assertEquals(a.getString(R.string.off_line), text(printer, R.id.item_phone_time_tv));
        assertEquals(View.GONE, printer.findViewById(R.id.item_phone_up_speed_tv).getVisibility());

        // Details: an offline Wi-Fi client with a fair signal, then an offline wired one.
        phone.item("device_rv", 2);
        Activity w = phone.top();
        assertTrue(phone.until(() -> shows(w, R.id.drop_device_qd_iv, R.drawable.ic_wifi3)
                && shows(w, R.id.drop_device_insert_iv, R.drawable.ic_wifi_gray), 5));
        assertEquals(w.getString(R.string.device_name_in) + " " + w.getString(R.string.off_line) + " "
                + w.getString(R.string.type_wx) + " -70 2.4G", texts(w, R.id.drop_device_name_tv,
                R.id.drop_device_state_tv, R.id.drop_device_insert_tv, R.id.drop_device_rssi, R.id.drop_device_insert_pd_tv));
        assertEquals(View.GONE, w.findViewById(R.id.drop_device_qd_iv_tv).getVisibility());
        phone.tap("base_bar_back");
        // The details screen takes the client's idx in the "idx" extra; 7 is the printer.
        Activity p = phone.open(new Intent(a, DropDeviceDetailsActivity.class).putExtra("idx", 7));
        assertTrue(phone.until(() -> shows(p, R.id.drop_device_insert_iv, R.drawable.ic_online_gray), 5));
        // A wired client shows the full-width dash for its band and hides its RSSI, while the
        // qd_iv_tv text is shown, unlike for the Wi-Fi client above.
        assertEquals("Printer " + p.getString(R.string.type_yx) + " －", texts(p, R.id.drop_device_name_tv,
                R.id.drop_device_insert_tv, R.id.drop_device_insert_pd_tv));
        assertEquals(View.VISIBLE, p.findViewById(R.id.drop_device_qd_iv_tv).getVisibility());
        assertEquals(View.GONE, p.findViewById(R.id.drop_device_rssi).getVisibility());
    }

    @Test
    public void speedsAbove1000KbpsShowInMbps() throws Exception {
        // Client idx 2 (main row 1) gets exactly 1000 and 1001 Kbps, and idx 6 (the hall
        // satellite's first client) gets an empty download speed.
        synchronized (router) {
            client(2).addProperty("downloadspeed", "1000");
            client(2).addProperty("uploadspeed", "1001");
            client(6).addProperty("downloadspeed", "");
        }
        Activity a = openDevices();
        // 1000 stays "1000Kbps" and 1001 becomes "1.0Mbps", so the switch happens only above 1000
        // and keeps one decimal.
        assertEquals("1000Kbps 1.0Mbps", texts(row(a, R.id.device_rv, 1),
                R.id.item_phone_down_speed_tv, R.id.item_phone_up_speed_tv));
        // An empty speed shows as 0Kbps, and the upload keeps its own value.
        assertEquals("0Kbps 40Kbps", texts(row(row(a, R.id.recyc_cluy, 0), R.id.sonrout_recyc, 0),
                R.id.item_phone_down_speed_tv, R.id.item_phone_up_speed_tv));
        phone.item("device_rv", 1);
        Activity d = phone.top();
        assertTrue(phone.until(() -> "1000Kbps".equals(text(d, R.id.drop_device_down_tv)), 5));
        assertEquals("1.0Mbps", text(d, R.id.drop_device_up_tv));
    }

    @Test
    public void clientsAreSplitByPort() throws Exception {
        synchronized (router) {
            // A client moved to port 7 and one whose baseapmac matches no satellite leave three
            // main rows and an empty hall list, and Tablet is shown nowhere.
            client(3).addProperty("port", 7);
            client(6).addProperty("baseapmac", "00:1A:2B:00:09:09");
        }
        Activity a = openDevices();
        assertEquals(3, count(a, R.id.device_rv));
        assertEquals(0, count(row(a, R.id.recyc_cluy, 0), R.id.sonrout_recyc));
        assertFalse(phone.describe().contains("Tablet"));
        // Without mesh the router sends no satellites: their list empties, the main list stays.
        router.settings.mesh = false;
        assertTrue(phone.until(() -> count(a, R.id.recyc_cluy) == 0, 8));
        assertEquals(3, count(a, R.id.device_rv));
    }

    @Test
    public void errorRepliesReachTheUser() throws Exception {
        login();
        phone.tap("main_connect_ll");
        // GET_WANINFO replies now fail with -2002, which must end in the no_token toast.
        router.settings.failMethod = "GET_WANINFO";
        router.settings.failTimes = -1;
        router.settings.fail = "-2002";
        assertTrue(phone.until(() -> toasted(phone.top().getString(R.string.no_token)), 8));
        phone.tap("base_bar_back");
        router.settings.failMethod = "GET_ALLLANINFO";
        // A -2004 on the device list must bring up the session-ended dialog text.
        router.settings.fail = "-2004";
        phone.tap("main_device_fl");
        assertTrue(phone.until(() -> phone.describe().contains(phone.top().getString(R.string.dlg_session_exit)), 5));
        // With failures off, an idx that no client has must lead to a toast ending in
        // "Error:-1004".
        router.settings.fail = null;
        phone.open(new Intent(phone.top(), DropDeviceDetailsActivity.class).putExtra("idx", 99));
        assertTrue(phone.until(() -> toasted("Error:-1004"), 5));
    }
    /**
     * Waits for main row 2 and satellite row 1 to be laid out, so callers can read rows 0 to 2 and
     * both satellites right away.
     */
    private Activity openDevices() throws Exception {
        login();
        phone.tap("main_device_fl");
        Activity a = phone.top();
        assertTrue(a instanceof InsertDeviceActivity);
        assertTrue(phone.until(() -> row(a, R.id.device_rv, 2) != null && row(a, R.id.recyc_cluy, 1) != null, 5));
        return a;
    }

    /**
     * Compares only the end of the latest toast, so any prefix is allowed; no toast gives false.
     */
    private static boolean toasted(String text) {
        return Phone.toast() != null && Phone.toast().endsWith(text);
    }

    /**
     * JsonObject.get gives null for a missing key, so an unknown key throws here.
     */
    private String wan(String key) {
        return router.wan.get(key).getAsString();
    }

    /**
     * Looks the client up by its "idx" value, not by its position in the array.
     */
    private JsonObject client(int idx) {
        for (JsonElement e : router.clients) {
            if (e.getAsJsonObject().get("idx").getAsInt() == idx) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no client " + idx);
    }

    private static View view(Object in) {
        return in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
    }

    /**
     * A null container gives null, so a check inside until() can run before its row exists.
     */
    private static String text(Object in, int id) {
        return in == null ? null : ((TextView) view(in).findViewById(id)).getText().toString();
    }

    private static String texts(Object in, int... ids) {
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            // Joins the texts with single spaces; for example, texts "a" and "b" give "a b".
            sb.append(sb.length() > 0 ? " " : "").append(text(in, id));
        }
        return sb.toString();
    }

    private static int count(Object in, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view(in).findViewById(list)).getAdapter();
        // A list that has no adapter yet counts as empty.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Row n of a list as laid out, or null. */
    private static View row(Object in, int list, int n) {
        RecyclerView.ViewHolder h = ((RecyclerView) view(in).findViewById(list)).findViewHolderForAdapterPosition(n);
        // findViewHolderForAdapterPosition gives null for a row not laid out yet, so callers poll
        // until it appears.
        return h == null ? null : h.itemView;
    }

    /** Whether the image shows the drawable (here a scaled-down image keeps its top-left pixels). */
    private static boolean shows(Object in, int image, int drawable) {
        ImageView v = view(in).findViewById(image);
        // A drawable that is not a bitmap, or none at all, counts as not shown.
        if (!(v.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
        Bitmap want = BitmapFactory.decodeResource(v.getResources(), drawable);
        // Loops over the shown bitmap's size only; for example, a 24x24 image is checked against
        // the resource's top-left 24x24 pixels.
        for (int x = 0; x < shown.getWidth(); x++) {
            for (int y = 0; y < shown.getHeight(); y++) {
                if (shown.getPixel(x, y) != want.getPixel(x, y)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A drop before the reply is retried once; a second ends the loading with the fail toast. */
    @Test
    public void aSecondDropEndsTheLoading() throws Exception {
        login();
        // Each step sets the drop on one method before opening the screen that sends it.
        dropAll("GET_WANINFO");
        phone.tap("main_connect_ll");
        assertFailedAfterOneRetry();
        phone.tap("base_bar_back");
        dropAll("GET_ALLLANINFO");
        phone.tap("main_device_fl");
        assertFailedAfterOneRetry();
        dropAll("GET_LANINFO");
        phone.open(new Intent(phone.top(), DropDeviceDetailsActivity.class).putExtra("idx", 2));
        assertFailedAfterOneRetry();
    }

    private void dropAll(String method) {
        // Clears older toasts so the check sees only this step's, and starts the drop counter at
        // 100; the helper below reads 100 minus drop as the number of times the method was asked.
        ShadowToast.reset();
        router.settings.failMethod = method;
        router.settings.drop = 100;
    }

    private void assertFailedAfterOneRetry() throws Exception {
        assertTrue(phone.until(() -> toasted(phone.top().getString(R.string.network_fail)), 3));
        // The shared loading dialog must be closed once the failure is shown.
        assertFalse(DialogUtil.loadingDailog.isShowing());
        // Allows at most two drops, the first try and one retry, so 100 falls to no lower than 98.
        assertTrue("asked " + (100 - router.settings.drop) + " times", router.settings.drop >= 98);
    }
}
