/*
 * Operation that calls the service's b with a zzl callback and the client's options, which is
 * transaction 102 through zzv; the returned Status serves as its result as it is.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzk extends zzo {
    @Override
    public final void a(Api.AnyClient anyClient) throws RemoteException {
        zzg signInClient = (zzg) anyClient;
        ((zzu) signInClient.w()).b(new zzl(this), signInClient.E());
    }

    @Override
    public final Result a(Status status) {
        return status;
    }

    protected zzk() {
        super(null);
    }
}
