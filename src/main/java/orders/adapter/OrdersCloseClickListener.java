/*
 * Forwards a tap on a closed-order row to an ItemClickListener, with the view given at
 * construction and the row's current adapter position.
 */
package orders.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter.OrdersCloseViewHolder;

import app.ui.base.ItemClickListener;

public class OrdersCloseClickListener implements View.OnClickListener {

    public final OrdersCloseViewHolder holder;
    public final ItemClickListener listener;
    public final View view;

    public OrdersCloseClickListener(OrdersCloseViewHolder holder, ItemClickListener listener, View view) {
        this.holder = holder;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The reported view is the one stored at construction, not the clicked v. A null listener
        // makes the tap a no-op.
        if (listener != null) listener.onItemClick(view, holder.getAdapterPosition());
    }
}
