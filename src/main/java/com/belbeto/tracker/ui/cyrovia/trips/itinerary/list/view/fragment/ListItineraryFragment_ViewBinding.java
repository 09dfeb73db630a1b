/*
 * Connects a ListItineraryFragment to its inflated layout and undoes that link again. The
 * constructor looks up the required views, stores them in the fragment's fields, sends debounced
 * taps on the add button to showBottomDialog and loads the twelve entry-type labels from the
 * resources of the view's context. unbind clears the view fields and the button listener and may
 * run only once.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ListItineraryFragment_ViewBinding implements Unbinder {
  public ListItineraryFragment target;

  public View addItemButton;

  /**
   * Each required lookup throws when its id is missing from the layout, and the error message
   * names the field and method that needed it.
   */
  public ListItineraryFragment_ViewBinding(final ListItineraryFragment target, View source) {
    this.target = target;

    View view;
    // Looked up only to require its presence; the fragment keeps no field for it
    ProgressBar progressBarDetailItinerary = Utils.findRequiredViewAsType(source, R.id.progressBarDetailItinerary, "field 'progressBarDetailItinerary'", ProgressBar.class);
    target.rv_itinerary = Utils.findRequiredViewAsType(source, R.id.rv_itinerary, "field 'rv_itinerary'", RecyclerView.class);
    target.tv_list_empty_itinerary = Utils.findRequiredViewAsType(source, R.id.tv_list_empty_itinerary, "field 'tv_list_empty_itinerary'", TextView.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.fb_add_item_itinerary, "field 'fbAddItemItinerary' and method 'showBottomDialog'");
    target.fbAddItemItinerary = Utils.castView(view, R.id.fb_add_item_itinerary, "field 'fbAddItemItinerary'", FloatingActionButton.class);
    // Kept so unbind can remove the listener after the fragment's field is cleared.
    addItemButton = view;
    // The debouncing listener lets through only the first of taps that arrive close together, so a
    // fast double tap opens one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBottomDialog();
      }
    });

    // The labels come from the context of the view that is being bound.
    Resources res = source.getContext().getResources();
    target.textFly = res.getString(R.string.item_itinerary_flight);
    target.textAlojamiento = res.getString(R.string.item_itinerary_hotel);
    target.textAlquiler = res.getString(R.string.item_itinerary_car_rental);
    target.textActivity = res.getString(R.string.item_itinerary_activity);
    target.textTransporte = res.getString(R.string.item_itinerary_transport);
    target.textTraslado = res.getString(R.string.item_itinerary_transfer);
    target.textVip = res.getString(R.string.item_itinerary_vip_lounge);
    target.textRestaurant = res.getString(R.string.item_itinerary_restaurant);
    target.textCrucero = res.getString(R.string.item_itinerary_cruise);
    target.textTren = res.getString(R.string.item_itinerary_train);
    target.textReunion = res.getString(R.string.item_itinerary_meeting);
    target.textNotas = res.getString(R.string.item_itinerary_notes);
  }

  @Override
  public void unbind() {
    ListItineraryFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the string labels keep their values.
    target.rv_itinerary = null;
    target.tv_list_empty_itinerary = null;
    target.fbAddItemItinerary = null;

    addItemButton.setOnClickListener(null);
    addItemButton = null;
  }
}
