/*
 * Lists the operations the contact list presenter calls on its screen: the loading state, the
 * contact list, the empty message, the visibility of the add-contact form, the removal of a single
 * row, and error messages given as string resource ids.
 */
package app.contacts.list;

import com.belbeto.tracker.model.contacts.Contact;

import app.base.mvp.MvpPresenter;

import java.util.List;

/**
 * View contract of the contact list.
 */
public interface ContactListView extends MvpPresenter {
    void setLoading(boolean isLoading);

    void showEmptyMessage(int message, boolean isEmpty);

    void setFormVisible(boolean visible);

    void showContacts(List<Contact> contacts);

    void onContactRemoved(int position);

    void showError(int message);
}
