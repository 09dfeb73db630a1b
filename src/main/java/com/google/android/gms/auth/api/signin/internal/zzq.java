/*
 * Binder interface declaring two argument-less remote calls, e and q.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzq extends IInterface {
    void e() throws RemoteException;

    void q() throws RemoteException;
}
