/*
 * Drives the settings screen and its detail screens against the router from AppTest, and checks
 * both the app's views and the router's recorded state: its token, reboot flag, LED, Wi-Fi and
 * upgrade progress. Most tests reach their screen through settings(), which logs in, waits for the
 * home screen's loading dialog to close and taps the settings entry; startUpgrade() builds on it
 * for the firmware tests. Failures are set up before the tap through router.settings fields: fail
 * and failMethod pick an error reply for one RPC method, and drop makes that method's connections
 * close without a reply. Time moves on through skip() for the app's scheduled polls, and through
 * phone.run() where real time has to pass.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lanrario.oversea.details.AboutRouterActivity;
import com.lanrario.oversea.details.AgreenActivity;
import com.lanrario.oversea.details.NewGradeActivity;
import com.lanrario.oversea.details.RouterSettingActivity;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Router info, restart, factory reset and firmware upgrade, from the settings screen. */
public class RouterSettingTest extends AppTest {

    /** The text of the showing dialog's message, or null. */
    private String dialog() {
        // Robolectric's latest dialog may already be dismissed, so isShowing() is checked first; a
        // showing dialog must hold a dlg_msg TextView, or the cast and getText() cannot succeed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? ((TextView) d.findViewById(R.id.dlg_msg)).getText().toString() : null;
    }

    /** Lets the app's clock jump ahead (the 4 s polls, the 1.5 s wait), without waiting for it. */
    private void skip(double seconds) throws Exception {
        // The seconds become whole milliseconds, so skip(4) idles the main looper for 4000 ms and
        // skip(1.5) for 1500 ms; any fraction below a millisecond is dropped by the cast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
        phone.idle();
    }

    /** Logs in and waits for the home screen's first reply, which closes its loading dialog. */
    private void home() throws Exception {
        login();
        // The home screen opens with a loading dialog, so that dialog closing marks its first
        // reply.
        assertTrue(phone.until(() -> dialog() == null, 5));
    }

    private RouterSettingActivity settings() throws Exception {
        home();
        phone.tap("main_set_fl");
        // The cast fails the test if the tap brought up any screen other than
        // RouterSettingActivity.
        return (RouterSettingActivity) phone.top();
    }

