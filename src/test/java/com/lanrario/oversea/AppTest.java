package com.lanrario.oversea;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.standin.Phone;
import com.lanrario.standin.RouterStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: the router stand-in on 127.0.0.1:24680 and the stand-in phone on its
 * Wi-Fi, both at their defaults before each test, with the app's stored settings cleared.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static RouterStandIn router;
    protected Phone phone;

    @BeforeClass
    public static void startRouter() throws Exception {
        router = new RouterStandIn(24680);
        router.start();
    }

    @AfterClass
    public static void stopRouter() throws Exception {
        router.stop();
    }

    @Before
    public void setUpPhone() throws Exception {
        router.reset();
        SPUtils.getInstance().clear();
        phone = new Phone().wifi(true, "127.0.0.1").grantAll();
    }

    /** Closes the test's screens, so none stays registered on the shared socket manager. */
    @After
    public void closeApp() throws Exception {
        while (phone.top() != null) {
            phone.top().finish();
            phone.idle();
        }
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
