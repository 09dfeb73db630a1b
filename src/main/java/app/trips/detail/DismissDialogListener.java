/*
 * Click handler that closes the AlertDialog it was built with when the clicked view is tapped.
 */
package app.trips.detail;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;

public class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogListener(TripDetailActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
