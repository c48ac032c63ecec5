/*
 * A dialog fragment for the first-launch agreement that hands the user's choice to the callback
 * given by setClick. The read link opens the full text on top and leaves this dialog showing.
 */
package com.lanrario.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lanrario.oversea.R;
import com.lanrario.oversea.details.AgreenActivity;

/**
 * The first-launch agreement. It can only be left by a button: decline gives type 1, agree
 * type 2. The link opens the full text (AgreenActivity).
 */
public class AgreeCenterDialog extends DialogFragment {

    public interface onItemClick {
        void onItem(int type);
    }

    /**
     * The button listeners read this when tapped, so setClick must be called before a button is
     * used, or the tap throws a NullPointerException; neither button dismisses the dialog.
     */
    private onItemClick click;

    public void setClick(onItemClick click) {
        this.click = click;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // A DialogFragment passes this to its dialog, so neither the back key nor an outside touch
        // can close it.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dlg_agree, container, false);
        // Starts another screen without calling the callback or dismissing this dialog, so the
        // choice is still pending on return.
        view.findViewById(R.id.dlg_read).setOnClickListener(v -> startActivity(new Intent(getActivity(), AgreenActivity.class)));
        view.findViewById(R.id.dlg_decline).setOnClickListener(v -> click.onItem(1));
        view.findViewById(R.id.dlg_agree).setOnClickListener(v -> click.onItem(2));
        return view;
    }
}
