/*
 * Sets up one shared analytics tracker from a Tracker's base URL and app ID, and reports
 * exceptions through it. init must run first: until it succeeds, trackerClient stays null and
 * trackException does nothing. init returns silently on a null context, tracker, base URL or app
 * ID, and in that case keeps any earlier client. Each successful call replaces trackerClient with
 * a new one.
 */
package de.evlabex.paymentsdk.tracker;

import android.content.Context;

import org.piwik.sdk.Piwik;
import org.piwik.sdk.TrackerConfig;
import org.piwik.sdk.extra.TrackHelper;

public class TrackerProvider {

    public static org.piwik.sdk.Tracker trackerClient;

    public static final String CAT_WARNING = "W: ";
    public static final String CAT_ERROR = "E: ";

    public static void init(Context context, Tracker tracker) {

        if (context == null) {
            return;
        }

        if (tracker == null) {
            return;
        }

        if (tracker.getBaseURL() == null || tracker.getTrackerAppID() == null) {
            return;
        }


        TrackerConfig config = new TrackerConfig(
                tracker.getBaseURL(),
                tracker.getTrackerAppID(),
                "2.16.0-cardScannerDisabled");

        trackerClient = Piwik.getInstance(context).newTracker(config);
        // dispatch interval 0: events are sent right away
        trackerClient.getDispatcher().setDispatchInterval(0L);
    }

    public static synchronized void trackException(Exception e) {
        if (trackerClient != null) {
            TrackHelper.track().exception(e).with(trackerClient);
        }
    }
}
