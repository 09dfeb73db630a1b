/*
 * Base Retrofit 1 callback that turns every request failure into one numeric code passed to
 * handleEventForFailure, while subclasses supply success handling and turn the code into their own
 * event. The cause of the error is checked first and the HTTP status only after that. Timeouts and
 * refused connections give 600, an unknown host or any 5xx status gives 502, other I/O errors or
 * any 4xx status give 404, and any other status gives 1. When the cause matches none of these
 * checks and there is no response, handleEventForFailure is not called.
 */
package com.belbeto.tracker.api.callbacks;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.ResultSet;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class FCRequestCallback<E extends FCEvent, T> implements Callback<T> {

    public static final String TAG = "FCRequestCallback";
    public E event;

    @Override
    public void failure(RetrofitError error) {
        Log.i(TAG, "error = " + error);
        if(error.getMessage() != null) Log.i(TAG, "error.message = " + error.getMessage());


        ResultSet rs = null;
        try {
            rs = (ResultSet) error.getBodyAs(ResultSet.class);
        } catch (RuntimeException e) {
            Log.i(TAG, "error body not convertible = " + e);
        }
        /**
         * For example, on a socket is timeout we pass the expected
         * error_id == 600
         */
        if(error.getCause() instanceof SocketTimeoutException) {
            handleEventForFailure(600);
        } else if (error.getCause() instanceof ConnectException) {
            handleEventForFailure(600);

            //Todo: detect ConnectException-> message: failed to connect
        } else if(error.getCause() instanceof UnknownHostException) {
            // UnknownHostException, SocketTimeoutException and ConnectException are all
            // IOExceptions, so they must be tested before the general IOException branch or each
            // would be reported as 404.
            handleEventForFailure(502); //e.g. invalid url
        } else if(error.getCause() instanceof IOException) {
            //Todo: (IO) Expectation failed
            handleEventForFailure(404); //e.g. the host not found
        } else {

            Response response = error.getResponse();
            if (response != null) {
                // For example, 503 gives 502, 500 gives 502 and is also logged to Crashlytics, 403
                // gives 404, and 302 gives 1.
                int statusCode = response.getStatus();

                if (statusCode >= 500 &&
                        statusCode <= 599) {
                    handleEventForFailure(502);
                    if(statusCode == 500) { // 500 - Internal Server Error !!
                       Crashlytics.log(error.getMessage());
                    }


                } else if (statusCode >= 400 &&
                        statusCode <= 499) {
                    handleEventForFailure(404);
                } else {
                    handleEventForFailure(1);
                }
            }
        }
    }

    /**
     * Called exactly once for each failure that maps to a code; implementations usually post an
     * event that carries the code.
     */
    public abstract void handleEventForFailure(int errorCode);
}
