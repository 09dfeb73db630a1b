/*
 * Butter Knife binding for AttachDocumentActivity. The constructor finds the required RecyclerView
 * for mRecyclerView and throws if it is missing or has another type. unbind clears the field and
 * fails if it is called a second time.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbeto.tracker.R;

public class AttachDocumentActivity_ViewBinding implements Unbinder {
    public AttachDocumentActivity target;

    public AttachDocumentActivity_ViewBinding(AttachDocumentActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AttachDocumentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
