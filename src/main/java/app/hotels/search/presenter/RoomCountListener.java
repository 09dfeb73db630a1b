/*
 * Keeps the search activity's room occupancy list in step with the room-count picker and refreshes
 * the rooms adapter with that list.
 */
package app.hotels.search.presenter;

import android.util.Log;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

import app.hotels.search.adapter.RoomOccupancy;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

public class RoomCountListener implements ValueChangedListener {
    final HotelSearchActivity activity;

    public RoomCountListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valueChanged(int index, ActionEnum picker) {
        // at most four rooms; the list grows or shrinks by one per step
        if (index <= 4) {
            // Only one entry is removed or added per call, so the list size equals index only when
            // the picker moves one step; going from 2 to 3 rooms, for example, appends
            // RoomOccupancy(3, 2, 0).
            if (HotelSearchActivity.getRoomItems(activity).size() > index) {
                HotelSearchActivity.getRoomItems(activity).remove(HotelSearchActivity.getRoomItems(activity).size() - 1);
                Log.e("HotelSearchActivity", "Rooms: " + String.valueOf(index));
            } else if (HotelSearchActivity.getRoomItems(activity).size() < index) {
                HotelSearchActivity.getRoomItems(activity).add(new RoomOccupancy(index, 2, 0));
                Log.e("HotelSearchActivity", "Rooms: " + String.valueOf(index));
            }
            // The adapter is refreshed even when the size already matched, but not at all for an
            // index above 4.
            HotelSearchActivity.getRoomsAdapter(activity).updateList(HotelSearchActivity.getRoomItems(activity));
        }
    }
}
