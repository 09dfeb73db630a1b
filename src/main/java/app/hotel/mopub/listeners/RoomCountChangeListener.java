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
        // At most one room is removed or added per callback, so the list stays in step only if the
        // count changes one at a time.
        if (MopubHotelCustomizableActivity.getRoomItems(activity).size() > roomCount) {
            // Removal always takes the last entry, so the earlier rooms keep their settings.
            MopubHotelCustomizableActivity.getRoomItems(activity).remove(MopubHotelCustomizableActivity.getRoomItems(activity).size() - 1);
        }

        else if (MopubHotelCustomizableActivity.getRoomItems(activity).size() < roomCount) {
            MopubHotelCustomizableActivity.getRoomItems(activity).add(new RoomOccupancy(roomCount, 2, 0));
        }
        // The adapter is refreshed even when the count is unchanged.
        MopubHotelCustomizableActivity.getAdapter(activity).updateRooms(MopubHotelCustomizableActivity.getRoomItems(activity));
    }
}
