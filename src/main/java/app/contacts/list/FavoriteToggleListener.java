package app.contacts.list;

import android.view.MenuItem;
import android.widget.CompoundButton;

import com.belbeto.tracker.ui.contacts.ContactListActivity;

/**
 * This class will work as the Favorite Toggle Listener
 */
public class FavoriteToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The activity's presenter must be a ContactListPresenter, because it is cast to one on every
     * change.
     */
    public final ContactListActivity activity;
    public final MenuItem item;

    public FavoriteToggleListener(ContactListActivity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    /**
     * favoritesOnly must be set before loadContacts, which reads it to pick the favorites load or
     * the full load.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /*
         * Reload list with or without favorite contacts.
         * */
        ContactListActivity.getPresenter(activity).favoritesOnly = isChecked;
        ContactListActivity.getPresenter(activity).loadContacts();

        /*The favorite menu item will collapse when checkbox is done*/
        item.collapseActionView();
    }
}
