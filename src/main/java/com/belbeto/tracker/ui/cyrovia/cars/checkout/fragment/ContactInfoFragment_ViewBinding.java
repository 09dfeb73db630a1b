/*
 * Wires a ContactInfoFragment's email, full-name and phone fields to the views found by id in the
 * given root, with ButterKnife raising an error if an id is missing or is not an EditText, and
 * clears them again on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.cars.checkout.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ContactInfoFragment_ViewBinding implements Unbinder {
  public ContactInfoFragment target;

  public ContactInfoFragment_ViewBinding(ContactInfoFragment target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.fullName = null;
    target.phone = null;
  }
}
