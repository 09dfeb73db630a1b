/*
 * Handles the result of the confirmation-mail request for ProcedureDetailPresenter. A non-null
 * response whose error field is null or empty makes the presenter's view show success, while a
 * non-empty error or a null model shows the error state. The BaseErrorView and request class given
 * to the constructor go to the ApiObserver base, which handles the failure callbacks.
 */
package app.taxfree.procedure.detail;

import com.belbeto.tracker.model.cyrovia.taxfree.ConfirmationEmailResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ConfirmationEmailSubscriber extends ApiObserver {

    public final ProcedureDetailPresenter presederDetailPresenter;

    public ConfirmationEmailSubscriber(ProcedureDetailPresenter presederDetailPresenter, BaseErrorView fragment, Class clasz) {
        super(fragment, clasz);
        this.presederDetailPresenter = presederDetailPresenter;
    }

    @Override
    public void onSuccess(Object model) {
        if(model != null){
            ConfirmationEmailResponse confirmationEmailResponse = (ConfirmationEmailResponse) model;
            if(confirmationEmailResponse.error == null || confirmationEmailResponse.error.isEmpty()) {
                presederDetailPresenter.view.showSuccess();
            } else {
                presederDetailPresenter.view.showError();
            }
        } else {
            presederDetailPresenter.view.showError();
        }
    }

}
