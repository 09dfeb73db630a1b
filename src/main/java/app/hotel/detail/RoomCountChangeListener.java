/*
 * Keeps the activity's room occupancy list in step with the room-count picker and pushes the
 * updated list to the rooms adapter.
 */
package app.hotel.detail;

import app.hotels.search.adapter.RoomOccupancy;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

public class RoomCountChangeListener implements ValueChangedListener {

    public final HotelDetailActivity activity;

    public RoomCountChangeListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void valueChanged(int roomCounter, ActionEnum valuePicker) {
        // Changes the list by at most one entry per event, removing the last room or appending
        // one. Going from 2 to 3 rooms, for example, appends a RoomOccupancy built with 3, 2 and
        // 0. A jump of several steps in one event would leave the sizes unequal.
        if (activity.roomOccupancies.size() > roomCounter) {
            activity.roomOccupancies.remove(activity.roomOccupancies.size() - 1);
        } else if (activity.roomOccupancies.size() < roomCounter) {
            activity.roomOccupancies.add(new RoomOccupancy(roomCounter, 2, 0));
        }
        activity.roomsAdapter.updateList(activity.roomOccupancies);
    }
}
