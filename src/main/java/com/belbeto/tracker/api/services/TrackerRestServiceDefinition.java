package com.belbeto.tracker.api.services;

import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.TrackerInput;

/**
 * The tracker calls of the v1 API ({@link com.belbeto.tracker.api.Service}); their outcome is
 * posted on the application event bus.
 */
public interface TrackerRestServiceDefinition {

    void createTracker(TrackerInput input);

    void updateTracker(Tracker tracker);
}
