/*
 * Gson target for the create-trip reply, holding the new trip's name and id along with the error
 * and status strings.
 */
package com.belbeto.tracker.model.cyrovia.Trips.createTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCreateTrip{

	@SerializedName("name")
	@Expose
	public String name;

	/**
	 * The boxed Integer stays null when the reply has no "id" key, for example a reply that
	 * carries only an error.
	 */
	@SerializedName("id")
	@Expose
	public Integer id;

	@SerializedName("error")
	@Expose
	public String error;

	@SerializedName("status")
	@Expose
	public String status;

	@Override
 	public String toString(){
		return 
			"ResponseCreateTrip{" + 
			"name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",error = '" + error + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
