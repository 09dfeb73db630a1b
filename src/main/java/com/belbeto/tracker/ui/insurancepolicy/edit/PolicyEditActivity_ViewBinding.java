/*
 * Binds the policy edit layout to PolicyEditActivity. It copies seven views into the activity's
 * public fields and gives the update button an EditPolicyClickListener built from this binding and
 * the activity. A missing id, or a view of the wrong type, makes the Utils lookups fail while the
 * binding is being built. unbind reverses this: it clears the activity's fields, removes the
 * button's listener and drops both references, and it can run only once.
 */
package com.belbeto.tracker.ui.insurancepolicy.edit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import policy.edit.ui.EditPolicyClickListener;

public class PolicyEditActivity_ViewBinding implements Unbinder {
  public PolicyEditActivity target;

  /**
   * The button is kept here and not on the activity, so unbind can detach its click listener.
   */
  public View updateButton;

  public PolicyEditActivity_ViewBinding(PolicyEditActivity target, View source) {
    this.target = target;

    View view;
    target.etPolicyNumber = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'etPolicyNumber'", EditText.class);
    target.mFromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'mFromDate'", TextView.class);
    target.mUntilDate = Utils.findRequiredViewAsType(source, R.id.until_date, "field 'mUntilDate'", TextView.class);
    target.mErrorFromDate = Utils.findRequiredViewAsType(source, R.id.error_from_date, "field 'mErrorFromDate'", TextView.class);
    target.mErrorUntilDate = Utils.findRequiredViewAsType(source, R.id.error_until_date, "field 'mErrorUntilDate'", TextView.class);
    target.mInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.insurance_company, "field 'mInsuranceCompany'", EditText.class);
    target.btnQR = Utils.findRequiredViewAsType(source, R.id.btnQR, "field 'btnQR'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'mBtnUpdate' and method 'onClickEditPolicy'");
    // castView only checks that the view is a Button; its result is not stored, so the activity
    // gets no field for the button.
    Utils.castView(view, R.id.btnUpdate, "field 'mBtnUpdate'", Button.class);
    updateButton = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new EditPolicyClickListener(this, target));
    target.content_error_date = Utils.findRequiredViewAsType(source, R.id.content_error_date, "field 'content_error_date'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PolicyEditActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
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

    // Removing the listener frees the reference it holds to the binding and the activity.
    updateButton.setOnClickListener(null);
    updateButton = null;
  }
}
