/*
 * Gson model for one lounge amenity, plus a static lookup that turns an amenity type string into a
 * drawable resource id. The string constants are the type keys the lookup compares against, so
 * adding a type means adding both a constant and a case. Name, icons, id and paid are filled from
 * the JSON keys of the same names.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.belbeto.tracker.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model representing a lounge amenity
 *
 */
public class Amenity implements Serializable {
    /**
     * All keys are lowercase, which the lookup relies on because it lowercases its input before
     * matching.
     */
    public static final String AIR_CONDITIONING_TYPE = "air_conditioning";
    public static final String BEER_WINE_FREE_TYPE = "beer_wine_free";
    public static final String BEER_WINE_TYPE = "beer_wine";
    public static final String CHILDREN_ROOMS_TYPE = "children_rooms";
    public static final String DIGITAL_CARD_ACCEPTED_TYPE = "digital_card_accepted";
    public static final String DISABLED_ACCESS_TYPE = "disabled_access";
    public static final String FLIGHT_MONITORS_TYPE = "flight_monitors";
    public static final String NEWSPAPERS_TYPE = "newspapers";
    /**
     * This key uses a hyphen rather than an underscore, so the input non_smoking finds no match
     * and yields null.
     */
    public static final String NON_SMOKING_TYPE = "non-smoking";
    public static final String PRINTERS_FREE_TYPE = "printers_free";
    public static final String PRINTERS_TYPE = "printers";
    public static final String REFRESHMENTS_TYPE = "refreshments";
    public static final String SHOWERS_FREE_TYPE = "showers_free";
    public static final String SHOWERS_TYPE = "showers";
    public static final String SPIRITS_LIQUOR_FREE_TYPE = "spirits_liquor_free";
    public static final String SPIRITS_LIQUOR_TYPE = "spirits_liquor";
    public static final String TELEPHONES_TYPE = "telephones";
    public static final String WIFI_FREE_TYPE = "wifi_free";
    public static final String SNACKS_FREE_TYPE = "snacks_free";
    public static final String TV_TYPE = "tv";
    public static final String INTERNET_TERMINALS_TYPE = "internet_terminals";
    public static final String CARDHOLDER_18_TYPE = "18_cardholder";
    public static final String PREMIUM_FOOD_FREE_TYPE = "premium_food_free";
    public static final String PREMIUM_FOOD_TYPE = "premium_food";
    public static final String SMOKING_ROOMS_TYPE = "smoking_rooms";
    public static final String SPA_TYPE = "spa";
    public static final String GYM_TYPE = "gym";
    public static final String PRIVATE_ROOMS_FREE_TYPE = "private_rooms_free";
    public static final String PRIVATE_ROOMS_TYPE = "private_rooms";
    public static final String CARDHOLDER_21_TYPE = "21_cardholder";
    public static final String CONFERENCE_ROOMS_TYPE = "conference_rooms";
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * icons is a nested Icons object, which Amenity$$Parcelable hands to Icons$$Parcelable when
     * parceling.
     */
    @SerializedName("icons")
    @Expose
    public Icons icons;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * paid stays false when the JSON omits it, since Gson leaves a missing primitive at its Java
     * default.
     */
    @SerializedName("paid")
    @Expose
    public boolean paid;

    /**
     * Method to return the icon resource for a specified amenity type
     * @param id type of the amenity
     * @return Integer representing the resource id, or null for an unknown type
     */
    public static Integer getIconResource(String id) {
        // The input is lowercased first, so WIFI_FREE and Wifi_Free both return the wifi drawable;
        // a null id throws NullPointerException here rather than returning null.
        switch (id.toLowerCase()) {
            case AIR_CONDITIONING_TYPE:
                return R.drawable.aircondition;
            // Paid and free variants of one amenity map to the same drawable, for example
            // beer_wine and beer_wine_free both give beerwine; the static lookup never sees an
            // instance's paid flag.
            case BEER_WINE_FREE_TYPE:
                return R.drawable.beerwine;
            case BEER_WINE_TYPE:
                return R.drawable.beerwine;
            case CHILDREN_ROOMS_TYPE:
                return R.drawable.childrensroom;
            case DIGITAL_CARD_ACCEPTED_TYPE:
                return R.drawable.creditcard;
            case DISABLED_ACCESS_TYPE:
                return R.drawable.disabledaccess;
            case FLIGHT_MONITORS_TYPE:
                return R.drawable.flightboard;
            case NEWSPAPERS_TYPE:
                return R.drawable.newspapers;
            case NON_SMOKING_TYPE:
                return R.drawable.nosmoking;
            case PRINTERS_FREE_TYPE:
                return R.drawable.printer;
            case PRINTERS_TYPE:
                return R.drawable.printer;
            case REFRESHMENTS_TYPE:
                return R.drawable.refreshments;
            case SHOWERS_FREE_TYPE:
                return R.drawable.shower;
            case SHOWERS_TYPE:
                return R.drawable.shower;
            case SPIRITS_LIQUOR_FREE_TYPE:
                return R.drawable.alcohol;
            case SPIRITS_LIQUOR_TYPE:
                return R.drawable.alcohol;
            case TELEPHONES_TYPE:
                return R.drawable.telephone;
            // Only the free wifi key exists, so an input of wifi falls to the default and returns
            // null.
            case WIFI_FREE_TYPE:
                return R.drawable.wifi;
            case SNACKS_FREE_TYPE:
                return R.drawable.snacksfree;
            case TV_TYPE:
                return R.drawable.vip_lounge_facility_tv;
            case INTERNET_TERMINALS_TYPE:
                return R.drawable.vip_lounge_facility_internet;
            case CARDHOLDER_18_TYPE:
                return R.drawable.vip_lounge_facility_18_card;
            case PREMIUM_FOOD_FREE_TYPE:
                return R.drawable.vip_lounge_facility_premiun_food;
            case PREMIUM_FOOD_TYPE:
                return R.drawable.vip_lounge_facility_premiun_food;
            case SMOKING_ROOMS_TYPE:
                return R.drawable.vip_lounge_facility_smoking;
            case SPA_TYPE:
                return R.drawable.vip_lounge_facility_spa;
            case GYM_TYPE:
                return R.drawable.vip_lounge_facility_gym;
            case PRIVATE_ROOMS_FREE_TYPE:
                return R.drawable.vip_lounge_facility_private_room;
            case PRIVATE_ROOMS_TYPE:
                return R.drawable.vip_lounge_facility_private_room;
            case CARDHOLDER_21_TYPE:
                return R.drawable.vip_lounge_facility_21_cardholder;
            case CONFERENCE_ROOMS_TYPE:
                return R.drawable.vip_lounge_facility_conference_room;
            // Unknown types yield null, so the Integer result must be checked before unboxing into
            // an int.
            default:
                return null;
        }
    }


    @Override
    public String toString() {
        return "Amenity{" +
                "icons=" + icons +
                ", id=" + id +
                ", paid=" + paid +
                ", name=" + name + '}';
    }
}
