/*
 * Stand-in for the Piwik Android SDK (not served): builds an exception event and hands it to a
 * tracker.
 */
package org.piwik.sdk.extra;

import org.piwik.sdk.Tracker;

public class TrackHelper {

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Exception exception(Throwable throwable) {
        return new Exception(throwable);
    }

    public static class Exception {
        public final Throwable throwable;

        public Exception(Throwable throwable) {
            this.throwable = throwable;
        }

        public void with(Tracker tracker) {
            tracker.track("exception: " + throwable);
        }
    }
}
