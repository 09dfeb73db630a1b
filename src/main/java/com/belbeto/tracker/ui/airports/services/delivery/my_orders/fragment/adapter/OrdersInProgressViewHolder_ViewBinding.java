/*
 * Looks up and later releases the eight views of an OrdersInProgressViewHolder. The constructor
 * finds each id inside source and casts it: btn_chat to ImageView, the other seven to TextView.
 * Each result is stored straight into the holder's public field. unbind reverses this once: it
 * nulls its own holder reference, then every field, so the views can be released.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class OrdersInProgressViewHolder_ViewBinding implements Unbinder {
    public OrdersInProgressViewHolder holder;

    public OrdersInProgressViewHolder_ViewBinding(OrdersInProgressViewHolder holder, View source) {
        this.holder = holder;
        holder.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        holder.pickup_at = Utils.findRequiredViewAsType(source, R.id.pickup_at, "field 'pickup_at'", TextView.class);
        holder.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        holder.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
        holder.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        holder.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        // btn_chat is the only view here bound as ImageView; a different widget under that id
        // fails the type check at lookup.
        holder.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", ImageView.class);
        holder.badgeCount = Utils.findRequiredViewAsType(source, R.id.badgeCount, "field 'badgeCount'", TextView.class);
    }

    @Override
    public void unbind() {
        OrdersInProgressViewHolder holder = this.holder;
        // A null holder means unbind already ran, so a repeat call throws instead of doing
        // nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.name = null;
        holder.pickup_at = null;
        holder.total = null;
        holder.quantity = null;
        holder.address = null;
        holder.status = null;
        holder.btnChat = null;
        holder.badgeCount = null;
    }
}
