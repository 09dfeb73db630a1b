/*
 * Screen callbacks through which booking results show messages or notes, or close.
 */
package app.lounges.booking.presenter;

import app.base.mvp.MvpPresenter;

public interface BookingView extends MvpPresenter {

    void showMessage(int msg);
    void closeScreen();
    void showNote(String note);
}
