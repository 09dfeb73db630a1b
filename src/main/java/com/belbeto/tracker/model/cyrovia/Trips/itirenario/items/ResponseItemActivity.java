/*
 * Receives one activity item of an itinerary as Gson parses it from JSON, matching each snake_case
 * key to a field through @SerializedName. The class declares no constructor, so Gson builds it
 * with the implicit no-arg one and then sets fields directly. Keys missing from the JSON leave
 * Strings null and ints 0. Getters return the stored values, though the public fields can still be
 * written directly.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemActivity{
	@SerializedName("date")
	@Expose
	public String date;

	@SerializedName("reservation_id")
	@Expose
	public String reservationId;

	@SerializedName("address")
	@Expose
	public String address;

	@SerializedName("arrival_address")
	@Expose
	public String arrivalAddress;

	@SerializedName("notes")
	@Expose
	public String notes;

	@SerializedName("phone")
	@Expose
	public String phone;

	@SerializedName("item_type")
	@Expose
	public String itemType;

	@SerializedName("activity_type")
	@Expose
	public String activityType;

	@SerializedName("name")
	@Expose
	public String name;

	/**
	 * An absent id key leaves this at 0, so 0 cannot be told apart from a missing id.
	 */
	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("time")
	@Expose
	public String time;

	@SerializedName("trip_destination")
	@Expose
	public int tripDestination;

	public String getDate(){
		return date;
	}

	public String getReservationId(){
		return reservationId;
	}

	public String getAddress(){
		return address;
	}

	public String getArrivalAddress(){
		return arrivalAddress;
	}

	public String getNotes(){
		return notes;
	}

	public String getPhone(){
		return phone;
	}

	public String getItemType(){
		return itemType;
	}

	public String getActivityType(){
		return activityType;
	}

	public String getName(){
		return name;
	}

	public int getId(){
		return id;
	}

	public String getTime(){
		return time;
	}

	public int getTripDestination(){
		return tripDestination;
	}

	@Override
	public String toString(){
		// Every value, including the ints, is wrapped in single quotes, so an unset id prints as
		// id = '0'.
		return 
			"ResponseItemActivity{" + 
			"date = '" + date + '\'' + 
			",reservation_id = '" + reservationId + '\'' + 
			",address = '" + address + '\'' + 
			",arrival_address = '" + arrivalAddress + '\'' + 
			",notes = '" + notes + '\'' + 
			",phone = '" + phone + '\'' + 
			",item_type = '" + itemType + '\'' + 
			",activity_type = '" + activityType + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' +
			",time = '" + time + '\'' + 
			",trip_destination = '" + tripDestination + '\'' + 
			"}";
		}
}
