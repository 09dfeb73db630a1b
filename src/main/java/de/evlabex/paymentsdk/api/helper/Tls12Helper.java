/*
 * Below API level 22, passes the bundled rootcert.crt resource and the OkHttp builder to
 * KeyboardUtils.enableTls12; at every level it returns the same builder.
 */
package de.evlabex.paymentsdk.api.helper;

import android.os.Build;

import de.evlabex.paymentsdk.tracker.TrackerProvider;

import app.codec.KeyboardUtils;

import okhttp3.OkHttpClient;

public class Tls12Helper {

    public OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        if (android.os.Build.VERSION.SDK_INT < 22) {
            try {
                KeyboardUtils.enableTls12(getClass().getResourceAsStream("/assets/rootcert.crt"), client);
            } catch (Exception e) {
                // Errors are reported to the tracker and not rethrown, so the caller still gets
                // the builder.
                TrackerProvider.trackException(e);
            }
        }
        return client;
    }
}
