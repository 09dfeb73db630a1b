/*
 * Holds one menu entry read from JSON by Gson, with each field bound to the key in its
 * SerializedName, such as image for urlImage and phonebook_contact_id for phonebookContactId. Type
 * and Action group string constants for the type and action fields; interface fields are
 * implicitly final, so each one is a constant. LateralMenuItem$$Parcelable copies all eight fields
 * to and from a Parcel.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LateralMenuItem {

    public interface Type {
        public static String FLIGHTS = "flights";
        public static String HOTELS = "hotels";
        public static String TRANSFERS = "transfers";
        public static String CARS = "cars";
        public static String LOUNGES = "lounges";
        public static String ACTIVITIES = "activities";
        public static String TAX_FREE = "tax_free";
        public static String CONTACTS = "contacts";
        public static String AIRPORTS = "airports";
        public static String INSURANCE_POLICY = "insurance_policy";
        public static String BUY_POLICY = "buy_insurance_policy";
        public static String LOGIN = "login";
        public static String FAVORITES = "favorites";
        public static String PHONEBOOK = "phonebook";
        public static String TRAVEL_INSURANCE = "travel_insurance";
        public static String ABOUT = "about";
        public static String TRIP = "trip";
        public static String ORDERS = "orders";
        public static String BOOKINGS = "bookings";
        public static String SHARE = "share";
    }

    public interface Action {
        public static String WEB_VIEW = "web_view";
        public static String MODULE_IN_APP = "module_in_app";
    }

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("action")
    @Expose
    public String action;
    @SerializedName("image")
    @Expose
    public String urlImage;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("order")
    @Expose
    public int order;
    @SerializedName("store")
    @Expose
    public String store;
    @SerializedName("phonebook_contact_id")
    @Expose
    public String phonebookContactId;
    @SerializedName("url")
    @Expose
    public String url;

    /**
     * The no-argument constructor is the one the Parcelable reader calls before it fills the
     * fields.
     */
    public LateralMenuItem() {}

    /**
     * The parameters come in a different order from the fields, and store, phonebookContactId and
     * url stay null.
     */
    public LateralMenuItem(String action, String type, int order, String name, String urlImage) {
        this.action = action;
        this.urlImage = urlImage;
        this.type = type;
        this.order = order;
        this.name = name;
    }

    @Override
    public String toString() {
        // store and url are left out of this text.
        return "LateralMenu{" +
                "action='" + action + '\'' +
                ", urlImage='" + urlImage + '\'' +
                ", type='" + type + '\'' +
                ", phonebookContactId='" + phonebookContactId + '\'' +
                ", order=" + order +
                ", name='" + name + '\'' +
                '}';
    }
}
