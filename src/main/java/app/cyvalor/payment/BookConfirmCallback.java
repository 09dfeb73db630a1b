/*
 * Handles a successful booking-confirmation API reply by logging it and sending the presenter's
 * view either the confirmation detail or an error. The view is read from the presenter when the
 * reply arrives, and nothing is shown if it is null. A reply with no detail, or a detail with no
 * usable message and no error detail, ends in the generic error.
 */
package app.cyvalor.payment;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.cyrovia.activity.TouricoErrorDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;

import app.util.ViewUtils;

public class BookConfirmCallback extends ApiObserver {
    public final BookConfirmPresenter presenter;

    /**
     * view and expectedClass go to ApiObserver; the object handed to onSuccess is cast to
     * BookConfirmResponse.
     */
    public BookConfirmCallback(BookConfirmPresenter presenter, BaseErrorView view, Class expectedClass) {
        super(view, expectedClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        BookConfirmResponse bookConfirmResponse = (BookConfirmResponse) response;
        Log.i(presenter.tag, ViewUtils.newStringBuilder("onSuccestConfirmBook: ").append(bookConfirmResponse.toString()).toString());
        BookConfirmResultView view = presenter.view;
        if (view != null) {
            final BookConfirmDetail detail = bookConfirmResponse.bookConfirmDetail;
            if (detail != null) {
                // Either error field marks the confirmation as failed, whatever the other detail
                // fields hold.
                if (detail.errorDetail != null || detail.errorMessage != null) {
                    String errorMessage;
                    final BookConfirmDetail responseDetail = bookConfirmResponse.bookConfirmDetail;
                    TouricoErrorDetail errorDetailTmp = responseDetail.errorDetail;
                    String localErrorMessage = responseDetail.errorMessage;
                    // A missing, empty or literal 'null' message falls back to the error detail.
                    boolean noMessage = (localErrorMessage == null || localErrorMessage.isEmpty() || localErrorMessage.equals("'null'"));
                    if (noMessage && errorDetailTmp == null) {
                        view.showGenericError();
                    } else {
                        // A usable errorMessage wins over the error detail's description; an
                        // errorMessage of "'null'" with a detail present shows that detail's
                        // description.
                        errorMessage = noMessage
                                ? errorDetailTmp.description : responseDetail.errorMessage;
                        presenter.view.showErrorMessage(errorMessage);
                    }
                } else {
                    view.showBookConfirmDetail(detail);
                }

            } else {
                // A reply without any detail is treated as a failed confirmation.
                view.showGenericError();
            }
        }
    }
}
