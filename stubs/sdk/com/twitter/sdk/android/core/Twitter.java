/*
 * Stand-in for Twitter Kit's Twitter (com.twitter.sdk.android.core), written from the app's
 * callers: the library is not served. initialize(...) keeps the configuration.
 */
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
