/*
 * Confirms a pending activity booking in the background, using the booking and request ids kept in
 * shared preferences. onRunTask reads them, sets an in-progress flag so a second run does not
 * start a parallel confirmation, and hands off to retryConfirmBooking, which sends the confirm
 * request with this service as listener. The result comes back through
 * handleBookConfirmCyroviaActivityEvent: 200 clears the stored keys, -999 stops without clearing
 * anything, and any other code spends another attempt. After three attempts the in-progress flag
 * is removed so a later run may start over.
 */
package com.belbeto.tracker.booking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbeto.tracker.api.callbacks.ancillaires.activity.ConfirmBookAncillairesActivityRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.ConfirmBookCyroviaActivityEvent;
import com.belbeto.tracker.api.services.CyroviaActivitiesRestService;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import app.util.ViewUtils;
import app.session.AppUtils;

public class ActivityBookingService extends GcmTaskService implements ConfirmBookAncillairesActivityRequestCallback.Handler {

    /**
     * Not reset in onRunTask, so it keeps counting across runs handled by the same instance.
     */
    public int retryCount = 0;
    public String bookingId;
    public String requestId;

    @Override
    public int onRunTask(TaskParams taskParams) {

        Log.d("DEVTRACE", "ActivityBookingService - Estoy en onRunTask(...)");

        // Task application context available.
        Context context = getApplicationContext();
        SharedPreferences sp = AppUtils.getPreferences(context);

        // Get data
        bookingId = sp.getString("SHARE_PREFERENCE_BOOKING_ID", null);
        requestId = sp.getString("SHARE_PREFERENCE_REQUEST_ID", null);
        // When true, a confirmation is already under way and this run sends nothing.
        boolean attendingBooking = sp.getBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY", false);

        Log.d("DEVTRACE", ViewUtils.builder("ActivityBookingService - bookingId = ")
                .append(bookingId).append(" - requestId = ").append(requestId).toString());

        // Start confirmBooking

        if( bookingId != null && requestId != null && ! attendingBooking ){
            // Mark the confirmation as in progress
            SharedPreferences.Editor editor = context.getSharedPreferences("belbeto.tracker", MODE_PRIVATE).edit();
            // commit writes synchronously, so the flag is stored before the first request goes
            // out.
            editor.putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY", true).commit();

            retryConfirmBooking();
        }

        // Reported as success whatever the confirmation result; retries come from the response
        // handler, not from the task scheduler.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    public final void retryConfirmBooking() {

        int MAX_ATTEMPT     = 3;
        // retryCount counts every request this instance sends, so attempts are numbered 1, 2 and 3
        // and then stop, clearing the attending flag so a later run can try again.
        if( retryCount < MAX_ATTEMPT ){
            retryCount++;
            Log.d("DEVTRACE", ViewUtils.builder("ActivityBookingService - intento ").append(retryCount)
                    .append(" - llamando a CyroviaActivitiesRestService.confirmBookActivity() " +
                            "con requestId = ").append(requestId).append(" y bookingId = ")
                    .append(bookingId).toString());
            CyroviaActivitiesRestService.confirmBookActivity(requestId, bookingId)
                    .listener(this).callApi();
        } else {
            // Only the flag is removed; the ids stay stored so a later run picks up the same
            // booking.
            AppUtils.getEditor(getApplicationContext())
                    .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY").commit();
        }
    }

    @Override
    public void handleBookConfirmCyroviaActivityEvent(ConfirmBookCyroviaActivityEvent confirmBookCyroviaActivityEvent) {
        Log.d("DEVTRACE", "ActivityBookingService - estoy en handleBookConfirmCyroviaActivityEvent");
        switch ( confirmBookCyroviaActivityEvent.responseType ) {
            case 200:
            {
                Log.d("DEVTRACE", "ActivityBookingService - estoy en handleBookConfirmCyroviaActivityEvent >> SUCCESS");
                SharedPreferences.Editor editor = AppUtils.getEditor(getApplicationContext());
                // Removing the ids as well as the flag means a later run finds nothing to confirm.
                editor.remove("SHARE_PREFERENCE_REQUEST_ID")
                        .remove("SHARE_PREFERENCE_BOOKING_ID")
                        .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY").commit();

                break;
            }
            // Leaves the ids and the in-progress flag stored, and sends no further attempt.
            case -999:
            {
                Log.d("DEVTRACE", "ActivityBookingService - estoy en handleBookConfirmCyroviaActivityEvent >> CANT_CONFIRM_BOOKING");

                break;
            }
            default:
            {
                Log.d("DEVTRACE", "ActivityBookingService - estoy en handleBookConfirmCyroviaActivityEvent >> OTHER_ERROR");

                // Each call spends one of the three attempts; once they are used up it clears the
                // flag instead.
                retryConfirmBooking();
            }
        }
    }

}
