/*
 * Generated-style ButterKnife binder for the search activity: the constructor looks up seven views
 * by id in the given root and assigns them to the target's public fields. unbind nulls those
 * fields and drops the target, and a second unbind throws.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class MopubHotelCustomizableActivity_ViewBinding implements Unbinder {
  public MopubHotelCustomizableActivity target;

  public MopubHotelCustomizableActivity_ViewBinding(MopubHotelCustomizableActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails fast if the id is absent from the layout or the view is not the
    // requested type; the quoted field name appears in that error.
    target.checkInDateTextView = Utils.findRequiredViewAsType(source, R.id.date_checkin, "field 'checkInDateTextView'", EditText.class);
    target.checkInDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_checkin_hidden, "field 'checkInDateTextViewHidden'", EditText.class);
    target.checkOutDateTextView = Utils.findRequiredViewAsType(source, R.id.date_checkout, "field 'checkOutDateTextView'", EditText.class);
    target.checkOutDateTextViewHidden = Utils.findRequiredViewAsType(source, R.id.date_checkout_hidden, "field 'checkOutDateTextViewHidden'", EditText.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.spinner_currency, "field 'currency'", Spinner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rooms_list, "field 'mRecyclerView'", RecyclerView.class);
    target.searchHotelFAB = Utils.findRequiredViewAsType(source, R.id.searchHotelFAB, "field 'searchHotelFAB'", Button.class);
  }

  @Override
  public void unbind() {
    MopubHotelCustomizableActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are, so a repeated unbind always hits the guard above.
    this.target = null;

    target.checkInDateTextView = null;
    target.checkInDateTextViewHidden = null;
    target.checkOutDateTextView = null;
    target.checkOutDateTextViewHidden = null;
    target.currency = null;
    target.mRecyclerView = null;
    target.searchHotelFAB = null;
  }
}
