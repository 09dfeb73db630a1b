/*
 * Client-side proxy for the sign-in service binder. Each of its three methods takes a fresh Parcel
 * from Fa, writes the callbacks object and then the options, and passes the parcel to the
 * inherited a with a code: 101 for a, 102 for b, 103 for c. zzi, zzk and zzm issue these three
 * calls.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class zzv extends com.google.android.gms.internal.auth_api.zzc implements zzu {
    public zzv(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    @Override
    public final void a(zzs callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = Fa();
        // The write order, callbacks before options, must match the order the receiving side reads
        // them in.
        com.google.android.gms.internal.auth_api.zze.a(data, callbacks);
        com.google.android.gms.internal.auth_api.zze.a(data, googleSignInOptions);
        a(101, data);
    }

    @Override
    public final void b(zzs callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = Fa();
        com.google.android.gms.internal.auth_api.zze.a(data, callbacks);
        com.google.android.gms.internal.auth_api.zze.a(data, googleSignInOptions);
        a(102, data);
    }

    @Override
    public final void c(zzs callbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = Fa();
        com.google.android.gms.internal.auth_api.zze.a(data, callbacks);
        com.google.android.gms.internal.auth_api.zze.a(data, googleSignInOptions);
        a(103, data);
    }
}
