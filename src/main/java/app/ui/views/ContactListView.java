/*
 * Callbacks a contact list screen implements so its driver can show added, removed or all
 * contacts, a selection count and an empty state.
 */
package app.ui.views;

import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper;

import java.util.List;

public interface ContactListView {

    void showAddedContacts(List<ContactWrapper> contact);

    void showRemovedContacts(List<ContactWrapper> contacts);

    void setContactCount(int numberOfSelectedContacts);

    void onContactSelected(ContactWrapper item);

    void showEmptyState();

    void showContactList(List<ContactWrapper> contacts);
}
