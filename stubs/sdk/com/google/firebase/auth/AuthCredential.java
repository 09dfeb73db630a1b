/*
 * Stand-in for firebase-auth's AuthCredential (com.google.firebase.auth), written from the app's
 * callers: firebase-auth is not served.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();
}
