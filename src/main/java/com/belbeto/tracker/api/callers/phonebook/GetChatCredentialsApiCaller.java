/*
 * Requests chat credentials for an affiliate from the phonebook service. The affiliate id and
 * email are fixed at construction, and an optional listener is attached with the chained listener
 * method. callApi wraps that listener in a GetChatCredentialsCallback, so the listener must be set
 * before callApi to receive the result.
 */
package com.belbeto.tracker.api.callers.phonebook;

import com.belbeto.tracker.api.callbacks.belbeto.phonebook.GetChatCredentialsCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.PhonebookRestApi;

public class GetChatCredentialsApiCaller extends ApiCaller<PhonebookRestApi> {

    //<editor-fold desc="Constructor">
    public GetChatCredentialsApiCaller(PhonebookRestApi api, String affiliateId, String affiliateEmail) {
        super(api);
        this.affiliateId = affiliateId;
        this.affiliateEmail = affiliateEmail;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public final String affiliateId;
    public final String affiliateEmail;
    /**
     * Stays null unless listener(...) is called; callApi passes it to the callback as it is.
     */
    public GetChatCredentialsCallback.Listener listener;
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    public GetChatCredentialsApiCaller listener(GetChatCredentialsCallback.Listener listener) {
        this.listener = listener;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        API.getChatCredentials(affiliateId, affiliateEmail, new GetChatCredentialsCallback(listener));
    }
}
