package app.session.manager;

import android.content.SharedPreferences;

import com.belbeto.tracker.Application;

import java.util.HashMap;
import java.util.Map;

import app.util.ActivityUtils;

/**
 * The signed-in session: whether a user is logged in (an account of the app's type exists on
 * the device and the login's key is stored), the user's key and id, and the start-up flags kept
 * in preferences.
 */
public class SessionManager {

    public static final String KEY_API_KEY = "FC_GENERIC_KEY_USER_API_KEY";
    public static final String KEY_USER_ID = "FC_GENERIC_KEY_USER_USER_ID";

    private static final String PREF_SPLASH_PENDING = "PREF_SPLASH_PENDING";
    private static final String PREF_SPLASH_ENABLED = "PREF_SPLASH_ENABLED";
    private static final String PREF_MEGA_SCREEN_ENABLED = "PREF_MEGA_SCREEN_ENABLED";

    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public static SessionManager getSession() {
        return getInstance();
    }

    /** An account with the key the login stored (the logout removes the key). */
    public boolean isLoggedIn() {
        return Application.accountManager != null && Application.getAccount() != null
                && ActivityUtils.getString("PREF_USER_API_KEY") != null;
    }

    /** The session's key and user id, under the generic session keys. */
    public Map<String, Object> getValues() {
        Map<String, Object> values = new HashMap<>();
        values.put(KEY_API_KEY, Application.getApiKey());
        values.put(KEY_USER_ID, Application.getSavedUserId());
        return values;
    }

    public boolean isSplashPending() {
        SharedPreferences prefs = ActivityUtils.getPreferences();
        return prefs != null && prefs.getBoolean(PREF_SPLASH_PENDING, false);
    }

    public void clearSplashPending() {
        ActivityUtils.delete(PREF_SPLASH_PENDING);
    }

    /** Nothing sets it: the onboarding shows its help pages before the login. */
    public boolean isSplashEnabled() {
        SharedPreferences prefs = ActivityUtils.getPreferences();
        return prefs != null && prefs.getBoolean(PREF_SPLASH_ENABLED, false);
    }

    public boolean isMegaScreenEnabled() {
        SharedPreferences prefs = ActivityUtils.getPreferences();
        return prefs != null && prefs.getBoolean(PREF_MEGA_SCREEN_ENABLED, false);
    }
}
