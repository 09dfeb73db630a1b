/*
 * Opens the chat with an affiliate the way a phonebook card does, passing the affiliate's id,
 * e-mail and name as extras. A signed-in user must get a token and a channel, and a message they
 * send shows as their own. A reply posted by a second chat client under the affiliate's identity
 * shows under the affiliate's name. Without a session, the screen must end with no channel and an
 * error dialog.
 */
package com.belbeto.tracker.ui.phonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.ChatClient;
import com.twilio.chat.StatusListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Job 8 (chat): the conversation with a card's affiliate is opened, messages sent and received. */
public class ChatTest extends AccountTestBase {

    static MainChatActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainChatActivity.class)
                .putExtra("ARG_AFFILIATE_ID", 77)
                .putExtra("ARG_AFFILIATE_EMAIL", "desk@example.com")
                .putExtra("ARG_AFFILIATE_NAME", "Airport Taxi");
        return Robolectric.buildActivity(MainChatActivity.class, intent).setup().get();
    }

    /**
     * Scrolls to the row and idles the main looper so the RecyclerView lays it out, since
     * findViewHolderForAdapterPosition gives null for rows that are not laid out.
     */
    static String row(MainChatActivity chat, int position, int id) {
        chat.messagesList.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TextView) chat.messagesList.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theChannelIsOpenedAndMessagesGoBothWays() throws Exception {
        signedIn("ana.chat@example.com", "secret1");
        MainChatActivity chat = open();
        waitFor(() -> chat.chatHelper.channel != null && chat.progressBar.getVisibility() == View.GONE);
        // The token request carries both the affiliate id and the e-mail from the intent extras.
        assertTrue(server.log.contains("GET /twilio_token/77/desk@example.com/"));
        // The channel's unique name starts with chat_ followed by the affiliate id 77.
        assertTrue(chat.chatHelper.channel.getUniqueName().startsWith("chat_77_"));

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("Is there a taxi at gate 5?");
        tap(chat.findViewById(R.id.chat_send));
        waitFor(() -> chat.adapter.getItemCount() == 1);
        assertEquals("Is there a taxi at gate 5?", row(chat, 0, R.id.textViewMessage));
        // The sender's own rows are labelled with the me string, not with a name.
        assertEquals(chat.getString(R.string.me), row(chat, 0, R.id.textViewAuthor));

        // the affiliate's desk answers in the same channel
        String channelName = chat.chatHelper.channel.getUniqueName();
        // A second client signs in as the desk with a token built by token(). It finds the same
        // channel among the public ones by unique name, and sends only after the join succeeds.
        ChatClient.create(chat, token("desk@example.com"), new CallbackListener<ChatClient>() {
            @Override
            public void onSuccess(ChatClient desk) {
                desk.getChannels().getPublicChannelsList(new CallbackListener<List<Channel>>() {
                    @Override
                    public void onSuccess(List<Channel> channels) {
                        for (Channel channel : channels) {
                            if (channel.getUniqueName().equals(channelName)) {
                                channel.join(new StatusListener() {
                                    @Override
                                    public void onSuccess() {
                                        channel.getMessages().sendMessage("Yes, two are waiting.", null);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
        waitFor(() -> chat.adapter.getItemCount() == 2);
        assertEquals("Yes, two are waiting.", row(chat, 1, R.id.textViewMessage));
        // Messages from the other side are labelled with the ARG_AFFILIATE_NAME extra.
        assertEquals("Airport Taxi", row(chat, 1, R.id.textViewAuthor));
    }

    @Test
    public void withoutASessionTheBackEndGivesNoCredentialsAndTheChatSaysSo() throws Exception {
        // No signedIn call precedes this, so there is no session for the back end to issue chat
        // credentials against.
        MainChatActivity chat = open();
        waitFor(() -> chat.progressBar.getVisibility() == View.GONE);
        assertNull(chat.chatHelper.channel);
        assertEquals(chat.getString(R.string.fc_api_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    static String token(String identity) {
        String payload = "{\"grants\":{\"identity\":\"" + identity + "\"}}";
        return "e30." + Base64.encodeToString(payload.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".";
    }
}
