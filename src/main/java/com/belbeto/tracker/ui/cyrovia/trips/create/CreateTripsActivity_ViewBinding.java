/*
 * Connects CreateTripsActivity to its layout. The constructor fills the view fields, sets click
 * listeners on the add-destination and create-trip views, and reads the three error strings from
 * the source view's resources. The two clicked views are kept in fields so unbind can remove their
 * listeners. unbind also clears the view fields and the target, and a second call throws.
 */
package com.belbeto.tracker.ui.cyrovia.trips.create;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.trips.create.ui.AddDestinationClickListener;
import app.trips.create.ui.CreateTripClickListener;

public class CreateTripsActivity_ViewBinding implements Unbinder
{
    public com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity target;

    /**
     * Kept so unbind can detach this view's click listener.
     */
    public View addDestinationView;

    public View createTripView;

    public CreateTripsActivity_ViewBinding(final com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity target, View source)
    {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_item_trip_create, "field 'recyclerView'", RecyclerView.class);
        target.et_name_trip_create = Utils.findRequiredViewAsType(source, R.id.et_name_trip_create, "field 'et_name_trip_create'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description string names the target method in ButterKnife's error if the view is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.add_destination_trip_create, "method 'addDestiny'");
        addDestinationView = view;
        view.setOnClickListener(new AddDestinationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bn_create_trip, "method 'createTrip'");
        createTripView = view;
        view.setOnClickListener(new CreateTripClickListener(this, target));
        // The strings come from the resources of the source view's context and are read once, at
        // bind time.
        Resources resources = source.getContext().getResources();
        target.fieldRequire = resources.getString(R.string.error_field_required);
        target.invalidField = resources.getString(R.string.error_field_cant_contain_special_characters);
        target.error_max_character = resources.getString(R.string.error_field_max_character_name);
    }

    @Override
    public void unbind()
    {
        com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity target = this.target;
        // The first unbind nulls target, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_name_trip_create = null;
        target.toolbar = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that refer to the activity.
        addDestinationView.setOnClickListener(null);
        addDestinationView = null;
        createTripView.setOnClickListener(null);
        createTripView = null;
    }
}
