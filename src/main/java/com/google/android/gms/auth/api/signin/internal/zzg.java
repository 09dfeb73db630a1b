/*
 * GmsClient for the sign-in service that fixes its GoogleSignInOptions at construction and turns
 * the service binder into a zzu interface. The constructor falls back to builder defaults when no
 * options are given and merges in the scopes from the client settings. zzi, zzk and zzm reach the
 * service through this client, and zzk and zzm send the options from E() with their calls.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class zzg extends GmsClient {
    public final GoogleSignInOptions F;

    public zzg(Context context, Looper looper, ClientSettings clientSettings, GoogleSignInOptions googleSignInOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 91, clientSettings, connectionCallbacks, onConnectionFailedListener);
        // A null argument is replaced by the result of a fresh Builder with nothing set on it.
        GoogleSignInOptions signInOptions = googleSignInOptions == null ? new GoogleSignInOptions.Builder().a() : googleSignInOptions;
        // Adds the scopes requested through the client settings to the options.
        if (!clientSettings.d().isEmpty()) {
            GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(signInOptions);
            for (Scope scope : clientSettings.d()) {
                builder.a(scope);
            }
            signInOptions = builder.a();
        }
        this.F = signInOptions;
    }

    public final GoogleSignInOptions E() {
        return this.F;
    }

    @Override
    public final IInterface a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // An object in the same process that already implements zzu is used directly; otherwise
        // the binder is wrapped in the zzv proxy.
        return localInterface instanceof zzu ? (zzu) localInterface : new zzv(iBinder);
    }

    @Override
    public final Intent i() {
        return zzh.a(r(), this.F);
    }

    @Override
    public final boolean a() {
        return true;
    }

    @Override
    public final int g() {
        return 12451000;
    }

    @Override
    public final String x() {
        // This is the same descriptor that a(IBinder) queries and that zzv passes to its
        // superclass.
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String y() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
