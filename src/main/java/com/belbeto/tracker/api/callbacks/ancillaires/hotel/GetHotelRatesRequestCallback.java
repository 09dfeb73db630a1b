/*
 * Forwards a hotel-rates reply to subscribers as a GetHotelRatesEvent on the application event
 * bus. A success wraps the first HotelsResponse in the result set. A failure posts its error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.GetHotelRatesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;

import retrofit.client.Response;

public class GetHotelRatesRequestCallback extends FCRequestCallback<GetHotelRatesEvent, ResultSet<HotelsResponse>>
{
	public static final String TAG = "HotelRatesReqCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new GetHotelRatesEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelsResponse> hotelsResultSet, Response response)
	{
		Log.d(TAG, "success = " + hotelsResultSet);
		// Unlike the single-hotel search callback, this makes no check on errors or hotel, so a
		// response that carries errors reaches subscribers as a normal result; it also requires a
		// non-empty result set.
		HotelsResponse hotelsResponse = hotelsResultSet.objects.get(0);
		GetHotelRatesEvent event = new GetHotelRatesEvent(hotelsResponse);
		Application.getEventBus().post(event);
	}
}
