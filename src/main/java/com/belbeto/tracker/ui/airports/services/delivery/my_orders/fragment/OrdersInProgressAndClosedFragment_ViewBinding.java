/*
 * Wires the order list and the empty-list label into the fragment's fields, and clears them on
 * unbind. Utils.findRequiredViewAsType fails when either id is missing or has the wrong type, and
 * the quoted field name goes into its error message.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class OrdersInProgressAndClosedFragment_ViewBinding implements Unbinder {
  public OrdersInProgressAndClosedFragment target;

  public OrdersInProgressAndClosedFragment_ViewBinding(OrdersInProgressAndClosedFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_list_empty = Utils.findRequiredViewAsType(source, R.id.tv_list_empty, "field 'tv_list_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrdersInProgressAndClosedFragment target = this.target;
    // Nulling the target first makes a second unbind call throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_list_empty = null;
  }
}
