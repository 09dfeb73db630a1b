/*
 * Reports the outcome of deleting a created hotel booking as a DeleteCreatedBookingEvent on the
 * application event bus, judging success from the raw HTTP status.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.events.ancillaires.hotel.DeleteCreatedBookingEvent;

import retrofit.client.Response;

public class DeleteCreatedBookingRequestCallback extends FCRequestCallback<DeleteCreatedBookingEvent, Response>
{
	@Override
	public void handleEventForFailure(int errorCode)
	{
		event = new DeleteCreatedBookingEvent(errorCode);
		Application.getEventBus().post(event);
	}

	@Override
	public void success(Response response, Response response2)
	{
		// Any status from 200 to 299 inclusive counts as success. For example, 204 gives
		// FCEvent.SUCCESS, while 302 gives CANT_DELETE_BOOKING.
		if (response.getStatus() >= 200 && response.getStatus() <= 299)
		{
			event = new DeleteCreatedBookingEvent(FCEvent.SUCCESS);
		}
		else
		{
			event = new DeleteCreatedBookingEvent(DeleteCreatedBookingEvent.CANT_DELETE_BOOKING);
		}
		Application.getEventBus().post(event);
	}
}
