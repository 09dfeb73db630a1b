/*
 * Gson request body naming a trip by its numeric "trip_id" together with a name.
 */
package com.belbeto.tracker.model.cyrovia.Trips.deleteTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDeleteDestinyTrip{

	/**
	 * Being a primitive, this is sent as 0 when never assigned.
	 */
	@SerializedName("trip_id")
	@Expose
	public int tripId;

	@SerializedName("name")
	@Expose
	public String name;

	@Override
 	public String toString(){
		return 
			"RequestDeleteDestinyTrip{" + 
			"trip_id = '" + tripId + '\'' + 
			",name = '" + name + '\'' + 
			"}";
		}
}
