/*
 * On click, asks the server to mail a confirmation for the fragment's procedure. It gets the
 * presenter from the fragment and uses the API client to build a request from the procedure id.
 * The call runs on the io scheduler and its result reaches a ConfirmationEmailSubscriber on the
 * main thread, which updates the view. If the procedure or its id is null, no request is made and
 * the view shows an error.
 */
package app.taxfree.procedure.detail;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.taxfree.TaxFreeProcedure;
import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.detail.TaxFreeProcedureDetailFragment;

import e.i.a.a.a.taxfree.TaxFreeIdRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SendConfirmationClickListener implements View.OnClickListener {

    public final TaxFreeProcedureDetailFragment fragment;

    public SendConfirmationClickListener(TaxFreeProcedureDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's presenter must be a ProcedureDetailPresenter, or this cast throws.
        ProcedureDetailPresenter presederDetailPresenter = (ProcedureDetailPresenter) fragment.presenter;
        TaxFreeProcedure procedure = presederDetailPresenter.procedure;
        if(procedure != null && procedure.id != null) {
            // A new subscriber is made per click and stored on the presenter, which also acts as
            // the BaseErrorView it reports to.
            presederDetailPresenter.subscriber = new ConfirmationEmailSubscriber(presederDetailPresenter, presederDetailPresenter, TaxFreeIdRequest.class);
            TaxFreeIdRequest request = presederDetailPresenter.apiClient.createVoucherService(presederDetailPresenter.procedure.id);
            // subscribeOn moves the network call off the UI thread, and observeOn returns the
            // callbacks to the main thread so the subscriber can update views.
            request.api.sendConfirmationMail(request.voucherId).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeWith(presederDetailPresenter.subscriber);
        } else {
            presederDetailPresenter.view.showError();
        }
    }

}
