/*
 * Walks the phonebook as a user would. The card list loads categories and their logos from the
 * back end, and a category's row lists its cards. A card opens its detail, and the call button
 * opens the call screen, whose PhoneCallManager connection must reach CONNECTED before hang-up
 * closes it. A second test adds a category and a card to the shared seed data and removes them
 * again in a finally block.
 */
package com.belbeto.tracker.ui.phonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.phonebook.detail.PhonebookCardDetailActivity;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;
import com.belbeto.tracker.ui.phonebook.phone.PhonebookPhoneActivity;
import com.google.gson.JsonObject;
import com.twilio.client.Connection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.phonebook.phone.PhoneCallManager;

/** Job 8: categories and cards from the back end, a card's detail, and a call to it. */
public class PhonebookTest extends AccountTestBase {

    /** Taps a row of the list, scrolled to it as a user would. */
    static void click(ListView list, int position) {
        // setSelection scrolls the row into view, and once the looper has laid it out, its child
        // index is its adapter position minus the first visible position. For example, position 2
        // with first visible 0 is child 2.
        list.setSelection(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(list.getChildAt(position - list.getFirstVisiblePosition()));
        // The list clicks its row once the row has shown pressed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    static boolean called(String request) {
        // Matches each logged request as a whole regular expression: "GET /phonebook/?" matches
        // "GET /phonebook" and "GET /phonebook/", but not a request with anything after it.
        return server.log.stream().anyMatch(r -> r.matches(request));
    }

    @Test
    public void aCardOfACategoryIsOpenedAndCalled() throws Exception {
        signedIn("ana.phonebook@example.com", "secret1");
        Intent fromDrawer = new Intent(RuntimeEnvironment.getApplication(), PhonebookCardListActivity.class)
                .putExtra("ARGUMENT_AFFILIATE_ID", "");
        PhonebookCardListActivity list = Robolectric.buildActivity(PhonebookCardListActivity.class, fromDrawer).setup().get();
        // Both the category count and the logged phonebook request must hold before the names are
        // read.
        waitFor(() -> list.categoryAdapter.getCount() == 3 && called("GET /phonebook/?"));
        assertEquals("Assistance", list.categoryAdapter.getItem(1).name);
        assertEquals("Transport", list.categoryAdapter.getItem(2).name);
        // Each category shows the logo the back end serves (loaded once its row is drawn).
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.view.View row = list.mCategoriesListView.getChildAt(2);
            return row != null && ((android.widget.ImageView) row.findViewById(R.id.image)).getDrawable()
                    instanceof android.graphics.drawable.BitmapDrawable;
        });
        assertTrue(called("GET /images/phonebook/cat_transport.png"));

        // Tapping the Transport category (row 2) fills the card adapter with its single card.
        click(list.mCategoriesListView, 2);
        waitFor(() -> list.cardAdapter.getCount() == 1);
        assertEquals("Airport Taxi", list.cardAdapter.getItem(0).name);
        click(list.mCardsListView, 0);

        Intent toDetail = shadowOf(list).getNextStartedActivity();
        PhonebookCardDetailActivity detail = Robolectric.buildActivity(PhonebookCardDetailActivity.class, toDetail).setup().get();
        assertEquals("Airport Taxi", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("Transport", ((TextView) detail.findViewById(R.id.categoryText)).getText().toString());
        tap(detail.findViewById(R.id.btn_call));

        Intent toCall = shadowOf(detail).getNextStartedActivity();
        // RECORD_AUDIO is granted before the call screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PhonebookPhoneActivity call = Robolectric.buildActivity(PhonebookPhoneActivity.class, toCall).setup().get();
        PhoneCallManager calls = PhoneCallManager.getInstance();
        // The connection is read from the PhoneCallManager singleton, not from the screen.
        waitFor(() -> calls.connection != null && calls.connection.getState() == Connection.State.CONNECTED);
        assertTrue(called("GET /twilio/token/?"));
        // The screen's status text reports the connection callback by name.
        assertTrue(call.statusText.getText().toString().contains("onConnectionConnected"));

        tap(call.btn_hang_up);
        waitFor(call::isFinishing);
    }

    @Test
    public void aCardOfACategoryTheAppHasNoNameForShowsTheCategoryAsSent() throws Exception {
        // deepCopy keeps the first seed rows untouched. The copies get new ids and the category
        // key cat_food, and the test expects that raw key to show where a category name would.
        JsonObject food = server.store.seed("phonebook_categories").get(0).getAsJsonObject().deepCopy();
        food.addProperty("id", 4);
        food.addProperty("category", "cat_food");
        food.addProperty("name", "Food");
        JsonObject cafe = server.store.seed("phonebook_cards").get(0).getAsJsonObject().deepCopy();
        cafe.addProperty("id", 503);
        cafe.addProperty("category", "cat_food");
        cafe.addProperty("name", "Terminal Cafe");
        // The seeds are shared between tests; the finally block below removes these two rows even
        // if an assertion fails.
        server.store.seed("phonebook_categories").add(food);
        server.store.seed("phonebook_cards").add(cafe);
        try {
            signedIn("ana.cafe@example.com", "secret1");
            Intent fromDrawer = new Intent(RuntimeEnvironment.getApplication(), PhonebookCardListActivity.class)
                    .putExtra("ARGUMENT_AFFILIATE_ID", "");
            PhonebookCardListActivity list = Robolectric.buildActivity(PhonebookCardListActivity.class, fromDrawer).setup().get();
            waitFor(() -> list.categoryAdapter.getCount() == 4 && called("GET /phonebook/?"));
            click(list.mCategoriesListView, 2);
            waitFor(() -> list.cardAdapter.getCount() == 1);
            click(list.mCardsListView, 0);
            // Both the card row and the detail show cat_food as sent, and the share text joins the
            // name, the category and what follows with " - ".
            assertEquals("cat_food", ((TextView) list.mCardsListView.getChildAt(0).findViewById(R.id.category)).getText().toString());

            PhonebookCardDetailActivity detail = Robolectric.buildActivity(PhonebookCardDetailActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup().get();
            assertEquals("cat_food", ((TextView) detail.findViewById(R.id.categoryText)).getText().toString());
            tap(detail.findViewById(R.id.share));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.messageCard)).getText().toString()
                    .startsWith("Terminal Cafe - cat_food - "));
        } finally {
            server.store.seed("phonebook_categories").remove(food);
            server.store.seed("phonebook_cards").remove(cafe);
        }
    }
}
