package com.belbeto.tracker.api.events.belbeto.contacts;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Person;

/**
 * The person the server created. person is null in the code-only form.
 */
public class CreatePersonEvent extends FCEvent {

    public final Person person;

    public CreatePersonEvent(int responseType) {
        super(responseType);
        this.person = null;
    }

    public CreatePersonEvent(Person person) {
        super(SUCCESS);
        this.person = person;
    }

    public Person getPerson() {
        return person;
    }
}
