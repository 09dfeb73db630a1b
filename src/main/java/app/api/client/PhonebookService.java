/*
 * Builds phonebook request objects around the cached PhonebookRestApi proxy. These cover contacts,
 * categories and one card by contact id.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import e.i.a.a.a.phonebook.CardByContactRequest;
import e.i.a.a.a.phonebook.CardNotModelRequest;
import e.i.a.a.a.phonebook.CategoriesRequest;

import app.api.base.ApiClient;

/**
 * Builds the phonebook calls (PhonebookRestApi).
 */
public class PhonebookService {

    /**
     * Static, unlike the other two methods, so it can be called without an instance.
     */
    public static CardNotModelRequest getContacts() {
        return new CardNotModelRequest(ApiClient.create(PhonebookRestApi.class));
    }

    public CategoriesRequest getCompanies() {
        return new CategoriesRequest(ApiClient.create(PhonebookRestApi.class));
    }

    public CardByContactRequest getCompanyDetails(String contactId) {
        return new CardByContactRequest(ApiClient.create(PhonebookRestApi.class), contactId);
    }
}
