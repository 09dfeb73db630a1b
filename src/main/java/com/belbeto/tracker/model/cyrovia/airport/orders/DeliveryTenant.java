/*
 * Describes a tenant offering delivery, with fields mapped from JSON keys through Gson
 * annotations. It holds text fields, a minimum order time, a payment flag, an open-status object,
 * and nested lists of airports, promotions, header images, deals, categories, schedules and pickup
 * options. The no-argument constructor lets the parcel reader create an empty instance and then
 * fill its public fields. A three-argument constructor and a list factory build simple instances
 * from a name, a short description and a cover image.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTenant {

    @SerializedName("title_category")
    @Expose
    public String titleCategory;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("min_minutes_order")
    @Expose
    public int minMinutesOrder;

    @SerializedName("title_general")
    @Expose
    public String titleGeneral;

    @SerializedName("short_description")
    @Expose
    public String shortDescription;

    @SerializedName("title_promotion")
    @Expose
    public String titlePromotion;

    @SerializedName("payment_enabled")
    @Expose
    public boolean paymentEnabled;

    @SerializedName("airports")
    @Expose
    public List<AirportOrder> airports;

    @SerializedName("title_deal")
    @Expose
    public String titleDeal;

    /**
     * The JSON keys differ from the field names here and for headerImages ("image_url") and deals
     * ("items_deal").
     */
    @SerializedName("items_promotion")
    @Expose
    public List<TenantPromotion> promotions;

    @SerializedName("image_url")
    @Expose
    public List<String> headerImages;

    @SerializedName("web_site_url")
    @Expose
    public String web_site_url;

    @SerializedName("cover_image")
    @Expose
    public String coverImage;

    @SerializedName("items_deal")
    @Expose
    public List<GastronomyItem> deals;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("logo")
    @Expose
    public String logo;

    @SerializedName("currency")
    @Expose
    public String currency;

    @SerializedName("id")
    @Expose
    public long id;

    @SerializedName("categories")
    @Expose
    public List<GastronomyCategory> categories;

    @SerializedName("open")
    @Expose
    public TenantSchedule open;

    /**
     * schedules and pickupOptions are declared as ArrayList, unlike the other lists, which are
     * declared as List.
     */
    @SerializedName("schedules")
    @Expose
    public ArrayList<DeliveryTimeSchedule> schedules;

    @SerializedName("pickup_options")
    @Expose
    public ArrayList<PickupOptions> pickupOptions;

    public DeliveryTenant() {
    }

    /**
     * The loop runs while i <= numContacts, and i is incremented inside the name, so for 2 it
     * builds "Order 1", "Order 2" and "Order 3". A value of 0 gives one tenant and a negative
     * value gives an empty list, and every entry shares the same cover image text.
     */
    public static ArrayList<DeliveryTenant> createTenantList(int numContacts) {
        ArrayList<DeliveryTenant> listTenants = new ArrayList<>();
        int i = 0;
        while (i <= numContacts) {
            listTenants.add(new DeliveryTenant("Order " + ++i, "description de la orden Nro. " + i, "http://cdn.example/images/tenant_logo.png"));
        }

        return listTenants;
    }

    /**
     * Sets only the name, the short description and the cover image. Every other field keeps its
     * default of null, 0 or false.
     */
    public DeliveryTenant(String name, String shortDescription, String image) {
        this.name = name;
        this.shortDescription = shortDescription;
        this.coverImage = image;
    }

}
