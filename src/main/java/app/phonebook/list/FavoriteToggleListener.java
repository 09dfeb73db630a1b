/*
 * Persists a card's favorite flag when its checkbox is clicked. The checked state is written to
 * the card and saved. On uncheck, if the list activity that owns the adapter is showing the
 * favorites pseudo-category, its cards are reloaded. The adapter is then told its data changed so
 * the rows redraw.
 */
package app.phonebook.list;

import android.view.View;
import android.widget.CheckBox;

import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.ui.phonebook.list.CardArrayAdapter;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;

public class FavoriteToggleListener implements View.OnClickListener {

    public final CardArrayAdapter cardAdapter;
    public final Card card;

    public FavoriteToggleListener(final CardArrayAdapter cardAdapter, final Card card) {
        this.cardAdapter = cardAdapter;
        this.card = card;
    }

    @Override
    public void onClick(View view) {

        // The view is cast to CheckBox, so this listener only fits checkbox views; the state read
        // is the one after the click has toggled it.
        boolean isChecked = ((CheckBox) view).isChecked();

        if (isChecked) {
            card.favorite = true;
            card.save();
        } else {
            card.favorite = false;
            card.save();

            // while the favorites list is shown, reload it so the card drops out
            if (((PhonebookCardListActivity) CardArrayAdapter.contextOf(cardAdapter)).selectedCategory.category.equals("favorites")) {
                ((PhonebookCardListActivity) CardArrayAdapter.contextOf(cardAdapter))
                        .loadCardsFor(((PhonebookCardListActivity) CardArrayAdapter.contextOf(cardAdapter)).selectedCategory);
            }
        }

        cardAdapter.notifyDataSetChanged();
    }
}
