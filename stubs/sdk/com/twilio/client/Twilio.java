/*
 * Stand-in for the Twilio Client (voice) SDK, which no registry serves: only the members the app
 * calls. initialize() reports ready on the main thread; createDevice() returns a Device that reads
 * its capabilities from the capability token.
 */
package com.twilio.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Twilio {

    public interface InitListener {
        void onInitialized();

        void onError(Exception exception);
    }

    /** Read by the analytics publisher; the stand-in never uses a proxy. */
    public static boolean useHttpProxy = false;

    static boolean initialized = false;
    static int logLevel;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void initialize(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                listener.onInitialized();
            }
        });
    }

    public static Device createDevice(String capabilityToken, DeviceListener listener) {
        if (!initialized) {
            throw new IllegalStateException("Twilio is not initialized");
        }
        return new Device(capabilityToken, listener);
    }
}
