/*
 * Fills RecyclerView rows with tax-free documents. Each row is inflated from
 * adapter_tax_free_document_item and wrapped in a HorizontalRecyclerViewDocumentsViewHolder.
 * Binding then writes the document's id and type name and loads its image through Picasso. The
 * adapter stores the list it is given, not a copy, so the owner's changes to that list show once
 * the adapter is notified.
 */
package app.taxfree.procedure.documents2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.documents.adapter.HorizontalRecyclerViewDocumentsViewHolder;

import com.squareup.picasso.Picasso;

import java.util.List;

public class DocumentsAdapter extends RecyclerView.Adapter {

    public List<TaxFreeDocument> documents;
    public Context context;

    public DocumentsAdapter(List<TaxFreeDocument> documents, Context context) {
        this.documents = documents;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tax_free_document_item, parent, false);
        // The holder gets the context passed to the adapter, not the parent view's context.
        return new HorizontalRecyclerViewDocumentsViewHolder(itemView, context);
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so the count follows the shared list.
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        HorizontalRecyclerViewDocumentsViewHolder h = (HorizontalRecyclerViewDocumentsViewHolder) holder;
        TaxFreeDocument document = null;
        // If get throws, the stack trace is printed, document stays null and the row keeps its old
        // contents.
        try {
            document = documents.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (document != null) {
            h.documentId.setText(document.id);
            h.documentType.setText(document.documentType.name);
            // load the document image into the holder
            Picasso.get().load(document.fileImgUrl).into(h.documentImage, null);
        }
    }
}
