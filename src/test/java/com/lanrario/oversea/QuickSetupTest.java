/*
 * Tests of the quick-setup wizard. The @Before hook marks the simulated router as not set up and
 * resets it, so a login opens ActivitySettingGuid. The wizard steps through the admin password,
 * the WAN type (skip, PPPoE or static), the Wi-Fi names and key, and a summary screen whose
 * btn_next sends everything and lands on MainActivity. Tests check the validation toasts, what the
 * summary shows, what the router stores afterwards and which SPUtils values are cleared. refused
 * and saveToMain are the shared steps for a tap that must be rejected and for a finished save.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.setting.ActivitySetWifi;
import com.lanrario.oversea.setting.ActivitySetingSave;
import com.lanrario.oversea.setting.ActivitySettingGuid;
import com.lanrario.oversea.setting.ActivitySettingWlan;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.standin.Phone;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The quick-setup wizard, opened by a login to a router that is not set up. */
public class QuickSetupTest extends AppTest {

    @Before
    public void notSetUp() {
        // This runs before every test, so each one starts from a router that reports no setup.
        router.settings.setup = false;
        router.reset();
    }

    private void logIn(String password, Class<?> opens) throws Exception {
        SPUtils.getInstance().put("agree_sea", true);
        open(LoginActivity.class);
        phone.type("login_phone_et", router.settings.user);
        phone.type("login_pwd_et", password);
        phone.tap("login_bt");
        // Waits up to 5 s for a screen of the expected class to reach the top.
        assertTrue(phone.until(() -> opens.isInstance(phone.top()), 5));
    }

    private String wifi(String band, String key) {
        return router.wifi.getAsJsonObject(band).get(key).getAsString();
    }

    /** Taps id and expects the toast msg, the screen staying where it is. */
    private void refused(String id, int msg) throws Exception {
        Activity screen = phone.top();
        ShadowToast.reset();
        phone.tap(id);
        // The toast text is the failure message, so a wrong toast shows what was actually said.
        assertTrue(Phone.toast(), Phone.toast().endsWith(screen.getString(msg)));
        assertEquals(screen, phone.top());
    }

    private void saveToMain() throws Exception {
        phone.tap("btn_next");
        assertTrue(phone.until(() -> phone.top() instanceof MainActivity, 5));
    }

    @Test
    public void staticSetupReachesMainAndTheRouter() throws Exception {
        logIn(router.settings.password, ActivitySettingGuid.class);
        phone.type("edit_pass", "newadmin99");
        phone.tap("btn_next");
        phone.tap("edit_wlan");
        // menu_three picks the static WAN type, whose address, mask, gateway and DNS fields
        // follow.
        phone.tap("menu_three");
        phone.type("wlan_ipadd", "192.168.5.20");
        phone.type("wlan_mask", "255.255.255.0");
        phone.type("wlan_gateway", "192.168.5.1");
        phone.type("wlan_pridns", "192.168.5.1");
        phone.tap("btn_next");
        phone.type("ssid_24g", "MyNet");
        phone.type("wlan_pass", "secretkey1");
        phone.tap("btn_next");
        assertTrue(phone.top() instanceof ActivitySetingSave);
        // The summary screen repeats the chosen WAN type and the address before anything is sent.
        assertEquals(phone.top().getString(R.string.staticip), text("save_net_type"));
        assertEquals("192.168.5.20", text("save_staic_ip"));
        saveToMain();
        // After the save, the router holds the new admin password, Wi-Fi name and key and static
        // WAN settings.
        assertEquals("newadmin99", router.password);
        assertEquals("MyNet", wifi("2.4G", "SSID"));
        assertEquals("secretkey1", wifi("2.4G", "Key"));
        assertEquals("Static", router.wan.get("networktype").getAsString());
        assertEquals("192.168.5.1", router.wan.get("gateway").getAsString());
        assertEquals("1", SPUtils.getInstance().getString("is_login"));
        // The wizard's cached qk_pass and qk_adress are left empty after the save.
        assertEquals("", SPUtils.getInstance().getString("qk_pass"));
        assertEquals("", SPUtils.getInstance().getString("qk_adress"));
        // the next login takes the new password to the home screen and caches the new name
        logIn("newadmin99", MainActivity.class);
        assertEquals("MyNet", SPUtils.getInstance().getString("qkwifiname"));
    }

