package com.lanrario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.lanrario.oversea.R;

/**
 * Tells the user a request timed out; OK closes it.
 */
public class DialogTimeOut extends Dialog {
    public DialogTimeOut(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_timeout);
        findViewById(R.id.dlg_ok).setOnClickListener(v -> dismiss());
    }
}
