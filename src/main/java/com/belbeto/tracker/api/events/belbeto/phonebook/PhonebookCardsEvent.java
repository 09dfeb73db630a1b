/*
 * Carries a result set of phonebook cards; a failure is built from its response type alone with
 * cards null, and a success from the result set, which sets SUCCESS.
 */
package com.belbeto.tracker.api.events.belbeto.phonebook;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;

/**
 * Phonebook cards. cards is null in the code-only form.
 */
public class PhonebookCardsEvent extends FCEvent {

    public final ResultSet<Card> cards;

    public PhonebookCardsEvent(int responseType) {
        super(responseType);
        this.cards = null;
    }

    public PhonebookCardsEvent(ResultSet<Card> cards) {
        super(SUCCESS);
        this.cards = cards;
    }

    public ResultSet<Card> getCards() {
        return cards;
    }
}
