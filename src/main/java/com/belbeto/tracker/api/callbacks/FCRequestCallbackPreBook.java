/*
 * Maps Retrofit 1 request failures to the same numeric codes as the general request callback, but
 * also passes the original RetrofitError to handleEventForFailure so that subclasses can inspect
 * the response themselves. No response body is parsed here. Cause checks run first: 600 for
 * timeouts and refused connections, 502 for an unknown host, and 404 for other I/O errors. After
 * that the HTTP status decides: 502 for 5xx, 404 for 4xx and 1 otherwise. Without a matching cause
 * or a response, nothing is reported.
 */
package com.belbeto.tracker.api.callbacks;

import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.api.events.FCEvent;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class FCRequestCallbackPreBook<E extends FCEvent,T> implements Callback<T> {

    public static final String TAG = "FCRequestCallback";
    public E event;

    @Override
    public void failure(RetrofitError error) {
        Log.i(TAG, "error = " + error);
        if(error.getMessage() != null) Log.i(TAG, "error.message = " + error.getMessage());

        /**
         * For example, on a socket is timeout we pass the expected
         * error_id == 600
         */
        if(error.getCause() instanceof SocketTimeoutException) {
            handleEventForFailure(600,error);
        } else if (error.getCause() instanceof ConnectException) {
            handleEventForFailure(600,error);

            //Todo: detect ConnectException-> message: failed to connect
        } else if(error.getCause() instanceof UnknownHostException) {
            // This check comes before the IOException branch because UnknownHostException is
            // itself an IOException.
            handleEventForFailure(502,error); //e.g. invalid url
        } else if(error.getCause() instanceof IOException) {
            //Todo: (IO) Expectation failed
            handleEventForFailure(404,error); //e.g. the host not found
        } else {

            Response response = error.getResponse();
            if (response != null) {
                // For example, 504 gives 502, 500 gives 502 plus a Crashlytics log entry, and 404
                // stays 404.
                int statusCode = response.getStatus();

                if (statusCode >= 500 &&
                        statusCode <= 599) {
                    handleEventForFailure(502,error);
                    if(statusCode == 500) { // 500 - Internal Server Error !!
                        Crashlytics.log(error.getMessage());
                    }


                } else if (statusCode >= 400 &&
                        statusCode <= 499) {
                    handleEventForFailure(404,error);
                } else {
                    handleEventForFailure(1,error);
                }
            }
        }
    }

    /**
     * Receives the mapped code together with the original error, whose response, when present,
     * still holds the status and body.
     */
    public abstract void handleEventForFailure(int errorCode, RetrofitError error);
}
