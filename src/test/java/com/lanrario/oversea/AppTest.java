package com.lanrario.oversea;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.standin.Phone;
import com.lanrario.standin.RouterStandIn;
import com.xuhao.didi.socket.client.sdk.OkSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Base of the app's tests: a router stand-in at its defaults on 127.0.0.1:24680 and the stand-in
 * phone on its Wi-Fi, new for each test, with the app's stored settings cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected RouterStandIn router;
    protected Phone phone;

    @Before
    public void setUpPhone() throws Exception {
        router = new RouterStandIn(24680);
        router.start();
        // utilcode keeps the Application it first saw; this test's app gets its activity list
        Utils.init(RuntimeEnvironment.getApplication());
        // Each test is a new start of the app, without the last one's socket managers, on which a
        // screen's delayed connect may have registered after the screen closed.
        Field managers = OkSocket.class.getDeclaredField("MANAGERS");
        managers.setAccessible(true);
        ((Map<?, ?>) managers.get(null)).clear();
        SPUtils.getInstance().clear();
        phone = new Phone().wifi(true, "127.0.0.1").grantAll();
    }

    /** Closes the app, so that no screen of this test still listens on the shared socket. */
    @After
    public void closeApp() throws Exception {
        phone.closeAll();
        router.stop();
    }

    /** The text of a view, found as Phone.find finds it. */
    protected String text(String id) {
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** The showing AlertDialog (the session dialogs), or null. */
    protected static AlertDialog alertDialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Opens a screen of the app as a started activity. */
    protected <T> T open(Class<T> screen) throws Exception {
        return screen.cast(phone.open(new Intent(RuntimeEnvironment.getApplication(), screen)));
    }

    /** Logs in through LoginActivity with the router's account; the home screen is then on top. */
    protected MainActivity login() throws Exception {
        SPUtils.getInstance().put("agree_sea", true);
        open(LoginActivity.class);
        phone.type("login_phone_et", router.settings.user);
        phone.type("login_pwd_et", router.settings.password);
        phone.tap("login_bt");
        assertTrue(phone.until(() -> phone.top() instanceof MainActivity, 5));
        return (MainActivity) phone.top();
    }
}
