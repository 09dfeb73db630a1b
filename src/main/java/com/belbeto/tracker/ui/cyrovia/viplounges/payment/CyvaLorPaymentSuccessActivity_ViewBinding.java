/*
 * Links each bound field of the payment success screen to its view in the layout and clears those
 * links again. The constructor looks up every id inside the source view and stores the typed view
 * in the activity's public field, and unbind sets them all back to null. It must be created after
 * the activity's layout is set, because each lookup is required and fails when an id is absent.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorPaymentSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on the first unbind; a null value marks the bindings as
   * already released.
   */
  public CyvaLorPaymentSuccessActivity target;

  /**
   * The source view is the tree searched for each id; the quoted field name is used by ButterKnife
   * only in the error raised when a view is missing or has the wrong type.
   */
  public CyvaLorPaymentSuccessActivity_ViewBinding(CyvaLorPaymentSuccessActivity target,
      View source) {
    this.target = target;

    target.cyvaLorNameTextView = Utils.findRequiredViewAsType(source, R.id.vip_lounge_name, "field 'cyvaLorNameTextView'", TextView.class);
    target.cyvaLorAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.vip_lounge_airport_name, "field 'cyvaLorAirportNameTextView'", TextView.class);
    target.numberUnitsTextView = Utils.findRequiredViewAsType(source, R.id.number_units, "field 'numberUnitsTextView'", TextView.class);
    target.selectedDateTextView = Utils.findRequiredViewAsType(source, R.id.selected_date, "field 'selectedDateTextView'", TextView.class);
    target.selectedHourTextView = Utils.findRequiredViewAsType(source, R.id.selected_hour, "field 'selectedHourTextView'", TextView.class);
    target.terminalTextView = Utils.findRequiredViewAsType(source, R.id.terminal_level_sector, "field 'terminalTextView'", TextView.class);
    target.numOfTicketsTextView = Utils.findRequiredViewAsType(source, R.id.num_of_tickets, "field 'numOfTicketsTextView'", TextView.class);
    // The three containers are bound as LinearLayout, so the layout must declare those ids with
    // that type or the cast check fails.
    target.adultsOrUnitsPriceContainer = Utils.findRequiredViewAsType(source, R.id.adults_or_units_price_container, "field 'adultsOrUnitsPriceContainer'", LinearLayout.class);
    target.adultsOrUnitsPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.adults_or_units_price_title, "field 'adultsOrUnitsPriceTitleTextView'", TextView.class);
    target.adultsOrUnitsPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.adults_or_units_price_content, "field 'adultsOrUnitsPriceContentTextView'", TextView.class);
    target.childOrUnitsPriceContainer = Utils.findRequiredViewAsType(source, R.id.child_or_units_price_container, "field 'childOrUnitsPriceContainer'", LinearLayout.class);
    target.childOrUnitsPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.child_or_units_price_title, "field 'childOrUnitsPriceTitleTextView'", TextView.class);
    target.childOrUnitsPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.child_or_units_price_content, "field 'childOrUnitsPriceContentTextView'", TextView.class);
    target.infantOrUnitsPriceContainer = Utils.findRequiredViewAsType(source, R.id.infant_or_units_price_container, "field 'infantOrUnitsPriceContainer'", LinearLayout.class);
    target.infantOrUnitsPriceTitleTextView = Utils.findRequiredViewAsType(source, R.id.infant_or_units_price_title, "field 'infantOrUnitsPriceTitleTextView'", TextView.class);
    target.infantOrUnitsPriceContentTextView = Utils.findRequiredViewAsType(source, R.id.infant_or_units_price_content, "field 'infantOrUnitsPriceContentTextView'", TextView.class);
    target.taxesContentTextView = Utils.findRequiredViewAsType(source, R.id.taxes_content, "field 'taxesContentTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPriceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the views can still be nulled
    // after this binding lets go of the activity.
    CyvaLorPaymentSuccessActivity target = this.target;
    // A second unbind call reaches this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that uses them
    // after unbind will find null.
    target.cyvaLorNameTextView = null;
    target.cyvaLorAirportNameTextView = null;
    target.numberUnitsTextView = null;
    target.selectedDateTextView = null;
    target.selectedHourTextView = null;
    target.terminalTextView = null;
    target.numOfTicketsTextView = null;
    target.adultsOrUnitsPriceContainer = null;
    target.adultsOrUnitsPriceTitleTextView = null;
    target.adultsOrUnitsPriceContentTextView = null;
    target.childOrUnitsPriceContainer = null;
    target.childOrUnitsPriceTitleTextView = null;
    target.childOrUnitsPriceContentTextView = null;
    target.infantOrUnitsPriceContainer = null;
    target.infantOrUnitsPriceTitleTextView = null;
    target.infantOrUnitsPriceContentTextView = null;
    target.taxesContentTextView = null;
    target.totalPriceTextView = null;
  }
}
