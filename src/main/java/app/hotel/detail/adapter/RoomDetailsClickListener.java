package app.hotel.detail.adapter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter.HotelRoomItemViewHolder;

/**
 * Click listener for a room row's details button: on click it looks up the holder's RoomListener
 * and, if one is set, calls onDetailsClick with the bound item and the holder's adapter position
 * at click time.
 */
public class RoomDetailsClickListener implements View.OnClickListener {

    public final HotelRoomItemViewHolder holder;
    public final RoomRateItem roomItem;

    public RoomDetailsClickListener(HotelRoomItemViewHolder holder, RoomRateItem roomItem) {
        this.holder = holder;
        this.roomItem = roomItem;
    }

    @Override
    public void onClick(View owner) {
        if (HotelRoomItemViewHolder.getListener(holder) != null) {
            HotelRoomItemViewHolder.getListener(holder).onDetailsClick(roomItem, holder.getAdapterPosition());
        }
    }
}
