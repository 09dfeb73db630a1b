/*
 * Row click handler that reports the clicked row's current adapter position to a shared
 * ItemClickListener.
 */
package app.airport.delivery.category.adapter;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.list_by_category.adapter.ListByCategoryViewHolder;

import app.ui.base.ItemClickListener;

public class CategoryItemClickListener implements View.OnClickListener {

    public final ListByCategoryViewHolder holder;
    public final ItemClickListener listener;
    public final View view;

    public CategoryItemClickListener(ListByCategoryViewHolder holder, ItemClickListener listener, View view) {

        this.holder = holder;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {
            // The position is read at click time, so it follows rows moved since binding, and it
            // can be RecyclerView.NO_POSITION (-1) while the row is being removed; the stored
            // view, not v, is passed on.
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
