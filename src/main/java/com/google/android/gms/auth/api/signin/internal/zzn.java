/*
 * Callback for zzm: zzt routes incoming code 103 to h, which passes the Status on to zzm through
 * BasePendingResult's a.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class zzn extends zzc {
    public final zzm a;

    public zzn(zzm operation) {
        this.a = operation;
    }

    @Override
    public final void h(Status status) throws RemoteException {
        ((BasePendingResult) this.a).a((Result) status);
    }
}
