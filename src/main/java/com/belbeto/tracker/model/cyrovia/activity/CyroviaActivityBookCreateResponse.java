/*
 * Gson response that adds the "activity_book" object, read as a CyroviaActivityCreateBook, to what
 * BaseCyroviaActivityResponse declares; its toString output is labelled
 * CyroviaActivityBookResponse.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CyroviaActivityBookCreateResponse extends  BaseCyroviaActivityResponse {

    @SerializedName("activity_book")
    @Expose
    public CyroviaActivityCreateBook book;


    @Override
    public String toString() {
        return "CyroviaActivityBookResponse{" +
            "id=" + requestId +
            "activity_book=" + book +
            '}';
    }
}
