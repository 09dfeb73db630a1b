package de.evlabex.paymentsdk.tracker;

import java.io.Serializable;

/**
 * Where the SDK reports its errors: the tracking server and the app's id there.
 */
public class Tracker implements Serializable {

    public String baseURL;
    public Integer trackerAppID;

    public Tracker(String baseURL, Integer trackerAppID) {
        this.baseURL = baseURL;
        this.trackerAppID = trackerAppID;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public Integer getTrackerAppID() {
        return trackerAppID;
    }
}
