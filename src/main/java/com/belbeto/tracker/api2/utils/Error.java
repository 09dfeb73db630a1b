/*
 * Holds a server error as two Gson-mapped strings that also accept alternate JSON names, plus a
 * marker constant for connection failures.
 */
package com.belbeto.tracker.api2.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {
	public static final String CONNECTION_ERROR = "CONNECTION_ERROR";

	@Expose
	@SerializedName(value = "message", alternate = {"text"})
	public String message;

	@Expose
	@SerializedName(value = "error", alternate = {"source"})
	public String error;

	public Error() {
	}

	/**
	 * Parameters come as (error, message), the reverse of the field order.
	 */
	public Error(String error, String message) {
		this.message = message;
		this.error = error;
	}
}
