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
     * Started by showLoading and cancelled by hindLoading; if the loading dialog is still up after
     * ten seconds, onFinish hides it and shows the timeout dialog.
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
        // A dialog still up from an earlier call is dismissed and its timer stopped first.
        hindLoading();
        // Kept in a static field so the timer can build the timeout dialog later.
        DialogUtil.activity = activity;
        // Every call replaces the shared dialog, and hindLoading only dismisses the newest one.
        loadingDailog = new LoadingDailog(activity);
        loadingDailog.setCancelable(true);
        loadingDailog.show();
        timer.start();

    }

    public static void hindLoading() {
        timer.cancel();
        if (loadingDailog != null) {
            loadingDailog.dismiss();
        }
    }


}
