/*
 * Observes the result of a procedure-creation call: a non-null TaxFreeProcedure is shown as
 * created, and a null body is shown as a procedure error.
 */
package app.taxfree.procedure.creation;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;

public class ProcedureCreateSubscriber extends ApiObserver {

    public final TaxFreeProcedurePresenter presenter;

    /**
     * The presenter passes itself as the BaseErrorView, so ApiObserver failures reach its error
     * callbacks tagged with requestClass.
     */
    public ProcedureCreateSubscriber(TaxFreeProcedurePresenter presenter, BaseErrorView view, Class<?> requestClass) {
        super(view, requestClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        TaxFreeProcedure response = (TaxFreeProcedure) data;
        if (response != null) {
            TaxFreeProcedurePresenter.getView(presenter).showProcedureCreated(response);
        } else {
            TaxFreeProcedurePresenter.getView(presenter).showProcedureError();
        }
    }

}
