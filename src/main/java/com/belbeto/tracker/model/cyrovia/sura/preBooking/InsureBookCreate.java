/*
 * Holds one insurance booking record as Gson maps it from JSON, and is the payload that the parcel
 * wrapper reads and writes field by field. Each field has @SerializedName for its snake_case JSON
 * key, and @Expose keeps it when Gson is built to skip unannotated fields. The fields are public,
 * so the wrapper and other callers can use them without the accessors.
 */
package com.belbeto.tracker.model.cyrovia.sura.preBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsureBookCreate{

	@SerializedName("origin_code")
	@Expose
	public String originCode;

	@SerializedName("provider")
	@Expose
	public String provider;

	/**
	 * price is held as text, so a caller must parse it before doing any arithmetic with it.
	 */
	@SerializedName("price")
	@Expose
	public String price;

	@SerializedName("start_date_trip")
	@Expose
	public String startDateTrip;

	@SerializedName("currency")
	@Expose
	public String currency;

	@SerializedName("end_date_trip")
	@Expose
	public String endDateTrip;

	/**
	 * id is a primitive long and customerId an int, so JSON that lacks these keys leaves them at 0
	 * rather than null.
	 */
	@SerializedName("id")
	@Expose
	public long id;

	@SerializedName("customer_id")
	@Expose
	public int customerId;

	@SerializedName("client_name")
	@Expose
	public String clientName;

	@SerializedName("status")
	@Expose
	public String status;

	@SerializedName("destination_code")
	@Expose
	public String destinationCode;

	public String getClientName(){
		return clientName;
	}

	public String getCurrency(){
		return currency;
	}

	public int getCustomerId(){
		return customerId;
	}

	public String getDestinationCode(){
		return destinationCode;
	}

	public String getEndDateTrip(){
		return endDateTrip;
	}

	public long getId(){
		return id;
	}

	public String getOriginCode(){
		return originCode;
	}

	public String getPrice(){
		return price;
	}

	public String getProvider(){
		return provider;
	}

	public String getStartDateTrip(){
		return startDateTrip;
	}

	public String getStatus(){
		return status;
	}

	public void setClientName(String clientName){
		this.clientName = clientName;
	}

	public void setCurrency(String currency){
		this.currency = currency;
	}

	public void setCustomerId(int customerId){
		this.customerId = customerId;
	}

	public void setDestinationCode(String destinationCode){
		this.destinationCode = destinationCode;
	}

	public void setEndDateTrip(String endDateTrip){
		this.endDateTrip = endDateTrip;
	}

	public void setId(long id){
		this.id = id;
	}

	public void setOriginCode(String originCode){
		this.originCode = originCode;
	}

	public void setPrice(String price){
		this.price = price;
	}

	public void setProvider(String provider){
		this.provider = provider;
	}

	public void setStartDateTrip(String startDateTrip){
		this.startDateTrip = startDateTrip;
	}

	public void setStatus(String status){
		this.status = status;
	}

	@Override
 	public String toString(){
		// Labels use the JSON key names and wrap every value in single quotes, numbers included:
		// an unset id prints as id = '0', and a null string prints as 'null'.
		return 
			"InsureBookCreate{" +
			"origin_code = '" + originCode + '\'' +
			",provider = '" + provider + '\'' +
			",price = '" + price + '\'' +
			",start_date_trip = '" + startDateTrip + '\'' +
			",currency = '" + currency + '\'' +
			",end_date_trip = '" + endDateTrip + '\'' +
			",id = '" + id + '\'' +
			",customer_id = '" + customerId + '\'' +
			",client_name = '" + clientName + '\'' +
			",status = '" + status + '\'' +
			",destination_code = '" + destinationCode + '\'' +
			"}";
		}
}
