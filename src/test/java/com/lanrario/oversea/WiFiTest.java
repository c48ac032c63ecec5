package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.lanrario.oversea.details.IndicatorLightActivity;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Wi-Fi bands, guest Wi-Fi, dual-band merge and the indicator light. */
public class WiFiTest extends AppTest {
    /**
     * Both forms refuse this length, for a name and for a password alike, as the length toasts
     * asserted below show.
     */
    private static final String LONG = "abcdefghijklmnopqrstuvwxyz012345"; // 32 characters

    /** Cap 7 with dual-band merge on shows the merged band and 5G-2, which opens type 3. */
    @Test
    public void bandsFollowCapAndDualBand() throws Exception {
        router.settings.wifiCap = 7;
        router.dualBand = "on";
        home();
        // SP AP_GSM_Sea holds 1 while dual-band merge is on and 2 while it is off (see
        // dualBandSwitchFlips), so this waits until the app has read the merge state.
        assertTrue(phone.until(() -> SPUtils.getInstance().getInt("AP_GSM_Sea") == 1, 5));
        phone.tap("main_me_wf_fl");
        // With the merge on, the first tile shows the merged band's label, and the plain 5G tile
        // is hidden.
        assertEquals(s(R.string.my_normal_hz2), text("wifi_name_one"));
        assertFalse(phone.find("wifi_fl_two").isShown());
        assertTrue(phone.find("wifi_fl_three").isShown());
        phone.tap("wifi_fl_three");
        // The screen counts as loaded once the name field holds the router's name for that band.
        assertTrue(phone.until(() -> text("wifi_normal_name").equals("Home-5GH"), 5));
    }

    /** A new name, password and picked mode are saved and read back on the next visit. */
    @Test
    public void editedBandIsSavedAndReadBack() throws Exception {
        home();
        phone.tap("main_me_wf_fl");
        // Without the cap and merge settings of the first test, the 5G tile shows and the 5G-2
        // tile does not.
        assertTrue(phone.find("wifi_fl_two").isShown());
        assertFalse(phone.find("wifi_fl_three").isShown());
        phone.tap("wifi_fl_one");
        assertTrue(phone.until(() -> text("wifi_normal_name").equals("Home-2.4G"), 5));
        phone.tap("wifi_normal_mode_fl");
        // Row 0 is shown as "wpa2-psk/wpa3-sae" but reaches the router as "wpa2pskwpa3sae", so the
        // shown and sent forms differ.
        phone.item("identification_rv", 0);
        assertEquals("wpa2-psk/wpa3-sae", text("wifi_normal_mode"));
        phone.type("wifi_normal_name", "Upstairs");
        phone.type("wifi_normal_pwd", "upstairs99");
        assertToast(R.string.toast_success, tapForToast("wifi_edit_save"));
        JsonObject band = router.wifi.getAsJsonObject("2.4G");
        assertEquals("Upstairs", band.get("SSID").getAsString());
        assertEquals("upstairs99", band.get("Key").getAsString());
        assertEquals("wpa2pskwpa3sae", band.get("AuthMode").getAsString());
        // Back to the band list; opening the tile again has to reread the router to show the saved
        // name.
        phone.back();
        phone.tap("wifi_fl_one");
        assertTrue(phone.until(() -> text("wifi_normal_name").equals("Upstairs"), 5));
    }

    /** The switch turns the band off and on again, resending its cached name. */
    @Test
    public void bandSwitchTurnsTheBandOffAndOn() throws Exception {
        openBand("wifi_fl_two");
        JsonObject band = router.wifi.getAsJsonObject("5G");
        // The first tap turns the band off, yet the router still holds SSID "Home-5G", because the
        // switch resends the name it cached when the screen loaded.
        assertToast(R.string.toast_success, tapForToast("mine_sb1_iv"));
        assertEquals("no", band.get("Enable").getAsString());
        assertEquals("Home-5G", band.get("SSID").getAsString());
        assertToast(R.string.toast_success, tapForToast("mine_sb1_iv"));
        assertEquals("yes", band.get("Enable").getAsString());
    }

