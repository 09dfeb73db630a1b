/*
 * Shows a chat with one affiliate. onCreate wires the message list, the send button and the
 * keyboard action to a ChatHelper, shows the progress bar and asks the helper for credentials with
 * the affiliate id and email from the intent. The static methods take the activity as an argument
 * and work on its public fields. loadChannels starts the Twilio ChatClient with the helper's
 * token. setCurrentChannel stores the channel, registers the activity as its listener and lists
 * the messages. showMessages reloads the list from the channel, and onMessageAdded triggers it on
 * every new message.
 */
package com.belbeto.tracker.ui.phonebook.chat;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.twilio.chat.Channel;
import com.twilio.chat.ChannelListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.Message;

import phonebook.chat.adapter.ChatAdapter;
import ui.phonebook.chat.ChannelsHolder;
import ui.phonebook.chat.ChatButtonClickListener;
import ui.phonebook.chat.ChatHelper;
import ui.phonebook.chat.ChatShutdownTask;
import ui.phonebook.chat.EditorActionListener;

/**
 * Chat with a phonebook affiliate, opened from the card detail with ARG_AFFILIATE_ID,
 * ARG_AFFILIATE_EMAIL and ARG_AFFILIATE_NAME. The conversation's messages are listed and new ones
 * appear as they arrive.
 */
public class MainChatActivity extends AppCompatActivity implements ChannelListener {

    public static final String TAG = "MainChatActivity";

    /**
     * How many of the channel's last messages are listed.
     */
    public static final int MESSAGES_SHOWN = 50;

    /**
     * Holds the token, channel, identity and affiliate name that the static methods read. It is
     * created in onCreate before either input listener can use it.
     */
    public ChatHelper chatHelper;
    public ChatAdapter adapter;
    public RecyclerView messagesList;
    public EditText messageInput;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_chat);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getIntent().getStringExtra("ARG_AFFILIATE_NAME"));
        }
        messagesList = findViewById(R.id.chat_messages);
        messageInput = findViewById(R.id.chat_message_input);
        progressBar = findViewById(R.id.chat_progress);

        adapter = new ChatAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Anchors the list at its bottom, so a short conversation sits just above the input with
        // the newest message last.
        layoutManager.setStackFromEnd(true);
        messagesList.setLayoutManager(layoutManager);
        messagesList.setAdapter(adapter);

        chatHelper = new ChatHelper(this);
        findViewById(R.id.chat_send).setOnClickListener(new ChatButtonClickListener(chatHelper));
        messageInput.setOnEditorActionListener(new EditorActionListener(chatHelper));

        progressBar.setVisibility(View.VISIBLE);
        // getIntExtra falls back to 0 when the id extra is missing, so the helper then receives
        // the string "0".
        chatHelper.requestCredentials(String.valueOf(getIntent().getIntExtra("ARG_AFFILIATE_ID", 0)),
                getIntent().getStringExtra("ARG_AFFILIATE_EMAIL"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new ChatShutdownTask(this).run();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMessageAdded(Message message) {
        // Rebuilds the whole list from the channel's latest messages instead of appending only the
        // new one.
        showMessages(this);
    }

    public static String getTag() {
        return TAG;
    }

    public static ChatHelper getChatFragment(MainChatActivity activity) {
        return activity.chatHelper;
    }

    public static ChatHelper getChatSession(MainChatActivity activity) {
        return activity.chatHelper;
    }

    /**
     * Starts the chat client with the token received; the channel is looked up once it is ready.
     */
    public static void loadChannels(MainChatActivity activity) {
        ChatClient.create(activity, activity.chatHelper.token, new ChannelsHolder(activity.chatHelper));
    }

    /**
     * After joining, the channels are fetched again so the joined channel becomes the current one.
     */
    public static void selectChannel(MainChatActivity activity) {
        ChatHelper.connect(activity.chatHelper);
    }

    /**
     * The channel is stored before showMessages runs, because showMessages returns early while the
     * channel is null. The adapter's user and affiliate name are set before setMessages, so the
     * rows are bound with them.
     */
    public static void setCurrentChannel(MainChatActivity activity, Channel channel) {
        activity.chatHelper.channel = channel;
        activity.adapter.currentUser = activity.chatHelper.identity;
        activity.adapter.affiliateName = activity.chatHelper.affiliateName;
        channel.addListener(activity);
        showMessages(activity);
    }

    public static void showMessages(MainChatActivity activity) {
        // There is nothing to list until setCurrentChannel has stored a channel.
        if (activity.chatHelper.channel == null) {
            return;
        }
        activity.adapter.setMessages(activity.chatHelper.channel.getMessages().getLastMessages(MESSAGES_SHOWN));
        // Scrolls to the last index. For example, 50 messages give position 49. The guard avoids
        // position -1 when the list is empty.
        if (activity.adapter.getItemCount() > 0) {
            activity.messagesList.scrollToPosition(activity.adapter.getItemCount() - 1);
        }
    }

    public static void hideLoading(MainChatActivity activity) {
        activity.progressBar.setVisibility(View.GONE);
    }

    public static void showAlert(MainChatActivity activity, String message) {
        // Skips the dialog when an answer arrives after the user has already left the screen.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(R.string.OK, null).show();
    }

    public static String resolveString(MainChatActivity activity, int resId) {
        return activity.getString(resId);
    }
}
