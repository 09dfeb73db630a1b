/*
 * Argument keys whose label repeats the constant name exactly, so label and name() give the same
 * string for every constant.
 */
package app.trips.enums;

public enum TripArgKey {
    ARG_DATA_ITINERARY_NODE("ARG_DATA_ITINERARY_NODE"),
    ARG_ID_TRIP("ARG_ID_TRIP"),
    ARG_OBJECT_TRIP("ARG_OBJECT_TRIP"),
    ARG_OBJECT_DESTINATION("ARG_OBJECT_DESTINATION"),
    ARG_TYPE_FORM("ARG_TYPE_FORM"),
    ARG_ENUM_TYPE_LIST("ARG_ENUM_TYPE_LIST"),
    ARG_EDITION_FLAG("ARG_EDITION_FLAG");

    TripArgKey(String label) {
        this.label = label;
    }

    public String label;
}
