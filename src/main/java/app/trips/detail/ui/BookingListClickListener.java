/*
 * On a debounced click, writes an origin value into the owning fragment's extras bundle and asks
 * the fragment's tripModel to open BookingListActivity with that same bundle.
 */
package app.trips.detail.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.trips.detail.fragment.TripDetailFragment;
import com.belbeto.tracker.ui.cyrovia.trips.detail.fragment.TripDetailFragment_ViewBinding;

public class BookingListClickListener extends DebouncingOnClickListener {
    public final TripDetailFragment fragment;

    public BookingListClickListener(TripDetailFragment_ViewBinding target, TripDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        TripDetailFragment tf = this.fragment;
        // The bundle is changed in place, not copied, so this key stays in the fragment's extras
        // for any later launch that reuses them.
        tf.extras.putString("ARG_ORIGIN_VAL", "PL_ACTIVITY");
        tf.tripModel.startActivity2(BookingListActivity.class, tf.extras);
    }
}
