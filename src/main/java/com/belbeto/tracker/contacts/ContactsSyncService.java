/*
 * Hosts one process-wide ContactsSyncAdapter and gives its binder to the system only while the app
 * holds the contacts-read permission.
 */
package com.belbeto.tracker.contacts;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

public class ContactsSyncService extends Service {

    private static final Object syncAdapterLock = new Object();
    private static ContactsSyncAdapter syncAdapter = null;

    @Override
    public void onCreate() {
        // The lock ensures the adapter is created only once, even if several service instances
        // start together; later onCreate calls reuse the static adapter.
        synchronized (syncAdapterLock) {
            if (syncAdapter == null) {
                syncAdapter = new ContactsSyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return syncAdapter.getSyncAdapterBinder();
        }
        // While READ_CONTACTS is denied, the binding gets no interface at all.
        return null;
    }
}
