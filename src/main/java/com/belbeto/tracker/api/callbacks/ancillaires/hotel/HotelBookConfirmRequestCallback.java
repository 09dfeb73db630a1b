/*
 * Delivers the outcome of a hotel booking confirmation either to a Handler passed at construction
 * or, when that handler is null, to the application event bus. A success takes the first
 * HotelBookRefResponse and sends it when data.errors is null, and otherwise sends code -301 with
 * the errors. A failure sends its error code. Both paths choose the destination the same way.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.HotelBookConfirmEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import java.util.List;

import retrofit.client.Response;

public class HotelBookConfirmRequestCallback extends FCRequestCallback<HotelBookConfirmEvent,
		ResultSet<HotelBookRefResponse>>
{
	public static final String TAG = "BookConfirmReqCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		event = new HotelBookConfirmEvent(errorCode);

		if (eventHandler == null)
		{
			Application.getEventBus().post(event);
		}
		else
		{
			eventHandler.handleHotelBookConfirmEvent(event);
		}
	}

	@Override
	public void success(ResultSet<HotelBookRefResponse> bookRefResponseResultSet, Response response)
	{
		Log.d(TAG, "success = " + bookRefResponseResultSet);

		HotelBookRefResponse result = bookRefResponseResultSet.objects.get(0);
		List<Error> errors = result.data.errors;

		HotelBookConfirmEvent event;
		event = errors == null ? new HotelBookConfirmEvent(result) : new HotelBookConfirmEvent
				(-301, errors);

		if (eventHandler == null)
		{
			Application.getEventBus().post(event);
		}
		else
		{
			eventHandler.handleHotelBookConfirmEvent(event);
		}
	}

	/**
	 * Null means events fall back to the event bus; the field is public, so it can be replaced
	 * after construction.
	 */
	public Handler eventHandler;

	public interface Handler
	{
		void handleHotelBookConfirmEvent(HotelBookConfirmEvent confirmEvent);
	}

	/**
	 * Passing null is allowed, and both the success and failure paths then post through the event
	 * bus.
	 */
	public HotelBookConfirmRequestCallback(Handler handler)
	{
		eventHandler = handler;
	}
}
