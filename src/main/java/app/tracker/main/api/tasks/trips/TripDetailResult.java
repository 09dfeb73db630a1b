package app.tracker.main.api.tasks.trips;

/**
 * Names the trip detail request in the error callbacks.
 */
public class TripDetailResult {
}
