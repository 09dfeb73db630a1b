/*
 * Gson fills preBook from the pre_book key and errorMessage from the errorMessage key. The parcel
 * reader calls the no-arg constructor and then assigns these public fields, and a null
 * errorMessage is written as -1, so it stays null after a round trip.
 */
package com.belbeto.tracker.model.cyrovia.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Pre-booking result. requestId is inherited from BaseCyroviaActivityResponse and appears in
 * both toString and the parcel layout.
 */
public class CyroviaActivityPreBookResponse extends BaseCyroviaActivityResponse {
    @SerializedName("pre_book")
    @Expose
    public AncillairesActivityPreBook preBook;
    @SerializedName("errorMessage")
    @Expose
    public List<String> errorMessage;

    public CyroviaActivityPreBookResponse() {
    }

    @Override
    public String toString() {
        return "CyroviaActivityPreBookResponse{" +
                "preBook=" + preBook +
                ", errorMessage=" + errorMessage +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
