/*
 * Connects PolicyCreateActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's public fields, and wires the create button to a
 * CreatePolicyClickListener built from this binding and the activity. unbind clears the fields and
 * removes that listener. The button is kept in btnCreateView so that unbind can reach it.
 */
package com.belbeto.tracker.ui.insurancepolicy.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.policy.create.CreatePolicyClickListener;

public class PolicyCreateActivity_ViewBinding implements Unbinder {
  public PolicyCreateActivity target;

  /**
   * Held only so unbind can detach the click listener, since the button is not stored in the
   * activity.
   */
  public View btnCreateView;

  public PolicyCreateActivity_ViewBinding(final PolicyCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.etPolicyNumber = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'etPolicyNumber'", EditText.class);
    target.mFromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'mFromDate'", TextView.class);
    target.mUntilDate = Utils.findRequiredViewAsType(source, R.id.until_date, "field 'mUntilDate'", TextView.class);
    target.mErrorFromDate = Utils.findRequiredViewAsType(source, R.id.error_from_date, "field 'mErrorFromDate'", TextView.class);
    target.mErrorUntilDate = Utils.findRequiredViewAsType(source, R.id.error_until_date, "field 'mErrorUntilDate'", TextView.class);
    target.mInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.insurance_company, "field 'mInsuranceCompany'", EditText.class);
    target.btnQR = Utils.findRequiredViewAsType(source, R.id.btnQR, "field 'btnQR'", Button.class);
    // The button is looked up and checked as a Button but assigned to no field, and the checked
    // cast throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.btnCreate, "field 'mBtnCreate' and method 'onClickCreatePolicy'");
    Utils.castView(view, R.id.btnCreate, "field 'mBtnCreate'", Button.class);
    btnCreateView = view;
    view.setOnClickListener(new CreatePolicyClickListener(this, target));
    target.content_error_date = Utils.findRequiredViewAsType(source, R.id.content_error_date, "field 'content_error_date'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PolicyCreateActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPolicyNumber = null;
    target.mFromDate = null;
    target.mUntilDate = null;
    target.mErrorFromDate = null;
    target.mErrorUntilDate = null;
    target.mInsuranceCompany = null;
    target.btnQR = null;
    target.content_error_date = null;

    // Removing the listener drops its references to this binding and the activity.
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
