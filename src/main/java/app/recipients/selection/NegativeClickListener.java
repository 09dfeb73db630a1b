/*
 * Click handler for the passenger dialog's negative button: reports "not a passenger" to the
 * dialog's listener, if one is set, then closes the dialog.
 */
package app.recipients.selection;

import android.util.Log;
import android.view.View;

public class NegativeClickListener implements View.OnClickListener {

    public final PassengerDialogFragment fragment;

    public NegativeClickListener(PassengerDialogFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        if (PassengerDialogFragment.getListener(fragment) != null) {
            Log.d("DEBUG", "negative button");
            PassengerDialogFragment.getListener(fragment).onPassengerChanged(false);
        }
        // The dialog is dismissed whether or not a listener was notified.
        fragment.dismiss();
    }
}
