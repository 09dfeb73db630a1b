/*
 * Stand-in for the Twilio Client SDK's device (see Twilio.java). The capability token is a JWT
 * whose payload names the granted scopes ("scope:client:outgoing?...", "scope:client:incoming?...")
 * and its expiry ("exp", seconds); a token that cannot be read is refused. connect() places a
 * call that goes through CONNECTING to CONNECTED, reported to the listener on the main thread.
 */
package com.twilio.client;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

/**
 * The device opens no network connection of its own: onStartListening is only posted to the main
 * thread when the token's scope grants incoming calls, whereas the Twilio SDK calls it once the
 * device has registered with Twilio's servers.
 */
public class Device {

    public enum Capability {
        INCOMING,
        OUTGOING,
        EXPIRATION
    }

    final DeviceListener listener;
    final Handler handler = new Handler(Looper.getMainLooper());
    Map<Capability, Object> capabilities;
    boolean released;

    Device(String capabilityToken, DeviceListener listener) {
        this.listener = listener;
        this.capabilities = parse(capabilityToken);
        if (Boolean.TRUE.equals(capabilities.get(Capability.INCOMING)) && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Device.this.listener.onStartListening(Device.this);
                }
            });
        }
    }

    public Map<Capability, Object> getCapabilities() {
        return capabilities;
    }

    public void updateCapabilityToken(String capabilityToken) {
        capabilities = parse(capabilityToken);
    }

    public Connection connect(Map<String, String> parameters, ConnectionListener connectionListener) {
        if (released || !Boolean.TRUE.equals(capabilities.get(Capability.OUTGOING))) {
            return null;
        }
        Connection connection = new Connection(parameters, connectionListener, handler);
        connection.start();
        return connection;
    }

    public void release() {
        released = true;
        if (listener != null) {
            listener.onStopListening(this);
        }
    }

    static Map<Capability, Object> parse(String token) {
        if (token == null) {
            throw new IllegalArgumentException("Capability token is null");
        }
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Capability token is not a JWT");
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            String scope = payload.optString("scope", "");
            Map<Capability, Object> map = new EnumMap<>(Capability.class);
            map.put(Capability.OUTGOING, scope.contains("scope:client:outgoing"));
            map.put(Capability.INCOMING, scope.contains("scope:client:incoming"));
            if (payload.has("exp")) {
                map.put(Capability.EXPIRATION, payload.getLong("exp"));
            }
            return map;
        } catch (JSONException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Capability token can not be read", e);
        }
    }
}
