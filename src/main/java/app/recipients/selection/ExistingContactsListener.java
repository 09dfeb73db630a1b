/*
 * Repository callback that fills the shared selection model with loaded contacts and shows them as
 * the contact list, together with the number of preselected rows.
 */
package app.recipients.selection;

import com.belbeto.tracker.model.contacts.Contact;

import java.util.List;

import e.i.a.contacts.ContactRepository;

public class ExistingContactsListener implements ContactRepository.ContactsCallback {

    public final ContactSelectionModel model;

    public ExistingContactsListener(ContactSelectionModel model) {
        this.model = model;
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        // Wrapping must come first, since selection only walks wrappers already present in the
        // model.
        model.wrapContacts(contacts);
        ContactSelectionModel.selectMatchingWrappers(model);
        this.model.listener.showContactList(model.contactWrappers);
        this.model.listener.setContactCount(model.selectedCount);
    }
}
