/*
 * Pairs an activity reference with its booking details as a booking request body, keyed ref and
 * book_activity for Gson.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AncillairesActivityBookRequest {
    @Expose
    @SerializedName("ref")
    public CyroviaActivityRef ref;

    @Override
    public String toString() {
        return "AncillairesActivityBookRequest{" +
                "ref=" + ref +
                ", confirmBookActivity=" + bookActivity +
                '}';
    }

    @Expose
    @SerializedName("book_activity")
    public BookActivity bookActivity;


}
