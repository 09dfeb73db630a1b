/*
 * Stand-in for the Piwik Android SDK (not served): hands out trackers that keep their events in
 * memory instead of sending them. Only the members the app calls.
 */
package org.piwik.sdk;

import android.content.Context;

public class Piwik {

    private static Piwik instance;

    public static synchronized Piwik getInstance(Context context) {
        if (instance == null) {
            instance = new Piwik();
        }
        return instance;
    }

    public Tracker newTracker(TrackerConfig config) {
        return new Tracker(config);
    }
}
