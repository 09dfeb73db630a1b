/*
 * Waits on a background thread for sign-in work on a set of GoogleApiClients. loadInBackground
 * hands itself to each client, counts the clients that accept it, and blocks on a semaphore that
 * onComplete releases once per finished client. onStartLoading clears the semaphore before forcing
 * a load.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.util.Log;

import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.SignInConnectionListener;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class zze extends AsyncTaskLoader implements SignInConnectionListener {
    public Set<GoogleApiClient> b;
    /**
     * Starts with no permits, and each onComplete adds one.
     */
    public Semaphore a = new Semaphore(0);

    public zze(Context context, Set<GoogleApiClient> set) {
        super(context);
        this.b = set;
    }

    @Override
    public final Object loadInBackground() {
        int count = 0;
        Iterator<GoogleApiClient> it = this.b.iterator();
        // Waits up to five seconds for every client that accepted this listener to complete.
        while (true) {
            int pending = count;
            if (!it.hasNext()) {
                try {
                    // Example: with three clients of which two accept, two releases are awaited.
                    // With none accepting, zero permits are requested and the call returns at
                    // once; the result of tryAcquire is ignored, so a timeout also ends with null.
                    this.a.tryAcquire(pending, 5L, TimeUnit.SECONDS);
                    return null;
                } catch (InterruptedException e) {
                    Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
                    // Restores the interrupt flag that the exception cleared.
                    Thread.currentThread().interrupt();
                    return null;
                }
            } else {
                count = it.next().a(this) ? pending + 1 : pending;
            }
        }
    }

    @Override // com.google.android.gms.common.api.internal.SignInConnectionListener
    public final void onComplete() {
        this.a.release();
    }

    @Override
    public final void onStartLoading() {
        // Drops permits left from an earlier load so they cannot satisfy the next wait.
        this.a.drainPermits();
        forceLoad();
    }
}
