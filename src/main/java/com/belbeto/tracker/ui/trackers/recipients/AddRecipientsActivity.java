/*
 * Lets the user pick recipients from the phone's contacts, add a new contact through the system
 * contact picker, and switch between all contacts and favorites. onCreate installs a
 * ContactSelectionModel as presenter, given the incoming "ARG_SELECTED_CONTACTS" list, and starts
 * an async load sorted by first_name; the ContactListView callbacks, reached through the model's
 * listener, fill and refresh the list. Selection state lives on the ContactWrapper objects in
 * model.contactWrappers, and the running total in model.selectedCount. Leaving through Up or Done
 * collects the selected contacts, puts the user's own contact first and returns them as JSON under
 * the same extra key.
 */
package com.belbeto.tracker.ui.trackers.recipients;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.trackers.recipients.adapter.ContactWrapper;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.util.ViewUtils;
import app.util.ActivityUtils;
import app.overlay.help.views.ActiveDialog;
import e.i.a.contacts.ContactLoader;
import e.i.a.contacts.ContactRepository;
import app.ui.base.BaseProgressActivity;
import app.recipients.selection.ContactSelectionModel;
import app.recipients.selection.ExistingContactsListener;
import app.recipients.selection.NewContactsListener;
import app.recipients.adapter.ContactAdapter;
import app.ui.views.BaseContactsView;
import app.ui.views.ContactListView;

import java.util.List;

import lib.serial.JsonSerializer;

/**
 * Displays the phone's contact list and allows the user to
 * add their own new contacts and check which favorites to use
 */

