/*
 * Binds the checkout activity's passenger container, passenger list and checkout button from a
 * root view, and undoes that in unbind. The constructor looks up each view by id, keeps the button
 * view in checkoutButtonView and attaches a CheckoutClickListener built from this binding and the
 * activity. unbind must run once, after construction, to clear those references and the listener.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

import app.lounge.checkout.CheckoutClickListener;

public class CyvaLorCheckoutActivity_ViewBinding implements Unbinder {
  public CyvaLorCheckoutActivity target;

  public View checkoutButtonView;

  public CyvaLorCheckoutActivity_ViewBinding(final CyvaLorCheckoutActivity target,
      View source) {
    this.target = target;

    View view;
    target.passengersContainer = Utils
        .findRequiredViewAsType(source, R.id.passengers_container, "field 'passengersContainer'",
            LinearLayout.class);
    target.rvPassengers = Utils
        .findRequiredViewAsType(source, R.id.passengers_recycler_view, "field 'rvPassengers'",
            RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkout_button, "field 'btn_checkout' and method 'clickBtnCheckout'");
    Button checkoutButton = Utils.castView(view, R.id.checkout_button, "field 'btn_checkout'", Button.class);
    checkoutButtonView = view;
    // Keeping the button view in a field is what lets unbind remove this listener later.
    view.setOnClickListener(new CheckoutClickListener(CyvaLorCheckoutActivity_ViewBinding.this, target));

  }

  @Override
  public void unbind() {
    CyvaLorCheckoutActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengersContainer = null;
    target.rvPassengers = null;

    checkoutButtonView.setOnClickListener(null);
    checkoutButtonView = null;
  }
}
