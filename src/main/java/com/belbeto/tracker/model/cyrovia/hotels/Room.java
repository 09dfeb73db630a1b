/*
 * Holds one room as five Gson-mapped strings, plus six two-letter room type codes as String
 * constants. Room$$Parcelable copies the five fields but not the constants.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Room{

    /**
     * The codes are plain Strings, so checking type against them needs equals, which is
     * case-sensitive.
     */
    public static final String SINGLE_ROOM_TYPE = "SR";
    public static final String DOUBLE_ROOM_SINGLE_USE_TYPE = "DS";
    public static final String TWIN_BED_ROOM_TYPE = "TW";
    public static final String DOUBLE_ROOM_TYPE = "DR";
    public static final String TRIPLE_ROOM_TYPE = "TR";
    public static final String QUADRUPLE_ROOM_TYPE = "QR";

    @SerializedName("provider_room_code")
    @Expose
    public String providerRoomCode;
    @SerializedName("code")
    @Expose
    public String code;
    @SerializedName("provider_code")
    @Expose
    public String providerCode;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("type")
    @Expose
    public String type;

}
