/*
 * Dialog fragment shown for a created procedure. It inflates a custom layout, puts procedureLabel
 * into the message text and makes the close icon dismiss the dialog. procedureLabel is read only
 * in onCreateDialog, so it must be set before the dialog is built. onStart and onStop report to
 * the New Relic application state monitor.
 */
package app.taxfree.procedure.detail.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbeto.tracker.R;
import com.newrelic.agent.android.background.ApplicationStateMonitor;

public class ProcedureCreatedDialog extends DialogFragment {

    public String procedureLabel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        final Activity activity = getActivity();
        // Inflated with a null parent because the AlertDialog receives the layout through setView.
        final View dialogContent = activity.getLayoutInflater().inflate(R.layout.dialog_tax_free_procedure_created, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).
                setView(dialogContent).
                create()
                ;

        TextView message = (TextView) dialogContent.findViewById(R.id.tax_free_dialog_message);
        message.setText(getString(R.string.created_tax_free_dialog_message, procedureLabel));

        ImageView closeDialog = (ImageView) dialogContent.findViewById(R.id.close_dialog_button);
        closeDialog.setOnClickListener(new DismissClickListener(this, dialog));

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matched by activityStopped in onStop, so the monitor receives one start and one stop for
        // each time the dialog is shown.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }



}
