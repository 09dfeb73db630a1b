/*
 * Screen operations that the card list presenter and its callbacks call: numeric error codes, the
 * loading indicator, and the category and card lists to show.
 */
package app.phonebook.list.presenter;

import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface CardListView extends MvpPresenter {

    void showError(int errorCode);

    void hideLoading();

    void showLoading();

    void showCategories(List<Category> categories);

    void showCards(List<Card> cards);
}
