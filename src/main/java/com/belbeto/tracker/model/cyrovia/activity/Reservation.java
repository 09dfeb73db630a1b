/*
 * Gson model of one reservation. It holds status, transaction and agent reference numbers, price
 * and tax totals with a currency, a date and a from/to range, child and adult counts, a note, and
 * nested lists of activity info and passengers. Every scalar, including counts and prices, is kept
 * as the raw JSON string, so callers must parse numbers and dates themselves. Fields are public
 * and read directly. toString prints all of them, delegating to each nested element's own
 * toString.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Reservation {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("tranNumber")
    @Expose
    public String tranNumber;
    @SerializedName("totalPrice")
    @Expose
    public String totalPrice;
    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("activities_info")
    @Expose
    public List<CyroviaActivityInfo> cyroviaActivityInfo = null;
    @SerializedName("totalTax")
    @Expose
    public String totalTax;
    /**
     * Gson accepts either reservationId or reservationID when reading, but writes only
     * reservationId.
     */
    @SerializedName(value = "reservationId",alternate = "reservationID")
    @Expose
    public String reservationId;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("agentRefNumber")
    @Expose
    public String agentRefNumber;
    @SerializedName("passengers")
    @Expose
    public List<Passenger> passengers = null;
    @SerializedName("fromDate")
    @Expose
    public String fromDate;
    @SerializedName("toDate")
    @Expose
    public String toDate;
    /**
     * Both party counts are strings, so they need converting before any arithmetic.
     */
    @SerializedName("numOfChildren")
    @Expose
    public String numOfChildren;
    @SerializedName("numOfAdults")
    @Expose
    public String numOfAdults;
    @SerializedName("note")
    @Expose
    public String note;
    @SerializedName("price")
    @Expose
    public String price;


    @Override
    public String toString() {
        return "Reservation{" +
                "status='" + status + '\'' +
                ", tranNumber='" + tranNumber + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", currency='" + currency + '\'' +
                ", cyroviaActivityInfo=" + cyroviaActivityInfo +
                ", totalTax='" + totalTax + '\'' +
                ", reservationId='" + reservationId + '\'' +
                ", date='" + date + '\'' +
                ", agentRefNumber='" + agentRefNumber + '\'' +
                ", passengers=" + passengers +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", numOfChildren='" + numOfChildren + '\'' +
                ", numOfAdults='" + numOfAdults + '\'' +
                ", note='" + note + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
