/*
 * Lays rows out as a LinearLayoutManager does but refuses vertical scrolling, so a vertical list
 * never scrolls by itself and shows its rows in place.
 */
package app.trips.create.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity;

/**
 * custom layout manager to have a non scrolling recycler view
 */
public class NonScrollingLayoutManager extends LinearLayoutManager {

    public NonScrollingLayoutManager(CreateTripsActivity ctx, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
