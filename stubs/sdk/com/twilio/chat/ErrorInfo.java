/*
 * Stand-in for the Twilio Programmable Chat SDK, which no registry serves (see ChatClient.java):
 * the error a failed chat call reports.
 */
package com.twilio.chat;

public class ErrorInfo {

    final int code;
    final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + code + ": " + message + "}";
    }
}
