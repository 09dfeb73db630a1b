/*
 * Stand-in for Piwik's TrackerConfig (org.piwik.sdk), written from the app's callers: the library
 * is not served. Where a tracker would send its events, and under which site id and name.
 */
package org.piwik.sdk;

public class TrackerConfig {

    private final String apiUrl;
    private final int siteId;
    private final String trackerName;

    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }
}
