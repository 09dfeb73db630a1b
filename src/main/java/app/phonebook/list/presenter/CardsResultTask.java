/*
 * Converts a card result set with CardNotModel.toCardModel and passes the converted objects to
 * showCards on the view of the subscriber's presenter; ResultSubscriber.onNext runs it on a new
 * thread and joins it.
 */
package app.phonebook.list.presenter;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.CardNotModel;

public class CardsResultTask implements Runnable {

    public final ResultSubscriber subscriber;
    public final ResultSet result;

    public CardsResultTask(final ResultSubscriber subscriber, final ResultSet result) {
        this.subscriber = subscriber;
        this.result = result;
    }

    @Override
    public void run() {
        ResultSet cards = CardNotModel.toCardModel(result);
        subscriber.presenter.view.showCards(cards.objects);
    }
}
