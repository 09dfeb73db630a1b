/*
 * Handles a single-document response: a non-null model is cast to TaxFreeDocument and shown
 * through the presenter's view, and a null model reports code 1. Failure callbacks go to the
 * BaseErrorView given at construction.
 */
package app.taxfree.procedure.documents;

import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeDocument;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class DocumentSubscriber extends ApiObserver{

    public final AttachDocumentsPresenter presenter;

    public DocumentSubscriber(AttachDocumentsPresenter presenter, BaseErrorView fragment, Class clasz) {
        super(fragment, clasz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object model) {
        if(model != null) {
            TaxFreeDocument document = (TaxFreeDocument) model;
            presenter.view.showDocument(document);
        } else {
            presenter.view.showError(1);
        }
    }

}
