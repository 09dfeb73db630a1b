/*
 * Connects the summary fragment's rating bar and five detail text views, plus the hotel name, to
 * their layout ids, and releases them on unbind. Each purchaseDetailt field pairs with the
 * purchseDetail id of the same number, so a rename on either side must keep that pairing.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HotelCheckoutMainFragment_ViewBinding implements Unbinder {
  public HotelCheckoutMainFragment target;

  @UiThread
  public HotelCheckoutMainFragment_ViewBinding(HotelCheckoutMainFragment target, View source) {
    // The seven lookups run in order; if one throws, the fields assigned before it stay set on the
    // target.
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.hotelRating, "field 'ratingBar'", RatingBar.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotelName, "field 'hotelName'", TextView.class);
    target.purchaseDetailt1 = Utils.findRequiredViewAsType(source, R.id.purchseDetail1, "field 'purchaseDetailt1'", TextView.class);
    target.purchaseDetailt2 = Utils.findRequiredViewAsType(source, R.id.purchseDetail2, "field 'purchaseDetailt2'", TextView.class);
    target.purchaseDetailt3 = Utils.findRequiredViewAsType(source, R.id.purchseDetail3, "field 'purchaseDetailt3'", TextView.class);
    target.purchaseDetailt4 = Utils.findRequiredViewAsType(source, R.id.purchseDetail4, "field 'purchaseDetailt4'", TextView.class);
    target.purchaseDetailt5 = Utils.findRequiredViewAsType(source, R.id.purchseDetail5, "field 'purchaseDetailt5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCheckoutMainFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.hotelName = null;
    target.purchaseDetailt1 = null;
    target.purchaseDetailt2 = null;
    target.purchaseDetailt3 = null;
    target.purchaseDetailt4 = null;
    target.purchaseDetailt5 = null;
  }
}
