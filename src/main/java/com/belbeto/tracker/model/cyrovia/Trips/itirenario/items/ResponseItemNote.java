/*
 * Holds a free-text note item of an itinerary, parsed by Gson from JSON. It is the smallest of
 * these item shapes, with only notes, item_type, id and trip_destination, and absent keys leave
 * null or 0.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemNote{
	@SerializedName("notes")
	@Expose
	public String notes;

	@SerializedName("item_type")
	@Expose
	public String itemType;

	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("trip_destination")
	@Expose
	public int tripDestination;

	public String getNotes(){
		return notes;
	}

	public String getItemType(){
		return itemType;
	}

	public int getId(){
		return id;
	}

	public int getTripDestination(){
		return tripDestination;
	}

	@Override
	public String toString(){
		// An unset id prints quoted, as id = '0'.
		return 
			"ResponseItemNote{" + 
			"notes = '" + notes + '\'' + 
			",item_type = '" + itemType + '\'' + 
			",id = '" + id + '\'' + 
			",trip_destination = '" + tripDestination + '\'' + 
			"}";
		}
}
