/*
 * Stand-in for the Twilio Programmable Chat SDK, which no registry serves: only the members the
 * app calls. The chat service is kept in memory in this process (channels by unique name, their
 * members and messages), shared by every client; each client acts as the identity its access
 * token names (a JWT whose payload holds grants.identity). Results and new messages are reported
 * on the main thread.
 */
package com.twilio.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatClient {

    static final class ChannelState {
        final String sid;
        final String uniqueName;
        final Set<String> members = new LinkedHashSet<>();
        final List<Message> messages = new ArrayList<>();
        final List<Subscription> listeners = new ArrayList<>();

        ChannelState(String sid, String uniqueName) {
            this.sid = sid;
            this.uniqueName = uniqueName;
        }
    }

    static final class Subscription {
        final ChatClient client;
        final ChannelListener listener;

        Subscription(ChatClient client, ChannelListener listener) {
            this.client = client;
            this.listener = listener;
        }
    }

    /** The chat service: every channel by unique name. */
    static final Map<String, ChannelState> SERVICE = new LinkedHashMap<>();

    final String identity;
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean shutdown;

    ChatClient(String identity) {
        this.identity = identity;
    }

    /**
     * The SDK's create also takes a ChatClient.Properties argument and connects to the service;
     * this stub ignores the context and opens no connection.
     */
    public static void create(Context context, String accessToken, final CallbackListener<ChatClient> listener) {
        final String identity = identityOf(accessToken);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (identity == null) {
                    listener.onError(new ErrorInfo(20101, "Invalid Access Token"));
                } else {
                    listener.onSuccess(new ChatClient(identity));
                }
            }
        });
    }

    public Channels getChannels() {
        return new Channels(this);
    }

    public void shutdown() {
        shutdown = true;
        synchronized (SERVICE) {
            for (ChannelState state : SERVICE.values()) {
                for (Iterator<Subscription> it = state.listeners.iterator(); it.hasNext(); ) {
                    if (it.next().client == this) {
                        it.remove();
                    }
                }
            }
        }
    }

    void post(final StatusListener listener, final ErrorInfo error) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    listener.onSuccess();
                } else {
                    listener.onError(error);
                }
            }
        });
    }

    static void deliver(ChannelState state, final Message message) {
        List<Subscription> subscriptions;
        synchronized (SERVICE) {
            subscriptions = new ArrayList<>(state.listeners);
        }
        for (final Subscription subscription : subscriptions) {
            subscription.client.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!subscription.client.shutdown) {
                        subscription.listener.onMessageAdded(message);
                    }
                }
            });
        }
    }

    /**
     * The identity is read from the token's payload alone; the signature and expiry that the real
     * service checks are never examined here.
     */
    static String identityOf(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            String identity = payload.getJSONObject("grants").optString("identity", "");
            return identity.isEmpty() ? null : identity;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
