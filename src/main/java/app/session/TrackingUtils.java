/*
 * Static helpers for device identifiers, plus a pair of event trackers that write events to the
 * debug log. Constructing TrackingUtils replaces the static tracker and analytics instances, so
 * trackSearch and trackFlight need an instance built first. setUserData keeps the user's email and
 * id in static fields.
 */
package app.session;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belbeto.tracker.model.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Device identifiers the back end registers, and the analytics events the app records.
 */
public class TrackingUtils {

    private static final String TAG = "TrackingUtils";

    /** Records named events for the analytics the app reports to. */
    public static class EventTracker {
        public final String name;

        public EventTracker(String name) {
            this.name = name;
        }

        public void trackEvent(String event) {
            // Events go only to the debug log, tagged TrackingUtils and prefixed with the
            // tracker's name.
            Log.d(TAG, name + " event: " + event);
        }

        public void logEvent(String event) {
            trackEvent(event);
        }
    }

    public static EventTracker tracker;
    public static EventTracker analytics;
    public static String userEmail;
    public static String userId;

    public final Context context;

    public TrackingUtils(Context context) {
        this.context = context;
        tracker = new EventTracker("tracker");
        analytics = new EventTracker("analytics");
    }

    public static void setUserData(String email, String id) {
        userEmail = email;
        userId = id;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String readAndroidId(Context context) {
        return getAndroidId(context);
    }

    /** The id the back end knows this install by: the Android id, or the device model without one. */
    public static String getDeviceId(Context context) {
        String androidId = getAndroidId(context);
        // Falls back to Build.SERIAL when the secure setting returns null.
        return androidId != null ? androidId : Build.SERIAL;
    }

    public static String getDeviceName(Context context) {
        // The context is not used; the name is the manufacturer and the model joined by a space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public void trackSearch(Map<String, String> properties) {
        // The map is appended in its toString form, so the logged text follows the map's own
        // ordering.
        tracker.trackEvent("search " + properties);
    }

    public Map<String, String> buildTrackerParams(Tracker flightTracker) {
        Map<String, String> params = new HashMap<>();
        // The tracker's id is sent as its decimal string under tracker_id.
        params.put("tracker_id", String.valueOf(flightTracker.id));
        return params;
    }

    public void trackFlight(Map<String, String> params) {
        tracker.trackEvent("track flight " + params);
    }
}
