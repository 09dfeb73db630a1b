/*
 * Fills ListItineraryActivity's annotated views and label strings when ButterKnife.bind(this) runs
 * in onCreate, and clears the three views on unbind. source is the activity window's decor view,
 * so ids are looked up across the whole content layout.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ListItineraryActivity_ViewBinding implements Unbinder
{
    public ListItineraryActivity target;

    public ListItineraryActivity_ViewBinding(ListItineraryActivity target, View source) {
        this.target = target;

        // Each id must exist in the content view with the stated type, or binding throws and
        // onCreate fails.
        target.tvNombreTrip = Utils.findRequiredViewAsType(source, R.id.tvNombreTrip, "field 'tvNombreTrip'", TextView.class);
        target.tvFechaTrip = Utils.findRequiredViewAsType(source, R.id.tvFechaTrip, "field 'tvFechaTrip'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_detail_trip, "field 'toolbar'", Toolbar.class);

        // The labels come from the current resources, so they follow the device language.
        // onItemChanged compares item types against these exact strings.
        Resources res = source.getContext().getResources();

        target.textFly = res.getString(R.string.item_itinerary_flight);
        target.textAlojamiento   = res.getString(R.string.item_itinerary_hotel);
        target.textAlquiler      = res.getString(R.string.item_itinerary_car_rental);
        target.textActivity      = res.getString(R.string.item_itinerary_activity);
        target.textTransporte    = res.getString(R.string.item_itinerary_transport);
        target.textTraslado      = res.getString(R.string.item_itinerary_transfer);
        target.textVip           = res.getString(R.string.item_itinerary_vip_lounge);
        target.textRestaurant    = res.getString(R.string.item_itinerary_restaurant);
        target.textCrucero       = res.getString(R.string.item_itinerary_cruise);
        target.textTren          = res.getString(R.string.item_itinerary_train);
        target.textReunion       = res.getString(R.string.item_itinerary_meeting);
        target.textNotas         = res.getString(R.string.item_itinerary_notes);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so calling unbind twice throws
        // IllegalStateException.
        ListItineraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three views are cleared; the label strings keep their values.
        target.tvNombreTrip = null;
        target.tvFechaTrip = null;
        target.toolbar = null;
    }
}
