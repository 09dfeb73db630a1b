/*
 * Forwards a hotel-info reply to subscribers as a GetHotelInfoEvent on the application event bus.
 * A success wraps the first HotelsResponse in the result set without checking its errors. A
 * failure posts its error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.GetHotelInfoEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;

import retrofit.client.Response;

public class GetHotelInfoRequestCallback extends FCRequestCallback<GetHotelInfoEvent, ResultSet<HotelsResponse>>
{
	public static final String TAG = "HotelInfoReqCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new GetHotelInfoEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelsResponse> hotelsResultSet, Response response)
	{
		Log.d(TAG, "success = " + hotelsResultSet);
		// This requires at least one object in the result set; a null entry is passed on as it is.
		HotelsResponse hotelsResponse = hotelsResultSet.objects.get(0);
		GetHotelInfoEvent event = new GetHotelInfoEvent(hotelsResponse);
		Application.getEventBus().post(event);
	}
}
