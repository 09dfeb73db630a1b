package de.evlabex.paymentsdk.tracker;

import android.content.Context;

import k.f.a.a.c_2;
import k.f.a.a_2;
import k.f.a.d_2;
import k.f.a.e_2;

/**
 * Holds a single static tracker client. It stays null until init gets past every check, and
 * trackException does nothing while it is null.
 */
public class TrackerProvider {

    public static d_2 trackerClient;

    public static final String CAT_WARNING = "W: ";
    public static final String CAT_ERROR = "E: ";

    /**
     * Returns silently, leaving any earlier client in place, when the context, the tracker, its
     * base URL or its app id is null.
     */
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


        e_2 config = new e_2(
                tracker.getBaseURL(),
                tracker.getTrackerAppID(),
                "2.16.0-cardScannerDisabled");

        trackerClient = a_2.a(context).a(config);
        // dispatch interval 0: events are sent right away
        c_2 dispatcher = trackerClient.e_3;
        dispatcher.g = 0L;
        if (dispatcher.g != -1L) {
            dispatcher.a();
        }
    }

    /**
     * Synchronized, so concurrent callers send one exception event at a time. init takes no lock.
     */
    public static synchronized void trackException(Exception e) {
        if (trackerClient != null) {
            k.f.a.b.a_2 trackHelper = new k.f.a.b.a_2();
            k.f.a.b.a_2.b_2 builder = new k.f.a.b.a_2.b_2(trackHelper, e);
            builder.a(trackerClient);
        }
    }
}
