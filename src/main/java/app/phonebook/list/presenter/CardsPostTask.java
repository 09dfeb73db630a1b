/*
 * Passes a card list to showCards on the presenter's view; CardListPresenter.displayCards runs it
 * on a new thread and joins it.
 */
package app.phonebook.list.presenter;

import java.util.List;

public class CardsPostTask implements Runnable  {

    public final CardListPresenter presenter;
    public final List cards;

    public CardsPostTask(final CardListPresenter presenter, final List cards) {
        this.presenter = presenter;
        this.cards = cards;
    }

    @Override
    public void run() {
        presenter.view.showCards(cards);
    }
}
