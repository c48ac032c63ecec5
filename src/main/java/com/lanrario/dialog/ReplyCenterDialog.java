package com.lanrario.dialog;

import com.lanrario.oversea.R;

/**
 * Asks before restoring the router's factory settings.
 */
public class ReplyCenterDialog extends CenterDialog {
    public ReplyCenterDialog() {
        super(R.string.dlg_reset_msg, R.string.dlg_cancel, R.string.dlg_reset);
    }
}
