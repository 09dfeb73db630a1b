/*
 * Fills the six view fields of ActivitiesSearchByAirportsFragment from a view hierarchy by
 * resource id in the constructor, and nulls them again in unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesSearchByAirportsFragment_ViewBinding implements Unbinder {
  public ActivitiesSearchByAirportsFragment target;

  public ActivitiesSearchByAirportsFragment_ViewBinding(ActivitiesSearchByAirportsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that message.
    target.fromDateTextView = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'fromDateTextView'", EditText.class);
    target.fromDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_from_hidden, "field 'fromDateTextViewHidden'", EditText.class);
    target.toDateTextView = Utils.findRequiredViewAsType(source, R.id.date_to, "field 'toDateTextView'", EditText.class);
    target.toDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_to_hidden, "field 'toDateTextViewHidden'", EditText.class);
    target.autocompleteAirport = Utils.findRequiredViewAsType(source, R.id.autocomplete_destination, "field 'autocompleteAirport'", AutoCompleteTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.spinner_currency, "field 'currency'", Spinner.class);
  }

  @Override
  public void unbind() {
    ActivitiesSearchByAirportsFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the views after its hierarchy is gone.
    target.fromDateTextView = null;
    target.fromDateTextViewHidden = null;
    target.toDateTextView = null;
    target.toDateTextViewHidden = null;
    target.autocompleteAirport = null;
    target.currency = null;
  }
}
