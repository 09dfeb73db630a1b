/*
 * Loads the phonebook cards for the affiliate id through the REST API, keeps the first card whose
 * remote id matches the contact id, then loads the categories and keeps the first whose name
 * matches the card's category. doInBackground runs both requests on the worker thread, and
 * onPostExecute passes the result or null to the callback on the main thread.
 */
package app.contacts;

import android.os.AsyncTask;
import android.util.Log;

import com.belbeto.tracker.api2.definitions.PhonebookRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.CardNotModel;
import com.belbeto.tracker.model.phonebook.Category;

import java.io.IOException;

import app.api.base.ApiClient;

/**
 * Looks up the phonebook card of a contact id (within the affiliate's phonebook when an affiliate
 * id is given) and its category, off the main thread. The callback gets both, or null when the
 * card is not found or the phonebook can not be read.
 */
public class ContactLookupTask extends AsyncTask<Void, Void, ContactLookupTask.PermissionResult> {

    public static final String TAG = "ContactLookupTask";

    public final String contactId;
    public final String affiliateId;
    public final PermissionCallback callback;

    public ContactLookupTask(String contactId, String affiliateId, PermissionCallback callback) {
        this.contactId = contactId;
        this.affiliateId = affiliateId;
        this.callback = callback;
    }

    @Override
    public PermissionResult doInBackground(Void... voids) {
        try {
            PhonebookRestApi api = ApiClient.create(PhonebookRestApi.class);
            // execute() blocks, which is why this runs in doInBackground. A null body or a null
            // objects list leaves card null, so the task yields null.
            ResultSet<CardNotModel> cards = api.getSynPhonebookCardNotModel(affiliateId, null).execute().body();
            Card card = null;
            if (cards != null && cards.objects != null) {
                for (CardNotModel c : cards.objects) {
                    // The remote id is compared as text, so contact id "42" matches remote_id 42.
                    // A null contactId never matches, and the first match ends the loop.
                    if (String.valueOf(c.remote_id).equals(contactId)) {
                        card = CardNotModel.toCardModel(c);
                        break;
                    }
                }
            }
            // Without a card the categories request is skipped entirely.
            if (card == null) {
                return null;
            }
            Category category = null;
            ResultSet<Category> categories = api.getSynPhonebookCategories().execute().body();
            if (categories != null && categories.objects != null) {
                for (Category c : categories.objects) {
                    // Categories with a null name are skipped, and a null card category matches
                    // none of them. Then category stays null while the card is still returned.
                    if (c.category != null && c.category.equalsIgnoreCase(card.category)) {
                        category = c;
                        break;
                    }
                }
            }
            return new PermissionResult(card, category);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Phonebook lookup failed", e);
            return null;
        }
    }

    /**
     * Each spelling the callers implement is called; the ones a caller does not implement do
     * nothing.
     */
    @Override
    public void onPostExecute(PermissionResult result) {
        // All six methods get the same result, null included, in this order. callback must be
        // non-null or this throws on the main thread.
        callback.onCardResult(result);
        callback.onCardSelected(result);
        callback.onPhonebookResult(result);
        callback.onResult(result);
        callback.onPermissionResult(result);
        callback.onCallSelected(result);
    }

    public static class PermissionResult {
        public final Card card;
        public final Category category;

        public PermissionResult(Card card, Category category) {
            this.card = card;
            this.category = category;
        }
    }

    /**
     * Receives the looked-up card and category, or null.
     */
    public interface PermissionCallback {
        default void onCardResult(PermissionResult result) {
        }

        default void onCardSelected(PermissionResult result) {
        }

        default void onPhonebookResult(PermissionResult result) {
        }

        default void onResult(PermissionResult result) {
        }

        default void onPermissionResult(PermissionResult result) {
        }

        default void onCallSelected(PermissionResult result) {
        }
    }

    public interface Callback extends PermissionCallback {
    }
}
