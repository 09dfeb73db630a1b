/*
 * Stand-in for Piwik's Tracker (org.piwik.sdk), written from the app's callers: the library is not
 * served. Events go to its dispatcher, which keeps them on the device.
 */
package org.piwik.sdk;

import org.piwik.sdk.dispatcher.Dispatcher;

public class Tracker {

    private final TrackerConfig config;
    private final Dispatcher dispatcher = new Dispatcher();

    Tracker(TrackerConfig config) {
        this.config = config;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public void track(String event) {
        dispatcher.submit(event);
    }
}
