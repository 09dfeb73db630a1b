/*
 * Copies the views with the three listed ids from the layout into the activity's public fields,
 * and unbind sets them back to null. findRequiredViewAsType throws if a view is absent or of
 * another type.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.search;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class LoungeSearchActivity_ViewBinding implements Unbinder {
  public LoungeSearchActivity target;

  public LoungeSearchActivity_ViewBinding(LoungeSearchActivity target, View source) {
    this.target = target;

    target.airportsAutoComplete = Utils.findRequiredViewAsType(source, R.id.airports_autocomplete, "field 'airportsAutoComplete'", AutoCompleteTextView.class);
    target.loungeVipReservationDateTextView = Utils.findRequiredViewAsType(source, R.id.lounge_vip_reservation_date, "field 'loungeVipReservationDateTextView'", EditText.class);
    target.passengersSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_passengers, "field 'passengersSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    LoungeSearchActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airportsAutoComplete = null;
    target.loungeVipReservationDateTextView = null;
    target.passengersSpinner = null;
  }
}
