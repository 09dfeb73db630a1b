/*
 * Holds one order's summary for Gson. Each field is read from the JSON key in its SerializedName,
 * for example unread_comments into unreadComments. id is a long and total a double. String fields
 * that the JSON leaves out stay null.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderObject {

    @Expose
    @SerializedName("total")
    public double total;

    @Expose
    @SerializedName("unread_comments")
    public int unreadComments;

    @Expose
    @SerializedName("quantity")
    public int quantity;

    @Expose
    @SerializedName("address")
    public String address ;

    @Expose
    @SerializedName("image_map")
    public String image_map ;

    @Expose
    @SerializedName("pickup_at")
    public String pickup_at ;

    @Expose
    @SerializedName("name")
    public String name ;

    @Expose
    @SerializedName("currency")
    public String currency ;

    @Expose
    @SerializedName("id")
    public long id ;

    @Expose
    @SerializedName("status")
    public String status ;

}
