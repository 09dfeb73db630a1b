/*
 * Stand-in for Twitter Kit's TwitterException (com.twitter.sdk.android.core), written from the
 * app's callers: the library is not served.
 */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }

    public TwitterException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
