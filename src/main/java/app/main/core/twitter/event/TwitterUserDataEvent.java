package app.main.core.twitter.event;

import app.social.twitter.sdk.core.model.TwitterUserData;

/**
 * The signed-in Twitter user's name and email.
 */
public class TwitterUserDataEvent {
    public final TwitterUserData userData;

    public TwitterUserDataEvent(TwitterUserData userData) {
        this.userData = userData;
    }
}
