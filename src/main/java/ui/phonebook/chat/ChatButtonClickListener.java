/*
 * Starts the chat on each button click through the static ChatHelper.startChat with the held
 * helper.
 */
package ui.phonebook.chat;

import android.view.View;

public class ChatButtonClickListener implements View.OnClickListener {

    public final ChatHelper owner;

    public ChatButtonClickListener(ChatHelper chatHelper) {
        this.owner = chatHelper;
    }

    @Override
    public void onClick(View view) {
        ChatHelper.startChat(owner);
    }
}
