/*
 * Gson request body combining a Ref with a BookLounge under the keys ref and book_lounge;
 * RequestBookCreate$$Parcelable carries it through parcels.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBookCreate {

    @SerializedName("ref")
    @Expose
    public Ref ref;
    @SerializedName("book_lounge")
    @Expose
    public BookLounge bookLounge;

    @Override
    public String toString() {
        return "RequestBookCreate{" +
                "ref=" + ref +
                ", bookLounge=" + bookLounge +
                '}';
    }
}
