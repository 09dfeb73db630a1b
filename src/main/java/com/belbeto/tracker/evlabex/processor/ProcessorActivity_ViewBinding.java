/*
 * Connects a ProcessorActivity to its layout: it looks up four input fields, four error labels, a
 * pay button and a back icon, stores them in the activity's fields, and puts listeners on the two
 * clickable views. The one-argument constructor searches under the window's decor view, and the
 * two-argument one searches any root view it is given. Each lookup is required, so a missing id or
 * a view of the wrong type throws while the binding is being built. unbind reverses all of this
 * and may run only once.
 */
package com.belbeto.tracker.evlabex.processor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.payment.evlabex.ui.BackClickListener;
import app.payment.evlabex.ui.PayClickListener;

public class ProcessorActivity_ViewBinding implements Unbinder {
  public ProcessorActivity target;

  public View viewPay;

  public View viewBack;

  public ProcessorActivity_ViewBinding(ProcessorActivity target) {
    // The decor view is the root of the window, so the activity's content must already be set when
    // this constructor runs, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProcessorActivity_ViewBinding(ProcessorActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception that is thrown when the id is missing
    // or the view is not an EditText.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEditText'", EditText.class);
    target.mCardNumberEditText = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mCardNumberEditText'", EditText.class);
    target.mExpiryDateEdiText = Utils.findRequiredViewAsType(source, R.id.et_expiry_date, "field 'mExpiryDateEdiText'", EditText.class);
    target.mCvvEditText = Utils.findRequiredViewAsType(source, R.id.et_cvv, "field 'mCvvEditText'", EditText.class);
    target.mTvErrorName = Utils.findRequiredViewAsType(source, R.id.tv_error_name, "field 'mTvErrorName'", TextView.class);
    target.mTvErrorCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_error_card_number, "field 'mTvErrorCardNumber'", TextView.class);
    target.mTvErrorExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_error_expiration_date, "field 'mTvErrorExpirationDate'", TextView.class);
    target.mTvErrorCvv = Utils.findRequiredViewAsType(source, R.id.tv_error_cvv, "field 'mTvErrorCvv'", TextView.class);
    // The view is kept in a field so that unbind can later remove its listener; the quoted text
    // names the handler method for the error message.
    viewPay = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClickPay'");
    viewPay.setOnClickListener(new PayClickListener(this, target));
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    viewBack.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProcessorActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mCardNumberEditText = null;
    target.mExpiryDateEdiText = null;
    target.mCvvEditText = null;
    target.mTvErrorName = null;
    target.mTvErrorCardNumber = null;
    target.mTvErrorExpirationDate = null;
    target.mTvErrorCvv = null;

    // Setting the listeners to null stops the views from holding listeners that still reach the
    // activity after unbind.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
