package app.ui.views;

import com.belbeto.tracker.model.contacts.Contact;

import java.util.List;

/**
 * Contract for the contact picker screen, whose filter is set with the event bus.
 */
public interface ContactPickerView {
    void showLoading();

    void hideLoading();

    void setRefreshing(boolean refreshing);

    void setEnabled(boolean enabled);

    List<Contact> getContacts();

    void setContacts(List<Contact> result);

    void setFilter(org.greenrobot.eventbus.EventBus query);

    /**
     * The button text comes as a string resource id, while title and message are plain strings.
     */
    void showMessage(int buttonTextRsId, String title, String message);

    void clearContacts();

    void setTitleRes(int title);
}
