/*
 * Fills and later clears the view fields of an OrdersCloseViewHolder. The constructor finds each
 * of the six ids inside the source view, casts it to TextView and stores it in the holder's public
 * field. unbind runs once per binding: it drops the holder reference, then nulls all six fields.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class OrdersCloseViewHolder_ViewBinding implements Unbinder {
    public OrdersCloseViewHolder holder;

    public OrdersCloseViewHolder_ViewBinding(OrdersCloseViewHolder holder, View source) {
        this.holder = holder;
        // The quoted description names the field in the exception ButterKnife raises when the id
        // is absent from source or is not a TextView.
        holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        holder.pickup_at = Utils.findRequiredViewAsType(source, R.id.pickup_at, "field 'pickup_at'", TextView.class);
        holder.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        holder.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
        holder.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        holder.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        OrdersCloseViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the holder first makes any later unbind call hit the null check and throw.
        this.holder = null;

        holder.name = null;
        holder.pickup_at = null;
        holder.total = null;
        holder.quantity = null;
        holder.address = null;
        holder.status = null;
    }
}
