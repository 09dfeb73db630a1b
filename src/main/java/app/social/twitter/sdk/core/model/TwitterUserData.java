package app.social.twitter.sdk.core.model;

/**
 * Screen name and email of a Twitter user.
 */
public class TwitterUserData {
    public final String name;
    public final String email;

    public TwitterUserData(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
