/*
 * Gson model of a confirm reply: the inherited requestId from key id and the confirmation detail
 * under key book_confirm; toString prints both.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookConfirmResponse extends BaseLoungeResponse {

    @SerializedName("book_confirm")
    @Expose
    public BookConfirmDetail bookConfirmDetail;

    @Override
    public String toString() {
        return "BookConfirmResponse{" +
                "requestId='" + requestId + '\'' +
                ", bookConfirmDetail=" + bookConfirmDetail +
                '}';
    }
}
