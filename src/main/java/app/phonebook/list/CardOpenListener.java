/*
 * Opens the detail screen for a tapped card. Each click wraps, with Parceler, the card at the
 * clicked position in the activity's card adapter and the activity's selected category, puts both
 * in the intent as extras, and starts the detail activity from the list activity.
 */
package app.phonebook.list;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;

import org.parceler.Parcels;

public class CardOpenListener  implements AdapterView.OnItemClickListener {

    public final PhonebookCardListActivity activity;

    public CardOpenListener(final PhonebookCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(activity.getBaseContext(), PhonebookCardDetailActivity.class);
        // If a detail activity is already in the task, the activities above it are closed instead
        // of another copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // card
        intent.putExtra("card", Parcels.wrap(PhonebookCardListActivity.cardAdapterOf(activity).getItem(position)));
        // category
        intent.putExtra("category", Parcels.wrap(activity.selectedCategory));

        activity.startActivity(intent);
    }
}
