/*
 * Opens the user center from the home screen and drives its account view, log-out, app update
 * check and agreement link. A local update server on port 24681 is started before each test and
 * stopped after it, and tests that stop it themselves set the field to null so the @After step
 * skips it. The version check asks that server; a newer versionCode with a download URL leads
 * through a confirmation dialog, a progress dialog and storage permissions to an install intent,
 * which phone.outside() captures. Toasts are matched by their ending against strings of the screen
 * on top.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.details.AgreenActivity;
import com.lanrario.oversea.details.UserCenterActivity;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.util.DialogUtil;
import com.lanrario.standin.Phone;
import com.lanrario.standin.UpdateStandIn;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Account, log out, app update against the update stand-in, and the user agreement from the user center. */
public class UserCenterTest extends AppTest {
    /**
     * Stopped and set to null by tests that need a different server on the port, or none at all.
     */
    private UpdateStandIn update;

    @Before
    public void startUpdate() throws Exception {
        update = new UpdateStandIn(24681);
        update.start();
    }

    @After
    public void stopUpdate() {
        if (update != null) {
            update.stop();
        }
    }

    private UserCenterActivity userCenter() throws Exception {
        login();
        phone.tap("main_user");
        return (UserCenterActivity) phone.top();
    }

    private boolean toast(int id) {
        // Matching with endsWith lets a toast with extra text in front still match; the string is
        // taken from whichever activity is on top at the time of the call.
        return Phone.toast() != null && Phone.toast().endsWith(phone.top().getString(id));
    }

