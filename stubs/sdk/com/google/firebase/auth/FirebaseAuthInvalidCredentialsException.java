/*
 * Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (com.google.firebase.auth),
 * written from the app's callers: firebase-auth is not served. A wrong code or a malformed number.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
