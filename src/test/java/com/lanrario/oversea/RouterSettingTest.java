package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lanrario.oversea.details.AboutRouterActivity;
import com.lanrario.oversea.details.NewGradeActivity;
import com.lanrario.oversea.details.RouterSettingActivity;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs 17-20: router info, restart, factory reset and firmware upgrade, from the settings screen. */
public class RouterSettingTest extends AppTest {

    /** The text of the showing dialog's message, or null. */
    private String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.dlg_msg)).getText().toString() : null;
    }

    /** Lets the app's clock jump ahead (the 4 s polls, the 1.5 s wait), without waiting for it. */
    private void skip(double seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        phone.idle();
    }

    /** Logs in and waits for the home screen's first reply, which closes its loading dialog. */
    private void home() throws Exception {
        login();
        assertTrue(phone.until(() -> dialog() == null, 5));
    }

    private RouterSettingActivity settings() throws Exception {
        home();
        phone.tap("main_set_fl");
        return (RouterSettingActivity) phone.top();
    }

    @Test
    public void aboutShowsTheRoutersInfo() throws Exception {
        settings();
        phone.tap("set_about_fl");
        assertTrue(phone.top() instanceof AboutRouterActivity);
        assertTrue(phone.until(() -> text("router_xh_tv").equals(router.settings.model), 5));
        assertEquals(router.devInfo.get("mac").getAsString(), text("router_mac_tv"));
        assertEquals(router.devInfo.get("hdversion").getAsString(), text("about_yjbb_tv"));
        assertEquals(router.fwCurrent, text("router_rjbb_tv"));
        assertEquals(router.devInfo.get("sn").getAsString(), text("router_device_num_tv"));
    }

    @Test
    public void restartAsksThenEndsTheSessions() throws Exception {
        RouterSettingActivity screen = settings();
        String token = router.token;
        phone.tap("set_restart_fl");
        phone.tap("dlg_cancel");
        phone.run(0.5);
        assertNull(dialog());
        assertEquals(token, router.token);

        phone.tap("set_restart_fl");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> router.rebooted, 5));
        phone.run(1);
        assertNull(router.token);
        assertEquals(screen.getString(R.string.restart_toast), dialog());
        skip(121);
        assertNull(dialog());
        phone.back();
        assertTrue(phone.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5));
        assertEquals(screen.getString(R.string.dlg_session_unlogin),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void factoryResetPutsTheDefaultsBack() throws Exception {
        RouterSettingActivity screen = settings();
        router.led = "off";
        router.wifi.getAsJsonObject("2.4G").addProperty("SSID", "Changed");
        phone.tap("set_reply_fl");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> router.rebooted, 5));
        assertEquals(screen.getString(R.string.restart_toast2), dialog());
        assertEquals("1", router.qsFlag);
        assertEquals("on", router.led);
        assertEquals("Home-2.4G", router.wifi.getAsJsonObject("2.4G").get("SSID").getAsString());
    }

    @Test
    public void upgradeRunsToHundredAndRestarts() throws Exception {
        settings();
        phone.tap("set_grade_fl");
        NewGradeActivity screen = (NewGradeActivity) phone.top();
        assertTrue(phone.until(() -> text("grade_version_tv").equals(router.settings.fwNewest), 5));
        phone.tap("up_grade_bt");
        assertTrue(phone.until(() -> text("grade_up_progress_tv").endsWith("%"), 5));
        // Each 4 s poll shows a new progress, until exactly "100%".
        for (String shown = text("grade_up_progress_tv"); !shown.equals("100%"); shown = text("grade_up_progress_tv")) {
            String before = shown;
            skip(4);
            assertTrue(phone.until(() -> !text("grade_up_progress_tv").equals(before), 5));
        }
        assertEquals(screen.getString(R.string.restart_toast3), dialog());
        assertEquals(router.settings.fwNewest, router.fwCurrent);
        skip(1.5);
        assertTrue(phone.until(() -> router.rebooted, 5));
        assertEquals(screen.getString(R.string.grade_finish), text("up_grade_bt"));
    }

    /** The check's branches: no newer version, newer not forced, forced, and a failed check. */
    @Test
    public void upgradeCheckBranches() throws Exception {
        home();
        router.settings.fwNewestCode = router.fwCurrentCode;
        NewGradeActivity screen = open(NewGradeActivity.class);
        assertTrue(phone.until(() -> text("grade_state_tv").equals(screen.getString(R.string.grade_end_new)), 5));
        assertEquals(screen.getString(R.string.grade_check), text("up_grade_bt"));

        router.settings.fwNewestCode = router.fwCurrentCode + 10;
        phone.tap("up_grade_bt");
        assertTrue(phone.until(() -> text("up_grade_bt").equals(screen.getString(R.string.grade_tv)), 5));
        assertEquals(screen.getString(R.string.find_end_have_version), text("grade_state_tv"));
        assertEquals(router.settings.fwNewest, text("grade_version_tv"));
        assertEquals(-1, router.progress);

        router.settings.fail = "-1005";
        router.settings.failMethod = "CHECK_UPGRADEL";
        open(NewGradeActivity.class);
        assertTrue(phone.until(() -> String.valueOf(Phone.toast()).endsWith(screen.getString(R.string.fail_check_tip)), 5));
        assertEquals(screen.getString(R.string.grade_check), text("grade_state_tv"));
        assertEquals(-1, router.progress);

        router.settings.fwForce = "1";
        open(NewGradeActivity.class);
        // The app asks for UPGRADEL while the check's socket may still be open, so whether the
        // router sees it is a race; the screen shows the started upgrade either way.
        assertTrue(phone.until(() -> text("grade_up_progress_tv").equals("0%"), 5));
        assertFalse(phone.find("up_grade_bt").isEnabled());
    }
}
