/*
 * Form for choosing a document type and attaching a file to a procedure. onCreateView binds the
 * views and sets up a search widget that looks up document types through DocumentTypeFinder and
 * reports the choice to DocumentTypeSelectedListener. It also makes the upload image start the
 * attach flow through AttachClickListener. AttachDocumentActivity reads selectedDocumentId as the
 * upload's document type, toggles updateMore with its document list, and clears the selection
 * after a successful attach.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.documents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.belbeto.tracker.ui.ancillaries.taxfree.procedure.documents.AttachDocumentFragment_ViewBinding;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.TaxFreeRestService;

import taxfree.search.SearchWidget;
import app.taxfree.procedure.documents.AttachClickListener;
import app.taxfree.procedure.documents.ClearFocusClickListener;
import app.taxfree.procedure.documents.DocumentTypeSelectedListener;
import app.taxfree.procedure.documents.DocumentsContract;
import app.taxfree.procedure.documents2.DocumentTypeFinder;

/**
 * The Fragment with the form used to pick a document type and attach a file
 */
public class AttachDocumentFragment extends Fragment implements DocumentsContract {
    /**
     * Null means no document type has been chosen; hasSelectedDocument tests exactly this.
     */
    public Long selectedDocumentId;

    @BindView(R.id.content_recycler_view)
    public RecyclerView contentRecyclerView;

    @BindView(R.id.autocomplete_documents)
    public EditText autocompleteDocuments;

    @BindView(R.id.close_documents_button)
    public ImageView closeDocumentsButton;

    @BindView(R.id.form_container)
    public ViewGroup formContainer;

    @BindView(R.id.upload_content)
    public ImageView updateContent;

    @BindView(R.id.update_more)
    public TextView updateMore;

    public static boolean hasSelectedDocument(AttachDocumentFragment fragment) {
        return fragment.selectedDocumentId != null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attach_document, container, false);
        // The binding fills every @BindView field, so it must run before any of those fields is
        // used below.
        new AttachDocumentFragment_ViewBinding(this, rootView);

        updateContent.setOnClickListener(new AttachClickListener(this));

        SearchWidget searchWidget = new SearchWidget<>(new SearchWidget.InputHolder(autocompleteDocuments, closeDocumentsButton),
                new SearchWidget.ListHolder<>(contentRecyclerView, new DocumentTypeFinder(new TaxFreeRestService())));
        searchWidget.minLength = 3;
        searchWidget.focusTarget = updateContent;
        searchWidget.dependentViews = new View[]{updateContent};

        searchWidget.listener = new DocumentTypeSelectedListener(this);

        // The result list and the clear button start hidden; tapping the clear button is handled
        // by ClearFocusClickListener with this fragment.
        contentRecyclerView.setVisibility(View.GONE);
        closeDocumentsButton.setVisibility(View.GONE);

        closeDocumentsButton.setOnClickListener(new ClearFocusClickListener(this));

        return rootView;
    }


}
