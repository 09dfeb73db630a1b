/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): one message of a channel.
 * The creation date is an ISO 8601 date-time in UTC with milliseconds.
 */
package com.twilio.chat;

public class Message {

    final String sid;
    final String author;
    final String body;
    final String dateCreated;

    Message(String sid, String author, String body, String dateCreated) {
        this.sid = sid;
        this.author = author;
        this.body = body;
        this.dateCreated = dateCreated;
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    public String getDateCreated() {
        return dateCreated;
    }
}
