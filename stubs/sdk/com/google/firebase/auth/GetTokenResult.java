/*
 * Stand-in for firebase-auth's GetTokenResult (com.google.firebase.auth), written from the app's
 * callers: firebase-auth is not served.
 */
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
