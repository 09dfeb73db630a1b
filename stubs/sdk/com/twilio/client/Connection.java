/*
 * Stand-in for the Twilio Client SDK's connection (see Twilio.java): one outgoing call. Its state
 * goes PENDING, CONNECTING, CONNECTED and, after disconnect(), DISCONNECTED; each change is
 * reported to the listener on the main thread.
 */
package com.twilio.client;

import android.os.Handler;

import java.util.Collections;
import java.util.Map;

public class Connection {

    public enum State {
        PENDING,
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }

    final Map<String, String> parameters;
    final ConnectionListener listener;
    final Handler handler;
    State state = State.PENDING;
    boolean muted;

    Connection(Map<String, String> parameters, ConnectionListener listener, Handler handler) {
        this.parameters = Collections.unmodifiableMap(parameters);
        this.listener = listener;
        this.handler = handler;
    }

    void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != State.PENDING) {
                    return;
                }
                state = State.CONNECTING;
                listener.onConnecting(Connection.this);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (state != State.CONNECTING) {
                            return;
                        }
                        state = State.CONNECTED;
                        listener.onConnected(Connection.this);
                    }
                });
            }
        });
    }

    public State getState() {
        return state;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** The tones go to the far end of the call; the stand-in has none. */
    public void sendDigits(String digits) {
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDisconnected(Connection.this);
            }
        });
    }
}
