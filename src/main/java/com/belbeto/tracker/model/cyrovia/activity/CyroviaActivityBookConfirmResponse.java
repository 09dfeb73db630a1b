/*
 * Gson response that adds the "activity_book" object, read as a CyroviaActivityBook, to what
 * BaseCyroviaActivityResponse declares; toString joins the inherited requestId with the book's own
 * toString.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaActivityBookConfirmResponse extends BaseCyroviaActivityResponse {

    @SerializedName("activity_book")
    @Expose
    public CyroviaActivityBook book;


    @Override
    public String toString() {
        return "CyroviaActivityBookConfirmResponse{" +
            "id=" + requestId +
            "activity_book=" + book +
            '}';
    }
}
