/*
 * Filters the contact adapter's full list by a search term to produce the list the adapter shows.
 * performFiltering builds a new list of matches, and publishResults gives that list to the adapter
 * as its filtered contacts and then redraws. With the platform Filter, performFiltering runs off
 * the UI thread and publishResults runs on it, so only publishResults changes what the adapter
 * shows.
 */
package app.contacts.list;

import android.widget.Filter;

import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.contacts.ContactRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactFilter extends Filter {

    public final ContactRecyclerViewAdapter adapter;

    public ContactFilter(ContactRecyclerViewAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence contactSearchTerm) {
        // Lowercasing the term here, and the joined text below, makes the match case-insensitive.
        String searchTerm = contactSearchTerm.toString().toLowerCase();
        List<Contact> filteredList;
        final FilterResults results = new FilterResults();

        if (searchTerm.isEmpty()) {
            // An empty term returns a copy of every contact, so the shown list is never the same
            // object as the full list.
            filteredList = new ArrayList<>(ContactRecyclerViewAdapter.getContacts(adapter));
        } else {
            filteredList = new ArrayList<>();
            for (Contact contact : ContactRecyclerViewAdapter.getContacts(adapter)) {
                // First name, last name and default email are joined with spaces, so a term such
                // as "ann smi" matches first name "Ann" with last name "Smith", and a term can
                // also match part of an email.
                String contactFullName = String.format(
                                "%s %s %s",
                                contact.firstName,
                                contact.lastName,
                                contact.defaultEmail
                                );

                if (contactFullName.toLowerCase().contains(searchTerm)) {
                    filteredList.add(contact);
                }
            }
        }

        results.values = filteredList;
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        ContactRecyclerViewAdapter.setFilteredContacts(adapter, (List<Contact>) filterResults.values);
        adapter.notifyDataSetChanged();
    }
}
