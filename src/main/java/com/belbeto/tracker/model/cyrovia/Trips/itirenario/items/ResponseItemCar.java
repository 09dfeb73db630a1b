/*
 * Holds one car itinerary item parsed by Gson from JSON, with @SerializedName binding each field
 * to a snake_case key. It has a pick-up and a drop-off, each with an address, date and time, plus
 * company, reservation, phone and notes. No constructor is declared, so Gson sets fields after
 * default construction and absent keys stay null or 0. Dates and times are kept as the raw strings
 * received, with no parsing.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemCar{
	@SerializedName("car_company_name")
	@Expose
	public String carCompanyName;

	@SerializedName("drop_off_address")
	@Expose
	public String dropOffAddress;

	@SerializedName("drop_off_date")
	@Expose
	public String dropOffDate;

	@SerializedName("drop_off_time")
	@Expose
	public String dropOffTime;

	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("item_type")
	@Expose
	public String itemType;

	@SerializedName("notes")
	@Expose
	public String notes;

	@SerializedName("phone")
	@Expose
	public String phone;

	@SerializedName("pick_up_address")
	@Expose
	public String pickUpAddress;

	@SerializedName("pick_up_date")
	@Expose
	public String pickUpDate;

	@SerializedName("pick_up_time")
	@Expose
	public String pickUpTime;

	@SerializedName("reservation_id")
	@Expose
	public String reservationId;

	/**
	 * A fractional number under this key makes Gson throw while parsing, and a missing key leaves
	 * 0.
	 */
	@SerializedName("trip_destination")
	@Expose
	public int tripDestination;

	public String getCarCompanyName(){
		return carCompanyName;
	}

	public String getDropOffAddress(){
		return dropOffAddress;
	}

	public String getDropOffDate(){
		return dropOffDate;
	}

	public String getDropOffTime(){
		return dropOffTime;
	}

	public int getId(){
		return id;
	}

	public String getItemType(){
		return itemType;
	}

	public String getNotes(){
		return notes;
	}

	public String getPhone(){
		return phone;
	}

	public String getPickUpAddress(){
		return pickUpAddress;
	}

	public String getPickUpDate(){
		return pickUpDate;
	}

	public String getPickUpTime(){
		return pickUpTime;
	}

	public String getReservationId(){
		return reservationId;
	}

	public int getTripDestination(){
		return tripDestination;
	}

	@Override
	public String toString(){
		// Fields print in a different order from their declaration, starting with pick_up_date,
		// and a null String shows as 'null'.
		return 
			"ResponseItemCar{" + 
			"pick_up_date = '" + pickUpDate + '\'' + 
			",notes = '" + notes + '\'' + 
			",drop_off_address = '" + dropOffAddress + '\'' + 
			",pick_up_address = '" + pickUpAddress + '\'' + 
			",item_type = '" + itemType + '\'' + 
			",pick_up_time = '" + pickUpTime + '\'' + 
			",reservation_id = '" + reservationId + '\'' + 
			",car_company_name = '" + carCompanyName + '\'' + 
			",phone = '" + phone + '\'' + 
			",drop_off_time = '" + dropOffTime + '\'' + 
			",id = '" + id + '\'' + 
			",drop_off_date = '" + dropOffDate + '\'' + 
			",trip_destination = '" + tripDestination + '\'' + 
			"}";
		}
}
