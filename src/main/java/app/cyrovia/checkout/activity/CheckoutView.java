/*
 * Screen callbacks that the checkout presenter and its subscribers call, one per outcome of
 * pre-booking and booking: success, generic failure, connection problem, or a server-supplied
 * message.
 */
package app.cyrovia.checkout.activity;

import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityPreBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityCreateBook;

import app.base.mvp.MvpPresenter;

public interface CheckoutView extends MvpPresenter {

    void showBookCreated(CyroviaActivityCreateBook book);

    void showPreBook(AncillairesActivityPreBook book);

    void showConnectionError();

    void showPreBookFailure();

    void showBookingFailure();

    void showBookingError(String message);

    void showPreBookError(String message);
}
