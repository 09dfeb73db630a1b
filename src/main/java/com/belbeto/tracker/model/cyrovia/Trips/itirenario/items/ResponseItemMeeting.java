/*
 * Holds one meeting item parsed from JSON by Gson: a name, address and notes, with begin and end
 * each given as a separate date string and time string. Gson sets the fields through
 * @SerializedName after default construction, so absent keys give null Strings and 0 for id and
 * trip_destination. The getters return the values as stored.
 */
package com.belbeto.tracker.model.cyrovia.Trips.itirenario.items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItemMeeting{
	/**
	 * Paired with end_time; the code does not check that the end comes after begin_date and
	 * begin_time.
	 */
	@SerializedName("end_date")
	@Expose
	public String endDate;

	@SerializedName("address")
	@Expose
	public String address;

	@SerializedName("notes")
	@Expose
	public String notes;

	@SerializedName("begin_date")
	@Expose
	public String beginDate;

	@SerializedName("item_type")
	@Expose
	public String itemType;

	@SerializedName("name")
	@Expose
	public String name;

	@SerializedName("id")
	@Expose
	public int id;

	@SerializedName("end_time")
	@Expose
	public String endTime;

	@SerializedName("begin_time")
	@Expose
	public String beginTime;

	@SerializedName("trip_destination")
	@Expose
	public int tripDestination;

	public String getEndDate(){
		return endDate;
	}

	public String getAddress(){
		return address;
	}

	public String getNotes(){
		return notes;
	}

	public String getBeginDate(){
		return beginDate;
	}

	public String getItemType(){
		return itemType;
	}

	public String getName(){
		return name;
	}

	public int getId(){
		return id;
	}

	public String getEndTime(){
		return endTime;
	}

	public String getBeginTime(){
		return beginTime;
	}

	public int getTripDestination(){
		return tripDestination;
	}

	@Override
	public String toString(){
		// item_type prints before begin_date, so the output order differs slightly from the
		// declaration order.
		return 
			"ResponseItemMeeting{" + 
			"end_date = '" + endDate + '\'' + 
			",address = '" + address + '\'' + 
			",notes = '" + notes + '\'' + 
			",item_type = '" + itemType + '\'' + 
			",begin_date = '" + beginDate + '\'' + 
			",name = '" + name + '\'' + 
			",end_time = '" + endTime + '\'' + 
			",begin_time = '" + beginTime + '\'' + 
			",id = '" + id + '\'' + 
			",trip_destination = '" + tripDestination + '\'' + 
			"}";
		}
}
