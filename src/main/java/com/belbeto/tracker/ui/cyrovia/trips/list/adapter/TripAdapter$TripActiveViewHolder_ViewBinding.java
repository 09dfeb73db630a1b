/*
 * Connects a TripAdapter row holder to its inflated row: the constructor fills the holder's image,
 * title, date, close button and destinations list from required views, throwing if any is missing.
 * It also gives the trip card an ActiveTripClickListener built from this binding and the holder.
 * unbind may run only once; it nulls those fields and removes the card's listener.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.tubb.smrv.SwipeMenuRecyclerView;

import trips.presenter.listener.ActiveTripClickListener;

public class TripAdapter$TripActiveViewHolder_ViewBinding implements Unbinder {

    public TripAdapter.TripActiveViewHolder holder;

    /**
     * Kept so unbind can remove the listener that the constructor set on this card.
     */
    public View cardView;

    public TripAdapter$TripActiveViewHolder_ViewBinding(TripAdapter.TripActiveViewHolder holder, View source) {
        this.holder = holder;
        holder.imageTrip = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageTrip'", ImageView.class);
        holder.titulo = Utils.findRequiredViewAsType(source, R.id.titulo, "field 'titulo'", TextView.class);
        holder.fecha = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fecha'", TextView.class);
        holder.close = Utils.findRequiredViewAsType(source, R.id.tv_bn_close, "field 'close'", TextView.class);
        // The destinations list must be a SwipeMenuRecyclerView; a view of another type fails the
        // lookup.
        holder.recyclerDestinationActiveTrip = Utils.findRequiredViewAsType(source, R.id.list_destination_active_trip, "field 'recyclerDestinationActiveTrip'", SwipeMenuRecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.cardViewTrip, "method 'onClickCardViewTrip'");
        this.cardView = view;
        view.setOnClickListener(new ActiveTripClickListener(this, holder));
    }

    @Override
    public void unbind() {
        TripAdapter.TripActiveViewHolder holder = this.holder;
        // Null here means unbind already ran, so a repeat call throws IllegalStateException.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.imageTrip = null;
        holder.titulo = null;
        holder.fecha = null;
        holder.close = null;
        holder.recyclerDestinationActiveTrip = null;

        this.cardView.setOnClickListener(null);
        this.cardView = null;
    }
}
