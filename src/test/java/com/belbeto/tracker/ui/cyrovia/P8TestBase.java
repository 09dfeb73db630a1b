package com.belbeto.tracker.ui.cyrovia;

import android.accounts.Account;
import android.accounts.AccountManager;

import org.robolectric.RuntimeEnvironment;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Before;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Trips, tax-free and insurance tests: a signed-in user (its API key known to the back end, with
 * an e-mail) and calls to the back end as that user, to prepare data and to read what was stored.
 */
public abstract class P8TestBase extends AppTestBase {

    public static final String KEY = "key-lena";
    public static final String EMAIL = "lena@example.com";

    @Before
    public void signedInUser() {
        for (String table : new String[]{"trips", "trip_items", "taxfree_procedures", "taxfree_documents",
                "taxfree_vouchers", "taxfree_mails", "policies", "sura_quotes", "sura_bookings"}) {
            server.store.table(table).clear();
        }
        server.store.table("users").removeIf(u -> KEY.equals(u.has("api_key") ? u.get("api_key").getAsString() : ""));
        JsonObject user = new JsonObject();
        user.addProperty("id", 77);
        user.addProperty("email", EMAIL);
        user.addProperty("first_name", "Lena");
        user.addProperty("last_name", "Holm");
        user.addProperty("api_key", KEY);
        server.store.table("users").add(user);
        Application app = (Application) RuntimeEnvironment.getApplication();
        AccountManager.get(app).addAccountExplicitly(new Account(EMAIL, "com.belbeto"), "secret", null);
        Application.saveApiKey(KEY);
    }

    /** One call to the back end as the signed-in user; the answer's JSON. */
    public static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "ApiKey " + KEY);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /** A user's tap on the view (see {@link AppTestBase#tap}). */
    public static void click(android.view.View view) {
        tap(view);
    }

    /** A row of a spinner's list picked as a user does: the spinner tapped, then the row in its drop-down. */
    public static void pick(android.widget.Spinner spinner, int row) {
        tap(spinner);
        android.widget.ListView list = (android.widget.ListView) org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(list.getChildAt(row));
        // A list's row takes its click once its pressed state has shown.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    /** Whether the app sent this request ("METHOD /path/"). */
    public static boolean called(String request) {
        return server.log.contains(request);
    }
}
