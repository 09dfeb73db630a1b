/*
 * Gson model pairing a currency string with a numeric value.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model representing an amount with its currency
 *
 */
public class Amount {

    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("value")
    @Expose
    public double value;

    /**
     * The no-argument constructor is the one Amount$$Parcelable.read calls.
     */
    public Amount() {
    }

    /**
     * The float argument is widened to double, so 12.5f is stored as 12.5 but 0.1f becomes
     * 0.10000000149011612.
     */
    public Amount(String currency, float value) {
        this.currency = currency;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Amount{" +
                "value=" + value +
                ", value=" + value +
                '}';
    }
}
