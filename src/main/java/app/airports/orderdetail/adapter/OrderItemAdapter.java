/*
 * RecyclerView adapter that shows order items from a map keyed by integer. For each row, a bind
 * scans the map's values for the order whose getOrderNumberInList equals the adapter position. It
 * fills an ItemViewHolder with the name, unit price times quantity, gross total and image. It then
 * wires the enable checkbox to report the order id to the status listener.
 */
package app.airports.orderdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.Order;
import com.belbeto.tracker.ui.airports.services.delivery.order_detail.adapter.ItemViewHolder;

import app.session.ImageLoader;
import orderdetail.OrderItemStatusListener;

import java.util.HashMap;

public class OrderItemAdapter extends RecyclerView.Adapter {

    public HashMap<Integer, Order> orders;
    public OrderItemStatusListener presenter;

    public OrderItemAdapter(HashMap<Integer, Order> orders, OrderItemStatusListener presenter) {
        this.orders = orders;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        Order order = null;

        // The map key is not used for the lookup; the match is on getOrderNumberInList, and when
        // nothing matches the holder keeps whatever it showed before.
        for (Order entity: orders.values()) {
            if (entity.getOrderNumberInList() == position) {
                order = entity;
                break;
            }
        }

        if (order != null){

            int orderId = order.getmOrderId();
            // Both strings start with the currency symbol and a space; for example, price 4 and
            // quantity 3 give a gross value of 4 times 3, which is 12.
            String priceToQuantity = order.getmItem().getCurrencySymbol() + " " + order.getmItem().price + "x" + order.mItemQuantity;
            String grossTotal =  order.getmItem().getCurrencySymbol() + " " + order.getmItem().price * order.mItemQuantity;

            viewHolder.itemName.setText(order.getmItem().name);
            viewHolder.itemPriceAndQuantity.setText(priceToQuantity);
            viewHolder.itemTotalPrice.setText(grossTotal);
            ImageLoader.load(order.getmItem().image, viewHolder.itemImage);

            // The number given here is the order id, not the row position, so onItemStatusChanged
            // receives the order id as its position argument.
            viewHolder.itemEnable.setOnCheckedChangeListener(new OrderCheckedListener(this, orderId));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_item, parent, false);

        return new ItemViewHolder(itemView);
    }
}
