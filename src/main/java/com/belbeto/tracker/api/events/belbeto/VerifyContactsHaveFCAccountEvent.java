/*
 * Carries the reply of the contact account check; the int constructor keeps only a response type,
 * and the list constructor sets SUCCESS with the persons found.
 */
package com.belbeto.tracker.api.events.belbeto;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Person;
import java.util.List;

/**
 * Contacts that have an account. persons is null in the code-only form.
 */
public class VerifyContactsHaveFCAccountEvent extends FCEvent {

    public final List<Person> persons;

    public VerifyContactsHaveFCAccountEvent(int responseType) {
        super(responseType);
        this.persons = null;
    }

    public VerifyContactsHaveFCAccountEvent(List<Person> persons) {
        super(SUCCESS);
        this.persons = persons;
    }

    public List<Person> getPersons() {
        return persons;
    }
}
