/*
 * Abstract base for result events: each subclass passes a response code to its constructor, which
 * stores it once in responseType, readable directly or through getResponseType.
 */
package com.belbeto.tracker.api.events;

/**
 * Base Event
 */
public abstract class FCEvent {
    public static final String NO_ID = "NO_ID";

    /**
     * Shared response codes; subclasses add their own negative codes, so those never clash with
     * these.
     */
    public static final int SUCCESS = 200;
    public static final int UNKNOWN = 1;
    public static final int NO_RESULTS = 2;
    public static final int ERROR_MSG = 42;
    public static final int BAD_REQUEST = 404;
    public static final int NO_INTERNET_CONNECTION = 502;
    public static final int TIMEOUT = 600;
    public static final int DEFAILT = 600;

    public FCEvent(int responseType) {
        this.responseType = responseType;
    }

    /**
     * Final and public; subclasses pass SUCCESS with a payload, or a failure code with empty
     * payload fields.
     */
    public final int responseType;

    public int getResponseType() {
        return responseType;
    }
}
