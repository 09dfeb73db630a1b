/*
 * RecyclerView adapter for closed orders. Each OrderObject in the list is bound to an
 * OrdersCloseViewHolder that shows name, status, pickup time, total, a pluralised product count
 * and an optional HTML address. The listener given to each holder at creation carries row clicks
 * out of the list.
 */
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
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.fragment.adapter.OrdersCloseViewHolder;

import app.ui.base.ItemClickListener;

import java.util.List;

public class OrdersCloseAdapter extends RecyclerView.Adapter {

    /**
     * Set from outside; null counts as an empty list.
     */
    public List<OrderObject> orders;
    /**
     * Read only when holders are created, so it must be set before the list first inflates rows.
     */
    public ItemClickListener listener;

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrdersCloseViewHolder ordersHolder = (OrdersCloseViewHolder) holder;
        if (orders != null && !orders.isEmpty()) {
            OrderObject order = orders.get(position);
            Resources resources = holder.itemView.getContext().getResources();
            String quantityValue;

            ordersHolder.name.setText(order.name);
            ordersHolder.status.setText(order.status);
            ordersHolder.pickup_at.setText(order.pickup_at);
            // The currency is prefixed with no space, for example "$12.5".
            ordersHolder.total.setText(order.currency + String.valueOf(order.total));

            // Any quantity other than 1, including 0, gets the plural by appending "s" to the
            // product string.
            if (order.quantity == 1)
                quantityValue = resources.getString(R.string.product);
            else quantityValue = resources.getString(R.string.product) + "s";

            ordersHolder.quantity.setText(resources.getString(R.string.quantity_product, order.quantity, quantityValue));

            // The address row is hidden when there is no address and shown otherwise. Both states
            // are set because holders are recycled between rows.
            if (order.address == null || order.address.isEmpty())
                ordersHolder.address.setVisibility(View.GONE);
            else {
                ordersHolder.address.setVisibility(View.VISIBLE);
                // The address is parsed as HTML and placed into the description template after a
                // "Description:"-style label.
                Spanned html = Html.fromHtml(order.address);
                ordersHolder.address.setText(resources.getString(R.string.description_content, resources.getString(R.string.description) + ":", html));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_orders_closed, parent, false);
        return new OrdersCloseViewHolder(item, listener);
    }

}
