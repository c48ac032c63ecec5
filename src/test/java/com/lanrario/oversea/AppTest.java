package com.lanrario.oversea;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.standin.Phone;
import com.lanrario.standin.RouterStandIn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
