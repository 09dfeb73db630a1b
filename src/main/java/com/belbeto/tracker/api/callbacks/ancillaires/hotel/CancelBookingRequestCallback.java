/*
 * Turns a hotel-booking cancellation reply into a CancelBookingEvent on the application event bus.
 * A success reads the first HotelBookRefResponse and posts it when its data carries no error list;
 * otherwise it posts code -2 with those errors. A failure posts its error code alone.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.CancelBookingEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import java.util.List;

import retrofit.client.Response;

public class CancelBookingRequestCallback extends FCRequestCallback<CancelBookingEvent,
		ResultSet<HotelBookRefResponse>>
{
	public static final String TAG = "CancelBookingCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new CancelBookingEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelBookRefResponse> responseResultSet, Response response)
	{

		Log.d(TAG, "success = " + responseResultSet);
		// This assumes the result set holds at least one object and that the object's data is
		// non-null.
		HotelBookRefResponse result = responseResultSet.objects.get(0);
		List<Error> errors = result.data.errors;
		Application.getEventBus().post(errors == null ? new CancelBookingEvent(result) : new
				CancelBookingEvent(-2, errors));
	}
}
