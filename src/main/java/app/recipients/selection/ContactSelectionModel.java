/*
 * Builds list-row wrappers for a contact picker and marks the rows whose contacts match a
 * reference contact list. A repository callback hands loaded contacts to wrapContacts, which sets
 * aside the user's own contact and indexes the rest and the favourites. selectMatchingWrappers
 * then flags and counts the matched rows, and matchRecipients copies each match's recipient
 * selection onto the loaded contact. The lists and the counter are only appended to here, so a
 * caller that reloads must reset them first.
 */
package app.recipients.selection;

import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;
import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper;

import java.util.ArrayList;
import java.util.List;

import e.i.a.contacts.ContactRepository;
import app.ui.views.BaseContactsView;
import app.ui.views.ContactListView;

/**
 * Wraps loaded contacts and marks those matching the given contacts as selected.
 */
public class ContactSelectionModel implements BaseContactsView {

    public ContactRepository repository;
    public ContactListView listener;
    /**
     * Reference list that matchRecipients searches for a counterpart of each loaded contact.
     */
    public List<Contact> allContacts;
    public List<Contact> selectedContacts;
    public List<ContactWrapper> contactWrappers;
    public List<ContactWrapper> favoriteWrappers;
    /**
     * Holds the loaded contact flagged as myself; it gets no wrapper, so it never appears among
     * the rows.
     */
    public Contact myself;
    /**
     * Number of wrappers flagged selected; selectMatchingWrappers adds to it without resetting it.
     */
    public int selectedCount;

    public ContactSelectionModel(ContactListView listener, List<Contact> allContacts, ContactRepository repository) {
        this.listener = listener;
        this.repository = repository;
        this.allContacts = allContacts;

        selectedContacts = new ArrayList<>();
        contactWrappers = new ArrayList<>();
        favoriteWrappers = new ArrayList<>();
        selectedCount = 0;
    }

    public final void wrapContacts(List<Contact> contacts) {
        for (Contact contact : contacts) {

            if (contact.myself) {
                myself = contact;
                continue;
            }

            ContactWrapper wrapper = ContactWrapper.FromContact(contact);
            // The index is the wrapper's position in contactWrappers: with two wrappers already
            // present the next gets 2, and a favourite also gets its position in favoriteWrappers.
            wrapper.contactIndex = contactWrappers.size();
            contactWrappers.add(wrapper);

            if (contact.isFavorite) {
                wrapper.favoriteIndex = favoriteWrappers.size();
                favoriteWrappers.add(wrapper);
            }
        }
    }

    public static void selectMatchingWrappers(ContactSelectionModel model) {
        for (ContactWrapper wrapper : model.contactWrappers) {
            if (model.matchRecipients(wrapper.contact)) {
                wrapper.isSelected = true;
                model.selectedCount++;
            }
        }
    }

    /**
     * Returns true whenever a counterpart exists, even when no flags are copied because either
     * recipient list is empty.
     */
    public final boolean matchRecipients(Contact contact) {
        Contact match = contact.getMatch(allContacts);
        if (match == null) {
            return false;
        }

        List<Recipient> existingRecipients = match.recipients;
        List<Recipient> draftRecipients = contact.recipients;

        // Flags are copied by position up to the shorter list: with three loaded recipients and
        // two existing ones, the first two take the existing flags and the third keeps its own.
        int count = Math.min(draftRecipients.size(), existingRecipients.size());
        for (int i = 0; i < count; i++) {
            Recipient existingRecipient = existingRecipients.get(i);
            Recipient draftRecipient = draftRecipients.get(i);
            draftRecipient.selected = existingRecipient.selected;
        }
        return true;
    }


}
