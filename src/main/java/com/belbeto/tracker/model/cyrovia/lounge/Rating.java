/*
 * Gson data class for a total and an average rating; the boxed Float fields stay null when the
 * JSON gives no value.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rating implements Serializable
{
	@SerializedName("total")
	@Expose
	public Float total;

	@SerializedName("avg")
	@Expose
	public Float avg;

	@Override
 	public String toString(){
		return
			"Rating{" +
			"total=" + total +
			", avg=" + avg +
			'}';
		}

}
