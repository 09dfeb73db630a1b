/*
 * Holds one availability record that Gson fills from JSON. For infants, children, youths, adults
 * and seniors it keeps a price, a formatted price and min and max counts, and it also keeps a unit
 * price with min and max units and a from/to date range, all as strings. @SerializedName ties each
 * field to its JSON key, and @Expose marks it for a Gson set to honour that annotation.
 * Availability$$Parcelable copies every field across Android parcels, and Serializable lets the
 * object also go through Java serialization.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Availability implements Serializable {

    /**
     * Prices, counts and dates stay as raw strings, and nothing here parses or checks them, so
     * callers must handle null or non-numeric text.
     */
    @SerializedName("infantPrice")
    @Expose
    public String infantPrice;
    @SerializedName("infantPriceFormatted")
    @Expose
    public String infantPriceFormatted;
    /**
     * The JSON key is plural while the field is singular, and the same holds for minInfants,
     * maxYouths, minYouths, maxSeniors and minSeniors, so renaming a field must keep its
     * annotation.
     */
    @SerializedName("maxInfants")
    @Expose
    public String maxInfant;
    @SerializedName("minInfants")
    @Expose
    public String minInfant;
    @SerializedName("childPrice")
    @Expose
    public String childPrice;
    @SerializedName("childPriceFormatted")
    @Expose
    public String childPriceFormatted;
    @SerializedName("maxChildren")
    @Expose
    public String maxChildren;
    @SerializedName("minChildren")
    @Expose
    public String minChildren;
    @SerializedName("youthPrice")
    @Expose
    public String youthPrice;
    @SerializedName("youthPriceFormatted")
    @Expose
    public String youthPriceFormatted;
    @SerializedName("maxYouths")
    @Expose
    public String maxYouth;
    @SerializedName("minYouths")
    @Expose
    public String minYouth;
    @SerializedName("adultPrice")
    @Expose
    public String adultPrice;
    @SerializedName("adultPriceFormatted")
    @Expose
    public String adultPriceFormatted;
    @SerializedName("maxAdults")
    @Expose
    public String maxAdults;
    @SerializedName("minAdults")
    @Expose
    public String minAdults;
    @SerializedName("seniorPrice")
    @Expose
    public String seniorPrice;
    @SerializedName("seniorPriceFormatted")
    @Expose
    public String seniorPriceFormatted;
    @SerializedName("maxSeniors")
    @Expose
    public String maxSenior;
    @SerializedName("minSeniors")
    @Expose
    public String minSenior;
    @SerializedName("unitPrice")
    @Expose
    public String unitPrice;
    @SerializedName("maxUnits")
    @Expose
    public String maxUnits;
    @SerializedName("minUnits")
    @Expose
    public String minUnits;
    @SerializedName("fromDate")
    @Expose
    public String fromDate;
    @SerializedName("toDate")
    @Expose
    public String toDate;

    /**
     * No args constructor for use in serialization
     */
    public Availability() {
    }

    @Override
    public String toString() {
        // The text covers the plain prices, limits and dates but not the formatted prices, and a
        // null field prints as null between the quotes.
        final StringBuilder sb = new StringBuilder("Availability{");
        sb.append("infantPrice='").append(infantPrice).append('\'');
        sb.append(", maxInfant='").append(maxInfant).append('\'');
        sb.append(", minInfant='").append(minInfant).append('\'');
        sb.append(", childPrice='").append(childPrice).append('\'');
        sb.append(", maxChildren='").append(maxChildren).append('\'');
        sb.append(", minChildren='").append(minChildren).append('\'');
        sb.append(", youthPrice='").append(youthPrice).append('\'');
        sb.append(", maxYouth='").append(maxYouth).append('\'');
        sb.append(", minYouth='").append(minYouth).append('\'');
        sb.append(", adultPrice='").append(adultPrice).append('\'');
        sb.append(", maxAdults='").append(maxAdults).append('\'');
        sb.append(", minAdults='").append(minAdults).append('\'');
        sb.append(", seniorPrice='").append(seniorPrice).append('\'');
        sb.append(", maxSenior='").append(maxSenior).append('\'');
        sb.append(", minSenior='").append(minSenior).append('\'');
        sb.append(", unitPrice='").append(unitPrice).append('\'');
        sb.append(", maxUnits='").append(maxUnits).append('\'');
        sb.append(", minUnits='").append(minUnits).append('\'');
        sb.append(", fromDate='").append(fromDate).append('\'');
        sb.append(", toDate='").append(toDate).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
