package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.lanrario.oversea.login.LoginActivity;
import com.lanrario.standin.Phone;

import org.junit.Test;

/** A lost session on any screen (here the home screen) leads back to the Login screen. */
public class SessionTest extends AppTest {
    @Test
    public void aLoginFromElsewhereEndsTheSession() throws Exception {
        MainActivity main = login();
        loginElsewhere();
        assertLeadsToLogin(main, R.string.dlg_session_exit);
    }

    @Test
    public void eachSessionErrorHasItsWay() throws Exception {
        MainActivity main = login();
        router.reply("{\"RPCMethod\":\"REBOOT\",\"Token\":\"" + router.token + "\"}");
        assertLeadsToLogin(main, R.string.dlg_session_unlogin);

        router.settings.fail = "-2005";
        router.settings.failMethod = "GET_WANINFO";
        main = login();
        assertLeadsToLogin(main, R.string.dlg_session_con);

        router.settings.fail = "-2001";
        router.settings.failTimes = 1;
        MainActivity home = login();
        assertTrue(phone.until(() -> home.getString(R.string.renzheng_updata_ap).equals(Phone.toast()), 5));
        router.reply("{\"RPCMethod\":\"LOGOUT\",\"Token\":\"" + router.token + "\"}");
        assertTrue(phone.until(() -> home.getString(R.string.renzheng_updata).equals(Phone.toast()), 5));
    }

    /** Another phone logs in to the router, which replaces this one's token. */
    private void loginElsewhere() {
        router.reply("{\"RPCMethod\":\"AuthenL\",\"UserName\":\"" + router.settings.user
                + "\",\"UserPwd\":\"" + router.settings.password + "\"}");
    }

    /** The home screen's next poll shows the session dialog; its button opens only Login. */
    private void assertLeadsToLogin(MainActivity main, int message) throws Exception {
        assertTrue(phone.until(() -> alertDialog() != null, 15));
        assertEquals(main.getString(message), shadowOf(alertDialog()).getMessage().toString());
        phone.tap("button1");
        assertTrue(phone.until(() -> phone.top() instanceof LoginActivity, 5));
        assertTrue(main.isDestroyed());
    }
}
