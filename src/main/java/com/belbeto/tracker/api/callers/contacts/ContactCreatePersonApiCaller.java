/*
 * Sends a new Person to the contacts REST API's createPerson call and reports the outcome through
 * a CreatePersonRequestCallback built around a listener. callApi reads the listener when it runs,
 * so chain listener(...) before calling it.
 */
package com.belbeto.tracker.api.callers.contacts;

import com.belbeto.tracker.api.callbacks.belbeto.contacts.CreatePersonRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.ContactsRestApi;
import com.belbeto.tracker.model.Person;

public class ContactCreatePersonApiCaller extends ApiCaller<ContactsRestApi> {
    public CreatePersonRequestCallback.Listener listener;
    public Person newPerson;

    /**
     * constructor
     *
     * @param restApi : original Rest Api
     */
    public ContactCreatePersonApiCaller(ContactsRestApi restApi, Person person) {
        super(restApi);
        this.newPerson = person;
    }

    @Override
    public void callApi() {
        API.createPerson(newPerson,  new CreatePersonRequestCallback(listener));
    }

    /**
     * Fluent setter: returns this so it can be chained after the constructor.
     */
    public ContactCreatePersonApiCaller listener(CreatePersonRequestCallback.Listener listener) {
        this.listener = listener;
        return this;
    }
}
