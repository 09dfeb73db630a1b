/*
 * Repository callback that rebuilds the shared selection model from freshly loaded contacts and
 * shows the result as removed contacts, with the new selected count. It differs from the
 * first-load callback by clearing the model before wrapping.
 */
package app.recipients.selection;

import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper;

import java.util.ArrayList;
import java.util.List;

import e.i.a.contacts.ContactRepository;

public class NewContactsListener implements ContactRepository.ContactsCallback {

    public final ContactSelectionModel model;

    public NewContactsListener(ContactSelectionModel model) {
        this.model = model;
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        // The model's lists and counter only grow, so they are replaced first; without this, rows
        // and the count from an earlier load would be kept and row indexes would continue from the
        // old sizes.
        model.selectedContacts = new ArrayList<Contact>();
        model.contactWrappers = new ArrayList<ContactWrapper>();
        model.favoriteWrappers = new ArrayList<ContactWrapper>();
        model.selectedCount = 0;
        model.wrapContacts(contacts);
        ContactSelectionModel.selectMatchingWrappers(model);

        model.listener.showRemovedContacts(model.contactWrappers);
        model.listener.setContactCount(model.selectedCount);
    }

}
