/*
 * Gson model for a lounge listing, split into lounges that can and cannot be purchased, keyed in
 * JSON as purchasable and not_purchasable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetLounges {

    /**
     * A plain int, so it is 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    public int id;
    @SerializedName("purchasable")
    @Expose
    public List<Lounge> purchasable;
    @SerializedName("not_purchasable")
    @Expose
    public List<Lounge> notPurchasable;

    @Override
    public String toString() {
        return "ResponseGetLounges{" +
                "id=" + id +
                ", purchasable=" + purchasable +
                ", notPurchasable=" + notPurchasable +
                '}';
    }
}
