/*
 * Screen-side calls the booking confirmation flow makes: one to show a confirmed booking and three
 * for error states.
 */
package app.cyvalor.payment;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmDetail;

public interface BookConfirmResultView extends MvpPresenter {
    void showBookConfirmDetail(BookConfirmDetail bookConfirmDetail);

    void showErrorMessage(String errorMessage);

    void showNetworkError();

    void showGenericError();
}
