/*
 * Attaches the fragment's trip list and empty-list message views to its fields. Each is looked up
 * by id, and the lookup fails if the view is missing or of the wrong type. unbind nulls both
 * fields and throws if called a second time.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TripListFragment_ViewBinding implements Unbinder {
    public TripListFragment target;

    public TripListFragment_ViewBinding(TripListFragment target, View source) {
        this.target = target;

        // recyclerTrip must be assigned here because onViewCreated uses it right after binding.
        target.recyclerTrip = Utils.findRequiredViewAsType(source, R.id.list_active_trip, "field 'recyclerTrip'", RecyclerView.class);
        target.tv_empty_list_trip = Utils.findRequiredViewAsType(source, R.id.tv_empty_list_trip, "field 'tv_empty_list_trip'", TextView.class);
    }

    @Override
    public void unbind() {
        TripListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerTrip = null;
        target.tv_empty_list_trip = null;
    }
}
