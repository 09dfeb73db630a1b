/*
 * Sends one confirmation for a pending hotel booking whose id, currency, request id and promotion
 * code are stored in shared preferences. onRunTask sets the shared in-progress flag and subscribes
 * a HotelBookingConfirmObserver, built around this service, to the confirm call; handling the
 * response is left to that observer.
 */
package com.belbeto.tracker.booking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import app.util.ViewUtils;
import app.api.client.CyroviaHotelsClient;
import app.booking.HotelBookingConfirmObserver;
import app.session.AppUtils;

public class ConfirmHotelBookingService extends GcmTaskService {

    /**
     * Incremented only in onRunTask and never reset, so it counts runs of the same instance.
     */
    public int retryCount = 0;
    public long bookingId;
    public String currency;
    public String requestId;
    public String promotionCode;

    @Override
    public int onRunTask(TaskParams taskParams) {

        Log.d("DEVTRACE", "ConfirmHotelBookingService - Estoy en onRunTask(...)");

        // Task application context available.
        Context context = getApplicationContext();
        SharedPreferences sp = AppUtils.getPreferences(context);

        // Get data
        boolean attendingBooking = sp.getBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false);

        // Long.MIN_VALUE is the default when no id is stored and is what the check below tests
        // for.
        bookingId = sp.getLong("SHARE_PREFERENCE_BOOKING_ID", Long.MIN_VALUE);
        currency = sp.getString("SHARE_PREFERENCE_CURRENCY", null);
        requestId = sp.getString("SHARE_PREFERENCE_REQUEST_ID", null);
        // Unlike the car service, only the booking id is required; currency, request id and
        // promotion code may be null.
        promotionCode = sp.getString("SHARE_PREFERENCE_PROMOTION_CODE", null);

        Log.d("DEVTRACE", ViewUtils.builder("ConfirmHotelBookingService - bookingId = ").append(bookingId).append(" - currency = ").append(currency).append(" - attendingBooking = ").append(attendingBooking).toString());

        // Start confirmBooking

        if( bookingId != Long.MIN_VALUE && ! attendingBooking ){

            // Mark the confirmation as in progress
            SharedPreferences.Editor editor = context.getSharedPreferences("belbeto.tracker", MODE_PRIVATE).edit();
            // Set before the request is sent; the same key also guards the car and lounge
            // confirmations.
            editor.putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", true).commit();

            int MAX_ATTEMPT     = 3;
            // With a fresh instance this sends exactly one request per run; nothing in this class
            // sends a second one.
            if( retryCount < MAX_ATTEMPT ){
                retryCount++;
                Log.d("DEVTRACE", ViewUtils.builder("ConfirmHotelBookingService - intento ").append(retryCount).append(" - llamando a AncillairesHotelsRestService.hotelBookConfirm() con bookingID ").append(bookingId).append(" - currency = ").append(currency).toString());

                // The observer handles the confirmation response
                CyroviaHotelsClient.hotelBookConfirm(bookingId, null, currency, requestId, promotionCode)
                        .confirm()
                        .subscribeWith(new HotelBookingConfirmObserver(ConfirmHotelBookingService.this));
            }
        }

        // Returns success once the request is subscribed, regardless of its outcome.
        return GcmNetworkManager.RESULT_SUCCESS;
    }


}
