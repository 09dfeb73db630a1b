/*
 * Binds and unbinds the five annotated views of TrackerSearchByFlightFragment. The constructor
 * finds each view by id under the fragment's root and casts it, failing with the field name if the
 * view is absent or of another type, and unbind nulls them.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TrackerSearchByFlightFragment_ViewBinding implements Unbinder {
    public TrackerSearchByFlightFragment target;

    public TrackerSearchByFlightFragment_ViewBinding(TrackerSearchByFlightFragment target, View source) {
        this.target = target;

        // The airline view is bound, but performSearch only checks it for null; the airline itself
        // comes from airlineCode.
        target.airlineTextView = Utils.findRequiredViewAsType(source, R.id.airline, "field 'airlineTextView'", TextView.class);
        target.flightNumberTextView = Utils.findRequiredViewAsType(source, R.id.flight_number, "field 'flightNumberTextView'", EditText.class);
        target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departure_date_flight, "field 'departureDateTextView'", EditText.class);
        target.departureDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.departure_date_flight_hidden, "field 'departureDateTextViewHidden'", EditText.class);
        target.airlinesAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.autocomplete_airlines, "field 'airlinesAutoCompleteTextView'", AutoCompleteTextView.class);
    }

    @Override
    public void unbind() {
        TrackerSearchByFlightFragment target = this.target;
        // The target is cleared first, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.airlineTextView = null;
        target.flightNumberTextView = null;
        target.departureDateTextView = null;
        target.departureDateTextViewHidden = null;
        target.airlinesAutoCompleteTextView = null;
    }
}
