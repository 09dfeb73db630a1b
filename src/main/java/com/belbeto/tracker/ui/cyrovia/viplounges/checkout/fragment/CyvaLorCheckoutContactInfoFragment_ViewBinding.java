/*
 * Binds the contact fragment's email, full name and phone inputs, the country section and the
 * country spinner by id, and clears them in unbind. Each lookup fails with its quoted description
 * if the layout lacks the id or holds another view type, and unbind may run only once per binding.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class CyvaLorCheckoutContactInfoFragment_ViewBinding implements Unbinder {
  public CyvaLorCheckoutContactInfoFragment target;

  public CyvaLorCheckoutContactInfoFragment_ViewBinding(
      CyvaLorCheckoutContactInfoFragment target, View source) {
    this.target = target;

    target.emailEditText = Utils
        .findRequiredViewAsType(source, R.id.email_address, "field 'emailEditText'",
            EditText.class);
    target.contactFullNameEditText = Utils
        .findRequiredViewAsType(source, R.id.contact_full_name, "field 'contactFullNameEditText'",
            EditText.class);
    target.phoneNumberEditText = Utils
        .findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberEditText'",
            EditText.class);
    target.content_country = Utils
        .findRequiredViewAsType(source, R.id.content_country, "field 'content_country'",
            LinearLayout.class);
    target.spinnerCountry = Utils
        .findRequiredViewAsType(source, R.id.spinnerCountry, "field 'spinnerCountry'",
            Spinner.class);
  }

  @Override
  public void unbind() {
    CyvaLorCheckoutContactInfoFragment target = this.target;
    // target is nulled before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields stay null until a new binding is made.
    target.emailEditText = null;
    target.contactFullNameEditText = null;
    target.phoneNumberEditText = null;
    target.content_country = null;
    target.spinnerCountry = null;
  }
}
