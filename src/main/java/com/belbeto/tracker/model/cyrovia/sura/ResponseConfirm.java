/*
 * Holds the six string fields of a trip confirmation, each bound by Gson to the JSON key of the
 * same name; ResponseConfirm$$Parcelable copies these same fields into and out of a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseConfirm{

	@SerializedName("origin_city")
	@Expose
	public String origin_city;

	@SerializedName("travel_id")
	@Expose
	public String travel_id;

	@SerializedName("bussiness_id")
	@Expose
	public String bussiness_id;

	@SerializedName("start_date_trip")
	@Expose
	public String start_date_trip;

	@SerializedName("end_date_trip")
	@Expose
	public String end_date_trip;

	@SerializedName("destination_city")
	@Expose
	public String destination_city;

}
