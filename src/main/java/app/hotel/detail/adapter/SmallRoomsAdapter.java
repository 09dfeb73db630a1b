/*
 * RoomsAdapter variant that only changes the row layout: holders are inflated from
 * item_recyclerview_room_small, while the room list and all other adapter behavior are inherited
 * from RoomsAdapter.
 */
package app.hotel.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.hotels.search.adapter.RoomOccupancy;
import app.hotels.search.adapter.RoomsAdapter;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import java.util.List;

public class SmallRoomsAdapter extends RoomsAdapter {

    public SmallRoomsAdapter(List<RoomOccupancy> rooms) {
        super(rooms);
    }

    @Override
    public HotelRoomsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_room_small, parent, false);
        return new HotelRoomsViewHolder(v);
    }
}
