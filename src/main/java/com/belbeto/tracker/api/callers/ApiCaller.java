/*
 * Base for request objects that hold one API interface and start one call.
 */
package com.belbeto.tracker.api.callers;

public abstract class ApiCaller<T> {

    public final T API;

    public abstract void callApi();

    public ApiCaller(T api) {
        API = api;
    }
}
