/*
 * Fills the five view fields of SearchByCityFragment from an inflated layout and clears them again
 * on unbind. Each lookup is required and fails at bind time if the id is missing or has another
 * type.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class SearchByCityFragment_ViewBinding implements Unbinder {

    public SearchByCityFragment target;

    /**
     * The layout must also contain R.id.destination as an AutoCompleteTextView, because that
     * lookup is required even though its result is dropped.
     */
    public SearchByCityFragment_ViewBinding(SearchByCityFragment target, View source) {
        this.target = target;

        target.carsPickUpDateEditText = Utils.findRequiredViewAsType(source, R.id.cars_pick_up_date, "field 'carsPickUpDateEditText'", EditText.class);
        target.carsPickUpHourEditText = Utils.findRequiredViewAsType(source, R.id.cars_pick_up_hour, "field 'carsPickUpHourEditText'", EditText.class);
        target.carsPickUpDestinationAutocompleteTextView = Utils.findRequiredViewAsType(source, R.id.cars_pick_up_destination_autocomplete, "field 'carsPickUpDestinationAutocompleteTextView'", AutoCompleteTextView.class);
        target.carsDropOffDateEditText = Utils.findRequiredViewAsType(source, R.id.cars_drop_off_date, "field 'carsDropOffDateEditText'", EditText.class);
        target.carsDropOffHourEditText = Utils.findRequiredViewAsType(source, R.id.cars_drop_off_hour, "field 'carsDropOffHourEditText'", EditText.class);

        // Required view that is looked up but not stored on the fragment
        AutoCompleteTextView destination = Utils.findRequiredViewAsType(source, R.id.destination, "field 'mDestination'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        SearchByCityFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carsPickUpDateEditText = null;
        target.carsPickUpHourEditText = null;
        target.carsPickUpDestinationAutocompleteTextView = null;
        target.carsDropOffDateEditText = null;
        target.carsDropOffHourEditText = null;
    }
}