    @Test
    public void eachCheckShowsItsToastAndStays() throws Exception {
        logIn(router.settings.password, ActivitySettingGuid.class);
        // Checks run in order: an empty password, then 7 and 32 characters are refused, while the
        // 10-character newadmin99 passes.
        refused("btn_next", R.string.plase_input_pass);
        phone.type("edit_pass", "short12");
        refused("btn_next", R.string.login_pass_len);
        phone.type("edit_pass", "a234567890123456789012345678901b");
        refused("btn_next", R.string.login_pass_len);
        phone.type("edit_pass", "newadmin99");
        phone.tap("btn_next");

        phone.tap("edit_wlan");
        // menu_two is PPPoE, which needs both account and password; passing stores qk_net as
        // PPPoE, and back returns to the WAN step.
        phone.tap("menu_two");
        phone.type("wlan_acc", "user");
        refused("btn_next", R.string.input_complent);
        phone.type("wlan_pass", "pppsecret");
        phone.tap("btn_next");
        assertTrue(phone.top() instanceof ActivitySetWifi);
        assertEquals("PPPoE", SPUtils.getInstance().getString("qk_net"));
        phone.back();

        phone.tap("edit_wlan");
        phone.tap("menu_three");
        refused("btn_next", R.string.input_complent);
        String[][] bad = {
                {"192.168.5.256", "255.255.255.0", "192.168.5.1", "8.8.8.8", ""},
                {"192.168.5.20", "255.0.255.0", "192.168.5.1", "8.8.8.8", ""},
                {"192.168.5.20", "255.255.255.0", "192.168.5", "8.8.8.8", ""},
                {"192.168.5.20", "255.255.255.0", "192.168.5.1", "8.8.8", ""},
                {"192.168.5.20", "255.255.255.0", "192.168.5.1", "8.8.8.8", "8.8.4.x"},
                {"192.168.5.20", "255.255.255.0", "192.168.6.1", "8.8.8.8", ""}};
        int[] toasts = {R.string.ip_error, R.string.ip_mash, R.string.getway_error, R.string.dns_error,
                R.string.bdns_error, R.string.input_way};
        String[] fields = {"wlan_ipadd", "wlan_mask", "wlan_gateway", "wlan_pridns", "wlan_secdns"};
        for (int i = 0; i < bad.length; i++) {
            for (int f = 0; f < fields.length; f++) {
                phone.type(fields[f], bad[i][f]);
            }
            refused("btn_next", toasts[i]);
        }
        // No refused step stores the address in qk_adress.
        assertEquals("", SPUtils.getInstance().getString("qk_adress"));
        // a wider mask puts the same gateway inside the address's segment
        phone.type("wlan_mask", "255.255.0.0");
        phone.tap("btn_next");
        assertTrue(phone.top() instanceof ActivitySetWifi);

        // On the Wi-Fi step: empty fields, then a 7-character key (wifi_pas_len), then a
        // 32-character SSID (acc_pas_len) are each refused.
        refused("btn_next", R.string.input_complent);
        phone.type("wlan_pass", "short12");
        refused("btn_next", R.string.wifi_pas_len);
        phone.type("wlan_pass", "secretkey1");
        phone.type("ssid_24g", "a234567890123456789012345678901b");
        refused("btn_next", R.string.acc_pas_len);
    }

    @Test
    public void skipsLeaveTheRoutersWanAndWifi() throws Exception {
        // The router's WAN is PPPoE. Skipping the WAN step shows dhcp on the summary yet leaves
        // PPPoE on the router, and skipping Wi-Fi leaves its name and key as they were.
        router.wan.addProperty("networktype", "PPPoE");
        toSave();
        assertEquals(phone.top().getString(R.string.dhcp), text("save_net_type"));
        assertEquals(phone.top().getString(R.string.skip_wifi), text("save_pass"));
        saveToMain();
        assertEquals("newadmin99", router.password);
        // After a finished save, the router's qsFlag reads 0.
        assertEquals("0", router.qsFlag);
        assertEquals("PPPoE", router.wan.get("networktype").getAsString());
        assertEquals("Home-2.4G", wifi("2.4G", "SSID"));
        assertEquals("homewifi24", wifi("2.4G", "Key"));
    }

