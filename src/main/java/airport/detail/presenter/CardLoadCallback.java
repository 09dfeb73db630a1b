/*
 * Observer for the phonebook cards request that converts the received CardNotModel results into
 * Card results and passes them to the presenter's view.
 */
package airport.detail.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.CardNotModel;

public class CardLoadCallback extends ApiObserver {

    public final AirportDetailPresenterImpl presenter;

    public CardLoadCallback(AirportDetailPresenterImpl presenter, BaseErrorView baseView, Class<?> request) {
        super(baseView, request);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object call) {
        ResultSet<CardNotModel> result = (ResultSet<CardNotModel>) call;
        // Null or empty results become showCards(null), the same value the presenter's error
        // handlers use, so the view treats no cards and a failure alike.
        if (result == null || result.objects.isEmpty()) {
            presenter.view.showCards(null);
        } else {
            ResultSet<Card> card = CardNotModel.toCardModel(result);
            presenter.view.showCards(card);
        }
    }
}
