/*
 * Sends a debounced drawer tap to NavDrawerActivity.navBookingClicked and holds nothing but that
 * activity.
 */
package app.navdrawer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity_ViewBinding;

public class BookingClickListener extends DebouncingOnClickListener {

    public final NavDrawerActivity activity;

    public BookingClickListener(final NavDrawerActivity_ViewBinding temp, final NavDrawerActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached through the base class's onClick, which blocks further taps until its posted
     * re-enable runs.
     */
    @Override
    public void doClick(View v) {
        activity.navBookingClicked();
    }
}
