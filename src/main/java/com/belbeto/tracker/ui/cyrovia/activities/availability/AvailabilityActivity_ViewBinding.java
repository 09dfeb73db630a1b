/*
 * Connects AvailabilityActivity to its views. The constructor looks up the separator, buy button
 * and toolbar title in the given root, failing if any is missing, and hooks a
 * BuyButtonClickListener onto the button. unbind clears those fields and the listener once, and a
 * second call throws.
 */
package com.belbeto.tracker.ui.cyrovia.activities.availability;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.availability.presenter.BuyButtonClickListener;

public class AvailabilityActivity_ViewBinding implements Unbinder {
  public AvailabilityActivity target;

  public View buyView;

  public AvailabilityActivity_ViewBinding(final AvailabilityActivity target, View source) {
    this.target = target;

    View view;
    target.separator = Utils.findRequiredView(source, R.id.buy_separator, "field 'separator'");
    view = Utils.findRequiredView(source, R.id.buy_button, "field 'buyButton' and method 'clickBuyButton'");
    target.buyButton = Utils.castView(view, R.id.buy_button, "field 'buyButton'", Button.class);
    // The button view is kept here so unbind can still detach its listener after target.buyButton
    // has been cleared.
    buyView = view;
    view.setOnClickListener(new BuyButtonClickListener(this, target));
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AvailabilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separator = null;
    target.buyButton = null;
    target.toolbarTitle = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
