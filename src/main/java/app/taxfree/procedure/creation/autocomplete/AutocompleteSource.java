/*
 * One search call that returns the suggestions matching a query string.
 */
package app.taxfree.procedure.creation.autocomplete;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import java.util.List;

public interface AutocompleteSource<T extends IdAndNameType> {
    List<T> search(String query);
}
