/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): the result of a chat call
 * that returns a value. Errors are logged unless a subclass handles them.
 */
package com.twilio.chat;

import android.util.Log;

public abstract class CallbackListener<T> {

    public abstract void onSuccess(T result);

    public void onError(ErrorInfo errorInfo) {
        Log.e("CallbackListener", String.valueOf(errorInfo));
    }
}
