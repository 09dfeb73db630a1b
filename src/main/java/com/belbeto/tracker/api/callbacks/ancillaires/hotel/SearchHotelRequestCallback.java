/*
 * Posts the result of a single-hotel search as a SearchHotelEvent on the application event bus. A
 * success is reported only when the first response exists, its data has no errors and it names a
 * hotel; anything else becomes code 2. A failure posts its error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.SearchHotelEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;

import retrofit.client.Response;

public class SearchHotelRequestCallback extends FCRequestCallback<SearchHotelEvent, ResultSet<HotelsResponse>>
{
	public static final String TAG = "SearchHotelCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new SearchHotelEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelsResponse> hotelsResultSet, Response response)
	{
		Log.d(TAG, "success = " + hotelsResultSet);

		HotelsResponse hotelsResponse = hotelsResultSet.objects.get(0);

		// The null check on hotelsResponse comes first, so data is read only when an entry exists;
		// data itself is assumed to be non-null.
		if (hotelsResponse != null && hotelsResponse.data.errors == null && hotelsResponse
				.data.hotel != null)
		{
			Application.getEventBus().post(new SearchHotelEvent(hotelsResponse));
		}
		else
		{
			Application.getEventBus().post(new SearchHotelEvent(2));
		}
	}
}
