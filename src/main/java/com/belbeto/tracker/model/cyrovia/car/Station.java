/*
 * Gson model of a car station: its text fields and integer id map to JSON keys of the same names.
 * Station$$Parcelable reads and writes these fields. A static helper turns a station list into
 * display labels, and toString prints every field for logging.
 */
package com.belbeto.tracker.model.cyrovia.car;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Station implements Serializable {
    @Expose
    @SerializedName("operationHoursPickUp")
    public String operationHoursPickUp;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("tax")
    public String tax;

    @Expose
    @SerializedName("phone")
    public String phone;

    @Expose
    @SerializedName("operationHoursDropOff")
    public String operationHoursDropOff;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("minPrice")
    public String minPrice;

    @Expose
    @SerializedName("id")
    public int id;

    /**
     * Returns one label per station in list order. A null list gives an empty array, never null.
     * Example: name "Central", minPrice "25.00" and currency "EUR" give "Central\n(25.00 EUR)",
     * and a null name prints as "null".
     */
    public static String[] getStationsFriendlyDescriptions(List<Station> stations, String currency) {
        String[] descriptions = new String[stations == null ? 0 : stations.size()];

        if (stations != null) {
            int size = stations.size();
            // The array was sized from this same list, so every index i is in range.
            for (int i = 0; i < size; i++) {
                Station station = stations.get(i);
                descriptions[i] = String.format("%s\n(%s %s)",
                        station.name, station.minPrice, currency);
            }
        }

        return descriptions;
    }

    @Override
    public String toString() {
        return "Station{" +
                "operationHoursPickUp='" + operationHoursPickUp + '\'' +
                ", name='" + name + '\'' +
                ", tax='" + tax + '\'' +
                ", phone='" + phone + '\'' +
                ", operationHoursDropOff='" + operationHoursDropOff + '\'' +
                ", address='" + address + '\'' +
                ", minPrice='" + minPrice + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
