/*
 * Wraps one HotelRate with a selected flag for the room list; fromRates wraps a list in order, all
 * unselected.
 */
package app.hotel.detail.adapter;

import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;

import java.util.ArrayList;
import java.util.List;

public class RoomRateItem implements Comparable {

    public HotelRate rate;
    public boolean selected;

    public RoomRateItem(HotelRate rate) {
        this.rate = rate;
        this.selected = false;
    }

    public static List<RoomRateItem> fromRates(List<HotelRate> rates) {
        List<RoomRateItem> list = new ArrayList<>();
        // rates must be non-null; an empty list gives an empty result.
        for (HotelRate r : rates) {
            list.add(new RoomRateItem(r));
        }
        return list;
    }

    @Override
    public int compareTo(Object object) {
        RoomRateItem item = (RoomRateItem) object;
        // Orders by price value; both rates need a non-null price and value.
        return rate.price.value.compareTo(item.rate.price.value);
    }
}
