/*
 * Dialog that asks whether the tracker's owner is a passenger, built from an inflated layout with
 * its own positive and negative buttons. Each button gets a click listener holding this fragment,
 * which reads the callback through getListener, passes true or false to it, then dismisses the
 * dialog.
 */
package app.recipients.selection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.belbeto.tracker.R;

import app.ui.base.ListDialogCallback;

import androidx.fragment.app.DialogFragment;

public class PassengerDialogFragment extends DialogFragment {

    /**
     * Set from outside before the dialog is shown; while it is null, a button click only dismisses
     * the dialog.
     */
    public ListDialogCallback listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the builder, not a view group, takes ownership of the
        // view.
        View view = inflater.inflate(R.layout.dialog_is_tracker_passenger, null);

        view.findViewById(R.id.positive_button).setOnClickListener(new PositiveClickListener(this));
        view.findViewById(R.id.negative_button).setOnClickListener(new NegativeClickListener(this));

        builder.setView(view);
        return builder.create();
    }

    public static ListDialogCallback getListener(PassengerDialogFragment fragment) {
        return fragment.listener;
    }



}
