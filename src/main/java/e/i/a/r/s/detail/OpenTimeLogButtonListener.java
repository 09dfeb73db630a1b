/*
 * Opens the time log screen for the activity's current tracker, passed wrapped with Parceler under
 * the tracker key.
 */
package e.i.a.r.s.detail;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

import org.parceler.Parcels;

public class OpenTimeLogButtonListener implements View.OnClickListener {

    public final TrackerDetailActivity activity;

    public OpenTimeLogButtonListener(TrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TrackerTimeLogActivity.class);
        intent.putExtra("tracker", Parcels.wrap(TrackerDetailActivity.getTracker(activity)));
        // Request code 1 routes the time log's result back to this activity's onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
