/*
 * Connects the seven airport-page views (the pick-up and drop-off date and hour fields, both
 * airport autocompletes and the "other place" checkbox) to the views with those ids in a given
 * root. unbind releases them again. findRequiredViewAsType throws when a view is missing or has
 * another type, so an incomplete layout fails as soon as the fragment binds it.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SearchByAirportsFragment_ViewBinding implements Unbinder {
    public SearchByAirportsFragment target;

    @UiThread
    public SearchByAirportsFragment_ViewBinding(SearchByAirportsFragment target, View source) {
        this.target = target;
        target.carsPickUpDateEditText = Utils.findRequiredViewAsType(source, R.id.cars_pick_up_date, "field 'carsPickUpDateEditText'", EditText.class);
        target.carsPickUpHourEditText = Utils.findRequiredViewAsType(source, R.id.cars_pick_up_hour, "field 'carsPickUpHourEditText'", EditText.class);
        target.carsPickUpAirportAutocompleteTextView = Utils.findRequiredViewAsType(source, R.id.cars_pick_up_destination_autocomplete, "field 'carsPickUpAirportAutocompleteTextView'", AutoCompleteTextView.class);
        target.carsDropOffDateEditText = Utils.findRequiredViewAsType(source, R.id.cars_drop_off_date, "field 'carsDropOffDateEditText'", EditText.class);
        target.carsDropOffHourEditText = Utils.findRequiredViewAsType(source, R.id.cars_drop_off_hour, "field 'carsDropOffHourEditText'", EditText.class);
        target.carsDropOffAirportAutocompleteTextView = Utils.findRequiredViewAsType(source, R.id.cars_drop_off_destination_autocomplete, "field 'carsDropOffAirportAutocompleteTextView'", AutoCompleteTextView.class);
        target.carsDropOffInOtherPlaceCheckBox = Utils.findRequiredViewAsType(source, R.id.cars_drop_off_in_other_place, "field 'carsDropOffInOtherPlaceCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchByAirportsFragment target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the fragment no longer holds views after release; any code that
        // touches them afterwards gets a NullPointerException.
        target.carsPickUpDateEditText = null;
        target.carsPickUpHourEditText = null;
        target.carsPickUpAirportAutocompleteTextView = null;
        target.carsDropOffDateEditText = null;
        target.carsDropOffHourEditText = null;
        target.carsDropOffAirportAutocompleteTextView = null;
        target.carsDropOffInOtherPlaceCheckBox = null;
    }
}
