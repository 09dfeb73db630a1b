/*
 * Switches the card list to a tapped category. The clicked item from the activity's category
 * adapter becomes the activity's shared selectedCategory field, which the other list listeners
 * read. Cards for that category are then loaded through the activity.
 */
package app.phonebook.list;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;

public class CategorySelectListener implements AdapterView.OnItemClickListener {

    public final PhonebookCardListActivity activity;

    public CategorySelectListener(final PhonebookCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        activity.selectedCategory = PhonebookCardListActivity.categoryAdapterOf(activity).getItem(position);
        adapterView.setSelection(position);

        // no category at this position: fall back to the favorites pseudo-category
        if(activity.selectedCategory == null) {
            activity.selectedCategory = new Category();
            // remote_id 1 and the category value "favorites" mark this pseudo-category, and
            // FavoriteToggleListener compares category against "favorites" to know the favorites
            // list is showing.
            activity.selectedCategory.remote_id = 1;
            activity.selectedCategory.category = "favorites";
            activity.selectedCategory.logo = null;
            activity.selectedCategory.name = activity.getString(R.string.favorites);
        }

        activity.loadCardsFor(activity.selectedCategory);
    }
}
