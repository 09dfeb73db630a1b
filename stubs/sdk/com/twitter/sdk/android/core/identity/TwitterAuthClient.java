/*
 * Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android.core.identity), written
 * from the app's callers: the library is not served. Without Twitter behind it, requestEmail
 * reports that the address could not be read.
 */
package com.twitter.sdk.android.core.identity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public void requestEmail(TwitterSession session, Callback<String> callback) {
        callback.failure(new TwitterException("The e-mail address of this Twitter account is not available"));
    }
}
