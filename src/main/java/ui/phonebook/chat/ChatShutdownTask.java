/*
 * Runnable that shuts down the chat session's client, if one exists, and then clears the
 * application component's chat client reference.
 */
package ui.phonebook.chat;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.ChatClient;

public class ChatShutdownTask implements Runnable {

    public final MainChatActivity activity;

    public ChatShutdownTask(MainChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatClient chatClient = MainChatActivity.getChatSession(activity).chatClient;
        if (chatClient != null) {
            chatClient.shutdown();
        }
        // This reference is cleared even when no client existed, so later code always finds it
        // null.
        Application.instance.getComponent().chatClient = null;
    }
}
