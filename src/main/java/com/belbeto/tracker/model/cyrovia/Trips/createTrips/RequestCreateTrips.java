/*
 * Gson request body for creating a trip: a trip name plus a list of DestinationsItem entries under
 * "destinations". The object is filled through the two-argument constructor or the setters, and
 * none of them validates its input.
 */
package com.belbeto.tracker.model.cyrovia.Trips.createTrips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCreateTrips{

	@SerializedName("destinations")
	@Expose
	public List<DestinationsItem> destinations;

	@SerializedName("name")
	@Expose
	public String name;

	public List<DestinationsItem> getDestinations(){
		return destinations;
	}

	public String getName(){
		return name;
	}

	public void setDestinations(List<DestinationsItem> destinations) {
		this.destinations = destinations;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Keeps the list reference as passed, so later changes to that list show up in this request. A
	 * null list or name is stored as null.
	 */
	public RequestCreateTrips(List<DestinationsItem> destinations, String name) {
		this.destinations = destinations;
		this.name = name;
	}

	@Override
 	public String toString(){
		// The list's own toString is used here, which prints each DestinationsItem through its
		// toString, all inside one pair of quotes.
		return 
			"RequestCreateTrips{" + 
			"destinations" + " : '" + destinations + '\''  +
			",name" + " : '" + name + '\''  +"}";
		}
}