    /** The three toggles and a full save reach the router. */
    @Test
    public void guestTogglesAndSaveReachTheRouter() throws Exception {
        openGuest();
        // Each toggle sends its own write and flips one field: Enable to yes, HiddenSSID to 1, and
        // Isolation from its starting 1 to 0.
        assertToast(R.string.toast_success, tapForToast("visitor_iv1"));
        assertToast(R.string.toast_success, tapForToast("visitor_iv2"));
        assertToast(R.string.toast_success, tapForToast("visitor_iv3"));
        phone.type("visitor_wifi_name", "Visitors");
        phone.type("visitor_wifi_pwd", "visitors1");
        assertToast(R.string.toast_success, tapForToast("base_bar_save_tv"));
        JsonObject g = router.guest;
        assertEquals("yes", g.get("Enable").getAsString());
        assertEquals("1", g.get("HiddenSSID").getAsString());
        assertEquals("0", g.get("Isolation").getAsString());
        assertEquals("Visitors", g.get("SSID").getAsString());
        assertEquals("visitors1", g.get("Key").getAsString());
    }

    /** The switch starts from the router's state and flips it, keeping SP AP_GSM_Sea. */
    @Test
    public void dualBandSwitchFlips() throws Exception {
        router.dualBand = "on";
        home();
        // There is no field to wait on here, so openSwitch runs a fixed time instead.
        openSwitch("main_double_fl");
        assertToast(R.string.toast_success, tapForToast("gsm_iv"));
        assertEquals("off", router.dualBand);
        assertEquals(2, SPUtils.getInstance().getInt("AP_GSM_Sea"));
        assertToast(R.string.toast_success, tapForToast("gsm_iv"));
        assertEquals("on", router.dualBand);
        assertEquals(1, SPUtils.getInstance().getInt("AP_GSM_Sea"));
    }

    /** The light starts from the router's state (on) and flips off and on. */
    @Test
    public void indicatorLightFlips() throws Exception {
        home();
        openSwitch("main_light_fl");
        assertToast(R.string.toast_success, tapForToast("light_iv"));
        assertEquals("off", router.led);
        assertToast(R.string.toast_success, tapForToast("light_iv"));
        assertEquals("on", router.led);
    }

    /** The band form's checks stop a save; "open" needs no password. */
    @Test
    public void bandFormChecks() throws Exception {
        openBand("wifi_fl_one");
        // A snapshot of the whole JSON proves that none of the refused saves below wrote anything.
        String before = router.wifi.toString();
        assertToast(R.string.dialog_wifi_name_hint, typeAndSave("wifi_normal_name", "", "wifi_edit_save"));
        assertToast(R.string.wifi_name_len, typeAndSave("wifi_normal_name", LONG, "wifi_edit_save"));
        // The name must pass before the password checks are reached, so a valid name is typed
        // first.
        phone.type("wifi_normal_name", "Kitchen");
        assertToast(R.string.dialog_wifi_pwd_hint, typeAndSave("wifi_normal_pwd", "", "wifi_edit_save"));
        // Seven characters are refused as too short, and LONG on the next line as too long, with
        // the same toast.
        assertToast(R.string.wifi_pas_len, typeAndSave("wifi_normal_pwd", "1234567", "wifi_edit_save"));
        assertToast(R.string.wifi_pas_len, typeAndSave("wifi_normal_pwd", LONG, "wifi_edit_save"));
        assertEquals(before, router.wifi.toString());
        phone.tap("wifi_normal_mode_fl");
        // Row 4 is "open", after which an empty password passes the checks and saves.
        phone.item("identification_rv", 4);
        assertToast(R.string.toast_success, typeAndSave("wifi_normal_pwd", "", "wifi_edit_save"));
        assertEquals("open", router.wifi.getAsJsonObject("2.4G").get("AuthMode").getAsString());
        assertEquals("Kitchen", router.wifi.getAsJsonObject("2.4G").get("SSID").getAsString());
    }

