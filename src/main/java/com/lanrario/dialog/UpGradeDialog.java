package com.lanrario.dialog;

import com.lanrario.oversea.R;

/**
 * Offers to download and install a newer app version.
 */
public class UpGradeDialog extends CenterDialog {
    public UpGradeDialog() {
        super(R.string.dlg_upgrade_msg, R.string.dlg_later, R.string.dlg_upgrade);
    }
}
