/*
 * Turns the two-step Twitter login into events on the app's event bus. A failed session posts only
 * a negative TwitterLoginEvent. A successful one posts the token and chains an email request.
 * Whatever that request returns, EmailCallback always posts a pair of events, so listeners receive
 * the user name even when no email arrives.
 */
package com.tracker.app.twitter.login;

import com.belbeto.tracker.Application;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import app.main.core.twitter.event.TwitterEmailRequestEvent;
import app.main.core.twitter.event.TwitterLoginEvent;
import app.main.core.twitter.event.TwitterUserDataEvent;
import app.social.twitter.sdk.core.model.TwitterUserData;

/**
 * Result of the Twitter login button. A session is reported as TwitterLoginEvent, then the
 * account's email is asked for; its answer is reported as TwitterUserDataEvent and
 * TwitterEmailRequestEvent, which the login presenter signs in with.
 */
public class TwitterSessionCallback extends Callback<TwitterSession> {

    /**
     * Client used to ask for the email of the session that has just been created.
     */
    public final TwitterAuthClient authClient;

    public TwitterSessionCallback(TwitterAuthClient authClient) {
        this.authClient = authClient;
    }

    @Override
    public void success(Result<TwitterSession> result) {
        TwitterSession session = result.data;
        Application.getEventBus().post(new TwitterLoginEvent(true, session.getAuthToken()));
        // The session goes into EmailCallback so the user name is still at hand when the email
        // answer arrives.
        authClient.requestEmail(session, new EmailCallback(session));
    }

    @Override
    public void failure(TwitterException exception) {
        Application.getEventBus().post(new TwitterLoginEvent(false, null));
    }

    public static class EmailCallback extends Callback<String> {

        public final TwitterSession session;

        public EmailCallback(TwitterSession session) {
            this.session = session;
        }

        @Override
        public void success(Result<String> result) {
            // Both events carry the same email string; the user-data event is posted first.
            Application.getEventBus().post(new TwitterUserDataEvent(new TwitterUserData(session.getUserName(), result.data)));
            Application.getEventBus().post(new TwitterEmailRequestEvent(true, result.data));
        }

        @Override
        public void failure(TwitterException exception) {
            // On failure the user data is still posted, with the user name and a null email,
            // followed by a negative email event.
            Application.getEventBus().post(new TwitterUserDataEvent(new TwitterUserData(session.getUserName(), null)));
            Application.getEventBus().post(new TwitterEmailRequestEvent(false, null));
        }
    }
}
