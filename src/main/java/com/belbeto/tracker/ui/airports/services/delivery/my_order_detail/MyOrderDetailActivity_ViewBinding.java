/*
 * Connects MyOrderDetailActivity to its inflated layout: the constructor looks up twelve views by
 * id under source, stores them in the activity's fields, and installs a click listener on the chat
 * button that calls onClickGoToChat. unbind reverses all of this once, nulling the fields and
 * removing the listener; a second call throws IllegalStateException.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  public MyOrderDetailActivity target;

  /**
   * Keeps the chat button view so unbind can remove its listener after target.fabChat has already
   * been nulled.
   */
  public View fabChatView;

  /**
   * target is final so the anonymous click listener below can call it.
   */
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvNameTenant = Utils.findRequiredViewAsType(source, R.id.name, "field 'mTvNameTenant'", TextView.class);
    target.mTvPickUpDate = Utils.findRequiredViewAsType(source, R.id.pickup_at, "field 'mTvPickUpDate'", TextView.class);
    target.content_map = Utils.findRequiredViewAsType(source, R.id.content_map, "field 'content_map'", LinearLayout.class);
    target.mImageMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mImageMap'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mTvStatus'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mTvAddress'", TextView.class);
    target.mTvSubtotal = Utils.findRequiredViewAsType(source, R.id.subtotal, "field 'mTvSubtotal'", TextView.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.amount_tax, "field 'mTvTax'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.price_total, "field 'mTvTotal'", TextView.class);
    // The chat button is found untyped first so the same view can both be cast into target.fabChat
    // and receive the click listener; the description names both uses in any lookup error.
    view = Utils.findRequiredView(source, R.id.fabChat, "field 'fabChat' and method 'onClickGoToChat'");
    target.fabChat = Utils.castView(view, R.id.fabChat, "field 'fabChat'", FloatingActionButton.class);
    fabChatView = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        target.onClickGoToChat();
      }
    });
    target.tvBadgeCount = Utils.findRequiredViewAsType(source, R.id.badgeCount, "field 'tvBadgeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvNameTenant = null;
    target.mTvPickUpDate = null;
    target.content_map = null;
    target.mImageMap = null;
    target.mTvStatus = null;
    target.mTvAddress = null;
    target.mTvSubtotal = null;
    target.mTvTax = null;
    target.mTvTotal = null;
    target.fabChat = null;
    target.tvBadgeCount = null;

    // Removing the listener drops its reference to the activity, so the button no longer calls
    // back into an unbound target.
    fabChatView.setOnClickListener(null);
    fabChatView = null;
  }
}
