/*
 * Gson-mapped pickup addition carrying a chosen hotel ID, a free-text value, a message and a list
 * of offered hotels. The static factories each fill just one of hotelID or value, and
 * getHotelNames turns the hotel list into plain names.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.session.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pickup addition. additionTypeID, additionType and required are inherited from
 * CyroviaActivityAddition.
 */
public class PickupAddition extends CyroviaActivityAddition {

    @SerializedName("hotelID")
    @Expose
    public String hotelID;

    @SerializedName("value")
    @Expose
    public String value;

    @SerializedName("hotels")
    @Expose
    public List<HotelPickupAdditionItem> hotels;

    @Override
    public String toString() {
        return "PickupAddition{" +
                "hotelID='" + hotelID + '\'' +
                ", value='" + value + '\'' +
                ", hotels=" + hotels +
                ", additionTypeID='" + additionTypeID + '\'' +
                ", additionType='" + additionType + '\'' +
                ", required=" + required +
                '}';
    }

    @SerializedName("message")
    @Expose
    public String message;

    /**
     * Identifier strings for pickup-related addition types.
     */
    public static final String HOTEL_PICKUP_TYPE_ID = "hotel_pickup";
    public static final String LANG_SERVICES_TYPE_ID = "lang_services";
    public static final String PICKUP_POINT_TYPE_ID = "pickup_point";

    /**
     * Only hotelID is set; the inherited fields and hotels stay at their defaults.
     */
    public static PickupAddition createWithHotelID(String hotelID) {
        PickupAddition pickupAddition = new PickupAddition();
        pickupAddition.hotelID = hotelID;
        return pickupAddition;
    }

    /**
     * Only value is set; hotelID and hotels remain null.
     */
    public static PickupAddition createWithVale(String value) {
        PickupAddition pickupAddition = new PickupAddition();
        pickupAddition.value = value;
        return pickupAddition;
    }

    /**
     * Always returns a new list. When AppUtils.isEmpty reports hotels as empty, the list is empty;
     * otherwise it holds one name per item in list order, null names included.
     */
    public List<String> getHotelNames() {
        List<String> names = new ArrayList<>();
        if (!AppUtils.isEmpty(hotels)) {
            for (HotelPickupAdditionItem item : hotels) {
                names.add(item.name);
            }
        }
        return names;
    }

}
