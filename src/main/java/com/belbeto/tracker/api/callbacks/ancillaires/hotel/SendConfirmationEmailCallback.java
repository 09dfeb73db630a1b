/*
 * Reports the result of re-sending a booking confirmation email as a SendConfirmationEmailEvent on
 * the application event bus. A success posts FCEvent.SUCCESS when the status's error is null and
 * CANT_SEND_CONFIRMATION_EMAIL otherwise, carrying the ConfirmationEmailStatus either way. A
 * failure logs its error code and posts it.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.events.ancillaires.hotel.SendConfirmationEmailEvent;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

import retrofit.client.Response;

public class SendConfirmationEmailCallback extends FCRequestCallback<SendConfirmationEmailEvent,
		ConfirmationEmailStatus>
{
	public static final String TAG = "ReSendConfirmEmail";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Log.d(TAG, "error = " + errorCode);
		Application.getEventBus().post(new SendConfirmationEmailEvent(errorCode));
	}

	@Override
	public void success(ConfirmationEmailStatus confirmationEmailStatus, Response response)
	{
		Log.d(TAG, "success = " + confirmationEmailStatus);

		// The status object is passed along even on the error branch, so subscribers can read its
		// error field.
		SendConfirmationEmailEvent event = confirmationEmailStatus.error == null ? new
				SendConfirmationEmailEvent(FCEvent.SUCCESS, confirmationEmailStatus)
				: new SendConfirmationEmailEvent(SendConfirmationEmailEvent.CANT_SEND_CONFIRMATION_EMAIL, confirmationEmailStatus);
		Application.getEventBus().post(event);
	}
}
