/*
 * Holds one chat message of an order, with fields mapped from JSON keys by Gson annotations, plus
 * a showDate flag that has no key mapping. Plain getters and setters expose most fields, and the
 * parcel wrapper copies every instance field, the flag included.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage
{
    /**
     * Party names as text. The int constants below give the client the number 1 and the tenant the
     * number 2.
     */
    public static final String TYPE_TENANT = "tenant";
    public static final String TYPE_CLIENT = "client";

    public static final int TYPE_VIEW_CLIENT = 1;
    public static final int TYPE_VIEW_TENANT = 2;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("id")
    @Expose
    public long id;

    /**
     * The JSON key "comment" fills this field, so the key and the field name differ.
     */
    @SerializedName("comment")
    @Expose
    public String message;

    @SerializedName("order_id")
    @Expose
    public long order_id;

    /**
     * This field has no getter or setter here, so code reads and writes the public field directly.
     */
    @SerializedName("read")
    @Expose
    public boolean read;

    @SerializedName("receiver")
    @Expose
    public String receiver;

    @SerializedName("time")
    @Expose
    public String time;

    @SerializedName("transmitter")
    @Expose
    public String transmitter;

    /**
     * This field has no Gson annotations, so no JSON key is mapped to it. It is still written to
     * and read from parcels by the wrapper.
     */
    public boolean showDate;

    public String getDate() {
        return date;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public long getOrder_id() {
        return order_id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getTime() {
        return time;
    }

    public String getTransmitter() {
        return transmitter;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTransmitter(String transmitter) {
        this.transmitter = transmitter;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }
}
