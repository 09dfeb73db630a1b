/*
 * Launches the tracker time log screen for the detail activity's tracker, which travels as a
 * Parceler-wrapped extra named tracker.
 */
package e.i.a.r.s.detail;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

import org.parceler.Parcels;

public class OpenTimeLogListener implements View.OnClickListener {

    public final TrackerDetailActivity activity;

    public OpenTimeLogListener(TrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TrackerTimeLogActivity.class);
        intent.putExtra("tracker", Parcels.wrap(TrackerDetailActivity.getTracker(activity)));
        // Started for a result with request code 1, the same code the button listener uses.
        activity.startActivityForResult(intent, 1);
    }
}
