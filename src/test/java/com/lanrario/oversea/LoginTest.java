/*
 * Tests of the login flow against the simulated router. A good login caches the token, the Wi-Fi
 * capability and both SSIDs in SPUtils and keeps the user record in LoginManager, and each forced
 * reply code maps to a toast or an alert dialog message. attempt drives the Login screen on top
 * with router.settings.fail set for one reply and returns what the user was told. When a dialog
 * appears, attempt taps its button so a fresh Login screen is on top for the next call. Other
 * tests cover a router that needs setup, no router or no Wi-Fi, leaving mid-login, the password
 * eye and the agreement page.
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.bean.UserBean;
import com.lanrario.oversea.constant.Constant;
import com.lanrario.oversea.details.AgreenActivity;
import com.lanrario.oversea.details.UserCenterActivity;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.oversea.setting.ActivitySettingGuid;
import com.lanrario.oversea.util.LoginManager;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in, show/hide the password, read the user agreement. */
public class LoginTest extends AppTest {
    @Test
    public void loginKeepsTheSessionAndOpensHome() throws Exception {
        MainActivity main = login();
        // A successful login leaves the renzheng string as the last toast; the cached values are
        // compared with the simulated router's own fields.
        assertEquals(main.getString(R.string.renzheng), Phone.toast());
        SPUtils sp = SPUtils.getInstance();
        assertEquals(router.token, sp.getString(Constant.token));
        assertEquals(3, sp.getInt("wifi_cap"));
        assertEquals(ssid("2.4G"), sp.getString(Constant.qkWifiName));
        assertEquals(ssid("5G"), sp.getString(Constant.SSID5G));
        assertEquals("1", sp.getString("is_login"));
        // The user record holds the password that was typed, which is the router's password,
        // together with the router's token and model.
        UserBean user = LoginManager.getInstance(main).getUserInfo();
        assertEquals(router.settings.password, user.getUserPwd());
        assertEquals(router.token, user.getToken());
        assertEquals(router.settings.model, user.getModel());
    }

    @Test
    public void everyLoginReplyIsToldToTheUser() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // A wrong password with no forced code gives the same message as code -2009, while -2001
        // to -2005 each have their own string.
        assertEquals(login.getString(R.string.renzheng_fail_new), attempt("wrongpass", null));
        assertEquals(login.getString(R.string.ap_updatas), attempt(router.settings.password, "-2001"));
        assertEquals(login.getString(R.string.no_token), attempt(router.settings.password, "-2002"));
        assertEquals(login.getString(R.string.dlg_session_unlogin), attempt(router.settings.password, "-2003"));
        assertEquals(login.getString(R.string.dlg_session_exit), attempt(router.settings.password, "-2004"));
        assertEquals(login.getString(R.string.dlg_session_con), attempt(router.settings.password, "-2005"));
        assertEquals(login.getString(R.string.renzheng_fail_new), attempt(router.settings.password, "-2009"));
        // With the router's token setting off, even the right password ends with the
        // dlg_session_token dialog.
        router.settings.token = false;
        assertEquals(login.getString(R.string.dlg_session_token), attempt(router.settings.password, null));
    }

    @Test
    public void loginGoesToSetupOrSaysWhyNot() throws Exception {
        // With qsFlag set to 1, the login leads to ActivitySettingGuid and no token goes into the
        // user record.
        router.qsFlag = "1";
        open(LoginActivity.class);
        phone.type("login_phone_et", router.settings.user);
        phone.type("login_pwd_et", router.settings.password);
        phone.tap("login_bt");
        assertTrue(phone.until(() -> phone.top() instanceof ActivitySettingGuid, 5));
        assertNull(LoginManager.getInstance(phone.top()).getUserInfo().getToken());
        LoginActivity login = open(LoginActivity.class);
        phone.wifi(true, "127.0.0.2");  // no router at the gateway
        // With Wi-Fi on but nothing answering at that gateway, the attempt ends with network_fail.
        assertEquals(login.getString(R.string.network_fail), attempt(router.settings.password, null));
        phone.wifi(false, "127.0.0.1");
        login = open(LoginActivity.class);
        ShadowToast.reset();
        // With Wi-Fi off, the toast is read right after the tap with no wait, so the refusal comes
        // before any request.
        phone.tap("login_bt");
        assertEquals(login.getString(R.string.network_fail), Phone.toast());
    }

    /** Leaving the app while the login is on its way, and coming back, sends it again. */
    @Test
    public void comingBackDuringTheLoginGoesOn() throws Exception {
        open(LoginActivity.class);
        phone.type("login_phone_et", router.settings.user);
        phone.type("login_pwd_et", router.settings.password);
        phone.find("login_bt").performClick();  // and leaves at once
        // A bare Activity pushed on top and then popped with back pauses and resumes the Login
        // screen while its request is pending; the login must still end on MainActivity.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        phone.back();
        assertTrue(phone.until(() -> phone.top() instanceof MainActivity, 5));
    }

    @Test
    public void theEyeShowsAndHidesThePassword() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        phone.type("login_pwd_et", "admin1234");
        assertEyeToggles(login.findViewById(R.id.login_pwd_et), "login_eye_iv");
        // login() gives UserCenterActivity a session before it is opened; its password field must
        // already hold admin1234.
        login();
        UserCenterActivity user = open(UserCenterActivity.class);
        assertEyeToggles(user.findViewById(R.id.user_pwd_et), "user_pwd_iv");
    }

    @Test
    public void theAgreementLinkOpensTheAgreement() throws Exception {
        open(LoginActivity.class);
        phone.tap("tv_yhxy");
        AgreenActivity page = (AgreenActivity) phone.top();
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals("file:///android_asset/xieyi.html", url);
        // Opening the asset directly fails the test if xieyi.html is not among the app's assets.
        page.getAssets().open("xieyi.html").close();
        phone.tap("base_bar_back");
        assertTrue(phone.top() instanceof LoginActivity);
    }

    private void assertEyeToggles(EditText pwd, String eye) throws Exception {
        // The field must be masked, then shown plainly after one tap with its text unchanged, then
        // masked again after a second tap; callers must first put admin1234 in it.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.tap(eye);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("admin1234", pwd.getText().toString());
        phone.tap(eye);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Logs in on the Login screen on top while the router forces the FailReason fail; what the user
     * is told: the toast, or the dialog's message (its button then opens a new Login screen).
     */
    private String attempt(String password, String fail) throws Exception {
        // failTimes 1 confines the forced code to a single reply, and a null fail forces nothing,
        // so the outcome then rests on the password alone.
        router.settings.fail = fail;
        router.settings.failTimes = 1;
        ShadowToast.reset();
        phone.type("login_phone_et", router.settings.user);
        phone.type("login_pwd_et", password);
        phone.tap("login_bt");
        // The wait allows up to 8 seconds for either outcome; when no dialog is showing, the toast
        // is the answer.
        assertTrue(phone.until(() -> Phone.toast() != null || alertDialog() != null, 8));
        if (alertDialog() == null) {
            return Phone.toast();
        }
        String message = shadowOf(alertDialog()).getMessage().toString();
        LoginActivity before = (LoginActivity) phone.top();
        // button1 is the dialog's positive button. It must open a Login screen other than before,
        // which the next attempt call then types into.
        phone.tap("button1");
        assertTrue(phone.until(() -> phone.top() instanceof LoginActivity && phone.top() != before, 5));
        return message;
    }

    private String ssid(String band) {
        // Reads the SSID that the router's Wi-Fi JSON holds for the given band key.
        return router.wifi.getAsJsonObject(band).get("SSID").getAsString();
    }
}
