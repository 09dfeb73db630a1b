/*
 * Handles the pre-booking reply through FCRequestCallbackPreBook, whose failure hook also receives
 * the RetrofitError. Success and failure both fill the inherited event field and then call
 * postEvent. postEvent hands the event to the Listener if one was given, and otherwise to the
 * application event bus. A reply counts as a successful pre-booking only when the first element
 * has no error message and its preBook error field holds Long.MIN_VALUE.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallbackPreBook;
import com.belbeto.tracker.api.events.ancillaires.activity.PreBookCyroviaActivityEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;

import app.util.ViewUtils;
import app.session.AppUtils;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class PreBookAncillairesActivityRequestCallback extends FCRequestCallbackPreBook<PreBookCyroviaActivityEvent, ResultSet<CyroviaActivityPreBookResponse>> {

    public static final String TAG = "PreBookActivityCallback";

    public interface Listener {
        void handlePreBookCyroviaActivityEvent(PreBookCyroviaActivityEvent event);
    }

    public Listener listener;

    public PreBookAncillairesActivityRequestCallback(Listener listener) {
        this.listener = listener;
    }

    private void postEvent() {

        if(listener == null) {
            Application.getEventBus().post(event);
        }
        else {
            listener.handlePreBookCyroviaActivityEvent(event);
        }

    }

    @Override
    public void handleEventForFailure(int errorCode, RetrofitError retrofitError) {
        Log.d(TAG, "handleEventForFailure = " + errorCode);
        // Tries to read the server's error body as a ResultSet and log the first error message
        // text. Any runtime failure here, such as a cast mismatch, a null value or an empty list,
        // is only logged as a warning, so the error-code event below is still posted.
        try {
            CyroviaActivityPreBookResponse response = (CyroviaActivityPreBookResponse) ((ResultSet) retrofitError
                    .getBodyAs(ResultSet.class)).objects.get(0);
            Log.e("****errorMessageText", response.preBook.errorMessageText.get(0));
        } catch (RuntimeException e) {
            Log.w(TAG, "error body unavailable", e);
        }

        event = new PreBookCyroviaActivityEvent(errorCode);
        postEvent();
    }

    @Override
    public void success(ResultSet<CyroviaActivityPreBookResponse> resultSet, Response response) {
        ViewUtils.logDebug("success = ", resultSet, TAG);

        if(resultSet.objects.isEmpty()) {
            Log.e("**PreBookcallback","entro");
            event = new PreBookCyroviaActivityEvent(2);
        }
        else {
            CyroviaActivityPreBookResponse preBookResponse = resultSet.objects.get(0);
            if (AppUtils.isEmpty(preBookResponse.errorMessage) && preBookResponse.preBook.error == Long.MIN_VALUE) {
                event = new PreBookCyroviaActivityEvent(preBookResponse);
            }
            else {
                // The response is kept inside the error event, so its messages remain readable
                // downstream.
                event = new PreBookCyroviaActivityEvent(PreBookCyroviaActivityEvent.NO_PRE_BOOK_ACTIVITY_ERROR, preBookResponse);
            }
        }

        postEvent();
    }

}
