/*
 * Gson model of one help image: an order number plus image and animated_image strings, each taken
 * from the same-named JSON key.
 */
package com.belbeto.tracker.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageOrder {
    @SerializedName(value = "order")
    @Expose
    public int order;

    @SerializedName(value = "image")
    @Expose
    public String image;

    @SerializedName(value = "animated_image")
    @Expose
    public String animated_image;
}
