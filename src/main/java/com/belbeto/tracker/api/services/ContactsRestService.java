/*
 * Creates people through the contacts API: createPerson builds a fresh service with a
 * SessionRequestInterceptor and runs ContactCreatePersonApiCaller right away, unlike the services
 * that hand the caller back.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callers.contacts.ContactCreatePersonApiCaller;
import com.belbeto.tracker.api.definitions.ContactsRestApi;
import com.belbeto.tracker.api.utils.SessionRequestInterceptor;
import com.belbeto.tracker.model.Person;

/**
 * The contacts calls of the v1 API.
 */
public class ContactsRestService {

    public static ContactsRestApi getService() {
        return RestServices.create(ContactsRestApi.class, new SessionRequestInterceptor());
    }

    public void createPerson(Person person) {
        new ContactCreatePersonApiCaller(getService(), person).callApi();
    }
}
