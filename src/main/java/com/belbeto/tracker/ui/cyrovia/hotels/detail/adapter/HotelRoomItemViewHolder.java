/*
 * Holds the views of one hotel room row in a RecyclerView, along with a room listener passed in at
 * creation, so the code that binds the row can reach both through this holder.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.hotel.detail.adapter.HotelRoomListContract;

public class HotelRoomItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.hotel_room_item_container)
    public RelativeLayout itemContainer;
    @BindView(R.id.room_name)
    public TextView roomName;
    @BindView(R.id.room_price)
    public TextView roomPrice;
    @BindView(R.id.room_details_button)
    public TextView roomDetailsButton;
    @BindView(R.id.price_per_number_of_nights_label)
    public TextView pricePerNumberOfNightsLabel;
    
    /**
     * Static accessor that reads the public listener field directly, so it returns null if null
     * was passed to the constructor.
     */
    public static HotelRoomListContract.RoomListener getListener(HotelRoomItemViewHolder viewHolder) {
        return viewHolder.listener;
    }

    public HotelRoomListContract.RoomListener listener;

    public HotelRoomItemViewHolder(View itemView, HotelRoomListContract.RoomListener listener) {
        super(itemView);
        // Fills the annotated view fields from itemView; before this runs they are all null.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }
}
