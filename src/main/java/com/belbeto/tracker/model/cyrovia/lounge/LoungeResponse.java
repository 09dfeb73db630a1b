/*
 * Gson model for a lounge lookup reply. The lounge_detail JSON key fills loungeDetail, while
 * requestId is inherited from BaseLoungeResponse, as toString shows.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoungeResponse extends BaseLoungeResponse {

    @SerializedName("lounge_detail")
    @Expose
    public Lounge loungeDetail;

    @Override
    public String toString() {
        return "LoungeResponse{" +
                "requestId='" + requestId + '\'' +
                ", loungeDetail=" + loungeDetail +
                '}';
    }
}
