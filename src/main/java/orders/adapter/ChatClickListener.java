/*
 * Opens the chat screen for the order in the tapped row. It casts the holder's listener to the
 * orders fragment, looks up the order at the holder's adapter position, and starts
 * ChatOrderActivity with that order's id. It then records the id in the fragment.
 */
package orders.adapter;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.OrdersInProgressAndClosedFragment;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter.OrdersInProgressViewHolder;

public class ChatClickListener implements View.OnClickListener {

    public final OrdersInProgressViewHolder holder;

    public ChatClickListener(OrdersInProgressViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Without a listener there is no fragment to reach, so the tap is ignored.
        if(holder.listener != null) {
            int position = holder.getAdapterPosition();
            String orderId = String.valueOf(((OrdersInProgressAndClosedFragment) holder.listener).orders.get(position).id);
            Intent intent = new Intent(((OrdersInProgressAndClosedFragment) holder.listener).getContext(), ChatOrderActivity.class);
            // The id travels as a string under "ARG_ORDER_ID"; the chat activity must read the
            // same key.
            intent.putExtra("ARG_ORDER_ID", orderId);
            ((OrdersInProgressAndClosedFragment) holder.listener).startActivity(intent);
            ((OrdersInProgressAndClosedFragment) holder.listener).selectedOrderId = ((OrdersInProgressAndClosedFragment) holder.listener).orders.get(position).id;
        }
    }
}
