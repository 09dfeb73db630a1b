/*
 * Passes each change of the search text to the contact list adapter's filter, so the shown list
 * narrows as the user types; submitting the search adds nothing.
 */
package app.contacts.list;

import androidx.appcompat.widget.SearchView;

import com.belbeto.tracker.ui.contacts.ContactListActivity;

/**
 * This class will work as the contact search listener
 */
public class ContactSearchListener implements SearchView.OnQueryTextListener {

    public final ContactListActivity activity;

    public ContactSearchListener(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit action to the search view's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text typed before the adapter exists is dropped, and returning true marks the change as
        // handled.
        if (ContactListActivity.getAdapter(activity) != null) {
            ContactListActivity.getAdapter(activity).getFilter().filter(newText);
        }
        return true;
    }
}
