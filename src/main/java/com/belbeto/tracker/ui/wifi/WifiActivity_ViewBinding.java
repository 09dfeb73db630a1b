/*
 * Connects WifiActivity's fields and click handlers to the views inside a given root view. The
 * constructor looks up each required view, which throws if an id is missing or has the wrong type,
 * stores it in the activity and attaches listeners that forward clicks to the activity. unbind
 * reverses this by clearing the fields and detaching the listeners, and it may run only once.
 */
package com.belbeto.tracker.ui.wifi;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.tracker.wifi.CopyClipboardClickListener;
import app.tracker.wifi.GenerateVoucherClickListener;
import app.tracker.wifi.TryAgainClickListener;

public class WifiActivity_ViewBinding implements Unbinder {
  public WifiActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners; the activity
   * holds no field for the try-again or copy views.
   */
  public View generateVoucherView;

  public View tryAgainView;

  public View copyView;

  public WifiActivity_ViewBinding(final WifiActivity target, View source) {
    this.target = target;

    View view;
    target.spinnerAirports = Utils.findRequiredViewAsType(source, R.id.spinnerAirports, "field 'spinnerAirports'", Spinner.class);
    // The same view object serves both as the btnGenerateVoucher field and as the click source for
    // onClickGenerateVoucher.
    view = Utils.findRequiredView(source, R.id.btn_generate_voucher, "field 'btnGenerateVoucher' and method 'onClickGenerateVoucher'");
    target.btnGenerateVoucher = Utils.castView(view, R.id.btn_generate_voucher, "field 'btnGenerateVoucher'", Button.class);
    generateVoucherView = view;
    view.setOnClickListener(new GenerateVoucherClickListener(this, target));
    target.cardResult = Utils.findRequiredViewAsType(source, R.id.cardResult, "field 'cardResult'", CardView.class);
    target.cardError = Utils.findRequiredViewAsType(source, R.id.cardError, "field 'cardError'", CardView.class);
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.try_again, "field 'tryAgain' and method 'onClickTryAgain'");
    // The cast result is thrown away; the call only checks that the view has the expected type and
    // fails early if it does not.
    Utils.castView(view, R.id.try_again, "field 'tryAgain'", TextView.class);
    view.setOnClickListener(new TryAgainClickListener(this, target));
    tryAgainView = view;
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'copyInClipBoard'");
    Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
    view.setOnClickListener(new CopyClipboardClickListener(this, target));
    copyView = view;
  }

  @Override
  public void unbind() {
    WifiActivity target = this.target;
    // A second unbind call finds target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.spinnerAirports = null;
    target.btnGenerateVoucher = null;
    target.cardResult = null;
    target.cardError = null;
    target.tvErrorCode = null;
    target.tvCode = null;

    // Listeners are removed as well as the references dropped, so the views no longer hold
    // listener objects that point back to the activity.
    generateVoucherView.setOnClickListener(null);
    generateVoucherView = null;
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
