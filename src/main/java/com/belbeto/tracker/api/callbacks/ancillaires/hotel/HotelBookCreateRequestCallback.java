/*
 * Turns a hotel booking creation reply into a HotelBookCreateEvent on the application event bus. A
 * success reads the first HotelBookRefResponse; when data.errors is null it posts that response,
 * and when any list is present it posts code -2 with the errors. A failure posts its error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.HotelBookCreateEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import java.util.List;

import retrofit.client.Response;

public class HotelBookCreateRequestCallback extends FCRequestCallback<HotelBookCreateEvent, ResultSet<HotelBookRefResponse>>
{
	public static final String TAG = "BookCreateReqCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new HotelBookCreateEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelBookRefResponse> bookRefResponseResultSet, Response response)
	{
		Log.d(TAG, "success = " + bookRefResponseResultSet);
		HotelBookRefResponse result = bookRefResponseResultSet.objects.get(0);
		List<Error> errors = result.data.errors;
		// Creation errors are tagged -2, whereas the confirm step uses -301.
		Application.getEventBus().post(errors == null ? new HotelBookCreateEvent(result) : new
				HotelBookCreateEvent(-2, errors));
	}
}
