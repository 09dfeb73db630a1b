/*
 * Drives the screen where a tracker's recipients are chosen before the tracker is created or
 * updated. setEnabled seeds the selected contacts, either from the tracker's recipients or from
 * the user's own contact. setContacts and setTitleRes then add, match or remove contacts.
 * hideLoading checks the selection, may ask once about the passenger, and starts a create or an
 * update call. Results come back as event-bus events, which reach the handlers only while the
 * presenter is registered: setFilter must supply the bus before showLoading registers, and
 * clearContacts unregisters.
 */
package app.recipients.selection;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.services.TrackerRestServiceDefinition;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.TrackerInput;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;

import e.i.a.contacts.ContactRepository;
import app.session.TrackingUtils;
import app.session.manager.SessionManager;
import app.ui.views.ContactPickerView;
import app.ui.views.TrackerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectedContactsPresenter implements ContactPickerView {

    public final TrackerView view;
    public final TrackerRestServiceDefinition service;
    public final TrackingUtils trackerStore;
    public final ContactRepository contactRepository;
    /**
     * Not final: setRefreshing and hideLoading write the passenger flag and recipients into it
     * before it is sent.
     */
    public Tracker tracker;

    public String tag = SelectedContactsPresenter.class.getSimpleName();
    public EventBus eventBus;
    /**
     * Chooses update over create in hideLoading; set only by setEnabled.
     */
    public boolean editing;
    /**
     * Ensures hideLoading asks the passenger question at most once per presenter.
     */
    public boolean passengerPromptShown;

    /**
     * Contacts currently chosen, each carrying its own per-recipient selected flags.
     */
    public List<Contact> selectedContacts;

    public SelectedContactsPresenter(TrackerView view,
                                     Tracker tracker,
                                     TrackerRestServiceDefinition service,
                                     TrackingUtils trackerStore,
                                     ContactRepository contactRepository) {
        this.view = view;

        // Missing tracker parts are only logged; the tracker is stored as given.
        if (tracker == null) {
            Log.e("tracker", "is null");
        } else if (tracker.carrier == null) {
            Log.e("carrier", "is null");
        } else if (tracker.carrier.airline == null) {
            Log.e("airline", "is null");
        }

        this.tracker = tracker;
        this.service = service;
        this.trackerStore = trackerStore;
        this.contactRepository = contactRepository;
        editing = false;
        selectedContacts = new ArrayList<>();
    }

    @Override
    public void setEnabled(boolean isEdition) {
        editing = isEdition;

        Log.i(tag, "initSelectedContacts:  isEdition--->" + editing);

        // init list of selected contacts
        if (editing) {
            Log.e("entro", "getSelectedContactsFromTrackerRecipients");
            // Use selected contacts from the passed tracker
            ArrayList<Recipient> recipientList = tracker.recipients;
            Log.i(tag, "getSelectedContactsFromTrackerRecipients: tracker.recipients---->" + tracker.recipients);
            // In edit mode every contact that matches one of the tracker's recipients is loaded
            // and has those recipients marked selected.
            final List<Contact> selectedContacts = contactRepository.matchRecipients(recipientList);
            for (int i = 0; i < selectedContacts.size(); i++) {
                Contact contact = selectedContacts.get(i);
                contact.findAndMarkRecipientsAsSelected(recipientList);
            }

            this.selectedContacts = selectedContacts;

            // Put myself as the first
            // put myself as the first in the contact list
            for (int i = 0; i < this.selectedContacts.size(); i++) {
                Contact contact = this.selectedContacts.get(i);
                if (contact.myself) {
                    Log.i(tag, "putMyselfAsTheFirstInTheList: myself---> true");
                    this.selectedContacts.remove(i);
                    this.selectedContacts.add(0, contact);
                    break;
                }
            }
        } else {
            Log.e("entro", "getMySelfAsSelectedContact");
            ArrayList<Contact> selectedContacts = new ArrayList<>();
            Contact myselfContact = contactRepository.getMyself();
            if (myselfContact != null) {
                Log.i(tag, "getMySelfAsSelectedContact: myselfContact --> != null");
                // For a new tracker the user's own contact is preselected with all its recipients;
                // if the repository returns null, the selection starts empty.
                for (Recipient recipient1 : myselfContact.recipients) {
                    recipient1.selected = true;
                }
                selectedContacts.add(myselfContact);
            }
            this.selectedContacts = selectedContacts;
        }




    }

    @Override
    public void showLoading() {
        // Does nothing until setFilter has supplied a bus; the registration check prevents a
        // double register.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void clearContacts() {
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public List<Contact> getContacts() {
        return selectedContacts;
    }

    /**
     * Copies the tracker fields used to create one; the lists are shared with the tracker, not
     * copied.
     */
    public TrackerInput toTrackerInput(){
        TrackerInput trackerInput = new TrackerInput();
        trackerInput.carrier = tracker.carrier;
        trackerInput.recipients = tracker.recipients;
        trackerInput.id = tracker.id;
        trackerInput.facebook = tracker.facebook;
        trackerInput.twitter = tracker.twitter;
        trackerInput.isPassenger = tracker.isPassenger;
        trackerInput.sent = tracker.sent;
        trackerInput.type = tracker.type;
        trackerInput.tags = tracker.tags;

        return trackerInput;
    }

    public final ArrayList<Recipient> getSelectedRecipients() {
        ArrayList<Recipient> recipients = new ArrayList<>();
        for (Contact contact : selectedContacts) {
            List<Recipient> recipeints = contact.recipients;
            for (Recipient recipient : recipeints) {
                // Recipients shared by several contacts are collected once, compared with
                // contains, and kept in contact then recipient order.
                if (recipient.selected && !recipients.contains(recipient)) {
                    Log.e(tag, "recipient-> " + recipient.identity);
                    recipients.add(recipient);
                }
            }
        }
        return recipients;
    }

    @Subscribe
    public void handleTrackerCreatedEvent(final Event.TrackerCreatedEvent event) {
        // A created event without a tracker payload is shown as an error with an empty message.
        if (event != null && event.object != null) {
            view.showDetails();

        } else {
            view.showDestination(buildErrorMessage(null));
        }
    }

    @Subscribe
    public void handleTrackerCreationFailureEvent(final Event.CreateTrackerFailEvent event) {
        String message;
        com.belbeto.tracker.api.utils.Error error = null;
        if (event != null) {
            error = event.object;
        }

        message = buildErrorMessage(error);
        view.showDestination(message);
    }

    @Subscribe
    public void handleTrackerUpdateFailureEvent(final Event.TrackerFailedUpdateEvent event) {
        String message;
        com.belbeto.tracker.api.utils.Error error = null;
        if (event != null) {
            error = event.object;
        }

        message = buildErrorMessage(error);
        view.showOrigin(message);
    }

    @Subscribe
    public void handleTrackerUpdatedEvent(final Event.TrackerUpdatedEvent event) {
        if (event != null && event.object != null) {
            Tracker updatedTracker = event.object;
            updatedTracker.sent = true;
            view.showTracker(updatedTracker);
        } else {
            view.showDestination(buildErrorMessage(null));
        }
    }

    /**
     * Prefers message over error and prefixes ": "; for example, a null message with error
     * "timeout" yields ": timeout", and a null error yields "".
     */
    public final String buildErrorMessage(com.belbeto.tracker.api.utils.Error error) {
        String message = "";
        if (error != null) {
            if (error.message != null) {
                message += ": " + error.message;
            } else if (error.error != null) {
                message += ": " + error.error;
            }
        }

        return message;
    }

    // Will be called by the dialog.
    @Override
    public void setRefreshing(boolean isPassenger) {
        tracker.isPassenger = isPassenger;
    }

    @Override
    public void setFilter(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void hideLoading() {
        // Checks run in a fixed order and the first failing one ends the call: no contacts, then a
        // contact with no selected recipient, then the one-time passenger question.
        if (selectedContacts != null && selectedContacts.isEmpty()) {
            Log.e("createOrUpdateTracker", "option 1");
            view.showProgress();

            return;
        }

        boolean someContactHasNoRecipientSelected = false;

        for (Contact contact : selectedContacts) {
            if (!contact.hasAnyRecipientSelected()) {
                someContactHasNoRecipientSelected = true;
                break;
            }
        }

        if (someContactHasNoRecipientSelected) {
            Log.e("createOrUpdateTracker", "option 2");
            view.onTrackerSaved();

            return;
        }

        if (!tracker.isPassenger && !passengerPromptShown) {
            Log.e("createOrUpdateTracker", "option 3");
            // Flag is set before asking, so the next call goes on to save even if the answer
            // leaves isPassenger false.
            passengerPromptShown = true;
            view.showEmptyTrackers();
            return;
        }

        if (editing) {
            Log.e("createOrUpdateTracker", "option 4");
            view.refresh();
            // The recipients must be assigned before the service call, because both the update and
            // toTrackerInput read tracker.recipients.
            tracker.recipients = getSelectedRecipients();
            service.updateTracker(tracker);

        } else {
            Log.e("createOrUpdateTracker", "option 5");
            view.refresh();
            tracker.recipients = getSelectedRecipients();
            trackerStore.trackFlight(trackerStore.buildTrackerParams(tracker));
            service.createTracker(toTrackerInput());
        }
    }

    @Override
    public void showMessage(int position, String identification, String locale) {

        Log.e(tag, identification);

        List<Recipient> look = new ArrayList<>();
        // Only a logged-in user's contacts are updated; otherwise nothing changes.
        if (SessionManager.getInstance().isLoggedIn()) {

            Account account = Application.getAccount();
            AccountManager aManager = AccountManager.get(Application.instance);
            // Account email stored in the account's user data, matched against recipient
            // identities below.
            String email_disabled = aManager.getUserData(account, "email");


            // All saves run in one transaction; setTransactionSuccessful is reached only if no
            // save throws, and endTransaction always runs.
            ActiveAndroid.beginTransaction();
            try {
            for (int i = 0; i < selectedContacts.size(); i++) {
                if (selectedContacts.get(i).recipients != null && !selectedContacts.get(i).recipients.isEmpty()) {
                    for (int x = 0; x < selectedContacts.get(i).recipients.size(); x++) {

                        // When the identification is not an email, the recipient whose identity
                        // equals the account email also takes the new locale.
                        if (!isValidEmail(identification) && email_disabled != null && email_disabled.equals(selectedContacts.get(i).recipients.get(x).identity)) {
                            selectedContacts.get(i).recipients.get(x).locale = locale;
                            // The whole contact is saved for each matching recipient.
                            selectedContacts.get(i).save();
                        }


                        if (identification.equals(selectedContacts.get(i).recipients.get(x).identity)) {
                            Log.e(tag, selectedContacts.get(i).recipients.get(x).identity);
                            selectedContacts.get(i).recipients.get(x).locale = locale;
                            selectedContacts.get(i).save();
                        }


                    }
                }
            }
            ActiveAndroid.setTransactionSuccessful();
            } finally {
            ActiveAndroid.endTransaction();
            }
        }
    }

    public boolean isValidEmail(String email) {
        String regex = "^[a-zA-Z0-9_+&*-]+(?:\\."+
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,7}$";

        Pattern pat = Pattern.compile(regex);
        // A null address counts as invalid.
        if (email == null)
            return false;
        return pat.matcher(email).matches();
    }

    @Override
    public void setContacts(List<Contact> selectedContacts) {
        // An empty list leaves the selection and the view untouched.
        if (selectedContacts.isEmpty()) return;
        // A shorter list means contacts were removed: the selection is rebuilt in the incoming
        // order, reusing already selected contacts so their recipient choices survive; for
        // example, [A, B, C] followed by [A, C] keeps the existing A and C.
        if (selectedContacts.size() < this.selectedContacts.size()) {
            // Since something was removed from the list match recipients as much as possible
            List<Contact> contactList = new ArrayList<>();
            for (Contact contact : selectedContacts) {
                Contact existing = contact.getMatch(this.selectedContacts);
                if (existing == null) {
                    contact.markAllRecipientsAsSelected();
                    contactList.add(contact);
                } else {
                    contactList.add(existing);
                }
            }
            this.selectedContacts = contactList;
        } else {
            // Otherwise only contacts not yet selected are appended, with all their recipients
            // selected; contacts already selected stay even if absent from the incoming list.
            for (Contact c : selectedContacts) {
                Contact existing = c.getMatch(this.selectedContacts);
                if (existing == null) {
                    c.markAllRecipientsAsSelected();
                    this.selectedContacts.add(c);
                }
            }
        }

        view.refreshContacts(this.selectedContacts);
    }

    @Override
    public void setTitleRes(int position) {
        if (!selectedContacts.isEmpty()) {
            // An out-of-range position is ignored, with no refresh.
            if (position >= 0 && position < selectedContacts.size()) {
                selectedContacts.remove(position);
                view.refreshContacts(selectedContacts);
            }
        }
    }
}
