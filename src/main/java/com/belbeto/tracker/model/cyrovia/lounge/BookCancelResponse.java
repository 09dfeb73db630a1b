/*
 * Gson model of a cancel reply: the inherited requestId from key id plus the cancellation detail
 * under key book_cancel.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookCancelResponse extends BaseLoungeResponse {

    @SerializedName("book_cancel")
    @Expose
    public BookCancelDetail bookCancelDetail;

    @Override
    public String toString() {
        return "BookConfirmResponse{" +
                "requestId='" + requestId + '\'' +
                ", bookCancelDetail=" + bookCancelDetail +
                '}';
    }
}
