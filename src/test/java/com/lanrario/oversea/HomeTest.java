/*
 * Robolectric tests of the home screen after a login to the simulated router. They wait through
 * phone.until for the status text to fill in, then check the down and up rate fields and their
 * units, the logo, and a band value cached in SPUtils, and they tap each tile to see which screen
 * comes to the top. A link-down case and a pure formatting case for MyTimeUtil.getDayTime complete
 * the set. Every test but the formatting one starts from AppTest's login().
 */
package com.lanrario.oversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanrario.oversea.details.AboutRouterActivity;
import com.lanrario.oversea.details.ConnectedDetailsActivity;
import com.lanrario.oversea.details.GSMActivity;
import com.lanrario.oversea.details.IndicatorLightActivity;
import com.lanrario.oversea.details.InsertDeviceActivity;
import com.lanrario.oversea.details.RouterSettingActivity;
import com.lanrario.oversea.details.UserCenterActivity;
import com.lanrario.oversea.details.VisitorWiFiActivity;
import com.lanrario.oversea.details.WiFiSelectActivity;
import com.lanrario.oversea.util.MyTimeUtil;
import com.lanrario.standin.Phone;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The home screen's status and its tiles. */
public class HomeTest extends AppTest {
    @Test
    public void homeShowsTheLinkSpeedsAndModel() throws Exception {
        MainActivity main = login();
        TextView link = main.findViewById(R.id.main_connect_tv);
        assertTrue(phone.until(() -> link.length() > 0, 5));
        assertTrue(link.getText().toString().startsWith(main.getString(R.string.home_lj) + " ("));
        // The router sends 12000-14100 Kbps down and 800-980 up.
        assertTrue(text(main, R.id.main_down_role_tv).matches("1[234]\\.\\d"));
        assertEquals("Mbps", text(main, R.id.down_dw_tv));
        // The up rate stays below 1000, so it stays in Kbps as a whole number ending in 0 or 5,
        // for example 855 or 960.
        assertTrue(text(main, R.id.main_up_role_tv).matches("[89]\\d0|[89]\\d5"));
        assertEquals("Kbps", text(main, R.id.up_dw_tv));
        assertTrue(phone.until(() -> ((ImageView) main.findViewById(R.id.home_logo_iv)).getDrawable() != null, 5));
        assertTrue(phone.until(() -> SPUtils.getInstance().getInt("AP_GSM_Sea") == 2, 3));  // dual-band off
    }

    @Test
    public void aLinkDownShowsNotConnected() throws Exception {
        // With the WAN down, the status shows the not-connected string and the down rate falls
        // back to 0 with Kbps as its unit.
        router.settings.wanUp = false;
        MainActivity main = login();
        TextView link = main.findViewById(R.id.main_connect_tv);
        assertTrue(phone.until(() -> link.length() > 0, 5));
        assertEquals(main.getString(R.string.home_un_connnect), text(main, R.id.main_connect_tv));
        assertEquals("0 Kbps", text(main, R.id.main_down_role_tv) + " " + text(main, R.id.down_dw_tv));
    }

    @Test
    public void uptimeIsYearsMonthsDaysHoursMinutes() {
        // An input of 59 seconds gives null. 3000000 s is 34 days (2937600 s) plus 62400 s, which
        // is 17 h 20 min, and it is shown as 1 month and 4 days, so a month counts as 30 days
        // here.
        assertNull(MyTimeUtil.getDayTime(59));
        assertEquals("1月,4天,17时,20分", MyTimeUtil.getDayTime(3000000));
        // The language key set to en switches the unit labels. 7500 s is 2 h (7200 s) plus 300 s
        // (5 min), and the zero year, month and day fields are left out.
        SPUtils.getInstance().put("language", "en");
        assertEquals("1Mon,4d,17hr,20min", MyTimeUtil.getDayTime(3000000));
        assertEquals("2hr,5min", MyTimeUtil.getDayTime(7500));
        // two years and 45-47 days (by leap year): the months are what the years leave
        assertTrue(MyTimeUtil.getDayTime((2L * 366 + 45) * 86400).startsWith("2y,1Mon,1"));
    }

    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity main = login();
        // Each row pairs a view id name with the activity class that tapping it must bring to the
        // top.
        Object[][] tiles = {{"main_me_wf_fl", WiFiSelectActivity.class}, {"main_device_fl", InsertDeviceActivity.class},
                {"main_visitor_fl", VisitorWiFiActivity.class}, {"main_double_fl", GSMActivity.class},
                {"main_light_fl", IndicatorLightActivity.class}, {"main_mesh", MeshActivity.class},
                {"main_set_fl", RouterSettingActivity.class}, {"main_connect_ll", ConnectedDetailsActivity.class},
                {"main_user", UserCenterActivity.class}, {"home_logo_iv", AboutRouterActivity.class}};
        for (Object[] tile : tiles) {
            phone.tap((String) tile[0]);
            assertSame(tile[0].toString(), tile[1], phone.top().getClass());
            // Finishing the opened screen and idling returns to main, so every tile in the loop is
            // tapped from the home screen.
            phone.top().finish();
            phone.idle();
            assertSame(main, phone.top());
        }
        // The more tile opens no screen and only shows a toast, so old toasts are cleared first to
        // read the new one.
        ShadowToast.reset();
        phone.tap("main_more_tv");
        assertEquals(main.getString(R.string.home_more_tip), Phone.toast());
        assertSame(main, phone.top());
    }

    /**
     * Reads the current text of a TextView in main; it fails with a cast error if the id is not a
     * TextView.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
