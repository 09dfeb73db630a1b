/*
 * Receives the loaded card, stores it as the presenter's selectedCard and only then starts the
 * companies request, so the category step always sees this card.
 */
package phonebook.detail;

import app.api.base.ApiObserver;
import com.belbeto.tracker.model.phonebook.CardNotModel;
import app.base.mvp.BaseErrorView;

public class CardLoadSubscriber extends ApiObserver<CardNotModel> {
    public final PhonebookCategoryPresenter presenter;

    public CardLoadSubscriber(PhonebookCategoryPresenter presenter, BaseErrorView view, Class requestClass) {
        super(view, requestClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CardNotModel response) {
        // A null response does nothing: no companies request is made and the view gets no update.
        if (response != null) {
            presenter.selectedCard = response;
            presenter.repository.getCompanies().observable()
                    .subscribeWith(new CardCategorySubscriber(presenter));
        }
    }
}
