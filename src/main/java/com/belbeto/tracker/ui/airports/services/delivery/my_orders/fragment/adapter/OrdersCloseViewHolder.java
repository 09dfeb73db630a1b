/*
 * Holds the six text views of one order row and sends taps on the row to an item click callback,
 * through a listener built from this holder, the callback and the row view.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import orders.adapter.OrdersCloseClickListener;

public class OrdersCloseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.pickup_at)
    public TextView pickup_at;
    @BindView(R.id.total)
    public TextView total;
    @BindView(R.id.quantity)
    public TextView quantity;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.status)
    public TextView status;

    public OrdersCloseViewHolder(View v, ItemClickListener listener) {
        super(v);
        // Fields stay null until this call fills each annotated field from v by its id, so binding
        // comes before anything reads them.
        ButterKnife.bind(this, v);
        v.setOnClickListener(new OrdersCloseClickListener(this, listener, v));
    }
}
