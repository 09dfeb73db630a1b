/*
 * Stand-in for Twitter Kit's TwitterAuthToken (com.twitter.sdk.android.core), written from the
 * app's callers: the library is not served. The OAuth token and secret of a session.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
