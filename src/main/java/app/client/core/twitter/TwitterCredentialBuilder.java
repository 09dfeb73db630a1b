package app.client.core.twitter;

import android.app.Activity;

/**
 * Holds the screen a Twitter sign-in in the browser returns to.
 */
public class TwitterCredentialBuilder {

    public static TwitterCredentialBuilder instance;

    public Activity activity;
}
