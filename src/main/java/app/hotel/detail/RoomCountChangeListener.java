package app.hotel.detail;

import app.hotels.search.adapter.RoomOccupancy;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

import e.v.a.a.a.a_2;
import e.v.a.a.b.b_2;

/**
 * Each change removes the last room or appends RoomOccupancy(roomCounter, 2, 0), then hands the
 * same list back to the adapter.
 */
public class RoomCountChangeListener implements b_2 {

    public final HotelDetailActivity activity;

    public RoomCountChangeListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void a(int roomCounter, a_2 valuePicker) {
        if (HotelDetailActivity.getRooms(activity).size() > roomCounter) {
            HotelDetailActivity.getRooms(activity).remove(HotelDetailActivity.getRooms(activity).size() - 1);
        } else if (HotelDetailActivity.getRooms(activity).size() < roomCounter) {
            HotelDetailActivity.getRooms(activity).add(new RoomOccupancy(roomCounter, 2, 0));
        }
        HotelDetailActivity.getRoomAdapter(activity).setItems(HotelDetailActivity.getRooms(activity));
    }
}
