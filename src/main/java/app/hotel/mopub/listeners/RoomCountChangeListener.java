/*
 * Keeps the activity's list of room entries in step with the room-count picker and pushes the list
 * to the adapter after every change.
 */
package app.hotel.mopub.listeners;

import com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable.MopubHotelCustomizableActivity;

import app.hotels.search.adapter.RoomOccupancy;

import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

public class RoomCountChangeListener implements ValueChangedListener {
    public final MopubHotelCustomizableActivity activity;

    public RoomCountChangeListener(MopubHotelCustomizableActivity activity) {
        this.activity = activity;

    }

    @Override
    public void valueChanged(int roomCount, ActionEnum picker) {
        // Only one entry is added or removed per call, and removal always takes the last entry. An
        // equal count changes nothing, but the adapter is still refreshed.
        if (activity.roomItems.size() > roomCount) {
            activity.roomItems.remove(activity.roomItems.size() - 1);
        }

        else if (activity.roomItems.size() < roomCount) {
            // Going from 2 to 3 rooms appends RoomOccupancy(3, 2, 0).
            activity.roomItems.add(new RoomOccupancy(roomCount, 2, 0));
        }
        activity.adapter.updateList(activity.roomItems);
    }
}