public class AddRecipientsActivity extends BaseProgressActivity
        implements ContactListView, ContactAdapter.ContactClickListener {
    /**
     * Request code that ties the contact picker's result back to onActivityResult.
     */
    static final int PICK_CONTACT = 1001;

    public ActiveDialog helpDialog;

    @BindView(R.id.add_recipients_recycler_view)
    public FastScrollRecyclerView recyclerView;
    @BindView(R.id.no_contacts_message)
    public TextView noContactsMessage;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    public ContactAdapter contactsAdapter;

    // Is the user currently viewing the favorites-only view?
    public boolean showingFavorites;
    /**
     * Set in onCreateOptionsMenu; updateFavoriteIcon uses it, so the icon can only change once the
     * menu exists.
     */
    public MenuItem favoritesMenuItem;

    /**
     * Declared as BaseContactsView but cast to ContactSelectionModel wherever it is used, so
     * another presenter type would throw ClassCastException.
     */
    public BaseContactsView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) ViewUtils.bindLayoutAndFind(this, R.layout.activity_add_recipients, this, R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        showingFavorites = false;
        List<Contact> selectedContactsParam = (List<Contact>) ViewUtils.getExtra(this, "ARG_SELECTED_CONTACTS");
        // The presenter must be set before the load below, because the model is read back from it.
        setPresenter(new ContactSelectionModel(this, selectedContactsParam, new ContactRepository()));

        // Load the contacts
        ContactSelectionModel model = (ContactSelectionModel) presenter;
        model.repository.loadAllAsync("first_name", new ExistingContactsListener(model));

        // The help dialog is also opened from the help menu item; the reference is kept so
        // finishWithSelection can dismiss it.
        helpDialog = ActivityUtils.showHelpDialog(this, R.string.title_activity_add_recipients, R.string.add_recipients_help_description, 0, true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_recipients, menu);

        favoritesMenuItem = menu.findItem(R.id.action_show_favorites);
        updateFavoriteIcon();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up and Done both return the selection instead of just closing the screen.
            case android.R.id.home:
                finishWithSelection();
                return true;
            case R.id.action_done:
                finishWithSelection();
                return true;
            case R.id.action_show_favorites:
                // Ignored until showContactList has created the adapter, because switching views
                // swaps the adapter's wrappers.
                if (contactsAdapter == null) {
                    return true;
                }
                // The flipped flag decides which list the model's listener is asked to show.
                showingFavorites = !showingFavorites;
                ContactSelectionModel model = (ContactSelectionModel) presenter;
                if (showingFavorites) {
                    model.listener.showAddedContacts(model.favoriteWrappers);
                } else {
                    model.listener.showRemovedContacts(model.contactWrappers);
                }
                return true;
            case R.id.action_add_contact:
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, PICK_CONTACT);
                return true;
            case R.id.action_help:
                helpDialog = ActivityUtils.showHelpDialog(this, R.string.title_activity_add_recipients, R.string.add_recipients_help_description, 0, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == RESULT_OK) {
                    Uri contactData = data.getData();

                    // A picked contact is accepted only if it loads and has a default email; a
                    // failed load and a missing email show the same toast.
                    Contact contact = new ContactLoader().loadContact(contactData);
                    if (contact == null) {
                        Toast.makeText(this, R.string.cant_add_contact_need_email, Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(contact.defaultEmail)) {
                        Toast.makeText(this, R.string.cant_add_contact_need_email, Toast.LENGTH_SHORT).show();
                    } else {
                        ContactSelectionModel model = (ContactSelectionModel) presenter;
                        // After saving, the whole list is loaded again with NewContactsListener.
                        model.repository.save(contact);
                        model.repository.loadAllAsync("first_name", new NewContactsListener(model));
                    }
                }
                break;
        }
    }


    @Override
    public void showContactList(List<ContactWrapper> contactWrappers) {
        // Each call builds a new adapter with this activity as its click listener, and the
        // progress bar is hidden once data arrives.
        contactsAdapter = new ContactAdapter(contactWrappers);
        contactsAdapter.listener = this;
        recyclerView.setAdapter(contactsAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        updateEmptyMessage(contactWrappers);
    }

    @Override
    public void showEmptyState() {
        // Reached from onContactClick when the user's own contact is tapped; it shows a toast that
        // this contact cannot be deselected.
        Toast.makeText(this, R.string.cant_deselect_myself_contact, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onContactClick(ContactWrapper contactWrapper) {
        ContactSelectionModel model = (ContactSelectionModel) presenter;
        // The wrapper is looked up in the full list by contactIndex whichever view is showing, so
        // the selection is always kept on the full list's wrapper.
        ContactWrapper wrapper = model.contactWrappers.get(contactWrapper.contactIndex);
        // The flag flips even for the user's own contact; that contact leaves the count unchanged,
        // and finishWithSelection adds it back in any case.
        wrapper.isSelected = !wrapper.isSelected;
        if (wrapper.contact.myself) {
            model.listener.showEmptyState();
        } else {
            if (wrapper.isSelected) {
                model.selectedCount++;
            } else if (model.selectedCount > 0) {
                model.selectedCount--;
            }
            model.listener.onContactSelected(wrapper);
            model.listener.setContactCount(model.selectedCount);
        }
    }

    @Override
    public void onContactSelected(ContactWrapper contactWrapper) {
        int wrapperIndex;
        // The adapter holds either the favorites list or the full list, so the changed row is
        // found by favoriteIndex or contactIndex to match.
        if (showingFavorites) {
            wrapperIndex = contactWrapper.favoriteIndex;
        } else {
            wrapperIndex = contactWrapper.contactIndex;
        }

        contactsAdapter.notifyItemChanged(wrapperIndex);
    }

    @Override
    public void showAddedContacts(List<ContactWrapper> wrappers) {
        showingFavorites = true;
        updateFavoriteIcon();
        contactsAdapter.setWrappers(wrappers);

        // An empty favorites list gets its own message instead of the general empty-list text.
        if (wrappers.isEmpty()) {
            noContactsMessage.setText(R.string.contacts_favorite_empty_list);
            noContactsMessage.setVisibility(View.VISIBLE);
        } else {
            noContactsMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRemovedContacts(List<ContactWrapper> wrappers) {
        showingFavorites = false;
        updateFavoriteIcon();
        contactsAdapter.setWrappers(wrappers);

        updateEmptyMessage(wrappers);
    }

    @Override
    public void setContactCount(int count) {
        if (getSupportActionBar() != null) {
            // Example: a count of 3 formats num_selected with "3"; a count of 0 restores the
            // screen's title.
            if (count > 0) {
                getSupportActionBar().setTitle(getString(R.string.num_selected, Integer.toString(count)));
            } else {
                getSupportActionBar().setTitle(getString(R.string.title_activity_add_recipients));
            }
        }
    }

    public void setPresenter(BaseContactsView presenter) {
        this.presenter = presenter;
    }

    public final void finishWithSelection() {
        if (helpDialog != null && helpDialog.isShowing()) {
            helpDialog.dismiss();
        }
        ContactSelectionModel model = (ContactSelectionModel) presenter;
        // Each wrapper with isSelected set is appended to model.selectedContacts, after whatever
        // that list already holds.
        for (ContactWrapper wrapper : model.contactWrappers) {
            if (wrapper.isSelected) {
                model.selectedContacts.add(wrapper.contact);
            }
        }
        // Put the user's own contact first in the selection
        Contact myself = model.myself;
        // remove followed by add(0) leaves the user's own contact at the front whether or not it
        // was selected; remove drops only the first matching entry.
        if (myself != null) {
            model.selectedContacts.remove(myself);
            model.selectedContacts.add(0, model.myself);
        }
        // The result uses the same extra key as the incoming selection, so a caller can pass it
        // back in next time.
        setResult(RESULT_OK, new Intent().putExtra("ARG_SELECTED_CONTACTS", JsonSerializer.serialize(model.selectedContacts)));

        finish();
    }

    public final void updateEmptyMessage(List<ContactWrapper> contactWrappers) {
        // A null list is treated the same as an empty one.
        if (contactWrappers == null || contactWrappers.isEmpty()) {
            noContactsMessage.setText(R.string.no_items_in_contact_list);
            noContactsMessage.setVisibility(View.VISIBLE);
        } else {
            noContactsMessage.setVisibility(View.GONE);
        }
    }

    public final void updateFavoriteIcon() {
        Resources r = getResources();

        // A filled star marks the favorites view and an outline star the full list.
        if (showingFavorites) {
            favoritesMenuItem.setIcon(r.getDrawable(R.drawable.star_white));
        } else {
            favoritesMenuItem.setIcon(r.getDrawable(R.drawable.star_outline_white));
        }
    }
}
