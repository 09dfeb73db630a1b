package app.main.core.twitter.event;

import com.twitter.sdk.android.core.TwitterAuthToken;

/**
 * Result of the Twitter sign-in: on success the session's token and secret.
 */
public class TwitterLoginEvent {
    public final boolean success;
    public final TwitterAuthToken authToken;

    public TwitterLoginEvent(boolean success, TwitterAuthToken authToken) {
        this.success = success;
        this.authToken = authToken;
    }
}
