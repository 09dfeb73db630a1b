/*
 * Pairs a card parsed from JSON with its category so both can be passed together; toString needs
 * both to be non-null.
 */
package com.belbeto.tracker.model.phonebook;

public class CardCategoryZip {
    public CardNotModel card;
    public Category category;

    public CardCategoryZip(CardNotModel Card, Category category) {
        this.card = Card;
        this.category = category;
    }

    @Override
    public String toString() {
        return "CardCategoryZip{" +
                "card=" + card.toString() +
                ", category=" + category.toString() +
                '}';
    }
}
