/*
 * Stand-in for Twitter Kit's Result (com.twitter.sdk.android.core), written from the app's
 * callers: the library is not served. What a successful call hands to Callback.success.
 */
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
