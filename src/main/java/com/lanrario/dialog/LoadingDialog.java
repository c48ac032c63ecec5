/*
 * A spinner dialog without a title, whose message is set once when it is built. Builder gathers
 * the message and two cancel flags, and create applies the flags after the content view is in
 * place.
 */
package com.lanrario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.lanrario.oversea.R;

/**
 * A spinner with a given message, e.g. while the router restarts. Made by its Builder.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so every instance comes from Builder.create and gets its cancel flags there.
     */
    private LoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_loading);
        ((TextView) findViewById(R.id.dlg_msg)).setText(message);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Both flags start false, so a builder left as it is makes a dialog that neither the back
         * key nor an outside touch closes.
         */
        private boolean cancelable;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Whether the back key closes the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether a touch outside the dialog closes it.
         */
        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        /**
         * Each call makes a new dialog from the current fields, so one builder can make several
         * alike.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context, message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
