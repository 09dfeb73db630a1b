/*
 * Finds the five views of a policy row by id, checks each against its expected type and assigns it
 * to the holder's field. unbind nulls those fields and the stored target. Every lookup is
 * required, so a row layout that lacks one of these ids fails at binding time instead of on first
 * use.
 */
package com.belbeto.tracker.ui.insurancepolicy.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class PolicyListViewHolder_ViewBinding implements Unbinder {
  public PolicyListViewHolder target;

  public PolicyListViewHolder_ViewBinding(PolicyListViewHolder target, View source) {
    this.target = target;

    target.insuranceCompany = Utils.findRequiredViewAsType(source, R.id.insurance_company, "field 'insuranceCompany'", TextView.class);
    target.policyNumber = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'policyNumber'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'content'", CardView.class);
    target.fromDate = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'fromDate'", TextView.class);
    target.untilDate = Utils.findRequiredViewAsType(source, R.id.until_date, "field 'untilDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyListViewHolder target = this.target;
    // Throws if unbind runs twice, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no view references after unbinding.
    target.insuranceCompany = null;
    target.policyNumber = null;
    target.content = null;
    target.fromDate = null;
    target.untilDate = null;
  }
}
