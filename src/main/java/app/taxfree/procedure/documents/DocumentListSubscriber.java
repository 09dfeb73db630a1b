/*
 * Handles the document-list response for AttachDocumentsPresenter. A non-empty object list goes to
 * view.showDocuments, while a null model, a null list or an empty list all end in showError(2).
 * Failure callbacks go to the BaseErrorView passed to the ApiObserver base.
 */
package app.taxfree.procedure.documents;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class DocumentListSubscriber extends ApiObserver {

    public final AttachDocumentsPresenter presenter;

    public DocumentListSubscriber(AttachDocumentsPresenter presenter, BaseErrorView fragment, Class clasz) {
        super(fragment, clasz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        if(model != null) {
            ResultSet<TaxFreeDocument> documents = (ResultSet<TaxFreeDocument>) model;
            if(documents != null && documents.objects != null && !documents.objects.isEmpty()) {
                // The cast requires the objects list to be an ArrayList; any other List type
                // throws ClassCastException.
                ArrayList<TaxFreeDocument> list = (ArrayList<TaxFreeDocument>) documents.objects;
                presenter.view.showDocuments(list);
                return;
            }
        }
        presenter.view.showError(2);
    }

}
