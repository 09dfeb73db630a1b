/*
 * Links the email, full-name and phone inputs to the fields of
 * ActivitiesCheckoutContactInfoFragment by id, and clears them once on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesCheckoutContactInfoFragment_ViewBinding implements Unbinder {
  public ActivitiesCheckoutContactInfoFragment target;

  public ActivitiesCheckoutContactInfoFragment_ViewBinding(
      ActivitiesCheckoutContactInfoFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an EditText.
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailEditText'", EditText.class);
    target.contactFullNameEditText = Utils.findRequiredViewAsType(source, R.id.contact_full_name, "field 'contactFullNameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ActivitiesCheckoutContactInfoFragment target = this.target;
    // Only the first unbind succeeds. After it the fragment's fields are null, which validateInput
    // treats as invalid.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.contactFullNameEditText = null;
    target.phoneNumberEditText = null;
  }
}
