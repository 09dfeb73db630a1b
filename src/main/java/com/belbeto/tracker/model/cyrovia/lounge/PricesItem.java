/*
 * Gson data class with the same three JSON keys as Price, but with an int value and no Expose
 * marks, so a Gson set to require Expose skips its fields.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.SerializedName;

public class PricesItem
{

	@SerializedName("unit_type")
	public String unitType;

	@SerializedName("currency")
	public String currency;

	@SerializedName("value")
	public int value;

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
