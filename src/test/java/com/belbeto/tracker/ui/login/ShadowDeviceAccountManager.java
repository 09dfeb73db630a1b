package com.belbeto.tracker.ui.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * The device's AccountManager keeps a user-data key whose value is null (a phone sign-in's
 * credential has no e-mail) as a key without a value; Robolectric's throws on it.
 */
@Implements(AccountManager.class)
public class ShadowDeviceAccountManager extends ShadowAccountManager {

    @Override
    @Implementation
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        Bundle kept = new Bundle();
        for (String key : userdata == null ? new Bundle().keySet() : userdata.keySet()) {
            if (userdata.get(key) != null) {
                kept.putString(key, userdata.get(key).toString());
            }
        }
        return super.addAccountExplicitly(account, password, kept);
    }
}
