package app.hotels.search.adapter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import picker.listener.RoomCountCallback;
import picker.model.RoomCountPicker;

public class ChildrenChangedListener implements RoomCountCallback {
    public final HotelRoomsViewHolder holder;
    public final RoomOccupancy roomInfo;

    public ChildrenChangedListener(HotelRoomsViewHolder mainHolder, RoomOccupancy roomInfo) {
        this.holder = mainHolder;
        this.roomInfo = roomInfo;
    }

    @Override
    public void onValueChanged(int value, RoomCountPicker view) {

        // The ages list is resized first, so the row rebuild below reads a list that already has
        // the new child count.
        HotelRoomsViewHolder.resizeChildAges(holder, value, roomInfo.childrenAges);
        HotelRoomsViewHolder.updateChildAgeRows(holder, value, holder.childrenAgesContainer, HotelRoomsViewHolder.getChildAges(holder));


    }
}
