package app.trips.enums;

/**
 * Trip statuses ACTIVE, PREVIOUS and FOLLOWING take constructor codes 1 to 3.
 */
public enum TripStatus {
    ACTIVE(1), PREVIOUS(2), FOLLOWING(3);

    TripStatus(int code) {
    }
}
