/*
 * Stand-in for the Piwik Android SDK (not served): where a tracker would report to.
 */
package org.piwik.sdk;

public class TrackerConfig {

    public final String apiUrl;
    public final int siteId;
    public final String trackerName;

    public TrackerConfig(String apiUrl, int siteId, String trackerName) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
        this.trackerName = trackerName;
    }
}
