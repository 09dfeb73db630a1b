package app.hotel.detail;

import app.hotels.search.adapter.RoomOccupancy;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

/**
 * Each change removes the last room or appends RoomOccupancy(roomCounter, 2, 0), then hands the
 * same list back to the adapter.
 */
public class RoomCountChangeListener implements ValueChangedListener {

    public final HotelDetailActivity activity;

    public RoomCountChangeListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void valueChanged(int roomCounter, ActionEnum valuePicker) {
        if (HotelDetailActivity.getRooms(activity).size() > roomCounter) {
            HotelDetailActivity.getRooms(activity).remove(HotelDetailActivity.getRooms(activity).size() - 1);
        } else if (HotelDetailActivity.getRooms(activity).size() < roomCounter) {
            HotelDetailActivity.getRooms(activity).add(new RoomOccupancy(roomCounter, 2, 0));
        }
        HotelDetailActivity.getRoomAdapter(activity).setItems(HotelDetailActivity.getRooms(activity));
    }
}
