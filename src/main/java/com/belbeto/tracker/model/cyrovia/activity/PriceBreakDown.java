/*
 * Gson-mapped price breakdown holding one PriceBreakDownItem per passenger category, plus one for
 * unit pricing.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceBreakDown {

    @SerializedName("senior")
    @Expose
    public PriceBreakDownItem senior;

    @SerializedName("unit")
    @Expose
    public PriceBreakDownItem unit;

    @SerializedName("adult")
    @Expose
    public PriceBreakDownItem adult;

    @SerializedName("infant")
    @Expose
    public PriceBreakDownItem infant;

    @SerializedName("youth")
    @Expose
    public PriceBreakDownItem youth;

    @SerializedName("child")
    @Expose
    public PriceBreakDownItem child;

    /**
     * Prints only the adult, child and unit items; senior, infant and youth are left out of the
     * text.
     */
    @Override
    public String toString() {
        return "PriceBreakDown{" +
                "adult=" + adult +
                ", child=" + child +
                ", unit=" + unit +
                '}';
    }
}
