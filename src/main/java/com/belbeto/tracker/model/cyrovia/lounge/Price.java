/*
 * Gson data class for a price with a unit type, a currency and a float value; it is Serializable
 * and is packed into parcels by Price$$Parcelable.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Price implements Serializable
{

	/**
	 * SerializedName sets the JSON key; Expose only matters when Gson is set to skip unexposed
	 * fields.
	 */
	@SerializedName("unit_type")
	@Expose
	public String unitType;
	@SerializedName("currency")
	@Expose
	public String currency;
	@SerializedName("value")
	@Expose
	public float value;

	@Override
 	public String toString(){
		return 
			"PricesItem{" + 
			"currency = '" + currency + '\'' + 
			",unit_type = '" + unitType + '\'' + 
			",value = '" + value + '\'' + 
			"}";
		}

}
