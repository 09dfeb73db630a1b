/*
 * Lists what the presenter asks of the screen: show a loaded card, or show a numeric error code.
 */
package app.phonebook.presenter;

import com.belbeto.tracker.model.phonebook.CardNotModel;

import app.base.mvp.MvpPresenter;

public interface PhonebookView extends MvpPresenter {

    void showCard(CardNotModel model);

    void showError(int errorType);
}
