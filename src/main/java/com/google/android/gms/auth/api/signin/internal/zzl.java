/*
 * Callback for zzk: when g receives a Status, which zzt does for incoming code 102, it hands that
 * Status to zzk through BasePendingResult's a.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class zzl extends zzc {
    public final zzk a;

    public zzl(zzk operation) {
        this.a = operation;
    }

    @Override
    public final void g(Status status) throws RemoteException {
        ((BasePendingResult) this.a).a((Result) status);
    }
}
