/*
 * Gson model grouping a tenant category with its tenant list, with the JSON "url" key read into
 * url_service.
 */
package com.belbeto.tracker.model.cyrovia.airport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TenantsInCategory {
	@Expose
	@SerializedName("category")
	public TenantCategory category;

	@Expose
	@SerializedName("url")
	public String url_service;

	@Expose
	@SerializedName("tenants")
	public List<Tenant> tenants;
}
