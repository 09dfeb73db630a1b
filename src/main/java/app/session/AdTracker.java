package app.session;

import android.content.Context;

import app.util.ActivityUtils;

/**
 * The device's advertising id, read by AdIdFetcher from the context set here and kept in the
 * app's preferences.
 */
public class AdTracker {

    public static Context context;

    public static class AdIdStore {

        public static void save(String adId, boolean limitAdTracking) {
            ActivityUtils.getPreferences().edit()
                    .putString("PREF_AD_ID", adId)
                    .putBoolean("PREF_AD_LIMIT_TRACKING", limitAdTracking)
                    .apply();
        }
    }
}
