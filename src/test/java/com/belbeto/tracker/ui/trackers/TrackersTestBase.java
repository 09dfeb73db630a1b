package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import e.i.a.r.s.list.TrackersFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Flight-tracker tests: a signed-in user with the contacts permission and no trackers yet, and
 * trackers made through the back end's own API.
 */
public abstract class TrackersTestBase extends AppTestBase {

    static final String KEY = "key-ana";

    @Before
    public void signedInUser() throws Exception {
        server.store.table("trackers").clear();
        Application app = (Application) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // As LoginActivity stores a signed-in user: the account, its user data and its token.
        Account account = new Account("ana@example.com", "com.belbeto");
        android.os.Bundle user = new android.os.Bundle();
        user.putString("email", "ana@example.com");
        user.putString("firstName", "Ana");
        user.putString("lastName", "Sample");
        AccountManager.get(app).addAccountExplicitly(account, "secret", user);
        AccountManager.get(app).setAuthToken(account, "com.belbeto", KEY);
        Application.saveApiKey(KEY);
    }

    /** A tracker of the signed-in user for a seeded flight, made through the back end's own API. */
    static JsonObject trackFlight(String airline, String number, LocalDate day) throws Exception {
        String date = day.format(DateTimeFormatter.ofPattern("M/d/yyyy"));
        JsonObject carriers = call("GET", "/carriers/?airline=" + airline + "&number=" + number + "&departure_at=" + date, null);
        JsonObject input = new JsonObject();
        input.add("carrier", carriers.getAsJsonArray("objects").get(0));
        input.addProperty("type", "free");
        // As the app sends it: the user, a passenger, among the recipients.
        input.addProperty("isPassenger", true);
        input.add("recipients", JsonParser.parseString("[{\"identity\":\"ana@example.com\",\"gateway\":\"email\",\"locale\":\"en\"}]"));
        return call("POST", "/trackers/", input.toString());
    }

    static JsonObject call(String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "ApiKey " + KEY);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The screen the given one started last, checked and set up as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The trackers list as the drawer's "flights" item opens it, its current tab loaded. */
    static TrackersFragment trackersList(int count) throws Exception {
        TrackersFragment current = TrackersListTest.current(Robolectric.buildActivity(TrackerListActivity.class).setup().get());
        waitFor(() -> current.adapter.getCount() == count);
        return current;
    }

    /** A tracker's detail as a tap on the list opens it (through the contacts-permission screen). */
    static TrackerDetailActivity detailFromList() throws Exception {
        TrackersFragment current = trackersList(1);
        tapRow(current.trackersList, 0);
        return next(next(current.getActivity(), PermissionsRequestActivity.class), TrackerDetailActivity.class);
    }

    /** The list's row at this place on screen, once the window has laid the list out. */
    static android.view.View row(android.view.ViewGroup list, int index) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.getChildAt(index);
    }

    /** Taps the list's row at this place on screen: the list clicks it once the row has shown pressed. */
    static void tapRow(android.widget.AbsListView list, int index) {
        tap(row(list, index));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    /** Closes the screen's help guide as a user does, by its OK button; it fades out. */
    static void closeGuide(Activity screen) {
        tap(screen.findViewById(com.belbeto.tracker.R.id.showcase_button));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Whether the app sent this request ("METHOD /path/"). */
    static boolean called(String request) {
        return server.log.contains(request);
    }
}
