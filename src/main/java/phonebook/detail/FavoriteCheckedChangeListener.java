/*
 * Saves the favorite switch state onto the locally stored copy of the shown card, inside an
 * ActiveAndroid transaction.
 */
package phonebook.detail;

import android.widget.CompoundButton;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailFragment;

public class FavoriteCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PhonebookCardDetailFragment fragment;

    public FavoriteCheckedChangeListener(PhonebookCardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ActiveAndroid.beginTransaction();
        try {
            // Returns the local row id, or null if the card is not stored locally; in that case
            // the toggle is not saved anywhere.
            Long remoteId = Card.checkIfExistById(PhonebookCardDetailFragment.cardOf(fragment).remote_id);
            if (remoteId != null) {
                Card cardFav = Model.load(Card.class, remoteId);
                cardFav.favorite = isChecked;
                cardFav.save();
            }
            // Marked successful even when nothing was saved. If load or save throws, this line is
            // skipped and endTransaction in finally closes the transaction without committing.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
