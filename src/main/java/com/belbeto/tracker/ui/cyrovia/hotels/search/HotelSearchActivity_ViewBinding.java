/*
 * Looks up nine views of the hotel search screen by resource id and stores them in fields of the
 * given HotelSearchActivity, then clears those fields again in unbind. The layout must already be
 * in place under view, because every lookup is required and throws an exception naming the field
 * when the id is missing or the view has another type. unbind may be called only once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  public HotelSearchActivity target;

  public HotelSearchActivity_ViewBinding(HotelSearchActivity target, View view) {
    this.target = target;

    // Assignments go straight into the activity's fields, so those fields must be reachable from
    // this package; if a lookup throws partway, the fields assigned before it stay set.
    target.checkInDateTextView = Utils.findRequiredViewAsType(view, R.id.date_checkin, "field 'checkInDateTextView'", EditText.class);
    target.checkInDateTextViewHidden = Utils.findRequiredViewAsType(view, R.id.date_checkin_hidden, "field 'checkInDateTextViewHidden'", EditText.class);
    target.checkOutDateTextView = Utils.findRequiredViewAsType(view, R.id.date_checkout, "field 'checkOutDateTextView'", EditText.class);
    target.checkOutDateTextViewHidden = Utils.findRequiredViewAsType(view, R.id.date_checkout_hidden, "field 'checkOutDateTextViewHidden'", EditText.class);
    target.currency = Utils.findRequiredViewAsType(view, R.id.spinner_currency, "field 'currency'", Spinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rooms_list, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewDestination = Utils.findRequiredViewAsType(view, R.id.destination, "field 'textViewDestination'", TextView.class);
    target.autocompleteDestination = Utils.findRequiredViewAsType(view, R.id.autocomplete_destination, "field 'autocompleteDestination'", AppCompatAutoCompleteTextView.class);
    target.searchHotelFAB = Utils.findRequiredViewAsType(view, R.id.searchHotelFAB, "field 'searchHotelFAB'", Button.class);
  }

  @Override
  public void unbind() {
    HotelSearchActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.checkInDateTextView = null;
    target.checkInDateTextViewHidden = null;
    target.checkOutDateTextView = null;
    target.checkOutDateTextViewHidden = null;
    target.currency = null;
    target.mRecyclerView = null;
    target.textViewDestination = null;
    target.autocompleteDestination = null;
    target.searchHotelFAB = null;
  }
}
