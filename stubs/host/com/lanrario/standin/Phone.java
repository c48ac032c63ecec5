/*
 * A stand-in for the phone that hosts the app under Robolectric: its Wi-Fi (connected or not, with
 * the gateway at the router stand-in's address), its clock, screen and touch, and the activity
 * stack that Android keeps (a started activity opens with its extras, a finished one closes and the
 * one below shows again, a result goes back to its caller). The launcher and the tests use it.
 */
package com.lanrario.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

public class Phone {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    private final Map<Activity, int[]> requests = new HashMap<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private Toast toastSeen, toastShown;
    private long toastSince;  // the app's clock when toastShown came up
    private Intent outside, outsideSeen;
    private int shots;

    /** Connects or disconnects the phone's Wi-Fi; the gateway is where the app finds the router. */
    public Phone wifi(boolean connected, String gateway) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        if (cm.getActiveNetwork() != null) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            if (connected) {
                shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            }
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        }
        WifiManager wm = app.getSystemService(WifiManager.class);
        wm.setWifiEnabled(connected);
        DhcpInfo dhcp = new DhcpInfo();
        String[] p = gateway.split("\\.");
        for (int i = 3; i >= 0; i--) {
            dhcp.gateway = (dhcp.gateway << 8) | Integer.parseInt(p[i]);
        }
        shadowOf(wm).setDhcpInfo(dhcp);
        return this;
    }

    /** Allows every permission the manifest asks for, as a user who allows them. */
    public Phone grantAll() throws Exception {
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        return this;
    }

    /** Opens the manifest's launcher activity. */
    public Activity launch() throws Exception {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens an activity on top of the stack, as Android does for a started one. */
    public Activity open(Intent intent) throws Exception {
        Activity below = top();
        if (below != null) {
            controller(below).pause();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        if (below != null) {
            controller(below).stop();
            stopped.add(below);
        }
        idle();
        return c.get();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the app's clock and looper the given seconds, in steps of 20 ms that each let at least
     * as much real time pass (for the sockets), however slow the host is.
     */
    public void run(double seconds) throws Exception {
        for (long ms = 0; ms < seconds * 1000; ms += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            follow();
        }
    }

    /** Runs the app as run() does until done holds, or at most maxSeconds of its clock. */
    public boolean until(BooleanSupplier done, double maxSeconds) throws Exception {
        for (long ms = 0; !done.getAsBoolean() && ms < maxSeconds * 1000; ms += 20) {
            run(0.02);
        }
        return done.getAsBoolean();
    }

    /** Closes every screen from the top down, as when the app's task is removed. */
    public void closeAll() throws Exception {
        for (Activity a = top(); a != null; a = top()) {
            a.finish();
            idle();
        }
    }

    /** Runs what is due now, then opens started activities and closes finished ones. */
    public void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    private void follow() throws Exception {
        if (ShadowToast.getLatestToast() != toastShown) {
            toastShown = ShadowToast.getLatestToast();
            toastSince = SystemClock.uptimeMillis();
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            Activity caller = top();
            ShadowActivity.IntentForResult next = caller == null
                    ? null : shadowOf(caller).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                Activity opened = open(next.intent);
                requests.put(opened, new int[]{next.requestCode});
                callers.put(opened, caller);
                changed = true;
            } else if (next != null) {
                outside = next.intent;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    close(c);
                    changed = true;
                }
            }
        }
    }

    private void close(ActivityController<? extends Activity> c) {
        Activity gone = c.get();
        boolean wasTop = gone == top();
        stack.remove(c);
        if (!gone.isDestroyed()) {
            if (!stopped.contains(gone)) {
                c.pause();
            }
            Activity caller = callers.remove(gone);
            int[] request = requests.remove(gone);
            if (caller != null && request[0] >= 0 && stack.contains(controller(caller))) {
                shadowOf(caller).callOnActivityResult(request[0], shadowOf(gone).getResultCode(),
                        shadowOf(gone).getResultIntent());
            }
            Activity below = top();
            if (wasTop && below != null && stopped.remove(below)) {
                controller(below).restart().resume();
            }
            if (!stopped.remove(gone)) {
                c.stop();
            }
            c.destroy();
        }
    }

    private ActivityController<? extends Activity> controller(Activity a) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == a) {
                return c;
            }
        }
        return null;
    }

    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !belowTop(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether a dialog belongs to an activity below the top one, which hides it, as on a phone. */
    private boolean belowTop(Dialog d) {
        Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && c != top();
    }

    private PopupMenu popup() {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        return menu != null && shadowOf(menu).isShowing() ? menu : null;
    }

    /** A view id by its name: the app's, else the system's (as an AlertDialog's button1). */
    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    /** A view by its id name, looked up in a showing dialog first, then in the screen. */
    public View find(String name) {
        int id = id(name);
        Dialog d = dialog();
        View v = d == null || id == 0 ? null : d.findViewById(id);
        if (v == null && id != 0 && top() != null) {
            v = top().findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view " + name);
        }
        return v;
    }

    /** A view by its id name, as find() gives it, if it shows (it and its parents visible), as a finger reaches it. */
    private View shown(String name) {
        View v = find(name);
        if (!v.isShown()) {
            throw new IllegalArgumentException("no view " + name);
        }
        return v;
    }

    public void tap(String name) throws Exception {
        PopupMenu menu = popup();
        int id = id(name);
        if (menu != null && menu.getMenu().findItem(id) != null) {
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(id));
            menu.dismiss();
        } else {
            shown(name).performClick();
        }
        idle();
    }

    public void type(String name, String text) throws Exception {
        ((EditText) shown(name)).setText(text);
        idle();
    }

    /** Taps row n of a list. */
    public void item(String name, int n) throws Exception {
        RecyclerView list = (RecyclerView) shown(name);
        list.scrollToPosition(n);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(n);
        if (row == null) {
            throw new IllegalArgumentException("no row " + n + " in " + name);
        }
        row.itemView.performClick();
        idle();
    }

    public void back() throws Exception {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        idle();
    }

    /** The newest intent the app started that no activity of its own takes (e.g. the installer's), or null. */
    public Intent outside() {
        return outside;
    }

    /** The newest toast's text, or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        texts(t.getView(), sb, "");
        return sb.length() > 0 ? sb.toString().trim() : ShadowToast.getTextOfLatestToast();
    }

    /** The texts a user sees: the screen's, a showing dialog's or menu's, and a new toast. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        if (a == null) {
            return "(the app is closed)\n";
        }
        sb.append("== ").append(a.getClass().getSimpleName()).append('\n');
        texts(a.getWindow().getDecorView(), sb, "  ");
        Dialog d = dialog();
        if (d != null) {
            sb.append("-- dialog\n");
            texts(d.getWindow().getDecorView(), sb, "  ");
        }
        PopupMenu menu = popup();
        if (menu != null) {
            sb.append("-- menu\n");
            for (int i = 0; i < menu.getMenu().size(); i++) {
                sb.append("  ").append(app.getResources().getResourceEntryName(menu.getMenu().getItem(i).getItemId()))
                        .append(": ").append(menu.getMenu().getItem(i).getTitle()).append('\n');
            }
        }
        if (outside != null && outside != outsideSeen) {
            outsideSeen = outside;
            sb.append("-- started outside the app: ").append(outside.getAction()).append(' ')
                    .append(outside.getDataString()).append(' ').append(outside.getType()).append('\n');
        }
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t != toastSeen) {
            toastSeen = t;
            sb.append("-- toast: ").append(toast()).append('\n');
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb, String indent) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getTransformationMethod() == null
                    ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            if (text.length() > 0 || v.getId() != View.NO_ID) {
                sb.append(indent);
                // ids on screen; a toast's text (no indent) goes without them
                if (!indent.isEmpty() && v.getId() != View.NO_ID && v.getId() > 0x01000000) {
                    sb.append(v.getResources().getResourceEntryName(v.getId())).append(": ");
                }
                sb.append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof WebView) {
            sb.append(indent).append("web page: ").append(((WebView) v).getUrl()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb, indent);
            }
        }
    }

    /** Draws the screen, with a showing dialog and the newest toast over it, to a PNG file. */
    public File screen(File dir) throws Exception {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            canvas.drawColor(0x80000000);
            overlay(canvas, d.getWindow().getDecorView(), false);
        }
        // a toast stays up 2 s (long: 3.5 s)
        Toast t = ShadowToast.getLatestToast();
        long up = SystemClock.uptimeMillis() - toastSince;
        if (t != null && t.getView() != null && up < (t.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000)) {
            overlay(canvas, t.getView(), true);
        }
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, top().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void overlay(Canvas canvas, View v, boolean layout) {
        if (layout || v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth() * 9 / 10, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        canvas.save();
        canvas.translate((canvas.getWidth() - v.getWidth()) / 2f, (canvas.getHeight() - v.getHeight()) / 2f);
        v.draw(canvas);
        canvas.restore();
    }
}
