/*
 * Confirms a pending VIP lounge booking in the background from a request object stored as JSON
 * plus the booking id, request id and origin kept in shared preferences. onRunTask loads these,
 * sets the shared in-progress flag, rebuilds the request with Gson and calls retryConfirm, which
 * subscribes a new CyvaLorBookingConfirmObserver to the lounge confirm call. Every error callback
 * and handleBookConfirmEvent call retryConfirm again. retryConfirm sends no more than three
 * requests per instance, then clears the in-progress flag.
 */
package com.belbeto.tracker.booking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.BookConfirmRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.BookConfirmEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.google.gson.Gson;

import app.api.base.ApiObserver;
import app.api.client.LoungesService;
import cyrovia.lounges.LoungeBookConfirmRequest;
import app.booking.CyvaLorBookingConfirmObserver;
import app.session.AppUtils;
import app.base.mvp.BaseErrorView;

/**
 * Background task that confirms a VIP lounge booking from a request object stored as JSON; error
 * callbacks arrive through BaseErrorView.
 */
public class ConfirmCyvaLorBookingService extends GcmTaskService
        implements BookConfirmRequestCallback.Handler,
        BaseErrorView {

    public LoungesService loungeService;
    /**
     * Shared by every error callback and the event handler, so all failure paths together draw on
     * the same three attempts.
     */
    public int retryCount = 0;
    public long bookingId;
    public String requestId;
    public String origin;
    public RequestBookConfirm bookingRequest;
    public String tag = ConfirmCyvaLorBookingService.class.getSimpleName();

    /**
     * Replaced on every attempt, so it refers to the observer of the latest request.
     */
    public ApiObserver<BookConfirmResponse> responseObserver;

    @Override
    public int onRunTask(TaskParams taskParams) {

        // Task application context available.
        Context context = getApplicationContext();

        SharedPreferences sp = AppUtils.getPreferences(context);

        loungeService = new LoungesService();

        // Get data
        bookingId = sp.getLong("SHARE_PREFERENCE_BOOKING_ID", 0L);
        requestId = sp.getString("SHARE_PREFERENCE_REQUEST_ID", null);
        origin = sp.getString("SHARE_PREFERENCE_ORIGIN", null);
        boolean attendingBooking = sp.getBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false);

        String json = sp.getString("SHARE_PREFERENCE_BOOKING_REQUEST_OBJECT", null);
        // Needs a positive id (0 is the default when none is stored) and a stored request;
        // requestId and origin may be null and are passed on as they are.
        if ( bookingId > 0 && json != null && !attendingBooking) {

            context.getSharedPreferences("belbeto.tracker", MODE_PRIVATE)
                    .edit()
                    .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", true)
                    .commit();

            // Built from JSON only on runs that will actually send a request.
            bookingRequest = new Gson().fromJson(json, RequestBookConfirm.class);
            retryConfirm();

        }

        return GcmNetworkManager.RESULT_SUCCESS;
    }

    public final void retryConfirm() {

        int MAX_ATTEMPT = 3;
        // retryCount counts every request this instance sends, so no more than three go out; then
        // the in-progress flag is cleared so a later run can try again.
        if ( retryCount < MAX_ATTEMPT ) {
            retryCount++;

            // A new observer for each attempt; this service is passed twice, and its error methods
            // below are what call retryConfirm on failure.
            responseObserver = new CyvaLorBookingConfirmObserver(
                    this,this, LoungeBookConfirmRequest.class
            );
            // Sends the stored request together with the id, request id and origin; results reach
            // this service through the observer.
            loungeService.confirmLoungeBooking(bookingRequest, bookingId, requestId, origin)
                    .confirm()
                    .subscribeWith(responseObserver);
        } else {
            // Only the flag goes; the stored booking data remains for a later run.
            AppUtils.getEditor(getApplicationContext()).remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID").commit();
        }
    }

    @Override
    public void handleBookConfirmEvent(BookConfirmEvent bookConfirmEvent) {
        switch ( bookConfirmEvent.responseType ) {
            case 200: {
                retryConfirm();

                break;
            }
            default: {
                retryConfirm();
            }
        }
    }

    /**
     * Removes every key this service reads, plus the activity flag key, in one commit; static, so
     * it takes the instance to reach its application context.
     */
    public static void clearPreferences(ConfirmCyvaLorBookingService instance) {
        AppUtils.getEditor(instance.getApplicationContext())
                .remove("SHARE_PREFERENCE_BOOKING_ID")
                .remove("SHARE_PREFERENCE_ORIGIN")
                .remove("SHARE_PREFERENCE_BOOKING_REQUEST_OBJECT")
                .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY")
                .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID")
                .remove("SHARE_PREFERENCE_REQUEST_ID")
                .commit();
    }

    @Override
    public void onNetworkError(Class intentApiClss) {
        // Each of these five callbacks logs under the class name and spends one attempt via
        // retryConfirm.
        Log.i(tag, "onNetworkError: " );
        retryConfirm();
    }

    @Override
    public void onUnknownError(String errorMessage, Class className) {
        Log.i(tag, "onUnknownError: error --->" + errorMessage );
        retryConfirm();

    }

    @Override
    public void onBadRequestError(Class className, String errorResponse) {
        Log.i(tag, "onBadRequestError: " );
        retryConfirm();

    }

    @Override
    public void onServerError(Class intentApiClss) {
        Log.i(tag, "onServerError: " );
        retryConfirm();
    }

    @Override
    public void onTimeoutError(Class intentApiClss) {
        Log.i(tag, "onTimeoutError: " );
        retryConfirm();
    }
}
