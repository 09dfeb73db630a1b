/*
 * Holds the pre-booking reply for activities as Gson reads it: totals, currency, a code, the
 * activity info list and several error fields. The matching $$Parcelable wrapper reads and writes
 * these public fields directly.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AncillairesActivityPreBook {
    /**
     * Through its alternate name, Gson reads either total_tax or totalTax and writes total_tax;
     * totalPrice and activitiesInfo follow the same pattern.
     */
    @Expose
    @SerializedName(alternate = "totalTax", value = "total_tax")
    public String totalTax;
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName(alternate = "totalPrice", value = "total_price")
    public String totalPrice;
    @Expose
    @SerializedName("totalPriceFormatted")
    public String totalPriceFormatted;
    @Expose
    @SerializedName(alternate = "activitiesInfo", value = "activities_info")
    public List<CyroviaActivityInfo> activitiesInfo;
    /**
     * The error message list is read from either a message key or a string key.
     */
    @Expose
    @SerializedName(alternate = "string", value = "message")
    public List<String> errorMessage;
    @Expose
    @SerializedName("detail")
    public TouricoErrorDetail errorDetail;
    @Expose
    @SerializedName("errorMessageText")
    public List<String> errorMessageText;
    @Expose
    @SerializedName("currency")
    public String currency;
    /**
     * Starts at Long.MIN_VALUE so that a reply with no error key stays distinguishable from one
     * that carries error 0.
     */
    @Expose
    @SerializedName("error")
    public long error = Long.MIN_VALUE;

    @Override
    public String toString() {
        return "AncillairesActivityPreBook{" +
                ", currency='" + currency + '\'' +
                ", totalTax='" + totalTax + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", activitiesInfo=" + activitiesInfo +
                ", errorMessage='" + errorMessage + '\'' +
                ", code='" + code + '\'' +
                ", errorDetail=" + errorDetail +
                ", error=" + error +
                '}';
    }
}
