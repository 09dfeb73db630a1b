/*
 * Gson data holder for one destination of a trip being created, with each JSON key bound to a
 * public field by its annotation. RequestCreateTrips carries a list of these items as its
 * "destinations" entry.
 */
package com.belbeto.tracker.model.cyrovia.Trips.createTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DestinationsItem{

	@SerializedName("city")
	@Expose
	public String city;

	@SerializedName("city_code")
	@Expose
	public String cityCode;

	@SerializedName("country")
	@Expose
	public String country;

	@SerializedName("country_code")
	@Expose
	public String countryCode;

	public String fullDestinationAutoComplete;

	@SerializedName("from")
	@Expose
	public String from;

	@SerializedName("state")
	@Expose
	public String state;

	@SerializedName("to")
	@Expose
	public String to;


	@Override
 	public String toString(){
		// Lists the fields in JSON-key form and leaves out fullDestinationAutoComplete.
		return 
			"DestinationsItem{" + 
			"country" + " : '" + country + '\''  +
			",country_code" + " : '" + countryCode + '\''  +
			",city" + " : '" + city + '\''  +
			",city_code" + " : '" + cityCode + '\''  +
			",from" + " : '" + from + '\''  +
			",to" + " : '" + to + '\''  +
			",state" + " : '" + state + '\''  +"}";
		}
}
