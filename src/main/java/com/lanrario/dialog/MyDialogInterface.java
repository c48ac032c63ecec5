package com.lanrario.dialog;

/**
 * The two buttons of a confirm dialog. The caller dismisses the dialog itself.
 */
public interface MyDialogInterface {
    void onCancel();

    void onSure();
}
