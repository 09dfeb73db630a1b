/*
 * Stand-in for Twitter Kit's TwitterLoginButton (com.twitter.sdk.android.core.identity), written
 * from the app's callers: the library is not served. There is no Twitter sign-in page to open
 * here, so a click answers the callback at once: a failure, as when Twitter cannot be reached.
 */
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        this(context, null);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Twitter");
        setOnClickListener(v -> {
            if (callback == null) {
                throw new IllegalStateException("Callback must not be null, did you call setCallback?");
            }
            callback.failure(new TwitterException("Twitter sign-in is not available"));
        });
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No sign-in activity is ever started, so no result belongs to this button.
    }
}
