/*
 * Sends a click on the results screen's back button to the activity's own back handling, so it
 * acts like the system back key.
 */
package app.ui.search;

import android.view.View;

import com.belbeto.tracker.ui.trackers.search.TrackerSearchResultActivity;

public class BackButtonClickListener implements View.OnClickListener {
    public final TrackerSearchResultActivity activity;

    public BackButtonClickListener(TrackerSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
