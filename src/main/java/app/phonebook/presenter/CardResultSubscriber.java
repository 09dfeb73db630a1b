/*
 * Receives the phonebook card response and forwards it to the presenter's view: a card is shown,
 * and a null result becomes error 2.
 */
package app.phonebook.presenter;

import com.belbeto.tracker.model.phonebook.CardNotModel;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CardResultSubscriber extends ApiObserver<CardNotModel> {
    public final PhonebookPresenter mPresenter;

    public CardResultSubscriber(PhonebookPresenter presenter,
                                BaseErrorView view,
                                Class<?> retrofitDefinition) {
        super(view, retrofitDefinition);
        mPresenter = presenter;
    }

    /**
     * getView reads the presenter's view field on each call, so the response goes to whatever view
     * is set when it arrives.
     */
    @Override
    public void onNext2(CardNotModel model) {
        if (model != null)
            PhonebookPresenter.getView(this.mPresenter).showCard(model);
        else PhonebookPresenter.getView(this.mPresenter).showError(2);
    }
}
