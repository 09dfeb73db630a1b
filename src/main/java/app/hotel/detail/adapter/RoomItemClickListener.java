package app.hotel.detail.adapter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter.HotelRoomItemViewHolder;

/**
 * Click listener for a whole room row: on click it fetches the holder's RoomListener and, if one
 * is present, reports onRoomClick with the bound item and the holder's current adapter position.
 */
public class RoomItemClickListener implements View.OnClickListener {

    public final HotelRoomItemViewHolder holder;
    public final RoomRateItem roomItem;

    public RoomItemClickListener(HotelRoomItemViewHolder holder, RoomRateItem roomItem) {
        this.holder = holder;
        this.roomItem = roomItem;
    }

    @Override
    public void onClick(View view) {
        if (HotelRoomItemViewHolder.getListener(holder) != null) {
            HotelRoomItemViewHolder.getListener(holder).onRoomClick(roomItem, holder.getAdapterPosition());
        }
    }
}
