/*
 * Gson model of a reply carrying a status string and an error string, each left null when its JSON
 * key is absent. The one-argument constructor sets only status, so error stays null.
 */
package com.belbeto.tracker.model.cyrovia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationEmailStatus
{
	@Expose
	@SerializedName("status")
	public String status;

	@Expose
	@SerializedName("error")
	public String error;


	/**
	 * These are the same strings as CyroviaReservation's CONFIRMED_STATUS and
	 * CANCELLED_STATUS.
	 */
	public static final String CONFIRMED = "confirmed";
	public static final String CANCELED = "canceled";

	public ConfirmationEmailStatus()
	{}

	public ConfirmationEmailStatus(String status)
	{
		this.status = status;
	}

	@Override
	public String toString()
	{
		return "ConfirmationEmailStatus{" +
				"status='" + status + '\'' +
				", error='" + error + '\'' +
				'}';
	}
}
