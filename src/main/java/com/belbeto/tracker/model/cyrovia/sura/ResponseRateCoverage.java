/*
 * Holds a coverage rate quote as Gson reads it from JSON: three float cost fields, the currency, a
 * request id and a list of DetailRateCoverage entries. The fields are public and also have plain
 * getters and setters with the same effect. ResponseRateCoverage$$Parcelable copies these fields
 * into and out of a Parcel.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRateCoverage {

	/**
	 * The float cost fields default to 0.0 when their key is missing from the JSON, so 0.0 can
	 * mean either a zero cost or an absent one.
	 */
	@SerializedName("commercial_insurance_cost")
	@Expose
	public float commercialInsuranceCost;

	@SerializedName("insurance_cost")
	@Expose
	public float insuranceCost;

	@SerializedName("currency")
	@Expose
	public String currency;

	/**
	 * Null when the JSON has no "detail" key; the parcel wrapper keeps null and empty apart.
	 */
	@SerializedName("detail")
	@Expose
	public List<DetailRateCoverage> detail;

	@SerializedName("tax_insurance_cost")
	@Expose
	public float taxInsuranceCost;

	@SerializedName("request_id")
	@Expose
	public String requestId;

	public float getCommercialInsuranceCost() {
		return commercialInsuranceCost;
	}

	public String getCurrency() {
		return currency;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<DetailRateCoverage> getDetail() {
		return detail;
	}

	public float getInsuranceCost() {
		return insuranceCost;
	}

	public String getRequestId() {
		return requestId;
	}

	public float getTaxInsuranceCost() {
		return taxInsuranceCost;
	}

	public void setCommercialInsuranceCost(float commercialInsuranceCost) {
		this.commercialInsuranceCost = commercialInsuranceCost;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Stores the given reference without copying it.
	 */
	public void setDetail(List<DetailRateCoverage> detail) {
		this.detail = detail;
	}

	public void setInsuranceCost(float insuranceCost) {
		this.insuranceCost = insuranceCost;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setTaxInsuranceCost(float taxInsuranceCost) {
		this.taxInsuranceCost = taxInsuranceCost;
	}

	@Override
	public String toString(){
		// Labels use the JSON key names, and detail prints through the list's toString, which
		// calls each element's toString.
		return 
				"ResponseRateCoverage{" + 
						"commercial_insurance_cost = '" + commercialInsuranceCost + '\'' + 
						",insurance_cost = '" + insuranceCost + '\'' + 
						",currency = '" + currency + '\'' + 
						",detail = '" + detail + '\'' + 
						",tax_insurance_cost = '" + taxInsuranceCost + '\'' + 
						",request_id = '" + requestId + '\'' +
						"}";
	}
}
