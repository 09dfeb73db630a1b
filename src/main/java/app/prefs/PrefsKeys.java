package app.prefs;

/**
 * Preference keys and constants of the Twitter sign-in.
 */
public class PrefsKeys {

    /** Consumer key and secret the app signs its Twitter requests with (set per build). */
    public static final String TWITTER_KEY = "TWITTER_CONSUMER_KEY";
    public static final String TWITTER_SECRET = "TWITTER_CONSUMER_SECRET";

    /** Where Twitter sends the browser back after the user authorises the app. */
    public static final String CALLBACK_URL = "belbeto-twitter://callback";
    /** Query parameter of the callback that carries the OAuth verifier. */
    public static final String VERIFIER_PARAM = "oauth_verifier";

    public static final String PREFERENCE_ACCESS_TOKEN = "PREFERENCE_TWITTER_ACCESS_TOKEN";
    public static final String PREFERENCE_ACCESS_TOKEN_SECRET = "PREFERENCE_TWITTER_ACCESS_TOKEN_SECRET";
    public static final String PREFERENCE_TWITTER_EMAIL = "PREFERENCE_TWITTER_EMAIL";
    public static final String PREFERENCE_TWITTER_USER_NAME = "PREFERENCE_TWITTER_USER_NAME";
    public static final String PREFERENCE_TWITTER_SESSION_ACTIVE = "PREFERENCE_TWITTER_SESSION_ACTIVE";
    public static final String TWITTER_LOGGED_IN_KEY = "TWITTER_LOGGED_IN";

    /** Tag of the message shown when the Twitter sign-in fails. */
    public static final String TWITTER_LOGIN_FAILED_TAG = "TWITTER_LOGIN_FAILED";
}
