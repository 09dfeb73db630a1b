/*
 * Reads upload settings from an incoming intent's extras and starts a DataUploadTask with them,
 * passing a DataUploadAlarmCallback bound to this service.
 */
package com.alrirex.android.sdk.internal.offline;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import positioning.sdk.core.impl.upload.DataUploadTask;
import positioning.sdk.core.impl.offline.jobs.DataUploadAlarmCallback;

/**
 * Executes the data upload task in the background.
 */
public class DataUploadAlarm extends IntentService {

    /**
     * The name passed to super is used to name the IntentService worker thread.
     */
    public DataUploadAlarm() {
        super("DataUploadAlarm");
    }

    /**
     * Runs on the worker thread. An intent with no extras is dropped and nothing is uploaded.
     */
    @Override public void onHandleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // The keys must match those the sender put in the extras. A missing long key reads as 0,
        // and a missing string or array reads as null.
        AsyncTaskInstrumentation.execute(
                new DataUploadTask(
                        getApplicationContext(),
                        new DataUploadAlarmCallback(this),
                        bundle.getString("UPLOAD_BASE_URL"),
                        bundle.getStringArray("UPLOAD_AUTH_HEADERS"),
                        bundle.getStringArray("UPLOAD_AUTH_HEADER_VALUES"),
                        bundle.getLong("UPLOAD_MAX_AGE"),
                        bundle.getLong("UPLOAD_EXPIRES")
                )
        );

    }
}
