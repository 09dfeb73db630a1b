/*
 * Forwards a tap on the create-new-trip layout to TripActivity.onClickLayoutCreateNewTrip. It goes
 * through Butter Knife's debouncing listener, so a burst of taps in the same frame leads to a
 * single doClick.
 */
package trips.presenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity_ViewBinding;

public class CreateTripClickListener extends DebouncingOnClickListener {
    public final TripActivity activity;

    public CreateTripClickListener(TripActivity_ViewBinding activity_viewBinding, TripActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickLayoutCreateNewTrip();
    }
}
