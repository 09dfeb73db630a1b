/*
 * Named argument keys for request data and for the rate-coverage and pre-booking responses. Each
 * constant's value is the same text as its own name.
 */
package app.sura.request;

public enum RequestArg {
    ARG_REQUEST_ID("ARG_REQUEST_ID"),
    ARG_REQUEST_ORIGIN("ARG_REQUEST_ORIGIN"),
    ARG_REQUEST_DATE_IN("ARG_REQUEST_DATE_IN"),
    ARG_REQUEST_DATE_OUT("ARG_REQUEST_DATE_OUT"),
    ARG_REQUEST_CITY_IN("ARG_REQUEST_CITY_IN"),
    ARG_REQUEST_CITY_OUT("ARG_REQUEST_CITY_OUT"),
    ARG_RESPONSE_RATE_COVERAGES("ARG_RESPONSE_RATE_COVERAGES"),
    ARG_RESPONSE_PRE_BOOKING("ARG_RESPONSE_PRE_BOOKING"),
    ;

    public String value;

    RequestArg(String value) {
        this.value = value;
    }
}
