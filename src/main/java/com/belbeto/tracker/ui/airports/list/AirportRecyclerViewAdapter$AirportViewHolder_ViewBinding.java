/*
 * Wires an AirportViewHolder's city, fullName and bubbleNotification fields to the views with
 * matching ids inside a row view, and clears them again on unbind. The constructor does every
 * lookup at once, so the holder can be used as soon as it returns, and unbind may run only once
 * per instance.
 */
package com.belbeto.tracker.ui.airports.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AirportRecyclerViewAdapter$AirportViewHolder_ViewBinding implements Unbinder {

    public AirportRecyclerViewAdapter.AirportViewHolder target;

    public AirportRecyclerViewAdapter$AirportViewHolder_ViewBinding(AirportRecyclerViewAdapter.AirportViewHolder target, View source) {
        this.target = target;
        // Each lookup searches source by id and casts the result to the given widget class; the
        // quoted string names the field in the failure message.
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
        target.bubbleNotification = Utils.findRequiredViewAsType(source, R.id.bubble_notifications, "field 'bubbleNotification'", Button.class);
    }

    @Override
    public void unbind() {
        AirportRecyclerViewAdapter.AirportViewHolder holder = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.city = null;
            holder.fullName = null;
            holder.bubbleNotification = null;
        }
    }
}
