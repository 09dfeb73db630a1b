/*
 * Wraps the cached AccountsRestApi proxy from ApiClient in a new AccountRequest on each
 * createApiCall.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.AccountsRestApi;

import app.api.base.ApiClient;
import app.api.request.account.AccountRequest;

/**
 * Builds the accounts calls (AccountsRestApi).
 */
public class AccountsClient {

    public AccountRequest createApiCall() {
        return new AccountRequest(ApiClient.create(AccountsRestApi.class));
    }
}
