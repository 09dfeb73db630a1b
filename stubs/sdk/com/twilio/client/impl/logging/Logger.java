/*
 * Stand-in for the Twilio Client SDK's internal logger (see com/twilio/client/Twilio.java), used
 * by the SDK files the project holds: writes to android.util.Log under the class's name.
 */
package com.twilio.client.impl.logging;

import android.util.Log;

public class Logger {

    final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz.getSimpleName());
    }

    public void v(String message) {
        Log.v(tag, message);
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void w(String message) {
        Log.w(tag, message);
    }

    public void w(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
