/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): the result of a chat call
 * that returns nothing. Errors are logged unless a subclass handles them.
 */
package com.twilio.chat;

import android.util.Log;

public abstract class StatusListener {

    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
        Log.e("StatusListener", String.valueOf(errorInfo));
    }
}
