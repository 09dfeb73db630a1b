/*
 * Reacts to a change in a room's children count by resizing that room's age list and then
 * redrawing the age rows inside the holder.
 */
package app.hotels.search.adapter;

import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;

import com.travijuu.numberpicker.library.Interface.ValueChangedListener;
import com.travijuu.numberpicker.library.Enums.ActionEnum;

public class ChildrenChangedListener implements ValueChangedListener {
    public final HotelRoomsViewHolder holder;
    public final RoomOccupancy roomInfo;

    public ChildrenChangedListener(HotelRoomsViewHolder mainHolder, RoomOccupancy roomInfo) {
        this.holder = mainHolder;
        this.roomInfo = roomInfo;
    }

    @Override
    public void valueChanged(int value, ActionEnum view) {

        // Resizing comes first because RoomsAdapter points holder.childAges at
        // roomInfo.childrenAges when binding, so the redraw below reads the resized list.
        holder.resizeChildAges(value, roomInfo.childrenAges);
        holder.renderChildAgeRows(value, holder.childrenAgesContainer, holder.childAges);


    }
}
