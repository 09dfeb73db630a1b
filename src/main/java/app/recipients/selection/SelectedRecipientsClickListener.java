/*
 * Click handler that passes the activity and the clicked view to the activity's openAddRecipients.
 */
package app.recipients.selection;

import android.view.View;

import com.belbeto.tracker.ui.trackers.recipients.SelectedRecipientsActivity;

public class SelectedRecipientsClickListener implements View.OnClickListener {

    public final SelectedRecipientsActivity activity;

    public SelectedRecipientsClickListener(SelectedRecipientsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SelectedRecipientsActivity.openAddRecipients(activity, v);
    }
}
