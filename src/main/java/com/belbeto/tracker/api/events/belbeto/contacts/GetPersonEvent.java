/*
 * Carries one fetched person: the int constructor stores only the response type and leaves person
 * null, while the person constructor marks the event SUCCESS.
 */
package com.belbeto.tracker.api.events.belbeto.contacts;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Person;

/**
 * One person (contact). person is null in the code-only form.
 */
public class GetPersonEvent extends FCEvent {

    public final Person person;

    public GetPersonEvent(int responseType) {
        super(responseType);
        this.person = null;
    }

    public GetPersonEvent(Person person) {
        super(SUCCESS);
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
