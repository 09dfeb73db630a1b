/*
 * Stand-in for play-services-gcm's Task (com.google.android.gms.gcm), written from the app's
 * callers: the library is not served. A scheduled run of a GcmTaskService.
 */
package com.google.android.gms.gcm;

public abstract class Task {

    final String serviceName;
    final String tag;
    final int requiredNetwork;

    Task(String serviceName, String tag, int requiredNetwork) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.requiredNetwork = requiredNetwork;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }
}
