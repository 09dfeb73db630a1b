/*
 * Click handler that opens PermissionsRequestActivity from the given TrackerListActivity.
 */
package e.i.a.r.s.list;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;

/**
 * ClickListener that opens the permission request screen for reading contacts.
 */
public class PermissionsClickListener implements View.OnClickListener {

    public final TrackerListActivity activity;

    public PermissionsClickListener(TrackerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The requested_permission extra tells the permission screen which request this is; a
        // click on a list item in TrackerItemClickListener sends a different value for the same
        // key.
        Intent intent = new Intent(activity.getBaseContext(), PermissionsRequestActivity.class)
                .putExtra("requested_permission",
                        "READ_CONTACTS_FROM_MAIN");
        activity.startActivity(intent);
    }
}
