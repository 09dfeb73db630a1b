/*
 * Opens the detail screen for a tapped active trip. It looks up the trip at the holder's adapter
 * position, then asks the list fragment's listener to navigate to TripDetailActivity with that id
 * and the fragment's presenter.
 */
package trips.presenter.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.adapter.TripAdapter;
import com.belbeto.tracker.ui.cyrovia.trips.list.adapter.TripAdapter$TripActiveViewHolder_ViewBinding;
import com.belbeto.tracker.ui.cyrovia.trips.list.fragment.TripListFragment;

public class ActiveTripClickListener extends DebouncingOnClickListener {
    public final TripAdapter.TripActiveViewHolder holder;

    public ActiveTripClickListener(TripAdapter$TripActiveViewHolder_ViewBinding viewBinding, TripAdapter.TripActiveViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public void doClick(View view) {
        TripActionListener presenter = TripAdapter.getPresenter(holder.adapter);
        // The trip id is stored as a string and must parse as a decimal int; otherwise parseInt
        // throws NumberFormatException.
        int tripId = Integer.parseInt(holder.adapter.trips.get(holder.getAdapterPosition()).getId());
        // The adapter's presenter must actually be a TripListFragment, or this cast throws
        // ClassCastException.
        TripListFragment _presenter = (TripListFragment) presenter;
        _presenter.listener.navigate(TripDetailActivity.class,tripId, _presenter.presenter);
    }
}
