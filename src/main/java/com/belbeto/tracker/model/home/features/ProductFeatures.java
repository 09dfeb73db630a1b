/*
 * Gson model for a product feature block. It holds a list of feature rows, a product name, title,
 * image, button label and url, each filled from the JSON key named in its annotation.
 */
package com.belbeto.tracker.model.home.features;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductFeatures {

    @Expose
    @SerializedName("features")
    public ArrayList<FeaturesItems> featureItems;

    @Expose
    @SerializedName("product_name")
    public String productName;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("button_label")
    public String button_label;

    @Expose
    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProductFeatures{");
        sb.append("featureItems=").append(featureItems);
        sb.append(", productName='").append(productName).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
