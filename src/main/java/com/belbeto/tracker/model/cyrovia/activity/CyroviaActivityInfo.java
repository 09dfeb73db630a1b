/*
 * Holds one activity booking record decoded by Gson, with nested additions, passengers, voucher
 * remarks, pricing, location and cancellation policy. Each field names its own JSON key, and the
 * keys mix snake_case and camelCase, so a key cannot be derived from the Java name.
 * CyroviaActivityInfo$$Parcelable creates instances with the no-arg constructor, sets these public
 * fields directly, and writes them in its own fixed order rather than declaration order.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CyroviaActivityInfo {

    @SerializedName("activity_additions")
    @Expose
    public CyroviaActivityAdditions activityAdditions;
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Starts null, so a response without passengers leaves it null rather than empty. The parcel
     * layout keeps null and empty apart.
     */
    @SerializedName("passengers")
    @Expose
    public List<Passenger> passengers = null;
    @SerializedName("special_requests")
    @Expose
    public String specialRequests;
    @SerializedName("thumb")
    @Expose
    public String thumb;
    @SerializedName("voucher_remarks")
    @Expose
    public VoucherRemarks voucherRemarks;
    @SerializedName("categoryName")
    @Expose
    public String categoryName;
    @SerializedName("terms_and_conditions")
    @Expose
    public String termsAndConditions;
    @SerializedName("activityId")
    @Expose
    public String activityId;
    @SerializedName("starsLevel")
    @Expose
    public String starsLevel;
    @SerializedName("activity_pricing")
    @Expose
    public CyroviaActivityPricing activityPricing;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("optionId")
    @Expose
    public String optionId;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("activityPhone")
    @Expose
    public String activityPhone;
    @SerializedName("cancellation_policy")
    @Expose
    public CancellationPolicy cancellationPolicy;

    /**
     * Needed by the parcel reader and by Gson, which both create the object before filling its
     * fields.
     */
    public CyroviaActivityInfo() {
    }

    @Override
    public String toString() {
        // Lists the fields in its own order, unrelated to the JSON keys or the parcel layout.
        return "CyroviaActivityInfo{" +
                "activityPricing=" + activityPricing +
                ", passengers=" + passengers +
                ", specialRequests='" + specialRequests + '\'' +
                ", activityAdditions=" + activityAdditions +
                ", cancellationPolicy=" + cancellationPolicy +
                ", optionId='" + optionId + '\'' +
                ", activityId='" + activityId + '\'' +
                ", date='" + date + '\'' +
                ", activityPhone='" + activityPhone + '\'' +
                ", location=" + location +
                ", categoryName='" + categoryName + '\'' +
                ", name='" + name + '\'' +
                ", voucherRemarks=" + voucherRemarks +
                ", thumb='" + thumb + '\'' +
                ", starsLevel='" + starsLevel + '\'' +
                '}';
    }
}
