/*
 * Gson-mapped holder for three strings taken from the JSON keys url, data and type.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Code {
    /**
     * Code$$Parcelable.read builds instances through this constructor.
     */
    public Code() {
        // Parcel
    }

    @SerializedName ("url")
    @Expose
    public String url;

    @SerializedName ("data")
    @Expose
    public String data;

    @SerializedName ("type")
    @Expose
    public String type;

    @Override
    public String toString() {
        return "Code{" + "url=" + url + ", data=" + data + ", type=" + type + '}';
    }
}
