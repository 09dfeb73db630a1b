/*
 * Operations a tracker screen exposes to its driver: origin, destination, tracker, progress,
 * details and empty states, save and refresh callbacks, and a contact refresh.
 */
package app.ui.views;

import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.contacts.Contact;

import java.util.List;

public interface TrackerView {
    void showOrigin(String message);
    void showDestination(String message);
    void showTracker(Tracker tracker);
    void showProgress();
    void showDetails();
    void showEmptyTrackers();
    void onTrackerSaved();
    void refresh();

    void refreshContacts(List<Contact> existingContactList);
}