    @Test
    public void accountShowsUserPasswordAndVersion() throws Exception {
        UserCenterActivity a = userCenter();
        assertEquals(router.settings.user, text("user_name_tv"));
        TextView pwd = (TextView) phone.find("user_pwd_et");
        assertEquals(router.settings.password, pwd.getText().toString());
        // The eye icon toggles the password field between masked and plain text, so two taps bring
        // it back to masked.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.tap("user_pwd_iv");
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.tap("user_pwd_iv");
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        String name = a.getPackageManager().getPackageInfo(a.getPackageName(), 0).versionName;
        // The version line is "v" followed by the package's versionName, so a versionName of 2.3
        // would show as v2.3.
        assertEquals("v" + name, text("app_version"));
        phone.tap("agree_fl");
        assertTrue(phone.top() instanceof AgreenActivity);
        // The agreement screen loads the bundled xieyi.html asset in its WebView.
        assertEquals("file:///android_asset/xieyi.html", ((WebView) phone.find("web")).getUrl());
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() throws Exception {
        userCenter();
        String token = router.token;
        phone.tap("user_exit");
        // Cancelling leaves both the screen and the router's token as they were.
        phone.tap("dlg_cancel");
        phone.run(1);
        assertTrue(phone.top() instanceof UserCenterActivity);
        assertEquals(token, router.token);
        phone.tap("user_exit");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> phone.top() instanceof LoginActivity, 5));
        // After the confirmed log-out, is_login is "0" and the router answers the old token with
        // -2002.
        assertEquals("0", SPUtils.getInstance().getString("is_login"));
        assertTrue(router.reply("{\"RPCMethod\":\"GET_WANINFO\",\"Token\":\"" + token + "\"}").contains("-2002"));
    }

    @Test
    public void logOutErrorPaths() throws Exception {
        login();
        // Wi-Fi is turned off before the user center opens, so the log-out fails with network_fail
        // and the screen stays.
        phone.wifi(false, "127.0.0.1");
        open(UserCenterActivity.class);
        phone.tap("user_exit");
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> toast(R.string.network_fail), 5));
        assertTrue(phone.top() instanceof UserCenterActivity);

        phone.wifi(true, "127.0.0.1");
        phone.back();
        phone.tap("main_user");
        // A -2002 reply to LOGOUT does not end the log-out: a second dialog asks again with
        // dlg_exit_msg, and confirming it still opens Login.
        router.settings.fail = "-2002";
        router.settings.failMethod = "LOGOUT";
        phone.tap("user_exit");
        phone.tap("dlg_sure");
        String ask = phone.top().getString(R.string.dlg_exit_msg);
        assertTrue(phone.until(() -> text("dlg_msg").equals(ask), 5));
        assertTrue(phone.top() instanceof UserCenterActivity);
        phone.tap("dlg_sure");
        assertTrue(phone.until(() -> phone.top() instanceof LoginActivity, 5));
    }

    @Test
    public void newerVersionDownloadsAndStartsTheInstaller() throws Exception {
        UserCenterActivity a = userCenter();
        phone.tap("version_check_fl");
        assertTrue(phone.until(() -> text("dlg_msg").equals(a.getString(R.string.dlg_upgrade_msg)), 5));
        phone.tap("dlg_sure");
        String progress = a.getString(R.string.progress);
        // The pattern accepts only 1 to 99 percent, as in "<progress> 42%", so it catches the
        // download part-way; 0% and 100% do not match.
        assertTrue(phone.until(() -> text("tipTextView").matches(progress + " [1-9][0-9]?%"), 5));
        assertTrue(phone.until(() -> phone.outside() != null, 10));
        Intent install = phone.outside();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file behind the installer's URI must hold exactly the bytes the server serves as
        // update.apk.
        assertArrayEquals(update.apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void versionCheckBranches() throws Exception {
        UserCenterActivity a = userCenter();
        // Reporting the app's own version code means nothing newer, which shows version_result.
        update.versionCode = AppUtils.getAppVersionCode();
        phone.tap("version_check_fl");
        assertTrue(phone.until(() -> toast(R.string.version_result), 5));

        update.versionCode++;
        // One code higher but with an empty URL still asks, yet after confirming nothing
        // downloads: version_result shows again and no installer intent is sent.
        update.url = "";
        phone.tap("version_check_fl");
        assertTrue(phone.until(() -> text("dlg_msg").equals(a.getString(R.string.dlg_upgrade_msg)), 5));
        phone.tap("dlg_sure");
        phone.run(1);
        assertTrue(toast(R.string.version_result));
        assertNull(phone.outside());

        // With no server listening, the check ends with no_network.
        update.stop();
        update = null;
        phone.tap("version_check_fl");
        assertTrue(phone.until(() -> toast(R.string.no_network), 5));
    }

    /** A server that answers the check with an error ends the loading with the no_network toast. */
    @Test
    public void versionServerErrorEndsTheLoading() throws Exception {
        userCenter();
        update.stop();
        update = null;
        // A plain JDK HttpServer takes the same loopback port, which is why the update server is
        // stopped first.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 24681), 0);
        server.createContext("/version", x -> {
            x.getRequestBody().readAllBytes();
            // The request body is read, then status 500 is sent with length -1, which means no
            // response body.
            x.sendResponseHeaders(500, -1);
            x.close();
        });
        server.start();
        try {
            phone.tap("version_check_fl");
            assertTrue(phone.until(() -> toast(R.string.no_network), 5));
            // The static loading dialog must be closed after the error, not left showing.
            assertFalse(DialogUtil.loadingDailog.isShowing());
        } finally {
            // Stopping in finally frees the port for later tests even when an assertion fails.
            server.stop(0);
        }
    }

    /** Denied storage access ends the update with the progress_fail toast, without asking again. */
    @Test
    public void deniedStorageEndsTheUpdate() throws Exception {
        UserCenterActivity a = userCenter();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        phone.tap("version_check_fl");
        assertTrue(phone.until(() -> text("dlg_msg").equals(a.getString(R.string.dlg_upgrade_msg)), 5));
        phone.tap("dlg_sure");
        // Robolectric records the permission request without answering it, so the test takes the
        // last request and delivers the denial itself, with its code, its permissions and one
        // DENIED for each of the two.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The system's answer when the user denies.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        phone.idle();
        // The same request object still being the last one proves the activity did not ask again.
        assertSame(asked, shadowOf(a).getLastRequestedPermission());
        assertTrue(toast(R.string.progress_fail));
    }
}
