/*
 * Handles the company list fetched after a card loads. It finds the category matching the card's
 * category name, pairs the card with that category, and hands the pair to the view. Any error only
 * tells the view to show an error.
 */
package phonebook.detail;

import io.reactivex.observers.DisposableObserver;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.CardCategoryZip;

public class CardCategorySubscriber extends DisposableObserver {
    public final PhonebookCategoryPresenter presenter;

    public CardCategorySubscriber(PhonebookCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        presenter.view.showError();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object o) {
        // The observer is raw, so each emission arrives as Object and is cast to ResultSet.
        ResultSet response = (ResultSet) o;
        // With an empty result or no selected card, selectedCategory keeps its earlier value,
        // possibly null, and the pair is still built and shown.
        if (response != null && !response.objects.isEmpty() && presenter.selectedCard != null) {
            presenter.selectedCategory = presenter.findCategory(presenter.selectedCard.category, response.objects);
        }

        presenter.cardCategoryZip = new CardCategoryZip(presenter.selectedCard,
                presenter.selectedCategory);
        presenter.view.showCategory(presenter.cardCategoryZip);
    }
}