    /** The guest form's checks stop a save; "open" needs no password. */
    @Test
    public void guestFormChecks() throws Exception {
        openGuest();
        String before = router.guest.toString();
        // The guest form uses its own string resources for these checks, and a long password gives
        // pwd_len rather than the short-password toast.
        assertToast(R.string.input_wifi_name, typeAndSave("visitor_wifi_name", "", "base_bar_save_tv"));
        assertToast(R.string.wifi_name_len, typeAndSave("visitor_wifi_name", LONG, "base_bar_save_tv"));
        phone.type("visitor_wifi_name", "Visitors");
        assertToast(R.string.input_wifi_pwd, typeAndSave("visitor_wifi_pwd", "", "base_bar_save_tv"));
        assertToast(R.string.wifi_pwd_lengh, typeAndSave("visitor_wifi_pwd", "1234567", "base_bar_save_tv"));
        assertToast(R.string.pwd_len, typeAndSave("visitor_wifi_pwd", LONG, "base_bar_save_tv"));
        assertEquals(before, router.guest.toString());
        phone.tap("visitor_rz_mode");
        phone.item("identification_rv", 4);
        assertToast(R.string.toast_success, typeAndSave("visitor_wifi_pwd", "", "base_bar_save_tv"));
        assertEquals("open", router.guest.get("AuthMode").getAsString());
    }

    /** A refused write shows the fail toast on each screen; the dual-band switch keeps its state. */
    @Test
    public void refusedWritesShowTheFailToast() throws Exception {
        openBand("wifi_fl_one");
        router.settings.fail = "-1003";
        router.settings.failMethod = "SET_WIFI";
        assertToast(R.string.toast_fail, tapForToast("wifi_edit_save"));
        phone.back();
        // Two backs: from the band form to the band list, then to home.
        phone.back();
        phone.tap("main_visitor_fl");
        // Waits until the guest screen has loaded, so the refusal set up next meets the toggle's
        // write.
        assertTrue(phone.until(() -> text("visitor_wifi_name").length() > 0, 5));
        router.settings.failTimes = 1;
        router.settings.failMethod = "SET_GUESTWIFI";
        assertToast(R.string.toast_fail, tapForToast("visitor_iv1"));
        // The refused write leaves the router's guest network disabled.
        assertEquals("no", router.guest.get("Enable").getAsString());
        phone.back();
        openSwitch("main_double_fl");
        router.settings.failTimes = 1;
        router.settings.failMethod = "SET_WIFIDUF";
        assertToast(R.string.toast_fail, tapForToast("gsm_iv"));
        // The refused tap leaves the switch as it was, so this tap sends the same change and is
        // accepted, and the router ends at on.
        assertToast(R.string.toast_success, tapForToast("gsm_iv"));
        assertEquals("on", router.dualBand);
    }

    /** Without Wi-Fi nothing is sent: a band save changes nothing, and the light says so. */
    @Test
    public void withoutWifiNothingIsSent() throws Exception {
        home();
        // With no active network and Wi-Fi disabled, the app is expected to send nothing.
        phone.wifi(false, "127.0.0.1");
        phone.tap("main_me_wf_fl");
        phone.tap("wifi_fl_one");
        phone.type("wifi_normal_name", "Offline");
        phone.type("wifi_normal_pwd", "offline99");
        phone.tap("wifi_edit_save");
        // Gives any send a full second to arrive before the router's SSID is checked unchanged.
        phone.run(1);
        assertEquals("Home-2.4G", router.wifi.getAsJsonObject("2.4G").get("SSID").getAsString());
        open(IndicatorLightActivity.class);
        // The light screen reports the missing network with a toast instead of writing, so led
        // stays on.
        assertToast(R.string.network_fail, tapForToast("light_iv"));
        assertEquals("on", router.led);
    }

    /** Logs in and waits for the home screen's first status, which ends its loading dialog. */
    private void home() throws Exception {
        login();
        assertTrue(phone.until(() -> text("main_connect_tv").length() > 0, 5));
    }

