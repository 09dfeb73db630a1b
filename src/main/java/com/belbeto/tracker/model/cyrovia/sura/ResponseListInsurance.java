/*
 * Holds one insurance record as Gson reads it from JSON: codes, provider, client, status, trip
 * dates, price and currency as strings, plus the numeric id and customer id. The fields are public
 * and also have plain getters and setters, so code may read or set them either way with the same
 * effect. toString prints every field under its JSON key name for logging.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseListInsurance{

	@SerializedName("origin_code")
	@Expose
	public String originCode;

	@SerializedName("provider")
	@Expose
	public String provider;

	/**
	 * The price is kept as the text the server sends; nothing here parses it, so a caller must
	 * convert it before doing arithmetic and should pair it with currency.
	 */
	@SerializedName("price")
	@Expose
	public String price;

	/**
	 * Trip dates stay as strings with no parsing or format check, so any format the server sends
	 * is kept as is.
	 */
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
	 * An int field cannot be null, so when the key is missing from the JSON Gson leaves it at 0,
	 * and 0 cannot be told apart from a real id of 0.
	 */
	@SerializedName("id")
	@Expose
	public int id;

	/**
	 * Same as id: a missing customer_id reads as 0.
	 */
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

	public String getClientName() {
		return clientName;
	}

	public String getCurrency() {
		return currency;
	}

	public int getCustomerId() {
		return customerId;
	}

	public String getDestinationCode() {
		return destinationCode;
	}

	public String getEndDateTrip() {
		return endDateTrip;
	}

	public int getId() {
		return id;
	}

	public String getOriginCode() {
		return originCode;
	}

	public String getPrice() {
		return price;
	}

	public String getProvider() {
		return provider;
	}

	public String getStartDateTrip() {
		return startDateTrip;
	}

	public String getStatus() {
		return status;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public void setDestinationCode(String destinationCode) {
		this.destinationCode = destinationCode;
	}

	public void setEndDateTrip(String endDateTrip) {
		this.endDateTrip = endDateTrip;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOriginCode(String originCode) {
		this.originCode = originCode;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public void setStartDateTrip(String startDateTrip) {
		this.startDateTrip = startDateTrip;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public String toString(){
		// Labels use the JSON key names rather than the Java names, every value (ints too) is
		// wrapped in single quotes, and a null string prints as null.
		return 
				"ResponseListInsurance{" + 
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
