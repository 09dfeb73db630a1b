/*
 * Assigns the activity's two bound views from the given source view into its public fields, and
 * clears them again on unbind.
 */
package com.belbeto.tracker.ui.cyrovia.activities.payment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class ActivitiesPaymentActivity_ViewBinding implements Unbinder {
  public ActivitiesPaymentActivity target;

  public ActivitiesPaymentActivity_ViewBinding(ActivitiesPaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description names the field in the message.
    target.evlabexContainer = Utils.findRequiredViewAsType(source, R.id.content_payment_activity, "field 'evlabexContainer'", ViewGroup.class);
    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.payment_web_view, "field 'paymentWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    ActivitiesPaymentActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evlabexContainer = null;
    target.paymentWebView = null;
  }
}
