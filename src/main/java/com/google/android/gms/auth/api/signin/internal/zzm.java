/*
 * Operation built around a GoogleApiClient, as zzf does it, that calls the service's c with a zzn
 * callback and the client's options. This is transaction 103 through zzv, and the Status it gets
 * back serves directly as its result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzm extends zzo {
    public zzm(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final void a(Api.AnyClient anyClient) throws RemoteException {
        zzg signInClient = (zzg) anyClient;
        ((zzu) signInClient.w()).c(new zzn(this), signInClient.E());
    }

    @Override
    public final Result a(Status status) {
        return status;
    }
}
