/*
 * Gson maps the JSON response keys onto these public fields, including a nested items list of
 * OrderItem. OrderDetail$$Parcelable parcels them in a fixed order and creates instances through
 * the empty constructor.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail {
    @Expose
    @SerializedName("total")
    public double total;
    @Expose
    @SerializedName("unread_comments")
    public int unreadComments;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("image_map")
    public String image_map;
    @Expose
    @SerializedName("pickup_at")
    public String pickup_at;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("currency")
    public String currency;
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("status")
    public String status;
    /**
     * A null list and an empty list stay distinct through the parcel, because null is written as
     * count -1 and an empty list as 0.
     */
    @Expose
    @SerializedName("items")
    public List<OrderItem> items;

    public OrderDetail() {
    }
}
