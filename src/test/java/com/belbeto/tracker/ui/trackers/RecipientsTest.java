/*
 * Tests the screen that manages a tracker's recipients, reached from the tracker's detail or
 * opened directly with a tracker in its intent, and checks what the back end stores after the user
 * taps done. contact saves a local contact with one English e-mail recipient. The tests change the
 * recipient list by adding from the contact list, removing a row or choosing a language, then wait
 * for the screen to finish and read the trackers table of the test server. The screen's guide is
 * closed before any row is tapped.
 */
package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.recipients.AddRecipientsActivity;
import com.belbeto.tracker.ui.trackers.recipients.SelectedRecipientsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;

/** Job 5: a tracker's recipients, from its detail: contacts added from the contact list, one removed, the rest stored on the back end. */
@RunWith(RobolectricTestRunner.class)
public class RecipientsTest extends TrackersTestBase {

    /**
     * The myself flag goes to the constructor; in these tests only the first of the two saved
     * contacts sets it.
     */
    static Contact contact(String name, String email, boolean myself) {
        Contact c = new Contact(name, myself);
        c.firstName = name;
        c.recipients = new ArrayList<>();
        c.recipients.add(new Recipient(email, Recipient.EMAIL, "en"));
        c.save();
        return c;
    }

    @Test
    public void contactsAreAddedFromTheContactList() throws Exception {
        // Two contacts are saved, one flagged as the user and one not.
        contact("Ana", "ana@example.com", true);
        contact("Bruno", "bruno@example.com", false);
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        TrackerDetailActivity detail = detailFromList();
        tap(detail.findViewById(R.id.recipients));
        SelectedRecipientsActivity screen = next(detail, SelectedRecipientsActivity.class);

        closeGuide(screen);
        tap(screen.addRecipientFab);
        // The add screen is started for a result; its intent is kept so the result can be matched
        // back to that request.
        Intent toAdd = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddRecipientsActivity add = Robolectric.buildActivity(AddRecipientsActivity.class, toAdd).setup().get();
        // Waits until the add screen's adapter exists and lists exactly one contact, although two
        // were saved.
        waitFor(() -> add.contactsAdapter != null && add.contactsAdapter.getItemCount() == 1);
        tap(row(add.recyclerView, 0));
        shadowOf(add).clickMenuItem(R.id.action_done);
        // Robolectric does not pass results between activities built separately, so the add
        // screen's result intent is handed to the recipients screen by hand.
        shadowOf(screen).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView list = screen.findViewById(R.id.selected_recipients_recycler_view);
        // Two rows once the picked contact is added.
        assertEquals(2, list.getAdapter().getItemCount());

        shadowOf(screen).clickMenuItem(R.id.action_done);
        // The screen finishes only after done has been handled, so the wait ends once the save has
        // gone out.
        waitFor(() -> screen.isFinishing());
        // Both recipients are stored on the first tracker on the back end.
        assertEquals(2, server.store.table("trackers").get(0).getAsJsonArray("recipients").size());
    }

    @Test
    public void recipientsAreListedRemovedAndStored() throws Exception {
        contact("Ana", "ana@example.com", true);
        contact("Bruno", "bruno@example.com", false);
        JsonObject created = trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        // Turns the tracker JSON the server created into a Tracker through the app's Gson, then
        // replaces its recipients with two e-mail entries.
        Tracker tracker = Service.gson.fromJson(created.toString(), Tracker.class);
        tracker.recipients = new ArrayList<>();
        tracker.recipients.add(new Recipient("ana@example.com", Recipient.EMAIL, "en"));
        tracker.recipients.add(new Recipient("bruno@example.com", Recipient.EMAIL, "en"));
        tracker.isPassenger = true;

        // The tracker travels as a Parceler parcel under ARG_TRACKER, and ARG_IS_EDITION marks
        // this as editing an existing tracker.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedRecipientsActivity.class)
                .putExtra("ARG_TRACKER", Parcels.wrap(tracker)).putExtra("ARG_IS_EDITION", true);
        SelectedRecipientsActivity screen = Robolectric.buildActivity(SelectedRecipientsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.selected_recipients_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());

        closeGuide(screen);
        // Removing row 1 takes the list from two rows to one.
        tap(row(list, 1).findViewById(R.id.remove_contact_button));
        assertEquals(1, list.getAdapter().getItemCount());

        shadowOf(screen).clickMenuItem(R.id.action_done);
        waitFor(() -> screen.isFinishing());
        JsonObject stored = server.store.table("trackers").get(0);
        assertEquals(1, stored.getAsJsonArray("recipients").size());
        // The stored identity of the remaining recipient is the first e-mail.
        assertEquals("ana@example.com", stored.getAsJsonArray("recipients").get(0).getAsJsonObject().get("identity").getAsString());
    }

    @Test
    public void aUserSignedInByPhoneSetsARecipientsLanguage() throws Exception {
        // Signed in with a phone number: the account keeps no e-mail.
        AccountManager.get(RuntimeEnvironment.getApplication()).setUserData(new Account("ana@example.com", "com.belbeto"), "email", null);
        Contact ana = new Contact("Ana", true);
        ana.firstName = "Ana";
        ana.recipients = new ArrayList<>();
        // The only recipient is a phone number of type sms, starting in English.
        ana.recipients.add(new Recipient("5512345678", "sms", "en"));
        ana.save();
        JsonObject created = trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        Tracker tracker = Service.gson.fromJson(created.toString(), Tracker.class);
        tracker.recipients = new ArrayList<>();
        tracker.recipients.add(new Recipient("5512345678", "sms", "en"));
        tracker.isPassenger = true;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedRecipientsActivity.class)
                .putExtra("ARG_TRACKER", Parcels.wrap(tracker)).putExtra("ARG_IS_EDITION", true);
        SelectedRecipientsActivity screen = Robolectric.buildActivity(SelectedRecipientsActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.selected_recipients_recycler_view);
        closeGuide(screen);
        // Tapping the row's language spinner opens a popup whose content is a ListView; the second
        // entry is picked, and the looper is advanced 300 ms so the selection is applied before
        // done.
        tap(row(list, 0).findViewById(R.id.spinnerLocale));
        ListView languages = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(languages.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        shadowOf(screen).clickMenuItem(R.id.action_done);
        waitFor(() -> screen.isFinishing());
        JsonObject stored = server.store.table("trackers").get(0).getAsJsonArray("recipients").get(0).getAsJsonObject();
        assertEquals("5512345678", stored.get("identity").getAsString());
        // The stored recipient keeps its number, and its locale changes from en to es.
        assertEquals("es", stored.get("locale").getAsString());
    }
}
