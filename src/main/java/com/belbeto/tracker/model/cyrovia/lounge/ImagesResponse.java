/*
 * Holds the Gson-mapped image list of a lounge response; requestId comes from BaseLoungeResponse,
 * and toString labels its output ResponseGetImagesContainer rather than this class's name.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImagesResponse extends BaseLoungeResponse {
    @SerializedName("images")
    @Expose
    public List<LoungeVipImage> images = null;

    @Override
    public String toString() {
        return "ResponseGetImagesContainer{" +
                "requestId='" + requestId + '\'' +
                ", images=" + images +
                '}';
    }
}
