/*
 * Stand-in for firebase-auth's AuthResult (com.google.firebase.auth), written from the app's
 * callers: firebase-auth is not served.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
