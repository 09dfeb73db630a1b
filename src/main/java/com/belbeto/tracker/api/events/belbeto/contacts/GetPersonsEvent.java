package com.belbeto.tracker.api.events.belbeto.contacts;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.Person;
import java.util.List;

/**
 * Persons (contacts) of the user. persons is null in the code-only form.
 */
public class GetPersonsEvent extends FCEvent {

    public final List<Person> persons;

    public GetPersonsEvent(int responseType) {
        super(responseType);
        this.persons = null;
    }

    public GetPersonsEvent(List<Person> persons) {
        super(SUCCESS);
        this.persons = persons;
    }

    public List<Person> getPersons() {
        return persons;
    }
}
