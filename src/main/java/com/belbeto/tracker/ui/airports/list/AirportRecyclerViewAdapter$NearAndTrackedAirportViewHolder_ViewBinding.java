/*
 * Does the same job as the plain row binding but for NearAndTrackedAirportViewHolder, which also
 * carries a separator view and a title text. The constructor fills all five fields from the row
 * view in one pass. unbind nulls them and the target so the holder no longer points at the views,
 * and calling it twice throws.
 */
package com.belbeto.tracker.ui.airports.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportRecyclerViewAdapter$NearAndTrackedAirportViewHolder_ViewBinding implements Unbinder {
    public AirportRecyclerViewAdapter.NearAndTrackedAirportViewHolder target;

    public AirportRecyclerViewAdapter$NearAndTrackedAirportViewHolder_ViewBinding(AirportRecyclerViewAdapter.NearAndTrackedAirportViewHolder target, View source) {
        this.target = target;
        // The separator is looked up without a widget class because the holder declares it as a
        // plain View and binding only changes its visibility.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
        target.bubbleNotification = Utils.findRequiredViewAsType(source, R.id.bubble_notifications, "field 'bubbleNotification'", Button.class);
    }

    @Override
    public void unbind() {
        AirportRecyclerViewAdapter.NearAndTrackedAirportViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks this binding as spent, which the null check above relies
            // on.
            this.target = null;
            holder.separator = null;
            holder.title = null;
            holder.city = null;
            holder.fullName = null;
            holder.bubbleNotification = null;
        }
    }
}
