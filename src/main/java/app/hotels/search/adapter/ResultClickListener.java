/*
 * Forwards a tap on a search result row to the holder's favorite handler, with the row's adapter
 * position, which is NO_POSITION (-1) while a layout update is pending.
 */
package app.hotels.search.adapter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelSearchItemViewHolder;

public class ResultClickListener implements View.OnClickListener {

    public final HotelSearchItemViewHolder holder;

    public ResultClickListener (HotelSearchItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        holder.getFavoriteHandler().onViewClick(view, holder.getAdapterPosition());
    }
}
