/*
 * Plain data holder for a tenant category that Gson fills from JSON, with the "logo" key mapped
 * onto logoUrl.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenantCategory {

	@Expose
	@SerializedName("name")
	public String name;

	@Expose
	@SerializedName("logo")
	public String logoUrl;

	/**
	 * The no-argument constructor lets the parcel reader create an empty instance and then assign
	 * its fields directly.
	 */
	public TenantCategory() {
	}

	@Override
	public String toString() {
		return "TenantCategory{" +
				   "name='" + name + '\'' +
				   ", logoUrl='" + logoUrl + '\'' +
				   '}';
	}

    @SuppressWarnings("SameParameterValue")
    public TenantCategory(String name, String logoUrl) {
        this.name = name;
        this.logoUrl = logoUrl;
    }
}
