/*
 * Operation whose a(AnyClient) sends the options held in t to the service's a method with a zzj
 * callback, which the zzv proxy turns into transaction 101. t is not set by the constructor, so it
 * must be assigned first.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class zzi extends zzo {
    public Context s;
    public GoogleSignInOptions t;

    @Override
    public final void a(Api.AnyClient anyClient) throws RemoteException {
        ((zzu) ((zzg) anyClient).w()).a(new zzj(this), this.t);
    }

    @Override
    public final Result a(Status status) {
        // Builds a result with no account, holding only the given status.
        return new GoogleSignInResult(null, status);
    }

    protected zzi() {
        super(null);
    }
}
