/*
 * Forwards a tap on an in-progress order row to an ItemClickListener. It passes the view supplied
 * at construction and the holder's current adapter position.
 */
package orders.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter.OrdersInProgressViewHolder;

import app.ui.base.ItemClickListener;

public class OrdersInProgressClickListener implements View.OnClickListener {

    public final OrdersInProgressViewHolder holder;
    public final ItemClickListener listener;
    public final View view;

    public OrdersInProgressClickListener(OrdersInProgressViewHolder holder, ItemClickListener listener, View view) {
        this.holder = holder;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while no listener is set.
        if (listener != null) {
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
