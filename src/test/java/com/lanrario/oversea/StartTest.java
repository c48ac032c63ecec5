/*
 * Launches the app from StartActivity and checks which screen it ends on, with the stored
 * preferences and router replies arranged before each launch. The agreement flag agree_sea and the
 * is_login value live in SPUtils, and the stored user is saved through LoginManager; launchAs()
 * puts these in place, launches and waits until StartActivity hands over to another screen. The
 * router's qsFlag, a wrong password, Wi-Fi turned off or a dropped AuthenL connection decide
 * whether the auto-login leads to MainActivity, the setup guide or LoginActivity, each with its
 * toast.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.setting.ActivitySettingGuid;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher activity, its agreement, and the auto-login of a stored user. */
public class StartTest extends AppTest {

    @Test
    public void firstLaunchShowsTheAgreement() throws Exception {
        // With agree_sea not yet stored, the agreement dialog shows over the start image.
        StartActivity start = (StartActivity) phone.launch();
        assertTrue(start.findViewById(R.id.alpha_iv).isShown());
        assertTrue(phone.find("dlg_agree").isShown());
        phone.tap("dlg_agree");
        assertTrue(SPUtils.getInstance().getBoolean("agree_sea"));
        assertTrue(phone.until(() -> phone.top() instanceof LoginActivity, 5));
    }

    @Test
    public void declineClosesTheApp() throws Exception {
        phone.launch();
        phone.tap("dlg_decline");
        // Declining finishes the app with no screen left and leaves agree_sea false.
        assertNull(phone.top());
        assertTrue(!SPUtils.getInstance().getBoolean("agree_sea"));
    }

    @Test
    public void aStoredUserIsLoggedInAtLaunch() throws Exception {
        // With is_login at "1" and the right password, the auto-login reaches MainActivity and
        // stores the router's current token under Constant.token.
        SPUtils.getInstance().put("is_login", "1");
        assertTrue(launchAs(router.settings.password) instanceof MainActivity);
        assertEquals(router.token, SPUtils.getInstance().getString(Constant.token));
    }

    @Test
    public void autoLoginGoesWhereTheReplyAndStateSay() throws Exception {
        router.qsFlag = "1";
        // qsFlag "1" sends the login to the setup guide even though is_login is not "1" here.
        assertTrue(launchAs(router.settings.password) instanceof ActivitySettingGuid);
        router.qsFlag = "0";
        assertTrue(launchAs(router.settings.password) instanceof LoginActivity); // is_login not "1"
        Activity start = launchAs("wrongpass");
        assertTrue(start instanceof LoginActivity);
        assertEquals(start.getString(R.string.renzheng_fail_new), Phone.toast());
        // With Wi-Fi off, the auto-login ends on LoginActivity with the network_fail toast.
        phone.wifi(false, "127.0.0.1");
        assertTrue(launchAs(router.settings.password) instanceof LoginActivity);
        assertEquals(start.getString(R.string.network_fail), Phone.toast());
    }

    /** Leaving the app while the stored user's login is on its way, and coming back, goes on. */
    @Test
    public void comingBackDuringTheAutoLoginGoesOn() throws Exception {
        SPUtils.getInstance().put("agree_sea", true);
        SPUtils.getInstance().put("is_login", "1");
        UserBean user = new UserBean();
        user.setUserName(router.settings.user);
        user.setUserPwd(router.settings.password);
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        StartActivity start = (StartActivity) phone.launch();
        // Waiting for start.ID puts the login on its way before a plain Activity covers
        // StartActivity and back brings it to the front again.
        assertTrue(phone.until(() -> start.ID != null, 3));
        phone.open(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        phone.back();
        assertTrue(phone.until(() -> phone.top() instanceof MainActivity, 5));
    }

    /** A router that closes the connection before the login's reply sends the user to log in. */
    @Test
    public void aDropBeforeTheLoginReplyGoesToLogin() throws Exception {
        router.settings.failMethod = "AuthenL";
        router.settings.drop = 1;
        Activity start = launchAs(router.settings.password);
        assertTrue(start instanceof LoginActivity);
        assertEquals(start.getString(R.string.renzheng_fail_new), Phone.toast());
    }

    /** Launches the app after the agreement with the stored admin user; the screen it goes on to. */
    private Activity launchAs(String password) throws Exception {
        SPUtils.getInstance().put("agree_sea", true);
        UserBean user = new UserBean();
        user.setUserName(router.settings.user);
        user.setUserPwd(password);
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
        phone.launch();
        // launch() returns before the login's reply, so the helper waits for StartActivity to
        // leave the top and returns whatever screen replaced it.
        assertTrue(phone.until(() -> !(phone.top() instanceof StartActivity), 5));
        return phone.top();
    }
}
