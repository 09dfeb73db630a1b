/*
 * Shows and edits the list of contacts that will be told about one tracker. onCreate unwraps the
 * Tracker from the intent, builds a SelectedContactsPresenter and then an adapter over the
 * presenter's contacts, so the presenter must exist before the adapter. The floating button opens
 * AddRecipientsActivity with request code 101, and onActivityResult feeds the returned list back
 * into the presenter and the adapter. The presenter reports back through the TrackerView callbacks
 * below, which show errors, dialogs or another screen, or close this one with a result. onResume
 * calls the presenter's showLoading and onStop calls its clearContacts.
 */
package com.belbeto.tracker.ui.trackers.recipients;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.ActivityUtils;
import app.util.ViewUtils;
import e.i.a.contacts.ContactRepository;
import app.ui.base.BaseProgressActivity;
import app.recipients.selection.PassengerDialogFragment;
import app.recipients.selection.PassengerListener;
import app.recipients.selection.SelectedContactsPresenter;
import app.recipients.adapter.SelectedRecipientsAdapter;
import app.ui.views.ContactPickerView;
import app.ui.views.TrackerView;
import app.session.TrackingUtils;
import com.github.amlcurran.showcaseview.ShowcaseView;

import java.util.List;

import org.parceler.Parcels;

public class SelectedRecipientsActivity extends BaseProgressActivity implements TrackerView, SelectedRecipientsAdapter.SelectedRecipientsListener {
    /**
     * Log tag, used only by setPresenter here.
     */
    public String TAG = SelectedRecipientsActivity.class.getSimpleName();

    /**
     * Assigned only through setPresenter. Every menu action, lifecycle hook and row callback below
     * dereferences it.
     */
    public ContactPickerView presenter;


    @BindView(R.id.selected_recipients_recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.add_recipients_fab)
    public FloatingActionButton addRecipientFab;
    /**
     * Null until onCreate builds it, which is why refreshContacts checks it.
     */
    public SelectedRecipientsAdapter adapter;

