/*
 * Fills the six view fields of ActivitiesSearchByCityFragment by resource id when constructed, and
 * nulls them in unbind, which may run only once.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesSearchByCityFragment_ViewBinding implements Unbinder {
  public ActivitiesSearchByCityFragment target;

  public ActivitiesSearchByCityFragment_ViewBinding(ActivitiesSearchByCityFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, naming the
    // quoted field in the message.
    target.fromDateTextView = Utils.findRequiredViewAsType(source, R.id.date_from, "field 'fromDateTextView'", EditText.class);
    target.fromDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_from_hidden, "field 'fromDateTextViewHidden'", EditText.class);
    target.toDateTextView = Utils.findRequiredViewAsType(source, R.id.date_to, "field 'toDateTextView'", EditText.class);
    target.toDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_to_hidden, "field 'toDateTextViewHidden'", EditText.class);
    target.autocompleteDestination = Utils.findRequiredViewAsType(source, R.id.autocomplete_destination, "field 'autocompleteDestination'", AutoCompleteTextView.class);
    // Binding also needs R.id.destination to be an AutoCompleteTextView in the layout, but the
    // found view is not stored in any field.
    Utils.findRequiredViewAsType(source, R.id.destination, "field 'mDestination'", AutoCompleteTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.spinner_currency, "field 'currency'", Spinner.class);
  }

  @Override
  public void unbind() {
    ActivitiesSearchByCityFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six assigned fields are cleared, so the fragment stops holding these views.
    target.fromDateTextView = null;
    target.fromDateTextViewHidden = null;
    target.toDateTextView = null;
    target.toDateTextViewHidden = null;
    target.autocompleteDestination = null;
    target.currency = null;
  }
}
