/*
 * Dialog callback that passes the passenger answer to the activity's presenter and then asks it to
 * continue with hideLoading.
 */
package app.recipients.selection;

import android.util.Log;

import com.belbeto.tracker.ui.trackers.recipients.SelectedRecipientsActivity;

import app.ui.base.ListDialogCallback;

public class PassengerListener implements ListDialogCallback {

    public final SelectedRecipientsActivity activity;

    public PassengerListener(SelectedRecipientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPassengerChanged(boolean isPassenger) {
        Log.d("DEBUG", "es el pasagero" + String.valueOf(isPassenger));
        // The flag is set before hideLoading runs, so the step that follows already sees the
        // answer.
        activity.presenter.setRefreshing(isPassenger);
        activity.presenter.hideLoading();
    }
}
