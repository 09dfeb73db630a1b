/*
 * Holds a rate quote read from JSON under the same keys as ResponseRateCoverage, but with
 * different types: insurance_cost is an int, the commercial and tax costs are doubles, and detail
 * holds DetailRates. The fields are public and also have plain getters and setters with the same
 * effect. toString prints every field under its JSON key name.
 */
package com.belbeto.tracker.model.cyrovia.sura;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRates{

	@SerializedName("commercial_insurance_cost")
	@Expose
	public double commercialInsuranceCost;

	/**
	 * Unlike the two double cost fields, this one is an int, so it holds only whole amounts, and a
	 * missing key leaves it at 0.
	 */
	@SerializedName("insurance_cost")
	@Expose
	public int insuranceCost;

	@SerializedName("currency")
	@Expose
	public String currency;

	/**
	 * Null when the JSON has no "detail" key; getDetail returns this same list, not a copy.
	 */
	@SerializedName("detail")
	@Expose
	public List<DetailRates> detail;

	@SerializedName("tax_insurance_cost")
	@Expose
	public double taxInsuranceCost;

	@SerializedName("request_id")
	@Expose
	public String requestId;

	public double getCommercialInsuranceCost() {
		return commercialInsuranceCost;
	}

	public String getCurrency() {
		return currency;
	}

	public List<DetailRates> getDetail() {
		return detail;
	}

	public int getInsuranceCost() {
		return insuranceCost;
	}

	public String getRequestId() {
		return requestId;
	}

	public double getTaxInsuranceCost() {
		return taxInsuranceCost;
	}

	public void setCommercialInsuranceCost(double commercialInsuranceCost) {
		this.commercialInsuranceCost = commercialInsuranceCost;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setDetail(List<DetailRates> detail) {
		this.detail = detail;
	}

	public void setInsuranceCost(int insuranceCost) {
		this.insuranceCost = insuranceCost;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setTaxInsuranceCost(double taxInsuranceCost) {
		this.taxInsuranceCost = taxInsuranceCost;
	}

	@Override
	public String toString(){
		// A null currency, request id or detail prints as null, and detail prints through the
		// list's toString.
		return 
				"ResponseRates{" + 
						"commercial_insurance_cost = '" + commercialInsuranceCost + '\'' + 
						",insurance_cost = '" + insuranceCost + '\'' + 
						",currency = '" + currency + '\'' + 
						",detail = '" + detail + '\'' + 
						",tax_insurance_cost = '" + taxInsuranceCost + '\'' + 
						",request_id = '" + requestId + '\'' + 
						"}";
		}
}
