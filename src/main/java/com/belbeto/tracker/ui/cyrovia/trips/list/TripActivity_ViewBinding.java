/*
 * Connects TripActivity to its layout: the constructor looks up the toolbar and tab bar, which
 * must exist or the lookup throws, and attaches a CreateTripClickListener to the create-trip
 * layout. unbind reverses this once, clearing the activity's view fields and the click listener.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.tabs.TabLayout;

import trips.presenter.CreateTripClickListener;

public class TripActivity_ViewBinding implements Unbinder {

    public TripActivity activity;

    public View createTripButton;

    public TripActivity_ViewBinding(TripActivity activity, View source) {
        this.activity = activity;
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.layout_create_new_trip, "method 'onClickLayoutCreateNewTrip'");
        // Kept so unbind can detach the listener from the same view.
        createTripButton = view;
        view.setOnClickListener(new CreateTripClickListener(this, activity));
    }

    @Override
    public void unbind() {
        TripActivity activity = this.activity;
        // A second unbind finds the activity already cleared and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.toolbar = null;
        activity.tabLayout = null;

        createTripButton.setOnClickListener(null);
        createTripButton = null;
    }
}
