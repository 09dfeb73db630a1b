package app.hotels.search.presenter;

import android.util.Log;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

import app.hotels.search.adapter.RoomOccupancy;

import e.v.a.a.a.a_2;
import e.v.a.a.b.b_2;

/**
 * Keeps the rooms list length in step with the picker; index is the new room count.
 */
public class RoomCountListener implements b_2 {
    final HotelSearchActivity activity;

    public RoomCountListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int index, a_2 picker) {
        // at most four rooms; the list grows or shrinks by one per step
        if (index <= 4) {
            if (HotelSearchActivity.getRooms(activity).size() > index) {
                HotelSearchActivity.getRooms(activity).remove(HotelSearchActivity.getRooms(activity).size() - 1);
                Log.e("HotelSearchActivity", "Rooms: " + String.valueOf(index));
            } else if (HotelSearchActivity.getRooms(activity).size() < index) {
                // The new room's first value is index, so it matches its position plus one.
                HotelSearchActivity.getRooms(activity).add(new RoomOccupancy(index, 2, 0));
                Log.e("HotelSearchActivity", "Rooms: " + String.valueOf(index));
            }
            // The adapter is refreshed even when the size did not change.
            HotelSearchActivity.getRoomsAdapter(activity).setItems(HotelSearchActivity.getRooms(activity));
        }
    }
}
