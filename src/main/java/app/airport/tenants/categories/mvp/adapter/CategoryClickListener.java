/*
 * Forwards a click on a category row to the adapter's listener, with the holder's current
 * position.
 */
package app.airport.tenants.categories.mvp.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.tenants.categories.adapter.TenantCategoriesViewHolder;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoriesAdapter adapter;
    public final TenantCategoriesViewHolder holder;

    public CategoryClickListener(CategoriesAdapter adapter, TenantCategoriesViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // getAdapterPosition is read at click time. It can be RecyclerView.NO_POSITION (-1)
            // while an update is pending.
            adapter.listener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
