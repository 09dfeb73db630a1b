/*
 * Connects the three views of one swipeable destination row to the holder's fields and disconnects
 * them again. The constructor looks up each view by id in the row and stores it on the target.
 * unbind clears those fields and works once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list.adapter.destinations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class TripDestinationAdapter$TripActiveViewHolder_ViewBinding implements Unbinder {
    public TripDestinationAdapter.TripActiveViewHolder target;

    public TripDestinationAdapter$TripActiveViewHolder_ViewBinding(TripDestinationAdapter.TripActiveViewHolder target, View source) {
        this.target = target;

        target.tvDestinations = Utils.findRequiredViewAsType(source, R.id.destinations, "field 'tvDestinations'", TextView.class);
        target.btDelete = Utils.findRequiredViewAsType(source, R.id.btDelete, "field 'btDelete'", ImageView.class);
        target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SwipeHorizontalMenuLayout.class);
    }

    @Override
    public void unbind() {
        TripDestinationAdapter.TripActiveViewHolder target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDestinations = null;
        target.btDelete = null;
        target.sml = null;
    }
}
