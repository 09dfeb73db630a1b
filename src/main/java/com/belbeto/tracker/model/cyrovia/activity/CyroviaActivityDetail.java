/*
 * Gson and Serializable model of one activity's detail. It holds descriptive strings (name,
 * category, stars level, phone, id, provider), nested description, media and location objects,
 * error fields, and a favorite flag. getMockObject builds a fixed sample instance by hand.
 * toString prints the descriptive and nested fields except provider, and leaves out every error
 * field and favorite.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CyroviaActivityDetail implements Serializable {

    @SerializedName("starsLevel")
    @Expose
    public String starsLevel;

    /**
     * Java serialization of this class succeeds only if the nested Description, Media, Location
     * and error detail types are Serializable as well.
     */
    @SerializedName("description")
    @Expose
    public Description description;

    @SerializedName("media")
    @Expose
    public Media media;

    @SerializedName("activityPhone")
    @Expose
    public String activityPhone;

    @SerializedName("activityId")
    @Expose
    public String activityId;

    @SerializedName("location")
    @Expose
    public Location location;

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("errorType")
    @Expose
    public String errorType;

    @SerializedName("errorCodes")
    @Expose
    public List<String> errorCodes;

    /**
     * Unlike the booking models, the error message here is a list of strings read from the key
     * "errorMessage"; null when absent.
     */
    @SerializedName("errorMessage")
    @Expose
    public List<String> errorMessage = null;

    /**
     * No sentinel here, so a missing "error" key reads as 0, the same as an explicit 0.
     */
    @SerializedName("error")
    @Expose
    public long error;

    @SerializedName("detail")
    @Expose
    public TouricoErrorDetail errorDetail;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("provider")
    @Expose
    public String provider;

    @SerializedName("errorMessageText")
    @Expose
    public List<String> errorMessageText;

    /**
     * A primitive, so a missing "favorite" key reads as false.
     */
    @SerializedName("favorite")
    @Expose
    public boolean favorite;


    /**
     * Returns a new sample instance with text, ids, category, voucher remarks, phone and location
     * filled in. Media, provider, the error fields and the lists stay null, and favorite stays
     * false.
     */
    public static CyroviaActivityDetail getMockObject() {
        CyroviaActivityDetail detail = new CyroviaActivityDetail();
        detail.starsLevel = "5";
        detail.name = "Parrilla Tour in Buenos Aires - San Telmo - Demo";
        detail.activityId = "1456489";
        detail.categoryName = "Sightseeing Tours";

        // Each nested level (description, then long description, then voucher remarks) must be
        // created before its child is assigned, since all of them start null and the next
        // assignment would throw NullPointerException.
        detail.description = new Description();
        detail.description.longDescription = new LongDescription();
        detail.description.longDescription.voucherRemarks = new VoucherRemarks();
        detail.description.longDescription.voucherRemarks.desc = "Parrilla Tour in Buenos Aires - San Telmo (Tour Code: 335).\r\n" +
                "\r\n" +
                "Please present voucher to tour guide upon arrival in exchange for services.\r\n" +
                "Meeting point: Tangol Office - Defensa 831 San Telmo, Buenos Aires at 12:00pm.\r\n" +
                "For questions or emergencies, please call (+54 11) 4363-6000.\r\n" +
                "\r\n" +
                "Service provided by Tangol.";
        detail.activityPhone = "011541143636000";

        // The sample location sets city, state, country, address and both coordinates, and sets
        // the location string to empty rather than leaving it null.
        detail.location = new Location();
        detail.location.city = "Buenos Aires";
        detail.location.searchingState = "Buenos Aires";
        detail.location.countryCode = "AR";
        detail.location.countryName = "Argentina";
        detail.location.longitude = -58.3815591;
        detail.location.location = "";
        detail.location.address = "Demo - Buenos Aires Buenos Aires Buenos Aires ";
        detail.location.latitude = -34.6036844;
        detail.location.searchingCity = "Buenos Aires";
        detail.location.stateCode = "Buenos Aires";

        return  detail;
    }


    /**
     * Empty lists print as [] and null ones as null, but none of the error fields appear here at
     * all.
     */
    @Override
    public String toString() {
        return "CyroviaActivityDetail{" +
            "starsLevel='" + starsLevel + '\'' +
            ", description=" + description +
            ", media=" + media +
            ", activityPhone='" + activityPhone + '\'' +
            ", activityId='" + activityId + '\'' +
            ", location=" + location +
            ", categoryName='" + categoryName + '\'' +
            ", name='" + name + '\'' +
            '}';
    }
}
