/*
 * Debounced click handler built from the generated view binding that forwards the
 * check-availability tap to activity.clickCheckAvailability. DebouncingOnClickListener drops
 * repeated clicks that arrive in quick succession before doClick runs.
 */
package app.ui.cyrovia.activities.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity_ViewBinding;

public class CheckAvailabilityClickListener extends DebouncingOnClickListener {

    public final ActivitiesDetailActivity activity;

    public CheckAvailabilityClickListener(ActivitiesDetailActivity_ViewBinding binding,
                                          ActivitiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {

        activity.clickCheckAvailability();
    }
}