    @Test
    public void aboutShowsTheRoutersInfo() throws Exception {
        settings();
        phone.tap("set_about_fl");
        assertTrue(phone.top() instanceof AboutRouterActivity);
        // The About screen fills its views from the router's reply, so the test waits for the
        // model first and then reads the remaining fields without waiting.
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
        // Cancelling the confirmation must leave things as they were: half a second later no
        // dialog shows and the router still holds the same token.
        phone.tap("set_restart_fl");
        phone.tap("dlg_cancel");
        phone.run(0.5);
        assertNull(dialog());
        assertEquals(token, router.token);

        phone.tap("set_restart_fl");
        phone.tap("dlg_sure");
        // Confirming sends the restart; the router marks itself rebooted and, a second later, has
        // cleared its token, while the app shows the restart_toast dialog.
        assertTrue(phone.until(() -> router.rebooted, 5));
        phone.run(1);
        assertNull(router.token);
        assertEquals(screen.getString(R.string.restart_toast), dialog());
        // 121 s of app clock is enough for the restart dialog to close by itself.
        skip(121);
        assertNull(dialog());
        // The reboot cleared the token, so back on the home screen the session dialog with
        // dlg_session_unlogin appears.
        phone.back();
        assertTrue(phone.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 5));
        assertEquals(screen.getString(R.string.dlg_session_unlogin),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void factoryResetPutsTheDefaultsBack() throws Exception {
        RouterSettingActivity screen = settings();
        // The LED and the 2.4G SSID are changed first, so their return to on and Home-2.4G shows
        // that the reset took effect.
        router.led = "off";
        router.wifi.getAsJsonObject("2.4G").addProperty("SSID", "Changed");
        phone.tap("set_reply_fl");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> router.rebooted, 5));
        assertEquals(screen.getString(R.string.restart_toast2), dialog());
        // qsFlag back at "1" is what later sends an auto-login to the setup guide, as StartTest
        // checks.
        assertEquals("1", router.qsFlag);
        assertEquals("on", router.led);
        assertEquals("Home-2.4G", router.wifi.getAsJsonObject("2.4G").get("SSID").getAsString());
    }

    /** Opens the upgrade screen from the settings, waits for the newer version and starts the upgrade. */
    private NewGradeActivity startUpgrade() throws Exception {
        settings();
        phone.tap("set_grade_fl");
        NewGradeActivity screen = (NewGradeActivity) phone.top();
        // The upgrade button is tapped only once the screen shows fwNewest, which means the
        // check's reply has arrived.
        assertTrue(phone.until(() -> text("grade_version_tv").equals(router.settings.fwNewest), 5));
        phone.tap("up_grade_bt");
        return screen;
    }

    @Test
    public void upgradeRunsToHundredAndRestarts() throws Exception {
        NewGradeActivity screen = startUpgrade();
        // The first progress value is not fixed, so only the percent sign is awaited.
        assertTrue(phone.until(() -> text("grade_up_progress_tv").endsWith("%"), 5));
        // Each 4 s poll shows a new progress, until exactly "100%".
        for (String shown = text("grade_up_progress_tv"); !shown.equals("100%"); shown = text("grade_up_progress_tv")) {
            // Each pass moves the app clock on by one 4 s poll and waits for the text to change;
            // if progress stalls below 100%, the until call runs out and the assertion fails, so
            // the loop cannot spin forever.
            String before = shown;
            skip(4);
            assertTrue(phone.until(() -> !text("grade_up_progress_tv").equals(before), 5));
        }
        assertEquals(screen.getString(R.string.restart_toast3), dialog());
        // Reaching 100% also means the router has replaced fwCurrent with fwNewest.
        assertEquals(router.settings.fwNewest, router.fwCurrent);
        // In real time too, so that the last progress connection has closed when the restart connects.
        phone.run(1.5);
        assertTrue(phone.until(() -> router.rebooted, 5));
        // After the restart, the button reads grade_finish.
        assertEquals(screen.getString(R.string.grade_finish), text("up_grade_bt"));
    }

    /** The check's branches: no newer version, newer not forced, forced, and a failed check. */
    @Test
    public void upgradeCheckBranches() throws Exception {
        home();
        // With equal version codes the check finds nothing newer, and the button stays a check
        // button.
        router.settings.fwNewestCode = router.fwCurrentCode;
        NewGradeActivity screen = open(NewGradeActivity.class);
        assertTrue(phone.until(() -> text("grade_state_tv").equals(screen.getString(R.string.grade_end_new)), 5));
        assertEquals(screen.getString(R.string.grade_check), text("up_grade_bt"));

        // A code ten above the current one counts as newer; fwForce is not set yet, so the screen
        // only offers the upgrade, and router.progress at -1 shows that none was started.
        router.settings.fwNewestCode = router.fwCurrentCode + 10;
        phone.tap("up_grade_bt");
        assertTrue(phone.until(() -> text("up_grade_bt").equals(screen.getString(R.string.grade_tv)), 5));
        assertEquals(screen.getString(R.string.find_end_have_version), text("grade_state_tv"));
        assertEquals(router.settings.fwNewest, text("grade_version_tv"));
        assertEquals(-1, router.progress);

        // The error reply to CHECK_UPGRADEL shows the fail_check_tip toast and leaves the screen
        // in its check state, again starting nothing.
        router.settings.fail = "-1005";
        router.settings.failMethod = "CHECK_UPGRADEL";
        open(NewGradeActivity.class);
        assertTrue(phone.until(() -> String.valueOf(Phone.toast()).endsWith(screen.getString(R.string.fail_check_tip)), 5));
        assertEquals(screen.getString(R.string.grade_check), text("grade_state_tv"));
        assertEquals(-1, router.progress);

        // With fwForce at "1" the screen starts the upgrade without a tap and disables the button.
        router.settings.fwForce = "1";
        open(NewGradeActivity.class);
        // The screen shows the started upgrade once the router has answered UPGRADEL.
        assertTrue(phone.until(() -> text("grade_up_progress_tv").equals("0%"), 5));
        assertEquals(0, router.progress);
        assertFalse(phone.find("up_grade_bt").isEnabled());
    }

    /** A forced upgrade shows its progress only on the upgrade's reply, not on the check's. */
    @Test
    public void forcedUpgradeWaitsForTheUpgradeReply() throws Exception {
        home();
        router.settings.fwForce = "1";
        // One UPGRADEL connection is closed without a reply, and drop falling to 0 shows that it
        // happened; a second later the screen must still not show 0%, because the check's reply
        // alone does not count as a start.
        router.settings.drop = 1;
        router.settings.failMethod = "UPGRADEL";
        open(NewGradeActivity.class);
        assertTrue(phone.until(() -> router.settings.drop == 0, 5));
        phone.run(1);
        assertNotEquals("0%", text("grade_up_progress_tv"));
        assertEquals(-1, router.progress);
    }

    @Test
    public void failedRestartAfterUpgradeEndsItsDialog() throws Exception {
        NewGradeActivity screen = startUpgrade();
        assertTrue(phone.until(() -> text("grade_up_progress_tv").equals("0%"), 5));
        // With the router's progress set to 75, the next 4 s poll already reads 100%, which skips
        // the middle steps.
        router.progress = 75;
        skip(4);
        assertTrue(phone.until(() -> text("grade_up_progress_tv").equals("100%"), 5));
        assertEquals(screen.getString(R.string.restart_toast3), dialog());
        // The router is stopped before the 1.5 s wait ends, so the restart cannot connect; the
        // dialog must then close, with the network_fail toast.
        router.stop();
        phone.run(1.5);
        assertTrue(phone.until(() -> dialog() == null, 5));
        assertTrue(String.valueOf(Phone.toast()).endsWith(screen.getString(R.string.network_fail)));
    }

    @Test
    public void refusedRestartOrResetEndsItsDialog() throws Exception {
        RouterSettingActivity screen = settings();
        // The error reply to REBOOT ends the confirmation with toast_fail and leaves no dialog
        // open.
        router.settings.fail = "-1005";
        router.settings.failMethod = "REBOOT";
        phone.tap("set_restart_fl");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> String.valueOf(Phone.toast()).endsWith(screen.getString(R.string.toast_fail)), 5));
        assertNull(dialog());

        // The -2001 reply to RESTORE shows ap_updatas, and rebooted stays false.
        router.settings.fail = "-2001";
        router.settings.failMethod = "RESTORE";
        router.settings.failTimes = 1;
        phone.tap("set_reply_fl");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> String.valueOf(Phone.toast()).endsWith(screen.getString(R.string.ap_updatas)), 5));
        assertNull(dialog());
        assertFalse(router.rebooted);
    }

    /** Router info is asked again when the screen shows again after it was left before the reply. */
    @Test
    public void aboutAsksAgainWhenShownAgain() throws Exception {
        settings();
        // With drop at -1 on GET_DEVINFO, the first request stays unanswered while AgreenActivity
        // covers the About screen; drop at 0 then lets the request made when the screen shows
        // again be answered.
        router.settings.drop = -1;
        router.settings.failMethod = "GET_DEVINFO";
        phone.tap("set_about_fl");
        // Another screen covers it before any reply, then goes.
        open(AgreenActivity.class);
        router.settings.drop = 0;
        phone.back();
        assertTrue(phone.top() instanceof AboutRouterActivity);
        assertTrue(phone.until(() -> text("router_xh_tv").equals(router.settings.model), 5));
    }

    /** Two connections closed without a reply end the loading, and the router is not asked on. */
    @Test
    public void aboutStopsAfterASecondDrop() throws Exception {
        settings();
        // drop 100 is far more than the screen uses, so the count left afterwards tells how many
        // GET_DEVINFO connections were made.
        router.settings.drop = 100;
        router.settings.failMethod = "GET_DEVINFO";
        phone.tap("set_about_fl");
        AboutRouterActivity screen = (AboutRouterActivity) phone.top();
        assertTrue(phone.until(() -> String.valueOf(Phone.toast()).endsWith(screen.getString(R.string.network_fail)), 5));
        phone.run(1);
        // From 100 to 98 means exactly two connections were dropped, and no third was tried in the
        // second after the toast.
        assertEquals(98, router.settings.drop);
        assertNull(dialog());
    }
}
