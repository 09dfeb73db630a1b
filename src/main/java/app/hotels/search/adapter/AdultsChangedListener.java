/*
 * Stores the adults picker's new value straight into the room's occupancy record, so the shared
 * RoomOccupancy object holds the latest count without any adapter refresh.
 */
package app.hotels.search.adapter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import com.travijuu.numberpicker.library.Interface.ValueChangedListener;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

public class AdultsChangedListener implements ValueChangedListener {
    public final RoomOccupancy roomInfo;
    public AdultsChangedListener(HotelRoomsViewHolder mainHolder, RoomOccupancy roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void valueChanged(int value, ActionEnum view) {
        roomInfo.adults = value;
    }
}
