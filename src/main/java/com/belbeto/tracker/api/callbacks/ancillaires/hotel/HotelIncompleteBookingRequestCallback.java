/*
 * Turns an incomplete-booking reply into a HotelIncompleteBookingEvent on the application event
 * bus. Unlike the other booking callbacks, it forwards the inner Data object of the first response
 * rather than the response itself. A null errors list posts that Data; otherwise code -301 with
 * the errors is posted. A failure posts its error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.HotelIncompleteBookingEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelIncompleteBookingResponse;

import java.util.List;

import retrofit.client.Response;

public class HotelIncompleteBookingRequestCallback extends FCRequestCallback<HotelIncompleteBookingEvent,
		ResultSet<HotelIncompleteBookingResponse>>
{
	public static final String TAG = "IncompleteBookingReq";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new HotelIncompleteBookingEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelIncompleteBookingResponse> hotelIncompleteBookingResponseResultSet,
						Response
								response)
	{
		Log.d(TAG, "success = " + hotelIncompleteBookingResponseResultSet);
		// This requires a non-empty result set whose first entry has non-null data.
		HotelIncompleteBookingResponse.Data result = hotelIncompleteBookingResponseResultSet.objects.get(0).data;
		List<Error> errors = result.errors;
		Application.getEventBus().post(errors == null ? new HotelIncompleteBookingEvent(result) : new
				HotelIncompleteBookingEvent(-301, errors));
	}
}
