/*
 * Holds one hotel-stay item parsed from JSON by Gson: name, address, phone, reservation and notes,
 * plus check-in and check-out, each split into a separate date string and time string. With no
 * declared constructor, Gson sets the fields directly, leaving absent String keys null and absent
 * int keys 0. The getters return the values unchanged.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemHotel{
	@SerializedName("reservation_id")
	@Expose
	public String reservationId;

	@SerializedName("address")
	@Expose
	public String address;

	@SerializedName("notes")
	@Expose
	public String notes;

	/**
	 * Date and time are separate keys, so getting one check-out moment means joining
	 * check_out_date and check_out_time, and either one may be null on its own.
	 */
	@SerializedName("check_out_date")
	@Expose
	public String checkOutDate;

	@SerializedName("check_in_time")
	@Expose
	public String checkInTime;

	@SerializedName("item_type")
	@Expose
	public String itemType;

	@SerializedName("name")
	@Expose
	public String name;

	@SerializedName("check_out_time")
	@Expose
	public String checkOutTime;

	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("check_in_date")
	@Expose
	public String checkInDate;

	@SerializedName("trip_destination")
	@Expose
	public int tripDestination;

	@SerializedName("phone")
	@Expose
	public String phone;

	public String getReservationId(){
		return reservationId;
	}

	public String getAddress(){
		return address;
	}

	public String getNotes(){
		return notes;
	}

	public String getCheckOutDate(){
		return checkOutDate;
	}

	public String getCheckInTime(){
		return checkInTime;
	}

	public String getItemType(){
		return itemType;
	}

	public String getName(){
		return name;
	}

	public String getCheckOutTime(){
		return checkOutTime;
	}

	public String getPhone(){
		return phone;
	}

	public int getId(){
		return id;
	}

	public String getCheckInDate(){
		return checkInDate;
	}

	public int getTripDestination(){
		return tripDestination;
	}

	@Override
	public String toString(){
		// Ints are quoted like the Strings, so a missing id shows as id = '0'.
		return 
			"ResponseItemHotel{" + 
			"reservation_id = '" + reservationId + '\'' + 
			",address = '" + address + '\'' + 
			",notes = '" + notes + '\'' + 
			",check_out_date = '" + checkOutDate + '\'' + 
			",check_in_time = '" + checkInTime + '\'' + 
			",item_type = '" + itemType + '\'' + 
			",name = '" + name + '\'' + 
			",check_out_time = '" + checkOutTime + '\'' +
			",id = '" + id + '\'' + 
			",check_in_date = '" + checkInDate + '\'' + 
			",trip_destination = '" + tripDestination + '\'' + 
			"}";
		}
}
