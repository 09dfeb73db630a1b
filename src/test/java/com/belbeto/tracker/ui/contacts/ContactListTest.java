/*
 * Tests the contact list screen against a fake device contacts provider, the test back end and
 * contacts saved in the app's own store. pickLuis follows the pick flow: the add menu item starts
 * an ACTION_PICK for a result, the test hands back contact 7's URI, and the screen reads that
 * contact from the provider and lists it. The verify menu item sends the listed contacts to the
 * back end and marks those with an account. The remaining tests seed saved contacts, then search,
 * swipe and unmark favourites. They check both the adapter and what ContactRepository reads back.
 */
package com.belbeto.tracker.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.ui.AccountTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: the device's contacts listed, those with an account marked by the back end. */
public class ContactListTest extends AccountTestBase {

    @Before
    public void deviceContacts() {
        // Registered before each test, so every screen built here resolves contacts queries to the
        // single person DeviceContacts returns.
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    /**
     * Expects the list to start empty, since it waits for exactly one row after the pick.
     */
    static ContactListActivity pickLuis() throws Exception {
        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class,
                pastThePermissionScreen("READ_CONTACTS_FROM_CONTACTS")).setup().get();
        shadowOf(screen).clickMenuItem(R.id.action_add_contact);
        // The started request is fed back as the same Intent below, so the shadow can match its
        // request code.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The URI ends in DeviceContacts.ID, the id the provider uses to answer the email query.
        Uri luis = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, DeviceContacts.ID);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(luis));
        waitFor(() -> screen.adapter.getItemCount() == 1);
        return screen;
    }

    @Test
    public void aPickedContactIsListedAndMarkedWhenItHasAnAccount() throws Exception {
        signedIn("ana.contacts@example.com", "secret1");
        user("luis@example.com", "secret9");
        ContactListActivity screen = pickLuis();
        Contact luis = screen.adapter.filteredContacts.get(0);
        assertEquals("Luis Perez", luis.getFullName());
        // The default is the address flagged primary, not the first row the provider returns.
        assertEquals("luis@example.com", luis.defaultEmail);
        // An account exists for this address, but the contact isn't marked until the back end is
        // asked.
        assertFalse(luis.isFcUser);

        shadowOf(screen).clickMenuItem(R.id.action_verify);
        waitFor(() -> screen.adapter.getItemCount() == 1 && screen.adapter.filteredContacts.get(0).isFcUser);
        assertTrue(server.log.contains("POST /accounts/verify/"));
        // Idling lets the row rebind after the update, so the logo's visibility reflects the new
        // flag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.mRecyclerView.getChildAt(0).findViewById(R.id.is_fc_user_logo).getVisibility());
    }

    @Test
    public void aContactWhoseAddressNamesRecipientsIsMarkedWhenItHasAnAccount() throws Exception {
        signedIn("ana.desk@example.com", "secret1");
        user("recipients.desk@example.com", "secret9");
        // Saved straight to the app's store with no device entry, and with an address that matches
        // the account made above.
        Contact desk = new Contact("desk", false);
        desk.firstName = "Desk";
        desk.defaultEmail = "recipients.desk@example.com";
        desk.emails = new java.util.ArrayList<>(java.util.Collections.singletonList(desk.defaultEmail));
        desk.save();
        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class,
                pastThePermissionScreen("READ_CONTACTS_FROM_CONTACTS")).setup().get();
        // Saved contacts are listed when the screen starts, with no pick needed.
        waitFor(() -> screen.adapter.getItemCount() == 1);

        shadowOf(screen).clickMenuItem(R.id.action_verify);
        waitFor(() -> screen.adapter.getItemCount() == 1 && screen.adapter.filteredContacts.get(0).isFcUser);
    }

    @Test
    public void theSearchFiltersByNameAndEmail() throws Exception {
        ContactListActivity screen = pickLuis();
        // Upper-case PEREZ still matches Luis Perez, so matching ignores case.
        screen.adapter.getFilter().filter("PEREZ");
        waitFor(() -> screen.adapter.getItemCount() == 1);
        screen.adapter.getFilter().filter("nobody");
        waitFor(() -> screen.adapter.getItemCount() == 0);
        screen.adapter.getFilter().filter("luis.home");
        waitFor(() -> screen.adapter.getItemCount() == 0);
    }

    /** Ana, Bea and Luis saved as favourites; the screen shows the three once loaded. */
    private static ContactListActivity threeContacts() throws Exception {
        for (String name : new String[]{"Ana", "Bea", "Luis"}) {
            Contact contact = new Contact(name, false);
            contact.firstName = name;
            // All three are favourites, so the favourites view later starts with them all.
            contact.isFavorite = true;
            contact.save();
        }
        ContactListActivity screen = Robolectric.buildActivity(ContactListActivity.class,
                pastThePermissionScreen("READ_CONTACTS_FROM_CONTACTS")).setup().get();
        waitFor(() -> screen.adapter.getItemCount() == 3);
        return screen;
    }

    /** The user opens the search and types the term. */
    private static void search(ContactListActivity screen, String term) throws Exception {
        // The search action view must be expanded before its SearchView takes a query. Passing
        // false sets the text without submitting it, as typing does.
        android.view.MenuItem item = shadowOf(screen).getOptionsMenu().findItem(R.id.search);
        item.expandActionView();
        ((androidx.appcompat.widget.SearchView) item.getActionView()).setQuery(term, false);
        // Every term used here matches one contact, so one row marks the filter as done. Drawing
        // frames then lays that row out for touches.
        waitFor(() -> screen.adapter.getItemCount() == 1);
        drawFrames(screen.mRecyclerView);
    }

    /**
     * Keeps the given order, so the sorted repository lists can be compared as they are.
     */
    private static java.util.List<String> names(java.util.List<Contact> contacts) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Contact contact : contacts) names.add(contact.firstName);
        return names;
    }

    @Test
    public void swipingAFoundContactDeletesThatContact() throws Exception {
        ContactListActivity screen = threeContacts();
        search(screen, "luis");
        // The only row shown after the search, Luis.
        View row = screen.mRecyclerView.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // Touches go to the vertical centre of the row, in window coordinates.
        float y = at[1] + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        View root = row.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1000, y, 0));
        // Ten moves from x 1000 down to 100, in 100-pixel steps 16 ms apart, make a leftward drag
        // of 900 pixels before the finger lifts.
        for (int x = 1000; x >= 100; x -= 100) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t += 16, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16, android.view.MotionEvent.ACTION_UP, 100, y, 0));
        drawFrames(screen.mRecyclerView);
        waitFor(() -> screen.adapter.getItemCount() == 0);

        // Luis is gone from the store itself, not just hidden by the search, and the other two
        // remain in first-name order.
        assertEquals(java.util.Arrays.asList("Ana", "Bea"), names(new e.i.a.contacts.ContactRepository().getAllSorted("first_name")));
    }

    @Test
    public void favouritesUnmarkedOneByOneLeaveTheFavouritesView() throws Exception {
        ContactListActivity screen = threeContacts();
        tap(screen.favoritesCheckBox);
        // The favourites view is loaded once its progress bar is hidden.
        waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        drawFrames(screen.mRecyclerView);
        // Unmarks the first row, Ana.
        tap(screen.mRecyclerView.getChildAt(0).findViewById(R.id.favorite_checkbox));
        search(screen, "luis");
        // Unmarks Luis, found by the search inside the favourites view.
        tap(screen.mRecyclerView.getChildAt(0).findViewById(R.id.favorite_checkbox));

        // Luis leaves the favourites view and the search keeps no one else, so no row is left.
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(java.util.Arrays.asList("Bea"), names(new e.i.a.contacts.ContactRepository().getFavorites("first_name")));
    }
}
