/*
 * Handles two remote calls, e and q, each of which first checks that the calling UID belongs to
 * Google Play services. e loads the stored account and uses the stored options when an account
 * exists, or GoogleSignInOptions.e when none does. It then builds a GoogleApiClient for Auth.f
 * with those options and, if client.a().wa() is true, calls Auth.h.a or the client's b. q runs the
 * same zzp call that zzf uses.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.GoogleApiClient;

public final class zzw extends zzr {
    public final Context a;

    public zzw(Context context) {
        this.a = context;
    }

    // Rejects callers that are not Google Play services.
    public final void Fa() {
        // Binder.getCallingUid reports the process behind the current incoming call, so this check
        // has to run on the binder thread handling that call.
        if (!GooglePlayServicesUtilLight.isGooglePlayServicesUid(this.a, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            StringBuilder sb = new StringBuilder(52);
            sb.append("Calling UID ");
            sb.append(callingUid);
            sb.append(" is not Google Play services.");
            throw new SecurityException(sb.toString());
        }
    }

    @Override
    public final void e() {
        Fa();
        Storage storage = Storage.a(this.a);
        GoogleSignInAccount account = storage.b();
        GoogleSignInOptions options = GoogleSignInOptions.e;
        if (account != null) {
            options = storage.c();
        }
        GoogleApiClient client = new GoogleApiClient.Builder(this.a).a(Auth.f, options).a();
        try {
            if (client.a().wa()) {
                if (account != null) {
                    Auth.h.a(client);
                } else {
                    client.b();
                }
            }
        } finally {
            // The finally block passes the client to d even when a call above throws.
            client.d();
        }
    }

    @Override
    public final void q() {
        Fa();
        zzp.a(this.a).a();
    }
}
