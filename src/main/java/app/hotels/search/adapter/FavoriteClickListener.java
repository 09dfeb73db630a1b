/*
 * Handles a tap on a hotel result's heart button by swapping the icon at once, then passing the
 * click to the holder's bubble handler with the row's adapter position.
 */
package app.hotels.search.adapter;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelSearchItemViewHolder;

public class FavoriteClickListener implements View.OnClickListener{
    public final HotelSearchItemViewHolder holder;
    public final Hotel hotel;

    public FavoriteClickListener(HotelSearchItemViewHolder holder, Hotel hotel) {
        this.holder = holder;
        this.hotel = hotel;
    }

    @Override
    public void onClick(View view) {
        // The icon follows the state before the tap: a hotel not yet marked favorite gets the
        // filled red heart, and a favorite one gets the white outline.
        if (!hotel.favorite) {
            holder.favorite_button.setImageResource(R.drawable.heart_fill_red);
        }
        else {
            holder.favorite_button.setImageResource(R.drawable.heart_outline_white);
        }
        holder.getBubbleHandler().onItemClick(view, holder.getAdapterPosition());
    }
}
