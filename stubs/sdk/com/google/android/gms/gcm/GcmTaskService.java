/*
 * Stand-in for play-services-gcm's GcmTaskService (com.google.android.gms.gcm), written from the
 * app's callers: the library is not served. Each start runs onRunTask on a worker thread with the
 * tag it was scheduled under; the service stops when no run is left.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class GcmTaskService extends Service {

    public static final String SERVICE_ACTION_EXECUTE_TASK = "com.google.android.gms.gcm.ACTION_TASK_READY";

    public abstract int onRunTask(TaskParams params);

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String tag = intent != null ? intent.getStringExtra(GcmNetworkManager.EXTRA_TAG) : null;
        if (tag == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        new Thread(() -> {
            try {
                onRunTask(new TaskParams(tag));
            } finally {
                stopSelf(startId);
            }
        }, "GcmTaskService-" + tag).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
