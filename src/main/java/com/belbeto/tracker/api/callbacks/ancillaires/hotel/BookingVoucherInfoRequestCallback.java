/*
 * Maps a booking voucher reply onto a BookingVoucherInfoEvent posted on the application event bus.
 * A failure posts its error code. A success whose body carries a non-null error posts
 * NO_VOUCHER_INFO, and any other body is posted whole.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.BookingVoucherInfoEvent;
import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;

import retrofit.client.Response;

public class BookingVoucherInfoRequestCallback extends FCRequestCallback<BookingVoucherInfoEvent, BookingVoucherInfo>
{
	public static final String TAG = "VoucherInfoCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		event = new BookingVoucherInfoEvent(errorCode);
		Application.getEventBus().post(event);
	}

	@Override
	public void success(BookingVoucherInfo searchResultSet, Response response)
	{
		// This calls toString on the body, so it requires a non-null BookingVoucherInfo.
		Log.d(TAG, "success = " + searchResultSet.toString());

		if (searchResultSet.error != null)
		{
			event = new BookingVoucherInfoEvent(BookingVoucherInfoEvent.NO_VOUCHER_INFO);
		}
		else
		{
			event = new BookingVoucherInfoEvent(searchResultSet);
		}
		Application.getEventBus().post(event);
	}
}
