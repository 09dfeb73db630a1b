/*
 * Gson model of a hotel search date range, holding from and to as unparsed strings.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelSearchDateRange {

	@Expose
	@SerializedName("from")
	public String from;

	@Expose
	@SerializedName("to")
	public String to;
}
