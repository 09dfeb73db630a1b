/*
 * Stand-in for play-services-gcm's OneoffTask (com.google.android.gms.gcm), written from the app's
 * callers: the library is not served. A task to run once within an execution window (seconds).
 */
package com.google.android.gms.gcm;

/**
 * The builder has no setPersisted, setUpdateCurrent or setExtras, which the library's
 * OneoffTask.Builder offers; a task here carries only its service, tag, network need and window.
 */
public class OneoffTask extends Task {

    final long windowStart;
    final long windowEnd;

    OneoffTask(Builder builder) {
        super(builder.serviceName, builder.tag, builder.requiredNetwork);
        this.windowStart = builder.windowStart;
        this.windowEnd = builder.windowEnd;
    }

    public static class Builder {
        private String serviceName;
        private String tag;
        private int requiredNetwork;
        private long windowStart = -1;
        private long windowEnd = -1;

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.serviceName = service.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setExecutionWindow(long windowStartDelaySeconds, long windowEndDelaySeconds) {
            this.windowStart = windowStartDelaySeconds;
            this.windowEnd = windowEndDelaySeconds;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetworkState) {
            this.requiredNetwork = requiredNetworkState;
            return this;
        }

        public OneoffTask build() {
            if (serviceName == null) {
                throw new IllegalArgumentException("a task needs a service to run (setService)");
            }
            if (tag == null || tag.length() > 100) {
                throw new IllegalArgumentException("a task needs a tag of 100 characters or fewer");
            }
            if (windowStart < 0 || windowEnd < windowStart) {
                throw new IllegalArgumentException("a task needs an execution window whose end is not before its start");
            }
            return new OneoffTask(this);
        }
    }
}
