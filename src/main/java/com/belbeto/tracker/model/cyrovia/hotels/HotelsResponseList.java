/*
 * Gson model of a hotel list response; data starts as an empty list, so a response without a
 * hotels key leaves it empty rather than null.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HotelsResponseList {

	@Expose
	@SerializedName("id")
	public String id;

	@Expose
	@SerializedName("prices")
	public Prices prices;


	@Expose
	@SerializedName("hotels")
	public List<HotelSearchItem> data = new ArrayList<>();

}
