/*
 * When the search widget reports a choice, writes the choice's name into the fragment's
 * autocompleteDocuments field, stores its id as selectedDocumentId and then clears the field's
 * focus.
 */
package app.taxfree.procedure.documents;

import com.belbeto.tracker.model.cyrovia.taxfree.IdAndNameType;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentFragment;

import taxfree.search.SearchWidget;

public class DocumentTypeSelectedListener implements SearchWidget.SelectionListener<IdAndNameType> {
    public final AttachDocumentFragment fragment;

    public DocumentTypeSelectedListener(AttachDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(IdAndNameType object) {
        fragment.autocompleteDocuments.setText(object.name);
        fragment.selectedDocumentId = object.id;
        fragment.autocompleteDocuments.clearFocus();
    }

}
