/*
 * Click handler for a tenant row; it reports the row's view and its current adapter position to an
 * ItemClickListener.
 */
package list.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.list.adapter.ListDeliveryTenantViewHolder;

import app.ui.base.ItemClickListener;

public class TenantClickListener implements View.OnClickListener {

    public final ListDeliveryTenantViewHolder holder;
    public final ItemClickListener listener;
    public final View view;

    public TenantClickListener(ListDeliveryTenantViewHolder holder, ItemClickListener listener, View view) {
        this.holder = holder;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows moves in the list, and it can be
        // RecyclerView.NO_POSITION while the list is updating. The view stored at construction is
        // reported, not the clicked one, and a null listener makes the click do nothing.
        if (listener != null)
            listener.onItemClick(this.view, holder.getAdapterPosition());
    }
}
