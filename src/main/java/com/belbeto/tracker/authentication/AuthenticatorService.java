package com.belbeto.tracker.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.tracker.app.auth.AccountAuthenticator;

/**
 * A bound Service that instantiates the authenticator
 * when bound.
 */
public class AuthenticatorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A new authenticator is created on every bind, and its binder is returned to the caller.
        return new AccountAuthenticator(this).getIBinder();
    }
}
