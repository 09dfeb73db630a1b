/*
 * Wires the contact fragment's three EditText fields to views found by id in the inflated layout,
 * and sets them back to null on unbind. Each lookup throws if its id is missing or the view is not
 * an EditText.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelCheckoutContactInfoFragment_ViewBinding implements Unbinder {
  public HotelCheckoutContactInfoFragment target;

  @UiThread
  public HotelCheckoutContactInfoFragment_ViewBinding(HotelCheckoutContactInfoFragment target,
      View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'emailEditText'", EditText.class);
    target.contactFullNameEditText = Utils.findRequiredViewAsType(source, R.id.contact_full_name, "field 'contactFullNameEditText'", EditText.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumberEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCheckoutContactInfoFragment target = this.target;
    // Works only once: a second call throws, and the instance field is nulled before the target's
    // views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.contactFullNameEditText = null;
    target.phoneNumberEditText = null;
  }
}
