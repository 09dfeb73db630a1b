/*
 * Binds the edit button into btEditItinerariy and attaches click listeners to three required
 * views, giving each listener this binding and the fragment. The views are kept in fields so
 * unbind can detach their listeners and drop them. Unbind clears the fragment reference first, and
 * a second call throws IllegalStateException.
 */
package com.belbeto.tracker.ui.cyrovia.trips.detail.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.trips.detail.ui.BookingListClickListener;
import app.trips.detail.ui.EditItineraryClickListener;
import app.trips.detail.ui.ViewItineraryClickListener;

public class TripDetailFragment_ViewBinding implements Unbinder {
    public TripDetailFragment fragment;
    public View editItineraryView;
    public View goToItineraryView;
    public View bookingView;

    public TripDetailFragment_ViewBinding(final TripDetailFragment fragment, View source) {
        this.fragment = fragment;
        // The edit view is found once as a plain View and then cast to ImageButton. The cast
        // throws if the layout holds another type.
        View view = Utils.findRequiredView(source, R.id.bt_edit_itinerary, "field 'btEditItinerariy' and method 'editItinerary'");
        fragment.btEditItinerariy = Utils.castView(view, R.id.bt_edit_itinerary, "field 'btEditItinerariy'", ImageButton.class);
        editItineraryView = view;
        view.setOnClickListener(new EditItineraryClickListener(this, fragment));

        // tv_go_to_itinerary and tv_booking are required but not stored on the fragment, and only
        // their listeners tie them to it.
        View view2 = Utils.findRequiredView(source, R.id.tv_go_to_itinerary, "method 'goToItinerary'");
        goToItineraryView = view2;
        view2.setOnClickListener(new ViewItineraryClickListener(this, fragment));

        View view3 = Utils.findRequiredView(source, R.id.tv_booking, "method 'goToBooking'");
        bookingView = view3;
        view3.setOnClickListener(new BookingListClickListener(this, fragment));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TripDetailFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.btEditItinerariy = null;

        editItineraryView.setOnClickListener(null);
        editItineraryView = null;

        goToItineraryView.setOnClickListener(null);
        goToItineraryView = null;

        bookingView.setOnClickListener(null);
        bookingView = null;
    }
}
