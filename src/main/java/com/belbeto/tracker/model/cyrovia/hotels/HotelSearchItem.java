/*
 * Gson model of one hotel search result: the stay dates, rooms, rates, hotel details, an error
 * code, an error list and tags. Six static comparators sort results by the first rate's price, the
 * hotel category or the hotel name, each ascending or descending. Every comparator reads nested
 * fields without null checks, so the items being compared must have those fields filled.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.belbeto.tracker.api.utils.Error;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;
import java.util.List;

public class HotelSearchItem {

    @Expose
    @SerializedName("date")
    public HotelSearchDateRange date;
    @Expose
    @SerializedName("rooms")
    public List<Room> rooms;
    @Expose
    @SerializedName("rates")
    public List<HotelRate> rates;
    @Expose
    @SerializedName("hotel")
    public Hotel hotel;
    @Expose
    @SerializedName("error")
    public String errorCode;
    @Expose
    @SerializedName("errors")
    public List<Error> errors;

    @Expose
    @SerializedName("tags")
    public List<String> tags;

    /**
     * Compares the first rate's price after rounding each to the nearest whole number, so 10.2 and
     * 9.6 both round to 10 and compare equal. rates must hold at least one entry and value must
     * parse as a float, or the call throws.
     */
    public static final Comparator < HotelSearchItem > ASCENDING_PRICE_COMPARATOR = new Comparator < HotelSearchItem > () {
        public int compare(HotelSearchItem item1, HotelSearchItem
                item2) {
            Float item1Price =  Float.parseFloat(item1.rates.get(0).price.value);
            Float item2Price =  Float.parseFloat(item2.rates.get(0).price.value);
            // ascending order
            return Math.round(item1Price) - Math.round(item2Price);

        }

    };

    /**
     * Compares the exact float values without rounding, then negates the result so higher prices
     * sort first.
     */
    public static final Comparator < HotelSearchItem > DESCENDING_PRICE_COMPARATOR = new Comparator < HotelSearchItem > () {
        public int compare(HotelSearchItem item1, HotelSearchItem
                item2) {
            return -(Float.valueOf(Float.parseFloat(item1.rates.get(0).price.value))
                    .compareTo(Float.valueOf(Float.parseFloat(item2.rates.get(0).price.value))));

        }

    };

    /**
     * category is parsed as a float and rounded, so 3.5 and 4 both become 4 and compare equal.
     */
    public static final Comparator < HotelSearchItem > ASCENDING_STARS_COMPARATOR = new Comparator < HotelSearchItem > () {
        public int compare(HotelSearchItem item1, HotelSearchItem
                item2) {
            Float item1Stars =  Float.parseFloat(item1.hotel.category);
            Float item2Stars =  Float.parseFloat(item2.hotel.category);
            // ascending order
            return Math.round(item1Stars) - Math.round(item2Stars);

        }

    };
    /**
     * Exact float comparison of category, negated so the highest category comes first.
     */
    public static final Comparator < HotelSearchItem > DESCENDING_STARS_COMPARATOR = new Comparator < HotelSearchItem > () {
        public int compare(HotelSearchItem item1, HotelSearchItem
                item2) {
            return -(Float.valueOf(Float.parseFloat(item1.hotel.category))
                    .compareTo(Float.valueOf(Float.parseFloat(item2.hotel.category))));

        }

    };
    /**
     * Case is ignored, so names differing only in case compare equal; hotel and name must be
     * non-null.
     */
    public static final Comparator < HotelSearchItem > ASCENDING_NAME_COMPARATOR = new Comparator < HotelSearchItem > () {
        public int compare(HotelSearchItem item1, HotelSearchItem
                item2) {
            return item1.hotel.name.compareToIgnoreCase(item2.hotel.name);
        }

    };
    public static final Comparator < HotelSearchItem > DESCENDING_NAME_COMPARATOR = new Comparator < HotelSearchItem > () {
        public int compare(HotelSearchItem item1, HotelSearchItem
                item2) {
            return -(item1.hotel.name.compareToIgnoreCase(item2.hotel.name));
        }

    };

}
