/*
 * Stand-in for firebase-auth's FirebaseAuthException (com.google.firebase.auth), written from the
 * app's callers: firebase-auth is not served.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }
}
