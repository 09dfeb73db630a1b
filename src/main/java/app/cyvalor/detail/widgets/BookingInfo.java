package app.cyvalor.detail.widgets;

import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.Price;

/**
 * What the lounge detail screen hands to checkout for the chosen entry: the lounge, the date and
 * hour searched, the inventory picked with its price in the selected currency, the request it came
 * from, the number of guests and the lounge thumbnail. Fields stay null until assigned.
 */
public class BookingInfo {

    public Lounge lounge;
    public String date;
    public String time;
    public String inventoryId;
    public String inventoryName;
    public String partnerCode;
    public String passengers;
    public String image;
    public Price price;

}
