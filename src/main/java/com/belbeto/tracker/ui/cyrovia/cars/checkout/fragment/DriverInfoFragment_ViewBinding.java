/*
 * Wires the nine form views of a DriverInfoFragment to the views found by id in the given root,
 * and nulls them again on unbind. ButterKnife's required lookup raises an error when an id is
 * missing or its view has another type. The layout must therefore contain all nine ids with
 * matching widget types.
 */
package com.belbeto.tracker.ui.cyrovia.cars.checkout.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class DriverInfoFragment_ViewBinding implements Unbinder {
  public DriverInfoFragment target;

  public DriverInfoFragment_ViewBinding(DriverInfoFragment target, View source) {
    this.target = target;

    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    target.homePhone = Utils.findRequiredViewAsType(source, R.id.home_phone, "field 'homePhone'", EditText.class);
    target.mobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'mobilePhone'", EditText.class);
    // Only the age lookup expects a Spinner; every other field is an EditText.
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", Spinner.class);
    target.carCompanyDiscountNumber = Utils.findRequiredViewAsType(source, R.id.car_company_discount_number, "field 'carCompanyDiscountNumber'", EditText.class);
    target.frequentFlyerProgram = Utils.findRequiredViewAsType(source, R.id.frequent_flyer_program, "field 'frequentFlyerProgram'", EditText.class);
    target.frequentFlyerNumber = Utils.findRequiredViewAsType(source, R.id.frequent_flyer_number, "field 'frequentFlyerNumber'", EditText.class);
    target.flightInformation = Utils.findRequiredViewAsType(source, R.id.flight_information, "field 'flightInformation'", EditText.class);
  }

  @Override
  public void unbind() {
    DriverInfoFragment target = this.target;
    // Nulling target before the fields marks this binder spent, so a repeat call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding its views after unbind; any read
    // afterwards sees null.
    target.firstName = null;
    target.lastName = null;
    target.homePhone = null;
    target.mobilePhone = null;
    target.age = null;
    target.carCompanyDiscountNumber = null;
    target.frequentFlyerProgram = null;
    target.frequentFlyerNumber = null;
    target.flightInformation = null;
  }
}
