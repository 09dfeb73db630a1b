/*
 * Plain data holder for a hotel detail summary, filled by HotelDetailPresenter.createDraft from
 * the presenter state and the loaded hotel. Every field is public and may be null.
 */
package app.hotel.detail;

import com.belbeto.tracker.model.cyrovia.hotels.HotelAddress;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;

import java.util.List;

public class HotelDetailDraft {

    public HotelAddress address;

    public List<Room> rooms;

    public HotelRate rate;

    public String imageUrl;

    public String currency;

    public String destination;

    public String dateRange;

}
