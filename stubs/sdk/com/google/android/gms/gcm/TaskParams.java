/*
 * Stand-in for play-services-gcm's TaskParams (com.google.android.gms.gcm), written from the app's
 * callers: the library is not served. What GcmTaskService.onRunTask receives.
 */
package com.google.android.gms.gcm;

public class TaskParams {

    private final String tag;

    public TaskParams(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
