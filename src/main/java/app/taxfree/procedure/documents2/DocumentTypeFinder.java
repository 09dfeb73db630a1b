/*
 * Looks up document types whose name contains the typed term, ignoring case, to feed an
 * autocomplete field. The first search fetches the full type list synchronously from the service
 * and keeps it in cachedTypes. Later searches only filter that cached list.
 */
package app.taxfree.procedure.documents2;

import com.belbeto.tracker.api.services.TaxFreeRestService;
import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;

import app.taxfree.procedure.creation.autocomplete.AutocompleteSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete source for document types
 */
public class DocumentTypeFinder implements AutocompleteSource<IdAndNameType> {

    public List<IdAndNameType> cachedTypes;
    public TaxFreeRestService service;

    public DocumentTypeFinder(TaxFreeRestService service) {
        this.service = service;
    }

    @Override
    public List<IdAndNameType> search(String term) {
        List<IdAndNameType> matches = new ArrayList<>();

        // If the service returns a null list, cachedTypes stays null, so the next search fetches
        // again.
        if (cachedTypes == null) { // find once
            cachedTypes = service.getDocumentTypesSync().objects;
        }

        if (cachedTypes == null || cachedTypes.isEmpty()) {
            return matches;
        }

        for (IdAndNameType type : cachedTypes) {
            // An empty term matches every type, since contains("") is true; the term "pass"
            // matches "Passport".
            if (type.name.toLowerCase().contains(term.toLowerCase())) {
                matches.add(type);
            }
        }

        return matches;
    }
}
