package app.di.component;

import android.content.Context;

/**
 * Objects the whole app shares, created once by the Application: its context and the chat
 * client of the open chat session (null while no chat is open).
 */
public class AppComponent {

    public final Context context;

    /** The chat client of the open chat session; the chat screen clears it when it shuts down. */
    public Object chatClient;

    public AppComponent(Context context) {
        this.context = context;
    }
}
