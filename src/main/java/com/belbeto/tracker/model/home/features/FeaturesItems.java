/*
 * Gson model for one feature row, holding a left text and a right text read from JSON.
 */
package com.belbeto.tracker.model.home.features;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeaturesItems {

    @Expose
    @SerializedName("text_left")
    public String textLeft;

    @Expose
    @SerializedName("text_right")
    public String textRight;
}
