/*
 * Copies the four TextViews of the policy detail layout into the activity's public fields when it
 * is built, failing through Utils.findRequiredViewAsType if an id is missing or has the wrong
 * type, and clears them again on unbind.
 */
package com.belbeto.tracker.ui.insurancepolicy.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PolicyDetailActivity_ViewBinding implements Unbinder {
  public PolicyDetailActivity target;

  public PolicyDetailActivity_ViewBinding(PolicyDetailActivity target, View source) {
    this.target = target;

    target.company_name = Utils.findRequiredViewAsType(source, R.id.insurance_company, "field 'company_name'", TextView.class);
    target.policy_number = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'policy_number'", TextView.class);
    target.date_from_to = Utils.findRequiredViewAsType(source, R.id.date_from_to, "field 'date_from_to'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user, "field 'user_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name = null;
    target.policy_number = null;
    target.date_from_to = null;
    target.user_name = null;
  }
}
