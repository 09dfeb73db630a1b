/*
 * Supplies the Cast framework's options when it initializes. The receiver application id is read
 * from the app_name string resource, and no extra session providers are offered.
 */
package com.belbeto.tracker.util;

import android.content.Context;

import com.belbeto.tracker.R;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_name))
                .build();

    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null instead of a list, so only the framework's default Cast session provider is
        // used.
        return null;
    }
}
