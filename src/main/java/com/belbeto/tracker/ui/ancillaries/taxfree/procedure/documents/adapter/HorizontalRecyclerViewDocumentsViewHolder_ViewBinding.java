/*
 * Fills and clears the three bound views of a HorizontalRecyclerViewDocumentsViewHolder. The
 * constructor finds the image and the two labels under the item's root view by id, checks their
 * types and stores them in the holder's public fields. A missing or mistyped view fails here.
 * unbind nulls the same fields.
 */
package com.belbeto.tracker.ui.ancillaries.taxfree.procedure.documents.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class HorizontalRecyclerViewDocumentsViewHolder_ViewBinding implements Unbinder {
    public HorizontalRecyclerViewDocumentsViewHolder target;

    public HorizontalRecyclerViewDocumentsViewHolder_ViewBinding(HorizontalRecyclerViewDocumentsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the item layout or the view has another
        // class.
        target.documentImage = Utils.findRequiredViewAsType(
                source,
                R.id.document_image,
                "field 'documentImage'",
                ImageView.class);

        target.documentType = Utils.findRequiredViewAsType(
                source,
                R.id.document_type,
                "field 'documentType'",
                TextView.class);

        target.documentId = Utils.findRequiredViewAsType(
                source,
                R.id.document_id,
                "field 'documentId'",
                TextView.class);
    }

    @Override
    public void unbind() {
        HorizontalRecyclerViewDocumentsViewHolder target = this.target;
        // target was cleared by the first unbind, so a second call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.documentImage = null;
        target.documentType = null;
        target.documentId = null;
    }
}
