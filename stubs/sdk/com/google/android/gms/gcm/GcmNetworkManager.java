/*
 * Stand-in for play-services-gcm's GcmNetworkManager (com.google.android.gms.gcm), written from the
 * app's callers: the library is not served. schedule(...) starts the task's GcmTaskService at once
 * (the earliest moment of a window that starts at 0), with the task's tag.
 */
package com.google.android.gms.gcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;

    static final String EXTRA_TAG = "tag";

    private static GcmNetworkManager instance;

    private final Context context;

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new GcmNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        Intent intent = new Intent(GcmTaskService.SERVICE_ACTION_EXECUTE_TASK)
                .setComponent(new ComponentName(context, task.getServiceName()))
                .putExtra(EXTRA_TAG, task.getTag());
        context.startService(intent);
    }
}
