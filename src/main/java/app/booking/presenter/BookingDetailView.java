/*
 * Screen calls the booking presenter and its subscribers use to show messages, clear progress and
 * close.
 */
package app.booking.presenter;

import app.base.mvp.MvpPresenter;

public interface BookingDetailView extends MvpPresenter {
    void showToast(int text, int duration);

    void hideProgress();

    void closeScreen();
}
