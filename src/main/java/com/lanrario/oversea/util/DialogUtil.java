package com.lanrario.oversea.util;

import android.content.Context;
import android.os.CountDownTimer;

import com.lxj.xpopup.core.BasePopupView;
import com.lanrario.dialog.DialogTimeOut;
import com.lanrario.dialog.LoadingDailog;

public class DialogUtil {

    public static LoadingDailog loadingDailog;
    private static Context activity;
    public static BasePopupView basePopupView;

    /**
     * Fires ten seconds after start, but only onFinish does anything; it hides the loading dialog
     * and shows the timeout dialog.
     */
    private static final CountDownTimer timer = new CountDownTimer(10000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            hindLoading();

            // Uses the context stored by the most recent showLoading call.
            new DialogTimeOut(activity).show();
        }
    };

    public static void showLoading(Context activity, String msg) {
        // Kept in a static field so the timer can build the timeout dialog later.
        DialogUtil.activity = activity;
        // Every call replaces the shared dialog, and hindLoading only dismisses the newest one.
        loadingDailog = new LoadingDailog(activity);
        loadingDailog.setCancelable(true);
        loadingDailog.show();

    }

    public static void hindLoading() {
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }


}
