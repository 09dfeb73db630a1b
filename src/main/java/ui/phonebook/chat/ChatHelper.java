package ui.phonebook.chat;

import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.callbacks.belbeto.phonebook.GetChatCredentialsCallback;
import com.belbeto.tracker.api.callers.phonebook.GetChatCredentialsApiCaller;
import com.belbeto.tracker.api.definitions.PhonebookRestApi;
import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.events.belbeto.phonebook.ChatCredentialsEvent;
import com.belbeto.tracker.api.utils.SessionRequestInterceptor;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.Channel;
import com.twilio.chat.ChatClient;
import com.twilio.chat.StatusListener;

import java.util.ArrayList;
import java.util.List;

import app.data.callback.ResponseCallback;
import app.data.chat.ChannelListListener;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The chat of one phonebook affiliate: its credentials (token, identity and channel name from the
 * back end), the chat client and the conversation's channel, which is created on first use and
 * joined before it is shown.
 */
public class ChatHelper implements GetChatCredentialsCallback.Listener {

    public final MainChatActivity activity;
    public ChatClient chatClient;
    public String token;
    public String identity;
    public String affiliateName;
    public String channelName;
    public Channel channel;
    public ChannelListListener channelListListener;
    public ResponseCallback responseCallback;

    public ChatHelper(MainChatActivity activity) {
        this.activity = activity;
        this.channelListListener = new ChannelsLoadCallback(activity);
        this.responseCallback = new ChatResponseCallback(activity);
    }

    /**
     * Asks the back end for the chat credentials of the affiliate member; the answer arrives in
     * handleChatCredentialsEvent.
     */
    public void requestCredentials(String affiliateId, String affiliateEmail) {
        PhonebookRestApi api = new RestAdapter.Builder()
                .setEndpoint(Service.END_POINT)
                .setConverter(new GsonConverter(Service.gson))
                .setRequestInterceptor(new SessionRequestInterceptor())
                .setClient(new OkClient(Service.getOkHttpClient()))
                .build()
                .create(PhonebookRestApi.class);
        new GetChatCredentialsApiCaller(api, affiliateId, affiliateEmail).listener(this).callApi();
    }

    @Override
    public void handleChatCredentialsEvent(ChatCredentialsEvent chatCredentialsEvent) {
        if (chatCredentialsEvent.getResponseType() == FCEvent.SUCCESS) {
            token = chatCredentialsEvent.getChatResponse().token;
            channelName = chatCredentialsEvent.getChatResponse().channel;
            responseCallback.onSuccess(chatCredentialsEvent.getChatResponse());
        } else {
            responseCallback.onError("Chat credentials not available: " + chatCredentialsEvent.getResponseType());
        }
    }

    /**
     * The chat client is ready: find the conversation's channel.
     */
    public static void connect(ChatHelper helper) {
        fetchChannels(helper, new ChatRefreshListener(helper.activity));
    }

    public static void fetchChannels(ChatHelper owner, StatusListener next) {
        owner.chatClient.getChannels().getPublicChannelsList(new ChannelsQueryListener(owner, next));
    }

    /**
     * A joined channel becomes the current one and next is told; a channel not joined yet is
     * handed to the channel listener, which joins it; a missing channel is created and the
     * channels are fetched again.
     */
    public static void joinChannels(ChatHelper owner, List<Channel> channels, StatusListener next) {
        List<Channel> found = new ArrayList<>();
        for (Channel channel : channels) {
            if (channel.getUniqueName().equals(owner.channelName)) {
                found.add(channel);
            }
        }
        if (found.isEmpty()) {
            owner.chatClient.getChannels().createChannel(owner.channelName, new ChainedStatusListener(owner, next));
        } else if (found.get(0).getStatus() == Channel.ChannelStatus.JOINED) {
            MainChatActivity.setCurrentChannel(owner.activity, found.get(0));
            next.onSuccess();
        } else {
            owner.channelListListener.onChannelsLoaded(found);
        }
    }

    /**
     * Sends the typed message to the current channel and clears the field.
     */
    public static void startChat(ChatHelper owner) {
        String text = owner.activity.messageInput.getText().toString().trim();
        if (owner.channel == null || text.isEmpty()) {
            return;
        }
        owner.channel.getMessages().sendMessage(text, new ChatRefreshListener(owner.activity));
        owner.activity.messageInput.setText("");
    }
}
