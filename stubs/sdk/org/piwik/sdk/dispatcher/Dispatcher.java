/*
 * Stand-in for Piwik's Dispatcher (org.piwik.sdk.dispatcher), written from the app's callers: the
 * library is not served. No network: submitted events are kept in memory, whatever the interval.
 */
package org.piwik.sdk.dispatcher;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher {

    private long dispatchInterval = 120 * 1000;
    private final List<String> events = new ArrayList<>();

    public void setDispatchInterval(long dispatchInterval) {
        this.dispatchInterval = dispatchInterval;
    }

    public synchronized void submit(String event) {
        events.add(event);
    }
}
