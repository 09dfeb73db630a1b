/*
 * Stand-in for the Piwik Android SDK (not served): a tracker that records its events in memory.
 */
package org.piwik.sdk;

import java.util.ArrayList;
import java.util.List;

public class Tracker {

    public final TrackerConfig config;
    public final List<String> events = new ArrayList<>();
    public long dispatchInterval = 120000L;

    public Tracker(TrackerConfig config) {
        this.config = config;
    }

    public Tracker setDispatchInterval(long dispatchInterval) {
        this.dispatchInterval = dispatchInterval;
        return this;
    }

    public void track(String event) {
        events.add(event);
    }
}
