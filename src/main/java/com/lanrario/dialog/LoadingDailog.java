package com.lanrario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.lanrario.oversea.R;

/**
 * The plain loading dialog of DialogUtil: a spinner with "Loading…".
 */
public class LoadingDailog extends Dialog {
    public LoadingDailog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_loading);
    }
}
