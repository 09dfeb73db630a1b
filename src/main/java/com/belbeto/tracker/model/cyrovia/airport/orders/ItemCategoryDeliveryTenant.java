/*
 * Gson fills these fields from the JSON keys photo_category, type and items, where items becomes a
 * list of GastronomyItem.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemCategoryDeliveryTenant {
    @Expose
    @SerializedName("photo_category")
    public String headerPhoto;
    @Expose
    @SerializedName("type")
    public String typeScreen;
    @Expose
    @SerializedName("items")
    public List<GastronomyItem> items;

    public ItemCategoryDeliveryTenant() {
    }

    @Override
    public String toString() {
        // items is printed through each GastronomyItem's own toString.
        return "CategoryTenant{" +
                "headerPhoto='" + headerPhoto + '\'' +
                ", typeScreen='" + typeScreen + '\'' +
                ", items=" + items +
                '}';
    }
}
