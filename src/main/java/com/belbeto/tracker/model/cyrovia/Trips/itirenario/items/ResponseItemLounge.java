/*
 * Holds one lounge visit item parsed from JSON by Gson, with @SerializedName binding snake_case
 * keys such as terminal_level_sector to fields. Gson sets the fields directly after default
 * construction, so a key the JSON lacks leaves its String null or its int 0. Getters return the
 * stored values untouched.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemLounge{
	@SerializedName("date")
	@Expose
	public String date;

	@SerializedName("reservation_id")
	@Expose
	public String reservationId;

	@SerializedName("notes")
	@Expose
	public String notes;

	@SerializedName("phone")
	@Expose
	public String phone;

	@SerializedName("item_type")
	@Expose
	public String itemType;

	/**
	 * A single string for what the key names as terminal, level and sector together; nothing here
	 * splits it into parts.
	 */
	@SerializedName("terminal_level_sector")
	@Expose
	public String terminalLevelSector;

	@SerializedName("name")
	@Expose
	public String name;

	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("time")
	@Expose
	public String time;

	@SerializedName("airport")
	@Expose
	public String airport;

	@SerializedName("trip_destination")
	@Expose
	public int tripDestination;

	public String getDate(){
		return date;
	}

	public String getReservationId(){
		return reservationId;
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

	public String getTerminalLevelSector(){
		return terminalLevelSector;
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

	public String getAirport(){
		return airport;
	}

	public int getTripDestination(){
		return tripDestination;
	}

	@Override
	public String toString(){
		// Output follows declaration order, and a null String prints as 'null' between the quotes.
		return 
			"ResponseItemLounge{" + 
			"date = '" + date + '\'' + 
			",reservation_id = '" + reservationId + '\'' + 
			",notes = '" + notes + '\'' + 
			",phone = '" + phone + '\'' + 
			",item_type = '" + itemType + '\'' + 
			",terminal_level_sector = '" + terminalLevelSector + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",time = '" + time + '\'' + 
			",airport = '" + airport + '\'' + 
			",trip_destination = '" + tripDestination + '\'' + 
			"}";
		}
}
