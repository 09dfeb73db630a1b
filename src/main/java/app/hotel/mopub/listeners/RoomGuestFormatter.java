/*
 * Builds one guest string for a list of rooms by counting each room's adult ("ADT") and child
 * ("CHD") guests. Each count is appended through ViewUtils, with the child ages added after the
 * child count.
 */
package app.hotel.mopub.listeners;

import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;

import app.util.ViewUtils;

import java.util.List;

public class RoomGuestFormatter implements GuestSummaryProvider {

    public RoomGuestFormatter(RoomSummaryProvider roomSummaryProvider) {

    }

    public String formatGuests(List<Room> rooms) {
        String guestsString = "";
        // Rooms are separated by ";", with none after the last room. An empty list returns "".
        for (int roomIndex = 0; roomIndex < rooms.size(); roomIndex ++) {
            int adultCount = 0;
            int childCount = 0;
            for (Guest guest : rooms.get(roomIndex).guests) {
                // Guests whose type is neither ADT nor CHD are counted nowhere.
                if (guest.type.equals("ADT")) {
                    adultCount++;
                }
                if (guest.type.equals("CHD")) {
                    childCount++;
                }
            }

            // The adult count is appended even when it is 0.
            guestsString = ViewUtils.concatWithNumber(guestsString, adultCount, "ADT");

            if (childCount > 0) {
                guestsString = ViewUtils.concatWithNumber(guestsString, childCount, "CHD_");
                int currentChildIndex = 0;
                for (Guest guest : rooms.get(roomIndex).guests) {
                    if (guest.type.equals("CHD")) {
                        guestsString = ViewUtils.newBuilder(guestsString).append(guest.age).toString();
                        currentChildIndex++;
                        // A comma goes only between ages: with 2 children, the comma comes after
                        // the first age and not after the second.
                        if (currentChildIndex < childCount) {
                            guestsString = ViewUtils.concat(guestsString, ",");
                        }
                    }
                }
            }

            if (roomIndex + 1 < rooms.size()) {
                guestsString = ViewUtils.concat(guestsString, ";");
            }
        }
        return guestsString;
    }

}
