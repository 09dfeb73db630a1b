package e.i.a.a.a.phonebook;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.CardNotModel;

import app.api.request.ApiRequest;

import g.d.l_2;

public class CardNotModelRequest extends ApiRequest<PhonebookRestApi> {

    public String cardId;
    /**
     * Has no setter, so it stays null unless assigned directly, and it is sent only when cardId is
     * set.
     */
    public String categoryId;

    public CardNotModelRequest(PhonebookRestApi api) {
        super(api);
    }

    public CardNotModelRequest setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public l_2<ResultSet<CardNotModel>> fetchCards(){
        // Only null is checked, so an empty cardId still takes this branch; null falls back to the
        // unfiltered call.
        if(cardId != null){
            return api.getPhonebookCardNotModel(cardId, categoryId)
                    .subscribeOn(g.d.h.b_2.b())
                    .observeOn(g.d.a.a.b_2.a());
        }
        return api.getPhonebookCardNotModel()
                .subscribeOn(g.d.h.b_2.b())
                .observeOn(g.d.a.a.b_2.a());
    }
}
