/*
 * Click handler for the passenger dialog's positive button: reports "is a passenger" to the
 * dialog's listener, if one is set, then closes the dialog.
 */
package app.recipients.selection;

import android.util.Log;
import android.view.View;

public class PositiveClickListener implements View.OnClickListener {

    public final PassengerDialogFragment fragment;

    public PositiveClickListener(PassengerDialogFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        if (PassengerDialogFragment.getListener(fragment) != null) {
            Log.d("DEBUG", "positive button");
            PassengerDialogFragment.getListener(fragment).onPassengerChanged(true);
        }
        // The dialog is dismissed whether or not a listener was notified.
        fragment.dismiss();
    }
}
