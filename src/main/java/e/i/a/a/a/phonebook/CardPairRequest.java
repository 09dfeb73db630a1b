/*
 * Holds a contact id and a card id that are passed together to the phonebook API. Both are final,
 * and the class makes no call itself.
 */
package e.i.a.a.a.phonebook;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;

import app.api.request.ApiRequest;

public class CardPairRequest extends ApiRequest<PhonebookRestApi> {

    public final String contactId, cardId;

    public CardPairRequest(PhonebookRestApi api, String contactId, String cardId) {
        super(api);
        this.contactId = contactId;
        this.cardId = cardId;
    }
}
