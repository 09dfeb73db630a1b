/*
 * Shows a please-wait progress message, toggles the passenger state, then asks a newly created
 * Service to update the fragment's tracker.
 */
package e.i.a.r.s.detail;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailFragment;

public class RefreshTrackerClickListener implements View.OnClickListener {

    public final TrackerDetailFragment fragment;

    public RefreshTrackerClickListener(TrackerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v){
        // Progress goes up first, before the update request is sent.
        TrackerDetailFragment.showProgress(fragment, fragment.getString(R.string.please_wait));
        TrackerDetailFragment.togglePassenger(fragment);
        new Service().updateTracker(TrackerDetailFragment.getTracker(fragment));
    }
}
