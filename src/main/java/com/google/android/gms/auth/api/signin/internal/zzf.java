/*
 * Logs "Revoking access" and calls into the stored sign-in data, zzp, every client from
 * GoogleApiClient.e() and GoogleApiManager. It then submits a zzm operation through the given
 * client's b and returns that operation's pending Status result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;

public final class zzf implements GoogleSignInApi {
    @Override
    public final PendingResult<Status> a(GoogleApiClient googleApiClient) {
        Context context = googleApiClient.f();
        zzh.a.a("Revoking access", new Object[0]);
        Storage.a(context).d();
        zzp.a(context).a();
        for (GoogleApiClient client : GoogleApiClient.e()) {
            client.i();
        }
        GoogleApiManager.b();
        return googleApiClient.b(new zzm(googleApiClient));
    }
}