    @Test
    public void sameNameAndThirdBandRowsAndARefusedSave() throws Exception {
        // With these settings the Wi-Fi step shows the line_dg row and a 5G row holding no
        // EditText, and the 5G name follows the 2.4G one.
        router.settings.wifiCap = 7;
        router.settings.sameSsid = "1";
        logIn(router.settings.password, ActivitySettingGuid.class);
        phone.type("edit_pass", "newadmin99");
        phone.tap("btn_next");
        phone.tap("btn_skip");
        assertTrue(phone.find("line_dg").isShown());
        View fiveG = ((ViewGroup) phone.find("line_5g")).getChildAt(0);
        assertFalse(fiveG instanceof EditText);
        phone.type("ssid_24g", "Both");
        phone.type("ssid_dg", "Third");
        phone.type("wlan_pass", "secretkey1");
        phone.tap("btn_next");
        assertEquals("Both", text("save_name_5g"));
        // A -1003 forced once on SET_QUICKSETUP shows the code and keeps the summary with the old
        // password on the router; the next tap then saves.
        router.settings.fail = "-1003";
        router.settings.failMethod = "SET_QUICKSETUP";
        router.settings.failTimes = 1;
        ShadowToast.reset();
        phone.tap("btn_next");
        assertTrue(phone.until(() -> Phone.toast() != null, 5));
        assertTrue(Phone.toast().endsWith("Error:-1003"));
        assertTrue(phone.top() instanceof ActivitySetingSave);
        assertEquals(router.settings.password, router.password);
        saveToMain();
        assertEquals("Both", wifi("5G", "SSID"));
        assertEquals("Third", wifi("5GH", "SSID"));
    }

    @Test
    public void fiveGigOnlyRouterGetsItsName() throws Exception {
        // With wifiCap 2, the 2.4G row is hidden and the 5G row is an editable field prefilled
        // from the router, so only the 5G name changes.
        router.settings.wifiCap = 2;
        logIn(router.settings.password, ActivitySettingGuid.class);
        phone.type("edit_pass", "newadmin99");
        phone.tap("btn_next");
        phone.tap("btn_skip");
        assertFalse(phone.find("line_24g").isShown());
        EditText fiveG = (EditText) ((ViewGroup) phone.find("line_5g")).getChildAt(0);
        assertEquals("Home-5G", fiveG.getText().toString());
        fiveG.setText("Only5G");
        phone.type("wlan_pass", "secretkey1");
        phone.tap("btn_next");
        saveToMain();
        assertEquals("Only5G", wifi("5G", "SSID"));
        assertEquals("Home-2.4G", wifi("2.4G", "SSID"));
    }

    /** The wizard's last screen, after the admin password and both skips. */
    private void toSave() throws Exception {
        // Both skips leave the WAN and Wi-Fi as they are on the router, so the summary is reached
        // with only the new admin password.
        logIn(router.settings.password, ActivitySettingGuid.class);
        phone.type("edit_pass", "newadmin99");
        phone.tap("btn_next");
        phone.tap("btn_skip");
        phone.tap("btn_skip");
        assertTrue(phone.top() instanceof ActivitySetingSave);
    }

    /** A router that refuses the connection, then no Wi-Fi: each save ends its loading with a toast. */
    @Test
    public void saveWithoutRouterOrWiFiEndsTheLoading() throws Exception {
        toSave();
        // A stopped router refuses the save, which ends its loading with renzheng_fail.
        router.stop();
        ShadowToast.reset();
        phone.tap("btn_next");
        assertTrue(phone.until(() -> !DialogUtil.loadingDailog.isShowing(), 5));
        assertTrue(Phone.toast().endsWith(phone.top().getString(R.string.renzheng_fail)));

        phone.wifi(false, "127.0.0.1");
        // back leaves the summary for the Wi-Fi step, whose skip brings the summary back for a
        // second save without Wi-Fi.
        phone.back();
        phone.tap("btn_skip");
        phone.tap("btn_next");
        assertTrue(phone.until(() -> !DialogUtil.loadingDailog.isShowing(), 5));
        assertTrue(Phone.toast().endsWith(phone.top().getString(R.string.network_fail)));
    }
}
