/*
 * Gson model of a hotel booking reference: customer, contact and provider strings, plus numeric
 * order and booking ids, with a toString for inspection.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class HotelBookingRef {

    /**
     * Accepts either the fc_user_id key or the cust key from JSON.
     */
    @SerializedName(value = "fc_user_id", alternate = "cust")
    @Expose
    public String fcUserId;
    @SerializedName("fc_user_lang")
    @Expose
    public String userLang;
    @SerializedName("anixe")
    @Expose
    public String anixe;
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    @SerializedName("phone")
    @Expose
    public String phone;
    /**
     * This is a primitive long, so it stays 0 when the key is absent.
     */
    @SerializedName("order_id")
    @Expose
    public long orderId;
    @SerializedName("provider")
    @Expose
    public String provider;
    @SerializedName("fc_user_name")
    @Expose
    public String fcUserName;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("booking_id")
    @Expose
    public long bookingId;

    /**
     * Prints seven of the ten fields, leaving out userLang, provider and fcUserName.
     */
    @Override
    public String toString() {
        return "HotelBookingRef{" +
                "fcUserId='" + fcUserId + '\'' +
                ", email='" + email + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", phone='" + phone + '\'' +
                ", anixe='" + anixe + '\'' +
                ", bookingId=" + bookingId +
                ", orderId=" + orderId +
                '}';
    }
}
