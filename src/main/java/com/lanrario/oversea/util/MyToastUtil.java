/*
 * Shows centred custom toasts built from the application context, either plain text or a success
 * or failure icon with a message. The static fields hold at most one toast: every show method
 * first cancels and clears the current one, so a new call replaces a toast still on screen rather
 * than queuing behind it. Icons are loaded into the view with Glide.
 */
package com.lanrario.oversea.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanrario.oversea.R;
import com.lanrario.oversea.base.MyBaseApplication;

public class MyToastUtil {

    private static Toast toast;
    private static TextView toast_text;
    private static ImageView toast_iv;

    /**
     * 短Toast
     *
     */
    public static void showShort(String text) {

        cancel();

        // Always true right after cancel(), so each call builds a fresh view and Toast.
        if (toast == null) {
            // Inflated with a null parent, so layout parameters on the layout's root are not
            // applied.
            View view = LayoutInflater.from(MyBaseApplication.getApplication()).inflate(R.layout.toast_item_text, null);
            toast = new Toast(MyBaseApplication.getApplication());

            toast_text = (TextView) view.findViewById(R.id.toast_tv);
            toast_text.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
        }

    }

    /**
     * 短Toast
     *
     */
    public static void showShort(boolean isSuccess) {

        cancel();

        if (toast == null) {
            // This layout has both the text view and the icon view; toast_item_text has only the
            // text.
            View view = LayoutInflater.from(MyBaseApplication.getApplication()).inflate(R.layout.custom_center_toast, null);
            toast = new Toast(MyBaseApplication.getApplication());

            toast_text = (TextView) view.findViewById(R.id.toast_tv);
            toast_iv = (ImageView) view.findViewById(R.id.toast_iv);

            if (isSuccess) {
                // The message comes from the toast_success or toast_fail string resource, not from
                // the caller.
                toast_text.setText(MyBaseApplication.getApplication().getString(R.string.toast_success));
                Glide.with(MyBaseApplication.getApplication()).load(R.drawable.ic_success).into(toast_iv);
            } else {
                toast_text.setText(MyBaseApplication.getApplication().getString(R.string.toast_fail));
                Glide.with(MyBaseApplication.getApplication()).load(R.drawable.ic_fail).into(toast_iv);
            }
            toast.setDuration(Toast.LENGTH_SHORT);

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
        }

    }

    /**
     * 短Toast
     *
     */
    public static void showShort(boolean isSuccess, String text) {

        cancel();

        if (toast == null) {
            View view = LayoutInflater.from(MyBaseApplication.getApplication()).inflate(R.layout.custom_center_toast, null);
            toast = new Toast(MyBaseApplication.getApplication());

            toast_text = (TextView) view.findViewById(R.id.toast_tv);
            toast_iv = (ImageView) view.findViewById(R.id.toast_iv);

            if (isSuccess) {
                // Both branches set the same caller text; isSuccess only chooses the icon.
                toast_text.setText(text);
                Glide.with(MyBaseApplication.getApplication()).load(R.drawable.ic_success).into(toast_iv);
            } else {
                toast_text.setText(text);
                Glide.with(MyBaseApplication.getApplication()).load(R.drawable.ic_fail).into(toast_iv);
            }
            toast.setDuration(Toast.LENGTH_SHORT);

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
        }

    }

    /**
     * 长Toast
     *
     */
    public static void showLong(String text) {
        cancel();

        if (toast == null) {
            View view = LayoutInflater.from(MyBaseApplication.getApplication()).inflate(R.layout.toast_item_text, null);
            toast = new Toast(MyBaseApplication.getApplication());

            toast_text = (TextView) view.findViewById(R.id.toast_tv);
            toast_text.setText(text);
            // LENGTH_LONG is the only difference from showShort(String).
            toast.setDuration(Toast.LENGTH_LONG);

            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();
        }

    }

    /**
     * 取消Toast
     */
    private static void cancel() {
        // Setting toast to null after cancelling is what makes the next show call's null check
        // pass and build a new toast.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

}
