/*
 * Gson target for the delete-trip reply, echoing the trip id and name and adding an id and a
 * status string.
 */
package com.belbeto.tracker.model.cyrovia.Trips.deleteTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDeleteDestinyTrip{

	@SerializedName("trip_id")
	@Expose
	public int tripId;

	@SerializedName("name")
	@Expose
	public String name;

	/**
	 * Both ids are primitives, so a missing key and a value of 0 both read back as 0 and cannot be
	 * told apart.
	 */
	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("status")
	@Expose
	public String status;

	@Override
 	public String toString(){
		return 
			"ResponseDeleteDestinyTrip{" + 
			"trip_id = '" + tripId + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
