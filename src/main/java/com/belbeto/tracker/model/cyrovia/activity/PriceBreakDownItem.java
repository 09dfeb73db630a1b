/*
 * Holds one price-breakdown line as three strings that Gson fills from the JSON keys amount,
 * numbers and amountFormatted. PriceBreakDownItem$$Parcelable copies these same fields, in this
 * order.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceBreakDownItem {

    @SerializedName("amount")
    @Expose
    public String amount;
    @SerializedName("numbers")
    @Expose
    public String numbers;
    @SerializedName("amountFormatted")
    @Expose
    public String amountFormatted;

    @Override
    public String toString() {
        // Lists only amount and numbers.
        return "PriceBreakDownItem{" +
                "amount='" + amount + '\'' +
                ", numbers='" + numbers + '\'' +
                '}';
    }
}
