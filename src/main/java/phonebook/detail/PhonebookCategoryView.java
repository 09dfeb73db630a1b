/*
 * Callbacks the presenter uses to hand the view a card-and-category pair or to signal failure.
 */
package phonebook.detail;

import com.belbeto.tracker.model.phonebook.CardCategoryZip;
import app.base.mvp.MvpPresenter;

public interface PhonebookCategoryView extends MvpPresenter {
    void showCategory(CardCategoryZip category);
    void showError();
}
