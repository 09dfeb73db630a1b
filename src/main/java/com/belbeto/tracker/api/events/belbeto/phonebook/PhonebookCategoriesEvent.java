/*
 * Carries a result set of phonebook categories; built from a response type it holds null
 * categories, so getCategories returns null unless the event came from the result-set constructor,
 * which sets SUCCESS.
 */
package com.belbeto.tracker.api.events.belbeto.phonebook;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Category;

/**
 * Phonebook categories. categories is null in the code-only form.
 */
public class PhonebookCategoriesEvent extends FCEvent {

    public final ResultSet<Category> categories;

    public PhonebookCategoriesEvent(int responseType) {
        super(responseType);
        this.categories = null;
    }

    public PhonebookCategoriesEvent(ResultSet<Category> categories) {
        super(SUCCESS);
        this.categories = categories;
    }

    public ResultSet<Category> getCategories() {
        return categories;
    }
}
