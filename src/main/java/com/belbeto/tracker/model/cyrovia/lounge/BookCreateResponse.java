/*
 * Lounge API response whose book_create JSON object Gson maps into bookCreateDetail. requestId
 * comes from BaseLoungeResponse, and toString prints both.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookCreateResponse extends BaseLoungeResponse {

    @SerializedName("book_create")
    @Expose
    public BookCreateDetail bookCreateDetail;

    @Override
    public String toString() {
        return "BookCreateResponse{" +
                "requestId='" + requestId + '\'' +
                ", bookCreateDetail=" + bookCreateDetail +
                '}';
    }
}
