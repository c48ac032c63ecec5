/*
 * A CenterDialog with the log-out message, a cancel label and an exit label.
 */
package com.lanrario.dialog;

import com.lanrario.oversea.R;

/**
 * Asks before logging out.
 */
public class ExitOutDialog extends CenterDialog {
    public ExitOutDialog() {
        super(R.string.dlg_exit_msg, R.string.dlg_cancel, R.string.dlg_exit);
    }
}
