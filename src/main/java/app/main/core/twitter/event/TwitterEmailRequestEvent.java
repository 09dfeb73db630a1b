package app.main.core.twitter.event;

/**
 * Result of asking Twitter for the account's email; valid is false when Twitter gave none.
 */
public class TwitterEmailRequestEvent {
    public final boolean valid;
    public final String email;

    public TwitterEmailRequestEvent(boolean valid, String email) {
        this.valid = valid;
        this.email = email;
    }
}
