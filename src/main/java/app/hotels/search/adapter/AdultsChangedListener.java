package app.hotels.search.adapter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import picker.listener.RoomCountCallback;
import picker.model.RoomCountPicker;

/**
 * Writes the adult count straight into the bound room. The holder argument is not kept.
 */
public class AdultsChangedListener implements RoomCountCallback {
    public final RoomOccupancy roomInfo;
    public AdultsChangedListener(HotelRoomsViewHolder mainHolder, RoomOccupancy roomInfo) {
        this.roomInfo = roomInfo;
    }

    @Override
    public void onValueChanged(int value, RoomCountPicker view) {
        roomInfo.adults = value;
    }
}