    /**
     * Latest guide overlay from ActivityUtils.showGuide; openAddRecipients hides it when it is
     * still on screen.
     */
    public ShowcaseView guide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitys_selected_recipients);
        // Has to come after setContentView so that the bound views already exist; it fills
        // recyclerView and addRecipientFab.
        ButterKnife.bind(this);
        // The caller passes the Tracker wrapped with Parceler under "ARG_TRACKER".
        Tracker tracker = (Tracker) Parcels.unwrap(getIntent().getParcelableExtra("ARG_TRACKER"));
        SelectedContactsPresenter selectedContactsPresenter =
                new SelectedContactsPresenter(this, tracker, new Service(),
                        new TrackingUtils(this), new ContactRepository());
        // setPresenter also reads ARG_IS_EDITION and attaches the application event bus, all
        // before the adapter below exists.
        setPresenter(selectedContactsPresenter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        addRecipientFab.setOnClickListener(v -> openAddRecipients(SelectedRecipientsActivity.this, v));

        // The adapter starts from the presenter's current contact list, so the presenter has to be
        // set first.
        adapter = new SelectedRecipientsAdapter(presenter.getContacts());
        // Rows send remove clicks and language changes back through this activity.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The help menu item shows the same guide again, with false as the final argument instead
        // of true.
        this.guide = ActivityUtils.showGuide(this, R.string.title_recipients, R.string.tracker_add_recipients, R.id.add_recipients_fab, true);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recipients, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_help:
                this.guide = ActivityUtils.showGuide(this, R.string.title_recipients, R.string.tracker_add_recipients, R.id.add_recipients_fab, false);
                return true;
            case R.id.action_done:
                // Done only calls the presenter's hideLoading; this screen takes no other step
                // itself.
                presenter.hideLoading();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen returns, including after AddRecipientsActivity closes.
        presenter.showLoading();
    }

    @Override
    public void onStop() {
        // The presenter's clearContacts runs before the framework's onStop.
        presenter.clearContacts();
        super.onStop();
    }

    @Override
    public void refreshContacts(List<Contact> contacts) {
        // setPresenter runs before the adapter is created, so a refresh in that gap is dropped
        // instead of failing.
        if (adapter != null) {
            adapter.setContacts(contacts);
        }
    }

    @Override
    public void showTracker(Tracker tracker) {
        // The "RECIPIENTS_UPDATED" flag is written with commit, which stores it synchronously
        // before the screen closes.
        SharedPreferences preferences = getSharedPreferences("belbeto.tracker", MODE_PRIVATE);
        preferences.edit().putBoolean("RECIPIENTS_UPDATED", true).commit();

        Intent intent = new Intent();
        intent.putExtra("tracker", Parcels.wrap(tracker));
        setResult(RESULT_OK, intent);
        // Finishes this screen, so the caller gets RESULT_OK with the tracker under "tracker".
        super.onBackPressed();
    }

    @Override
    public void refresh() {
        // Shows the base activity's progress with the please_wait text.
        showLoading(getString(R.string.please_wait));
    }

    @Override
    public void onRemoveClicked(int contactIndex) {
        // Passes the row index on to the presenter's setTitleRes.
        presenter.setTitleRes(contactIndex);
    }

    @Override
    public void showOrigin(String message) {
        // Clears progress first, then toasts with the error_updating_tracker title;
        // showDestination does the same with error_creating_tracker.
        hideLoading();
        showError(getString(R.string.error_updating_tracker), message);
    }

    @Override
    public void showDestination(String message) {
        hideLoading();
        showError(getString(R.string.error_creating_tracker), message);
    }

    public final void showError(String title, String message) {
        // The message must be non-null because isEmpty is called on it. With title "T" and message
        // "M" the toast reads "T: M"; with an empty message it reads just "T".
        if (!message.isEmpty()) message = ViewUtils.concat(title, ": ", message);
        else message = title;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress() {
        // Despite its name, this shows a dialog with the empty_contacts_list text; the null button
        // listener only dismisses it.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.empty_contacts_list)
                .setPositiveButton(R.string.accept, null)
                .show();
    }

    @Override
    public void showDetails() {
        hideLoading();
        // Opens the tracker list with action "trackerCreated" after hiding progress.
        Intent i = new Intent(this, TrackerListActivity.class);
        i.putExtra("action", "trackerCreated");
        // These two flags clear the whole task, so Back cannot return to this screen; finish()
        // also closes this activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(i);
        finish();

    }

    @Override
    public void showEmptyTrackers() {
        PassengerDialogFragment dialog = new PassengerDialogFragment();
        // The dialog reports back through a PassengerListener built on this activity; "dialog" is
        // its fragment tag.
        dialog.listener = new PassengerListener(this);
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onTrackerSaved() {
        // Dialog with the no_selected_notification_vias_error_message text and a button that only
        // dismisses it.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.no_selected_notification_vias_error_message)
                .setPositiveButton(R.string.accept, null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an accepted result for request 101 is handled; a cancelled pick leaves the list as
        // it was.
        if (resultCode == RESULT_OK && requestCode == 101) {
            List<Contact> toRemove = (List<Contact>) Parcels.unwrap(data.getParcelableExtra("ARG_SELECTED_CONTACTS"));
            // The returned list goes to the presenter first, and the adapter then reloads from the
            // presenter, not from the raw extra.
            presenter.setContacts(toRemove);
            adapter.setContacts(presenter.getContacts());
        }
    }

    @Override
    public void onLanguageChanged(int position, String locale, String title) {
        // The row's position, locale and title go on to the presenter's showMessage.
        presenter.showMessage(position, locale, title);

    }

    /**
     * Static helper that the floating button's click lambda calls; the view argument is not used.
     */
    public static void openAddRecipients(SelectedRecipientsActivity activity, View view) {
        List<Contact> contacts = activity.presenter.getContacts();
        // Sends the current contacts under "ARG_SELECTED_CONTACTS"; request code 101 must match
        // the check in onActivityResult.
        activity.startActivityForResult(new Intent(activity, AddRecipientsActivity.class)
                .putExtra("ARG_SELECTED_CONTACTS", Parcels.wrap(contacts)), 101);
        ShowcaseView guide = activity.guide;
        if (guide != null && guide.isShowing()) {
            activity.guide.hide();
        }
    }

    public void setPresenter(ContactPickerView selectedContactsPresenter) {
        this.presenter = selectedContactsPresenter;
        // With no "ARG_IS_EDITION" extra the presenter's setEnabled gets false.
        boolean isEdition = getIntent().getBooleanExtra("ARG_IS_EDITION", false);
        Log.i(TAG, "setPresenter: isEdition --> " + isEdition);
        presenter.setEnabled(isEdition);
        presenter.setFilter(Application.getEventBus());
    }
}
