/*
 * Forwards a tenant row click to the holder's clickListener, with the position looked up at click
 * time.
 */
package app.airport.tenants.details.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.tenants.details.adapter.TenantRecyclerViewAdapter;

public class TenantItemClickListener implements View.OnClickListener {

    public final TenantRecyclerViewAdapter.ViewHolder holder;

    public TenantItemClickListener(TenantRecyclerViewAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is pending an update.
        holder.clickListener.onItemClick(view, holder.getAdapterPosition());
    }
}
