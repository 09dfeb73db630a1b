/*
 * Binds and unbinds the seven annotated views of TrackerSearchByAirportFragment. The constructor
 * looks up each view by id under the inflated root and casts it to the field's type; ButterKnife's
 * required lookup fails, naming the field, when an id is missing or of another type. unbind clears
 * all seven fields and the target, after which TrackerSearchActivity's null checks treat the
 * airport form as empty.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerSearchByAirportFragment_ViewBinding implements Unbinder {
    public TrackerSearchByAirportFragment target;

    public TrackerSearchByAirportFragment_ViewBinding(TrackerSearchByAirportFragment target, View source) {
        this.target = target;

        target.departureTextView = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departureTextView'", TextView.class);
        target.arrivalTextView = Utils.findRequiredViewAsType(source, R.id.arrival, "field 'arrivalTextView'", TextView.class);
        target.airlineTextView = Utils.findRequiredViewAsType(source, R.id.airline, "field 'airlineTextView'", TextView.class);
        target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departure_date_airport, "field 'departureDateTextView'", EditText.class);
        target.departureDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.departure_date_airport_hidden, "field 'departureDateTextViewHidden'", EditText.class);
        // The autocomplete inputs are separate views from departureTextView and arrivalTextView,
        // which performSearch reads.
        target.departureAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autocomplete_departure, "field 'departureAutoCompleteTextView'",AutoCompleteTextView.class);
        target.arrivalAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autocomplete_arrival, "field 'arrivalAutoCompleteTextView'",AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        TrackerSearchByAirportFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.departureTextView = null;
        target.arrivalTextView = null;
        target.airlineTextView = null;
        target.departureDateTextView = null;
        target.departureDateTextViewHidden = null;
        target.departureAutoCompleteTextView = null;
        target.arrivalAutoCompleteTextView = null;
    }
}
