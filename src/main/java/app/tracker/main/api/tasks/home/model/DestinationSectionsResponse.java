package app.tracker.main.api.tasks.home.model;

/**
 * Names the sections request of a trip destination in the error callbacks (the screens the
 * destination's page shows).
 */
public class DestinationSectionsResponse {
}
