/*
 * Looks up one phonebook card by contact id through the phonebook API held by ApiRequest. The
 * three public methods all return the same chain, so the threading is identical whichever one a
 * caller uses.
 */
package e.i.a.a.a.phonebook;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import com.belbeto.tracker.model.phonebook.CardNotModel;

import app.api.request.ApiRequest;

import io.reactivex.Observable;

public class CardByContactRequest extends ApiRequest<PhonebookRestApi> {

    public String contactId;

    public CardByContactRequest(PhonebookRestApi api, String contactId) {
        super(api);
        this.contactId = contactId;
    }

    /**
     * Each call builds a new chain: the request runs on the RxJava IO scheduler and results arrive
     * on the Android main thread.
     */
    public Observable<CardNotModel> fetchCard(){
        return api.getCardByContactId(contactId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public Observable<CardNotModel> observable() {
        return fetchCard();
    }

    public Observable<CardNotModel> applySchedulers() {
        return fetchCard();
    }
}
