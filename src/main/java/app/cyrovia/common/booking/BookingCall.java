package app.cyrovia.common.booking;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;

/**
 * No parameters; only the common cyrovia api is kept.
 */
public class BookingCall extends ApiRequest<CyroviaCommonRestApi>
{
	public BookingCall(CyroviaCommonRestApi api)
	{
		super(api);
	}
}
