/*
 * Price data for an activity as decoded by Gson. price, formatted price, currency and tax are kept
 * as the strings received, and priceBreakDown holds the nested breakdown. The parcel wrapper
 * writes them in its own order, independent of the declaration order here.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaActivityPricing {
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("priceFormatted")
    @Expose
    public String priceFormatted;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("tax")
    @Expose
    public String tax;
    @SerializedName("price_break_down")
    @Expose
    public PriceBreakDown priceBreakDown;

    public CyroviaActivityPricing() {
    }

    @Override
    public String toString() {
        return "CyroviaActivityPricing{" +
                "currency='" + currency + '\'' +
                ", price='" + price + '\'' +
                ", tax='" + tax + '\'' +
                ", priceBreakDown=" + priceBreakDown +
                '}';
    }
}
