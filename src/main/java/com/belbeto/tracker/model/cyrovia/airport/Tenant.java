/*
 * Gson model of an airport tenant with contact and web details, a cover image, a list of logo
 * strings, and nested promotions, categories and airports. Tenant$$Parcelable carries all of these
 * fields across Parcels in a fixed order.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.belbeto.tracker.model.Airport;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tenant {
    @SerializedName("id")
    @Expose
    public long id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("short_description")
    @Expose
    public String shortDescription;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("web_site_url")
    @Expose
    public String webSiteUrl;
    @SerializedName("phone_number")
    @Expose
    public String phoneNumber;
    /**
     * Airport is the model from com.belbeto.tracker.model, not from this package.
     */
    @SerializedName("airports")
    @Expose
    public List<Airport> airports;
    /**
     * Filled from the JSON key "cover_image".
     */
    @SerializedName("cover_image")
    @Expose
    public String tenantBackgroundImage;
    /**
     * Despite the single-sounding key "image_url", this is read as a list of strings.
     */
    @SerializedName("image_url")
    @Expose
    public List<String> tenantLogo;
    @SerializedName("promotions")
    @Expose
    public List<TenantPromotion> promotions;
    @SerializedName("categories")
    @Expose
    public List<TenantCategory> categories;
    /**
     * A single logo string, kept apart from the tenantLogo list.
     */
    @SerializedName("logo")
    @Expose
    public String logo;

    @Override
    public String toString() {
        // Prints tenantLogo under the label headerImages and leaves out logo and
        // tenantBackgroundImage.
        return "Tenant{" +
                "airports=" + airports +
                ", headerImages=" + tenantLogo +
                ", promotions=" + promotions +
                ", categories=" + categories +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", description='" + description + '\'' +
                ", webSiteUrl='" + webSiteUrl + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
