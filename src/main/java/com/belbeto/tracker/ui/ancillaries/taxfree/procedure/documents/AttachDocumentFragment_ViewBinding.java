/*
 * Binds the views of an AttachDocumentFragment layout into that fragment's public fields, and
 * clears them again. The constructor finds six views under the given root by resource id and
 * expected class, and stores each in the matching field of the target. unbind then drops the
 * target and nulls those same six fields. It can run only once per binding.
 */
package com.belbeto.tracker.ui.ancillaries.taxfree.procedure.documents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents.AttachDocumentFragment;

public class AttachDocumentFragment_ViewBinding implements Unbinder {
    public AttachDocumentFragment target;

    public AttachDocumentFragment_ViewBinding(AttachDocumentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is of another
        // class. The quoted field name only labels that error, so a layout change fails here when
        // the binding is built.
        target.updateContent = Utils.findRequiredViewAsType(
                source,
                R.id.upload_content,
                "field 'updateContent'",
                ImageView.class);

        target.autocompleteDocuments = Utils.findRequiredViewAsType(
                source,
                R.id.autocomplete_documents,
                "field 'autocompleteDocuments'",
                EditText.class);

        target.updateMore = Utils.findRequiredViewAsType(
                source,
                R.id.update_more,
                "field 'updateMore'",
                TextView.class);

        target.closeDocumentsButton = Utils.findRequiredViewAsType(
                source,
                R.id.close_documents_button,
                "field 'closeDocumentsButton'",
                ImageView.class);

        target.contentRecyclerView = Utils.findRequiredViewAsType(
                source,
                R.id.content_recycler_view,
                "field 'contentRecyclerView'",
                RecyclerView.class);

        target.formContainer = Utils.findRequiredViewAsType(
                source,
                R.id.form_container,
                "field 'formContainer'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
        AttachDocumentFragment target = this.target;
        // A repeat call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared before the fields, so after this point it no
        // longer holds the fragment.
        this.target = null;

        target.updateContent = null;
        target.autocompleteDocuments = null;
        target.updateMore = null;
        target.closeDocumentsButton = null;
        target.contentRecyclerView = null;
        target.formContainer = null;
    }
}
