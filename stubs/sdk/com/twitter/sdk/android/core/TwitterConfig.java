/*
 * Stand-in for Twitter Kit's TwitterConfig (com.twitter.sdk.android.core), written from the app's
 * callers: the library is not served. Built with Builder(context).twitterAuthConfig(..).build().
 */
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Holds only context and auth config; Twitter Kit's builder also takes logger, executor and debug
 * settings.
 */
public class TwitterConfig {

    final Context context;
    final TwitterAuthConfig twitterAuthConfig;

    TwitterConfig(Context context, TwitterAuthConfig twitterAuthConfig) {
        this.context = context;
        this.twitterAuthConfig = twitterAuthConfig;
    }

    public static class Builder {
        private final Context context;
        private TwitterAuthConfig twitterAuthConfig;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.twitterAuthConfig = authConfig;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(context, twitterAuthConfig);
        }
    }
}
