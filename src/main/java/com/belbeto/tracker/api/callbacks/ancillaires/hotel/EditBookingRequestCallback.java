/*
 * Turns a booking-edit reply into an EditBookingEvent on the application event bus, in the same
 * shape as the cancel and create callbacks. The first HotelBookRefResponse is posted when its
 * data.errors is null; otherwise code -2 with that error list is posted. A failure posts its error
 * code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.EditBookingEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import java.util.List;

import retrofit.client.Response;

public class EditBookingRequestCallback extends FCRequestCallback<EditBookingEvent, ResultSet<HotelBookRefResponse>>
{
	public static final String TAG = "EditBookingCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new EditBookingEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelBookRefResponse> responseResultSet, Response response)
	{

		Log.d(TAG, "success = " + responseResultSet);
		HotelBookRefResponse result = responseResultSet.objects.get(0);
		// A non-null but empty errors list still takes the -2 branch.
		List<Error> errors = result.data.errors;
		Application.getEventBus().post(errors == null ? new EditBookingEvent(result) : new
				EditBookingEvent(-2, errors));
	}
}
