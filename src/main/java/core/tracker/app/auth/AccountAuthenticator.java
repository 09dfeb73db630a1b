/*
 * Answers AccountManager for this app's accounts. getAuthToken returns the token already cached
 * for the account. If none is cached, it returns an intent for the log-in screen in place of a
 * result. addAccount and updateCredentials always return that intent. loginIntent builds it for
 * all three, differing only in whether an account is passed.
 */
package core.tracker.app.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Authenticator of the app's accounts (type "com.belbeto"). The account's auth token is the
 * user's API key; without one, the caller is sent to the log-in screen.
 */
public class AccountAuthenticator extends AbstractAccountAuthenticator {

    /**
     * The screen is named by string and resolved through setClassName against the context's own
     * package.
     */
    public static final String LOGIN_ACTIVITY = "com.belbeto.tracker.ui.login.LoginActivity";

    private final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    /** The log-in screen's extras: it adds an account unless it is given one to sign in again. */
    private Bundle loginIntent(AccountAuthenticatorResponse response, String accountType, String authTokenType, Account account) {
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        // True only from addAccount, where the account is null. getAuthToken and updateCredentials
        // pass the account, so its name is also filled in.
        intent.putExtra("IS_ADDING_ACCOUNT", account == null);
        intent.putExtra("ACCOUNT_NAME", account == null ? null : account.name);
        intent.putExtra("auth_type", authTokenType);
        // The response rides inside the intent so the log-in screen can deliver its result back to
        // the original AccountManager caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        // A bundle holding KEY_INTENT tells AccountManager to launch that screen instead of
        // handing a token back.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return loginIntent(response, accountType, authTokenType, null);
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        AccountManager accountManager = AccountManager.get(context);
        // peekAuthToken only reads the cached token. A null or empty value falls through to the
        // log-in screen.
        String authToken = accountManager.peekAuthToken(account, authTokenType);
        if (!TextUtils.isEmpty(authToken)) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            return result;
        }
        return loginIntent(response, account.type, authTokenType, account);
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The label shown for a token type is the type string itself.
        return authTokenType;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return loginIntent(response, account.type, authTokenType, account);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Reports false for any requested features, including an empty list.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }
}
