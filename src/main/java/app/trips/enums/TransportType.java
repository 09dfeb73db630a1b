/*
 * Transport kinds with lowercase labels; CRUISER's label is cruise, not cruiser.
 */
package app.trips.enums;

public enum TransportType {
    TRANSFER("transfer"),
    CRUISER("cruise"),
    TRAIN("train"),
    TRANSPORT("transport");

    TransportType(String label) {
        this.label = label;
    }

    public String label;
}
