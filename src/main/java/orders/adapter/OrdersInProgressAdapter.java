package orders.adapter;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderObject;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter.OrdersInProgressViewHolder;

import app.ui.base.ItemClickListener;
import app.delivery.orders.presenter.OrdersMarker;

import java.util.List;

/**
 * Binds open orders, each with an unread-comment badge and a chat button.
 */
public class OrdersInProgressAdapter extends RecyclerView.Adapter {

    public List<OrderObject> orders;
    public ItemClickListener listener;
    public OrdersMarker callback;

    public void setOrders(List<OrderObject> orders) {
        this.orders = orders;
        // Any replacement of the list triggers a full rebind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrdersInProgressViewHolder ordersHolder = (OrdersInProgressViewHolder) holder;
        if (orders != null && !orders.isEmpty()) {
            OrderObject order = orders.get(position);
            Resources resources = holder.itemView.getContext().getResources();
            String quantityValue;

            ordersHolder.name.setText(order.name);
            ordersHolder.status.setText(order.status);
            ordersHolder.pickup_at.setText(order.pickup_at);
            // Symbol and amount are joined with no space, e.g. "$" and 12.5 give "$12.5".
            ordersHolder.total.setText(order.currency + String.valueOf(order.total));

            // Every quantity except 1 gets the plural "s", including 0.
            if (order.quantity == 1)
                quantityValue = resources.getString(R.string.product);
            else quantityValue = resources.getString(R.string.product) + "s";

            ordersHolder.quantity.setText(resources.getString(R.string.quantity_product, order.quantity, quantityValue));

            // A null or empty address hides the row.
            if (order.address == null || order.address.isEmpty())
                ordersHolder.address.setVisibility(View.GONE);
            else {
                ordersHolder.address.setVisibility(View.VISIBLE);
                Spanned html = Html.fromHtml(order.address);
                ordersHolder.address.setText(resources.getString(R.string.description_content, resources.getString(R.string.description) + ":", html));
            }

            // The badge is only made visible here, for a positive unread count.
            if(order.unreadComments > 0){
                ordersHolder.badgeCount.setVisibility(View.VISIBLE);
                ordersHolder.badgeCount.setText(String.valueOf(order.unreadComments));
            }

            // A new chat listener is attached on every bind, tied to this holder.
            ordersHolder.btnChat.setOnClickListener(new ChatClickListener(ordersHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_orders_in_progress, parent, false);
        // Listener and callback are read at creation, so set them before the first rows are
        // created.
        return new OrdersInProgressViewHolder(item, listener, callback);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setCallback(OrdersMarker callback) {
        this.callback = callback;
    }

}
