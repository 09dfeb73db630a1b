/*
 * Connects the fragment's view fields to its inflated layout. The constructor looks up each view
 * by id in source and writes it into the matching public field of target. unbind later sets those
 * fields back to null. Construction needs the layout already inflated, and unbind may run only
 * once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class TaxFreeProcedureCreationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as cleared.
   */
  public TaxFreeProcedureCreationFragment target;

  public TaxFreeProcedureCreationFragment_ViewBinding(TaxFreeProcedureCreationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field if the id is
    // missing from source or the view has another type.
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", EditText.class);
    target.personLastName = Utils.findRequiredViewAsType(source, R.id.person_last_name, "field 'personLastName'", EditText.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'", EditText.class);
    target.ticketNumber = Utils.findRequiredViewAsType(source, R.id.ticket, "field 'ticketNumber'", EditText.class);
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.departure_date, "field 'departureDate'", EditText.class);
    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailAddress'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.autocompleteCountry = Utils.findRequiredViewAsType(source, R.id.autocomplete_country, "field 'autocompleteCountry'", EditText.class);
    target.closeCountryButton = Utils.findRequiredViewAsType(source, R.id.close_country_button, "field 'closeCountryButton'", ImageView.class);
    target.autocompleteLines = Utils.findRequiredViewAsType(source, R.id.autocomplete_airline_shipping_line, "field 'autocompleteLines'", EditText.class);
    target.closeLinesButton = Utils.findRequiredViewAsType(source, R.id.close_lines_button, "field 'closeLinesButton'", ImageView.class);
    target.autocompleteDeparturePlace = Utils.findRequiredViewAsType(source, R.id.autocomplete_departure_place, "field 'autocompleteDeparturePlace'", EditText.class);
    target.closeDeparturePlaceButton = Utils.findRequiredViewAsType(source, R.id.close_departure_place_button, "field 'closeDeparturePlaceButton'", ImageView.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'sendButton'", TextView.class);
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", ViewGroup.class);
    target.contentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler_view, "field 'contentRecyclerView'", RecyclerView.class);
    // The send button container uses findRequiredView, which checks only that the view is present,
    // because the field is a plain View.
    target.sendButtonContainer = Utils.findRequiredView(source, R.id.send_button_container, "field 'sendButtonContainer'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared. A second
    // unbind therefore throws instead of running again.
    TaxFreeProcedureCreationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the layout's views. After this,
    // fragment code that touches them, such as validateForm, throws NullPointerException.
    target.personName = null;
    target.personLastName = null;
    target.passport = null;
    target.ticketNumber = null;
    target.departureDate = null;
    target.emailAddress = null;
    target.phoneNumber = null;
    target.autocompleteCountry = null;
    target.closeCountryButton = null;
    target.autocompleteLines = null;
    target.closeLinesButton = null;
    target.autocompleteDeparturePlace = null;
    target.closeDeparturePlaceButton = null;
    target.sendButton = null;
    target.formContainer = null;
    target.contentRecyclerView = null;
    target.sendButtonContainer = null;
  }
}
