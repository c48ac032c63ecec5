/*
 * A base for confirm dialogs whose subclasses fix three string resources. onCreateView fills the
 * shared layout with them and sends each button tap to the MyDialogInterface set beforehand.
 */
package com.lanrario.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanrario.oversea.R;

/**
 * The shared body of the confirm dialogs (restart, reset, log out, app update): a message with a
 * cancel and a sure button, which call MyDialogInterface.
 */
public abstract class CenterDialog extends DialogFragment {
    private final int messageId;
    private final int cancelId;
    private final int sureId;
    /**
     * Must be set before either button is tapped, as neither listener checks for null; the
     * listeners leave dismissing to the receiver.
     */
    private MyDialogInterface myDialogInterface;

    /**
     * Package-private, so only subclasses in this package choose the texts, and they stay the same
     * for the dialog's life.
     */
    CenterDialog(int messageId, int cancelId, int sureId) {
        this.messageId = messageId;
        this.cancelId = cancelId;
        this.sureId = sureId;
    }

    public void setMyDialogInterface(MyDialogInterface myDialogInterface) {
        this.myDialogInterface = myDialogInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_center, container, false);
        ((TextView) view.findViewById(R.id.dlg_msg)).setText(messageId);
        Button cancel = view.findViewById(R.id.dlg_cancel);
        // setText(int) resolves the ID as a string resource, so each ID passed in must name one.
        cancel.setText(cancelId);
        cancel.setOnClickListener(v -> myDialogInterface.onCancel());
        Button sure = view.findViewById(R.id.dlg_sure);
        sure.setText(sureId);
        sure.setOnClickListener(v -> myDialogInterface.onSure());
        return view;
    }
}
