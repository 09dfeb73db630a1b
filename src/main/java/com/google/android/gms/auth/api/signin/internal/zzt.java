/*
 * Binder stub for the sign-in callbacks descriptor that turns incoming transactions into calls on
 * its own abstract methods. Code 101 carries an account and a status for a, 102 a status for g,
 * and 103 a status for h. Each value is produced from the parcel with the matching CREATOR.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class zzt extends com.google.android.gms.internal.auth_api.zzd implements zzs {
    public zzt() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean a(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 101:
                a(com.google.android.gms.internal.auth_api.zze.a(parcel, GoogleSignInAccount.CREATOR), com.google.android.gms.internal.auth_api.zze.a(parcel, Status.CREATOR));
                break;
            case 102:
                g(com.google.android.gms.internal.auth_api.zze.a(parcel, Status.CREATOR));
                break;
            case 103:
                h(com.google.android.gms.internal.auth_api.zze.a(parcel, Status.CREATOR));
                break;
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
