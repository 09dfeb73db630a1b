/*
 * Deletes the detail screen's current tracker through the activity's service when a dialog button
 * is pressed.
 */
package e.i.a.r.s.detail;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;

public class DeleteTrackerListener implements DialogInterface.OnClickListener {

    public final TrackerDetailActivity activity;

    public DeleteTrackerListener(TrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog,int which){
        // The which argument is not checked, so any button wired to this listener deletes.
        TrackerDetailActivity.getService(activity).deleteTracker(TrackerDetailActivity.getTracker(activity));
    }
}
