/*
 * Click handler that removes focus from the fragment's autocompleteDocuments field, reading that
 * field from the fragment on each click.
 */
package app.taxfree.procedure.documents;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentFragment;

public class ClearFocusClickListener implements View.OnClickListener {

    public final AttachDocumentFragment fragment;

    public ClearFocusClickListener(AttachDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.autocompleteDocuments.clearFocus();

    }
}
