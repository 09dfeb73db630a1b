/*
 * Drives the contact list screen. It loads contacts from the local repository asynchronously,
 * either all of them or only favorites, and sends the results, the loading state and the
 * empty-state message to the view. It also sends every stored email to the accounts API; people in
 * the response update the matching stored contacts, and the list is then reloaded. Other classes
 * set favoritesOnly before calling loadContacts, and swipe deletion edits the contacts field
 * directly. API errors are only logged.
 */
package app.contacts.list;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.accounts.Emails;
import com.belbeto.tracker.model.contacts.Contact;

import app.api.client.AccountsClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.api.request.account.AccountRequest;
import e.i.a.contacts.ContactLoader;
import e.i.a.contacts.ContactRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will work as the contact list presenter.
 */
public class ContactListPresenter implements ContactErrorView, ContactRepository.ContactsCallback {

    public String logTag = ContactListPresenter.class.getSimpleName();

    /**
     * Stays null until the first onContactsLoaded call, so getContact must not be called before
     * contacts have loaded.
     */
    public List<Contact> contacts;

    public ContactListView view;

    public AccountsClient apiFactory;

    public ContactRepository repository;

    /**
     * Selects the favorites query or the full query in loadContacts, and the matching empty text
     * in getEmptyMessageRes. FavoriteToggleListener sets it from the toggle, and addContactFromUri
     * sets it back to false.
     */
    public boolean favoritesOnly = false;

    public ContactListPresenter(ContactListView view, AccountsClient accountsClientApiFactory) {
        this.view = view;
        this.repository = new ContactRepository();

        apiFactory = accountsClientApiFactory;
    }

    public void release() {
    }

    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        // Ends the loading state that loadContacts started before the results are shown.
        view.setLoading(false);
        // A null result becomes an empty list, so neither the view nor the isEmpty check below
        // ever receives null.
        this.contacts = contacts == null ? new ArrayList<Contact>() : contacts;
        view.showContacts(this.contacts);
        view.showEmptyMessage(getEmptyMessageRes(), this.contacts.isEmpty());
    }

    /**
     * Turns on the loading state; the repository then answers through onContactsLoaded on this
     * presenter.
     */
    public void loadContacts() {
        view.setLoading(true);
        if (favoritesOnly) {
            repository.loadFavoritesAsync("first_name", this);
        } else {
            repository.loadAllAsync("first_name", this);
        }
    }

    public int getEmptyMessageRes() {
        // For example, when favoritesOnly is true and nothing loads, the view shows the favorites
        // empty text; otherwise it shows the general empty-list text.
        return favoritesOnly ? R.string.contacts_favorite_empty_list : R.string.no_items_in_contact_list;
    }

    @SuppressLint("CheckResult")
    public void verifyContacts() {
        // Every stored email goes into the body of one request.
        Emails emails = new Emails(repository.getAllEmails());

        AccountRequest request = apiFactory.createApiCall();
        request.emails = emails;

        // The call runs on the IO scheduler and its result arrives on the main thread, so the
        // observer can update the view. This presenter is both the target for the result and the
        // error view.
        request.api.verifyContactsHaveFCAccount(request.emails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new VerifyContactsObserver(this, this, AccountRequest.class));
    }

    @Override
    public void onTimeoutError(Class requestClass) {
        // Verification errors reach these methods through the observer and are only logged; the
        // shown list stays as it was.
        Log.i(logTag, "onTimeoutError: ");
    }

    @Override
    public void onBadRequestError(Class requestClass, String message) {
        Log.i(logTag, "onBadRequestError: ");
    }

    @Override
    public void onNetworkError(Class requestClass) {
        Log.i(logTag, "onNetworkError: ");
    }

    @Override
    public void onServerError(Class requestClass) {
        Log.i(logTag, "onServerError: ");
    }

    @Override
    public void onUnknownError(String message, Class requestClass) {
        Log.i(logTag, "onUnknownError: " + message);
    }

    public final void updateContactsFromPeople(List<Person> people) {
        Contact contact;

        // An empty response skips both the updates and the reload.
        if (people.size() > 0) {
            for (Person person : people) {
                // People are matched to stored contacts by default email, and a person without a
                // matching contact is skipped.
                contact = repository.getByDefaultEmail(person.email);
                if (contact != null) {
                    contact.isFcUser = Boolean.valueOf(person.mobile);
                    contact.belbetoId = person.id;
                    // Local names take priority, and the account's names only fill empty ones: a
                    // contact with an empty first name and an account first name "Ana" becomes
                    // "Ana".
                    contact.firstName = (TextUtils.isEmpty(contact.firstName) ? person.first_name : contact.firstName);
                    contact.lastName = (TextUtils.isEmpty(contact.lastName) ? person.last_name : contact.lastName);
                    contact.save();
                }
            }
            // One reload after all the saves lets the view show the updated data.
            loadContacts();
        }
    }

    public void addContactFromUri(Uri contactUri) {
        int errorMessage;
        ContactLoader loader = new ContactLoader();
        Contact contact = loader.loadContact(contactUri);
        // When the loader returns null, the user sees the message about needing an email and
        // nothing is saved.
        if (contact == null) {
            errorMessage = R.string.cant_add_contact_need_email;
            view.showError(errorMessage);
        } else {
            repository.save(contact);
            view.setFormVisible(false);
            // Switches back to the full list, so the reload after saving queries all contacts
            // rather than only favorites.
            favoritesOnly = false;
            loadContacts();
        }
    }

    public Contact getContact(int position) {
        // Indexes the last loaded list, which swipe deletion may have shortened; an index outside
        // that list throws.
        return contacts.get(position);
    }
}
