/*
 * Carries the last name, booking code and email used with the common api to look up a booking; the
 * constructor only stores them.
 */
package app.cyrovia.common.booking;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;

public class BookingRequestCall extends ApiRequest<CyroviaCommonRestApi>
{
	public BookingRequestCall(CyroviaCommonRestApi api, String lastName, String bookingCode, String email)
	{
		super(api);
		this.lastName = lastName;
		this.bookingCode = bookingCode;
		this.email = email;
	}

	public String lastName;
	public String bookingCode;
	public String email;
}
