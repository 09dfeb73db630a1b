/*
 * Stand-in for Piwik's TrackHelper (org.piwik.sdk.extra), written from the app's callers: the
 * library is not served. track().exception(t).with(tracker) hands the exception to the tracker.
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
        private final Throwable throwable;

        Exception(Throwable throwable) {
            this.throwable = throwable;
        }

        public void with(Tracker tracker) {
            tracker.track("exception: " + throwable);
        }
    }
}
