/*
 * Carries a comment and the long id of the order it refers to, which Gson reads from the keys
 * comment and order_id.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestMessageCreate {

   @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("order_id")
    public long order_id;

}