    private void openBand(String tile) throws Exception {
        home();
        phone.tap("main_me_wf_fl");
        phone.tap(tile);
        // A filled name field means the band's read from the router has arrived.
        assertTrue(phone.until(() -> text("wifi_normal_name").length() > 0, 5));
    }

    private void openGuest() throws Exception {
        home();
        phone.tap("main_visitor_fl");
        assertTrue(phone.until(() -> text("visitor_wifi_name").equals("Home-Guest"), 5));
    }

    /** Opens a switch screen and gives its first read (the light's comes after 500 ms) time. */
    private void openSwitch(String tile) throws Exception {
        phone.tap(tile);
        // A fixed 1.5 s covers the light screen's read, which starts only after 500 ms.
        phone.run(1.5);
    }

    private String typeAndSave(String field, String value, String save) throws Exception {
        phone.type(field, value);
        return tapForToast(save);
    }

    /** Taps, then waits for the app's next toast and gives its text. */
    private String tapForToast(String id) throws Exception {
        // Toasts are compared by identity, so a new toast with the same text as the previous one
        // still counts.
        Toast before = ShadowToast.getLatestToast();
        phone.tap(id);
        phone.until(() -> ShadowToast.getLatestToast() != before, 5);
        // Null means no new toast came within 5 s, which assertToast reports as "toast null".
        return ShadowToast.getLatestToast() == before ? null : Phone.toast();
    }

    private static void assertToast(int res, String toast) {
        // Only the end has to match, so the toast may show other text before the resource string.
        assertTrue("toast " + toast, toast != null && toast.endsWith(s(res)));
    }

    private static String s(int res) {
        // Resources resolve in the Robolectric application, so the expected strings follow
        // whatever locale it runs in.
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** After a save, the band switch resends the saved name and password. */
    @Test
    public void bandSwitchAfterASaveKeepsTheSavedValues() throws Exception {
        openBand("wifi_fl_one");
        phone.type("wifi_normal_name", "Upstairs");
        phone.type("wifi_normal_pwd", "upstairs99");
        assertToast(R.string.toast_success, tapForToast("wifi_edit_save"));
        // Turning the band off right after the save still carries the saved name and password
        // rather than the values loaded with the screen.
        assertToast(R.string.toast_success, tapForToast("mine_sb1_iv"));
        JsonObject band = router.wifi.getAsJsonObject("2.4G");
        assertEquals("no", band.get("Enable").getAsString());
        assertEquals("Upstairs", band.get("SSID").getAsString());
        assertEquals("upstairs99", band.get("Key").getAsString());
    }

    /** After a save, a guest toggle resends the saved name and password. */
    @Test
    public void guestToggleAfterASaveKeepsTheSavedValues() throws Exception {
        openGuest();
        phone.type("visitor_wifi_name", "Visitors");
        phone.type("visitor_wifi_pwd", "visitors1");
        assertToast(R.string.toast_success, tapForToast("base_bar_save_tv"));
        // The hidden toggle's write resends the name and password just saved.
        assertToast(R.string.toast_success, tapForToast("visitor_iv2"));
        assertEquals("1", router.guest.get("HiddenSSID").getAsString());
        assertEquals("Visitors", router.guest.get("SSID").getAsString());
        assertEquals("visitors1", router.guest.get("Key").getAsString());
    }

    /** A refused toggle write flips back only that toggle; the next toggle sends the others as shown. */
    @Test
    public void aRefusedGuestToggleFlipsBackOnlyItself() throws Exception {
        openGuest();
        router.settings.fail = "-1003";
        router.settings.failMethod = "SET_GUESTWIFI";
        // Only the refused Enable toggle flips back on screen. The hidden toggle's accepted write
        // then carries Enable no and Isolation unchanged at 1.
        assertToast(R.string.toast_fail, tapForToast("visitor_iv1"));
        assertToast(R.string.toast_success, tapForToast("visitor_iv2"));
        JsonObject g = router.guest;
        assertEquals("no", g.get("Enable").getAsString());
        assertEquals("1", g.get("HiddenSSID").getAsString());
        assertEquals("1", g.get("Isolation").getAsString());
    }
}
