/*
 * Lists phonebook cards, either all of them or those under one card id, with results delivered on
 * the Android main thread. Callers set the id through setCardId or its alias setAffiliateId, then
 * call build or fetchCards. The setters return this, so they can be chained.
 */
package e.i.a.a.a.phonebook;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.CardNotModel;

import app.api.request.ApiRequest;

import io.reactivex.Observable;

public class CardNotModelRequest extends ApiRequest<PhonebookRestApi> {

    public String cardId;
    /**
     * Sent only together with cardId. No method here sets it, so it is either assigned directly or
     * stays null.
     */
    public String categoryId;

    public CardNotModelRequest(PhonebookRestApi api) {
        super(api);
    }

    public CardNotModelRequest setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public Observable<ResultSet<CardNotModel>> fetchCards(){
        // A null cardId selects the parameterless endpoint, and categoryId is then ignored. Both
        // branches run on the IO scheduler and emit on the main thread.
        if(cardId != null){
            return api.getPhonebookCardNotModel(cardId, categoryId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        return api.getPhonebookCardNotModel()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * The affiliate (phonebook card) whose cards are listed; same as {@link #setCardId}.
     */
    public CardNotModelRequest setAffiliateId(String affiliateId) {
        return setCardId(affiliateId);
    }

    public Observable<ResultSet<CardNotModel>> build() {
        return fetchCards();
    }
}
