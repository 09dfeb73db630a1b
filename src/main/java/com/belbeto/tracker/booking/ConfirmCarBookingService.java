/*
 * Confirms a pending car booking in the background from the booking id, request id and currency
 * stored in shared preferences. onRunTask loads them, marks the confirmation as in progress and
 * calls retryConfirm, which sends the confirm request through a CyroviaCarsRestService created for
 * this run, with the service as handler. handleConfirmCarBookingEvent reacts to the result: 200
 * removes the stored keys, -301 stops, and other codes try again. At most three requests go out
 * per instance before the in-progress flag is dropped.
 */
package com.belbeto.tracker.booking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CarConfirmBookingRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.car.ConfirmCarBookingEvent;
import com.belbeto.tracker.api.services.CyroviaCarsRestService;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import app.util.ViewUtils;
import app.session.AppUtils;

public class ConfirmCarBookingService extends GcmTaskService implements CarConfirmBookingRequestCallback.Handler {

    public CyroviaCarsRestService carsRestService;
    /**
     * Not reset between runs, so one instance never sends more than three requests in total.
     */
    public int retryCount = 0;
    public long    bookingId;
    public String  requestId;
    public String  currency;

    @Override
    public int onRunTask(TaskParams taskParams) {

        Log.d("DEVTRACE", "ConfirmCarBookingService - Estoy en onRunTask(...)");

        // Task application context available.
        Context context = getApplicationContext();
        carsRestService = new CyroviaCarsRestService();

        SharedPreferences sp = AppUtils.getPreferences(context);

        // Get data
        boolean attendingBooking = sp.getBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false);

        // A long preference cannot be null, so Long.MIN_VALUE is the default when nothing is
        // stored and is what the check below tests for.
        bookingId = sp.getLong("SHARE_PREFERENCE_BOOKING_ID", Long.MIN_VALUE);
        requestId = sp.getString("SHARE_PREFERENCE_REQUEST_ID", null);
        currency = sp.getString("SHARE_PREFERENCE_CURRENCY", null);

        Log.d("DEVTRACE", ViewUtils.builder("ConfirmCarBookingService - bookingId = ").append(bookingId).append(" - requestId = ").append(requestId).append(" - currency = ").append(currency).append(" - attendingBooking = ").append(attendingBooking).toString());

        // Start confirmBooking

        if( bookingId != Long.MIN_VALUE && requestId != null && ! attendingBooking ){

            // Mark the confirmation as in progress
            SharedPreferences.Editor editor = context.getSharedPreferences("belbeto.tracker", MODE_PRIVATE).edit();
            // The same flag key is set and checked by the hotel and lounge services, so a pending
            // confirmation in any of them blocks the others.
            editor.putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", true).commit();

            this.retryConfirm();
        }

        return GcmNetworkManager.RESULT_SUCCESS;
    }

    public final void retryConfirm() {

        int MAX_ATTEMPT     = 3;
        // Example: attempts 1, 2 and 3 go out as errors arrive; the fourth call takes the else
        // branch and clears the flag.
        if( retryCount < MAX_ATTEMPT ){
            retryCount++;
            Log.d("DEVTRACE", ViewUtils.builder("ConfirmCarBookingService - intento ").append(retryCount).append(" - llamando a CyroviaCarsRestService.confirmBooking() con bookingID ").append(bookingId).append(" - requestId = ").append(requestId).append(" - currency = ").append(currency).toString());
            carsRestService.confirmBooking(bookingId, requestId).handler( this ).callApi();

        } else {
            // Ids and currency stay stored, so a later run retries the same booking.
            AppUtils.getEditor(getApplicationContext()).remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID").commit();
        }
    }

    @Override
    public void handleConfirmCarBookingEvent(ConfirmCarBookingEvent confirmCarBookingEvent) {
        Log.d("DEVTRACE", "ConfirmCarBookingService - estoy en handleConfirmCarBookingEvent");
        switch ( confirmCarBookingEvent.responseType ) {
            case 200:
            {
                Log.d("DEVTRACE", "ConfirmCarBookingService - estoy en handleConfirmCarBookingEvent >> SUCCESS");
                SharedPreferences.Editor editor = AppUtils.getEditor(getApplicationContext());
                editor.remove("SHARE_PREFERENCE_BOOKING_ID")
                        .remove("SHARE_PREFERENCE_REQUEST_ID")
                        .remove("SHARE_PREFERENCE_CURRENCY")
                        .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID").commit();

                break;
            }
            // Keeps the ids and the in-progress flag stored and sends no further attempt.
            case -301:
            {
                Log.d("DEVTRACE", "ConfirmCarBookingService - estoy en handleConfirmCarBookingEvent >> CANT_CONFIRM_BOOKING");

                break;
            }
            default:
            {
                Log.d("DEVTRACE", "ConfirmCarBookingService - estoy en handleConfirmCarBookingEvent >> OTHER_ERROR");

                // Any other response code spends one more attempt.
                this.retryConfirm();
            }
        }
    }
}
