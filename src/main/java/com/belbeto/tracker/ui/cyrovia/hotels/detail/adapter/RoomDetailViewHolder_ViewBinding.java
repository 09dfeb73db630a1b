/*
 * Finds the five view fields of a RoomDetailViewHolder by id in the source view, checks each
 * against its expected class, and sets them to null on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class RoomDetailViewHolder_ViewBinding implements Unbinder {
    public RoomDetailViewHolder target;

    public RoomDetailViewHolder_ViewBinding(RoomDetailViewHolder target, View source) {
        this.target = target;

        target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
        target.roomMaxGuestsLabel = Utils.findRequiredViewAsType(source, R.id.room_max_guests_label, "field 'roomMaxGuestsLabel'", TextView.class);
        // The guest icons are looked up as a LinearLayout, so the guests_icons view in the layout
        // must be one, or the lookup throws an exception naming the quoted field.
        target.guestsIconsContainer = Utils.findRequiredViewAsType(source, R.id.guests_icons, "field 'guestsIconsContainer'", LinearLayout.class);
        target.roomBeds = Utils.findRequiredViewAsType(source, R.id.room_beds, "field 'roomBeds'", TextView.class);
        target.mealRegime = Utils.findRequiredViewAsType(source, R.id.meal_regime, "field 'mealRegime'", TextView.class);
    }

    @Override
    public void unbind() {
        RoomDetailViewHolder target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomName = null;
        target.roomMaxGuestsLabel = null;
        target.guestsIconsContainer = null;
        target.roomBeds = null;
        target.mealRegime = null;
    }
}
