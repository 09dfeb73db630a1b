/*
 * Posts the outcome of a phonebook cards request as a PhonebookCardsEvent. A failure is logged
 * through ViewUtils.log, and the event is posted on the object that call returns. A success is
 * posted on the application event bus with the full result set, unchecked.
 */
package com.belbeto.tracker.api.callbacks.belbeto.phonebook;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.phonebook.PhonebookCardsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;

import app.util.ViewUtils;

import retrofit.client.Response;

public class PhonebookCardsRequestCallback extends FCRequestCallback<PhonebookCardsEvent, ResultSet<Card>> {

    public static final String TAG = "PhoneCardReqCall";

    // Error
    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new PhonebookCardsEvent(error));
    }

    // Success
    @Override
    public void success(ResultSet<Card> resultSet, Response response) {
        // Logs the raw Response object, not the parsed result set.
        Log.d(TAG, "success = " + response);
        Application.getEventBus().post(new PhonebookCardsEvent(resultSet));
    }
}
