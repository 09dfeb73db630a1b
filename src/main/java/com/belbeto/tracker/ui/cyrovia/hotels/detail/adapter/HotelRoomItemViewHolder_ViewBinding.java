/*
 * Fills the five view fields of a HotelRoomItemViewHolder by finding each one by id in the given
 * source view, and clears them again on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelRoomItemViewHolder_ViewBinding implements Unbinder {
    public HotelRoomItemViewHolder target;

    public HotelRoomItemViewHolder_ViewBinding(HotelRoomItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the quoted field if the id is missing from
        // the layout or the view found is not of the requested class.
        target.itemContainer = Utils.findRequiredViewAsType(source, R.id.hotel_room_item_container, "field 'itemContainer'", RelativeLayout.class);
        target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
        target.roomPrice = Utils.findRequiredViewAsType(source, R.id.room_price, "field 'roomPrice'", TextView.class);
        target.roomDetailsButton = Utils.findRequiredViewAsType(source, R.id.room_details_button, "field 'roomDetailsButton'", TextView.class);
        target.pricePerNumberOfNightsLabel = Utils.findRequiredViewAsType(source, R.id.price_per_number_of_nights_label, "field 'pricePerNumberOfNightsLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelRoomItemViewHolder target = this.target;
        // Unbinding works only once: target is set to null before the fields are cleared, so a
        // second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemContainer = null;
        target.roomName = null;
        target.roomPrice = null;
        target.roomDetailsButton = null;
        target.pricePerNumberOfNightsLabel = null;
    }
}
