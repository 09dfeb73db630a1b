/*
 * Holds a category response that Gson reads: a list of DeliveryTenant entries, an int code, a
 * CategoryDelivery and an error string, each under the key in its SerializedName. The getters and
 * setters for category and deliveryTenants read and assign the public fields directly. Code that
 * uses the accessors and code that uses the fields therefore see the same state.
 */
package com.belbeto.tracker.model.cyrovia.airport.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenantCategory {

    /**
     * Starts null, so a response without delivery_tenants leaves it null, and the Parcelable
     * wrapper then writes the count -1.
     */
    @Expose
    @SerializedName("delivery_tenants")
    public List<DeliveryTenant> deliveryTenants = null;
    @Expose
    @SerializedName("code")
    public int code;
    @Expose
    @SerializedName("category")
    public CategoryDelivery category;
    @Expose
    @SerializedName("error")
    public String error;

    /**
     * 
     * @return
     *     The category
     */
    public CategoryDelivery getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The category
     */
    public void setCategory(CategoryDelivery category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The deliveryTenants
     */
    public List<DeliveryTenant> getDeliveryTenants() {
        return deliveryTenants;
    }

    /**
     * 
     * @param deliveryTenants
     *     The delivery_tenants
     */
    public void setDeliveryTenants(List<DeliveryTenant> deliveryTenants) {
        this.deliveryTenants = deliveryTenants;
    }

}
