/*
 * Shows Contact records in a fast-scroll list and lets the user add one through the system contact
 * picker, mark favorites, swipe rows away, search, and filter to favorites. onCreate binds the
 * views and builds the adapter, with this activity as its item listener. It then attaches
 * swipe-to-delete, creates a ContactListPresenter and asks it to load contacts. The presenter
 * answers through the ContactListView methods. The options menu is wired later, in
 * onCreateOptionsMenu, so favoritesCheckBox stays null until it exists. Removing a row must keep
 * the adapter's full and filtered lists in step.
 */
package com.belbeto.tracker.ui.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.ContactsRestService;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.contacts.Contact;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.api.client.AccountsClient;
import app.contacts.list.ContactListPresenter;
import app.contacts.list.ContactListView;
import app.contacts.list.ContactSearchListener;
import app.contacts.list.SwipeDeleteListener;
import app.contacts.list.FavoriteToggleListener;
import app.contacts.list.SwipeToDeleteCallback;
import app.base.mvp.MvpView;
import app.session.AppUtils;

import java.util.List;

public class ContactListActivity extends AppCompatActivity
        implements ContactRecyclerViewAdapter.ItemListener, ContactListView {

    @BindView(R.id.contacts_list)
    public FastScrollRecyclerView mRecyclerView;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    @BindView(R.id.no_contacts_message)
    public TextView noContactsMessage;

    public ContactListPresenter presenter;
    public ContactRecyclerViewAdapter adapter;

    /**
     * Assigned only in onCreateOptionsMenu, so it is null before the options menu is created.
     */
    public CheckBox favoritesCheckBox;

    @Override
    public void showEmptyMessage(int res, boolean show) {
        // The text is set even when hiding, so res must always be a valid string resource.
        noContactsMessage.setText(res);
        noContactsMessage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFormVisible(boolean checked) {
        // Throws a NullPointerException if called before onCreateOptionsMenu assigns
        // favoritesCheckBox. When the state actually changes, FavoriteToggleListener fires just as
        // it would for a user tap.
        this.favoritesCheckBox.setChecked(checked);
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        // setContacts copies the list and resets the filtered rows, so any active search filter is
        // dropped.
        adapter.setContacts(contacts);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code used for the contact picker in onOptionsItemSelected. Other
        // codes and cancelled picks are ignored. Only a RESULT_OK pick hands the chosen contact's
        // Uri to the presenter.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                presenter.addContactFromUri(data.getData());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        // Binding must come first, because mRecyclerView, progressBar and noContactsMessage stay
        // null until it runs.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        adapter = new ContactRecyclerViewAdapter();
        // The listener is set before the adapter is attached, so clicks and favorite changes reach
        // this activity from the first bind.
        adapter.listener = this;
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        SwipeToDeleteCallback callback = new SwipeToDeleteCallback(getResources(), new SwipeDeleteListener(this));
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecyclerView);
        // attachView is what stores the presenter, so it must run before loadContacts. Swapping
        // the two lines would call loadContacts on a null field.
        attachView(new ContactListPresenter(this, new AccountsClient()));
        presenter.loadContacts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.contact_list_activity, menu);
        final MenuItem searchMenu = menu.findItem(R.id.search);
        setupSearchView((SearchView) searchMenu.getActionView());
        MenuItem item = menu.findItem(R.id.action_filter_favorites);
        RelativeLayout itemView = (RelativeLayout) item.getActionView();
        // The check box lives inside the filter item's custom action view. Its change listener
        // also receives the search item.
        favoritesCheckBox = itemView.findViewById(R.id.favorites_checkbox);
        favoritesCheckBox.setOnCheckedChangeListener(new FavoriteToggleListener(this, searchMenu));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_contact:
                // Opens the system contact picker. The pick comes back through onActivityResult
                // with request code 1001.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 1001);
                return true;
            case R.id.action_verify:
                ContactListPresenter presenterImpl = this.presenter;
                presenterImpl.verifyContacts();
                return true;
            case android.R.id.home:
                // Up in the toolbar behaves like the back button.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onContactRemoved(int position) {
        // position indexes the filtered list. The full-list index is read first because
        // getOriginalPosition uses filteredContacts.get(position), which would see a different
        // element after the removal below. Example: contacts [A, B, C], filtered [C], position 0
        // gives index 2, so C leaves both lists and row 0 is removed.
        int originalPosition = adapter.getOriginalPosition(position);
        adapter.contacts.remove(originalPosition);
        adapter.filteredContacts.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showError(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onFavoriteChanged(int position, boolean isFavorite) {
        ContactListPresenter presenterImpl = this.presenter;
        // The new flag is saved locally before any network call.
        Contact contact = presenterImpl.getContact(position);
        contact.isFavorite = isFavorite;
        contact.save();
        if (contact.isFavorite) {
            // Only a favorite whose email AppUtils accepts is sent to ContactsRestService as a
            // Person. An empty last name is sent as ".", so "Ann" with no last name goes out as
            // Ann / ".".
            if (AppUtils.isValidEmail(contact.defaultEmail)) {
                String lastName = TextUtils.isEmpty(contact.lastName) ? "." : contact.lastName;
                Person person = new Person();
                person.first_name = contact.firstName;
                person.last_name = lastName;
                person.email = contact.defaultEmail;
                person.mobile = contact.defaultPhoneNumber;
                person.language = AppUtils.getLanguage();
                ContactsRestService service = new ContactsRestService();
                service.createPerson(person);
            }
        } else {
            // Unchecking while the favorites-only filter is on drops the contact from the
            // presenter's list. It then asks the presenter's view to remove the row at the
            // contact's index in the adapter's filtered list.
            if (presenterImpl.favoritesOnly) {
                presenterImpl.contacts.remove(contact);
                presenterImpl.view.onContactRemoved(adapter.filteredContacts.indexOf(contact));
            }
        }
        // Runs on every toggle, so the empty message shows once the presenter's list has no
        // contacts left.
        presenterImpl.view.showEmptyMessage(presenterImpl.getEmptyMessageRes(), presenterImpl.contacts.isEmpty());
    }

    @Override
    public void setLoading(boolean visible) {
        // Any exception while changing the progress bar is logged under this class's simple name
        // and not rethrown.
        try {
            if (visible) {
                this.progressBar.setVisibility(View.VISIBLE);
            } else {
                this.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(ContactListActivity.class.getSimpleName(), e.getMessage());
        }
    }

    public void setupSearchView(SearchView searchView) {
        // Called from onCreateOptionsMenu. Query text changes go to a ContactSearchListener
        // holding this activity.
        searchView.setOnQueryTextListener(new ContactSearchListener(this));
    }

    /**
     * Stores the presenter and calls release on it at once. The argument must be a
     * ContactListPresenter, or the cast throws.
     */
    @Override
    public void attachView(MvpView presenter) {
        this.presenter = (ContactListPresenter) presenter;
        this.presenter.release();
    }

    /**
     * Static accessors that give other classes the activity's presenter and adapter.
     */
    public static ContactListPresenter getPresenter(ContactListActivity activity) {
        return activity.presenter;
    }

    public static ContactRecyclerViewAdapter getAdapter(ContactListActivity activity) {
        return activity.adapter;
    }


}
