/*
 * A CenterDialog with the restart message, a cancel label and a restart label.
 */
package com.lanrario.dialog;

import com.lanrario.oversea.R;

/**
 * Asks before restarting the router.
 */
public class RestartCenterDialog extends CenterDialog {
    public RestartCenterDialog() {
        super(R.string.dlg_restart_msg, R.string.dlg_cancel, R.string.dlg_restart);
    }
}
