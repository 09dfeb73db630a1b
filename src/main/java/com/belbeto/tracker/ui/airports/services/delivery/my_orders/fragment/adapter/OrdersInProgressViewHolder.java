/*
 * Holds the views of one order row that also has a chat button and a badge count, and keeps a
 * marker callback for other code to use. The constructor binds the annotated fields from the row
 * through ButterKnife, stores the marker callback and sets the row's click listener.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.delivery.orders.presenter.OrdersMarker;
import app.ui.base.ItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import orders.adapter.OrdersInProgressClickListener;

public class OrdersInProgressViewHolder extends RecyclerView.ViewHolder {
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
    @BindView(R.id.btn_chat)
    public ImageView btnChat;
    @BindView(R.id.badgeCount)
    public TextView badgeCount;
    /**
     * Holds the OrdersMarker passed as markerListener, not the ItemClickListener parameter that is
     * also named listener.
     */
    public OrdersMarker listener;

    public OrdersInProgressViewHolder(View v, ItemClickListener listener, OrdersMarker markerListener) {
        super(v);
        ButterKnife.bind(this, v);
        this.listener = markerListener;
        v.setOnClickListener(new OrdersInProgressClickListener(this, listener, v));
    }
}
