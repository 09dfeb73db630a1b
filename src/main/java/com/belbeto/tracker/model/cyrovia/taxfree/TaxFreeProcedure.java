/*
 * Gson-mapped procedure record holding personal details, a nested Country and
 * AirlineAndShippingLine, and string status and date fields; its Parcelable wrapper copies every
 * field listed here.
 */
package com.belbeto.tracker.model.cyrovia.taxfree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaxFreeProcedure {

    /**
     * Status values are strings, so compare them against status with equals; Gson leaves status
     * null when the key is absent.
     */
    public static final String REVIEWED_STATUS = "1";
    public static final String PENDING_STATUS = "0";

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("last_name")
    public String lastName;

    @Expose
    @SerializedName("ticket")
    public String ticket;

    @Expose
    @SerializedName("passport")
    public String passport;

    @Expose
    @SerializedName("country")
    public Country country;

    @Expose
    @SerializedName("line")
    public AirlineAndShippingLine line;

    /**
     * Kept as the raw text of the JSON departure_date key; nothing here parses it.
     */
    @Expose
    @SerializedName("departure_date")
    public String departureDate;

    @Override
    public String toString() {
        return "TaxFreeProcedure{" +
                "id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", name='" + name + '\'' +
                ", lastName='" + lastName + '\'' +
                ", ticket='" + ticket + '\'' +
                ", passport='" + passport + '\'' +
                ", country=" + country +
                ", line=" + line +
                ", departureDate='" + departureDate + '\'' +
                '}';
    }
}
