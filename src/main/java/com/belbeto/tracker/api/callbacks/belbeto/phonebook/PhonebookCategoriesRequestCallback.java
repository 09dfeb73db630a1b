/*
 * Posts the outcome of a phonebook categories request as a PhonebookCategoriesEvent. A failure is
 * logged through ViewUtils.log, and the event is posted on the object that call returns. A success
 * is posted on the application event bus with the whole result set, passed on without null or
 * empty checks.
 */
package com.belbeto.tracker.api.callbacks.belbeto.phonebook;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.phonebook.PhonebookCategoriesEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Category;

import app.util.ViewUtils;

import retrofit.client.Response;

public class PhonebookCategoriesRequestCallback extends FCRequestCallback<PhonebookCategoriesEvent, ResultSet<Category>> {
    public static final String TAG = "PhoneCatReqCall";

    // Error
    @Override
    public void handleEventForFailure(int error) {
        ViewUtils.log("handleEventForFailure = ", error, TAG).post(new PhonebookCategoriesEvent(error));
    }

    // Success
    @Override
    public void success(ResultSet<Category> resultSet, Response response) {
        // Logs the raw Response object, not the parsed categories.
        Log.d(TAG, "success = " + response);
        Application.getEventBus().post(new PhonebookCategoriesEvent(resultSet));
    }
}
