/*
 * Stand-in for Piwik (org.piwik.sdk), written from the app's callers: the library is not served.
 */
package org.piwik.sdk;

import android.content.Context;

public class Piwik {

    private static Piwik instance;

    private Piwik() {
    }

    public static synchronized Piwik getInstance(Context context) {
        if (instance == null) {
            instance = new Piwik();
        }
        return instance;
    }

    public Tracker newTracker(TrackerConfig trackerConfig) {
        return new Tracker(trackerConfig);
    }
}
