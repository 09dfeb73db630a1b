/*
 * Covers the settings screen and the screens it opens. These are the profile, shown from and saved
 * to the test back end's user row, the password change, account deletion and logout. settings()
 * builds the settings activity and returns its fragment, and click taps a preference's list row
 * the way a user would. changePassword fills and submits the change form and returns its
 * controller, so a test can move the form through its lifecycle. The class config installs a
 * shadow for the profile screen's date-picker resources and instruments their package.
 */
package com.belbeto.tracker.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import settings.listeners.SettingsFragment;

/** Job 6: settings and profile: the user shown and edited, password change, deletion, logout. */
@Config(shadows = ShadowDatePickerFormatResources.class, instrumentedPackages = "app.profile.ui")
public class SettingsTest extends AccountTestBase {

    static String text(Activity activity, int id) {
        // A view id that does not belong to a TextView fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static SettingsFragment settings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                pastThePermissionScreen("READ_CONTACTS_FROM_SETTINGS")).setup().get();
        // The preference fragment is found through the platform getFragmentManager by its
        // container id, settings_content.
        return (SettingsFragment) activity.getFragmentManager().findFragmentById(R.id.settings_content);
    }

    /** Taps the preference's row, the list scrolled to it as a user would. */
    static void click(SettingsFragment fragment, String key) {
        Preference preference = fragment.findPreference(key);
        ListView list = fragment.getView().findViewById(android.R.id.list);
        int position = 0;
        // Walks the adapter, comparing by identity, to find the preference's position in the list.
        while (list.getAdapter().getItem(position) != preference) {
            position++;
        }
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The child index is the position minus the first visible one, since the list only has
        // children for rows on screen.
        tap(list.getChildAt(position - list.getFirstVisiblePosition()));
        // The list clicks its row once the row has shown pressed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }

    @Test
    public void theProfileShowsTheUserAndSavesTheEdits() throws Exception {
        // The returned object is the back end's own row: the phone set on it shows on the profile,
        // and the saved edits are read back from it.
        JsonObject user = signedIn("ana.profile@example.com", "secret1");
        user.addProperty("phone", "5550100");
        SettingsProfileActivity profile = Robolectric.buildActivity(SettingsProfileActivity.class,
                pastThePermissionScreen("READ_CONTACTS_FROM_SETTINGS_PROFILE")).setup().get();
        waitFor(() -> "5550100".equals(text(profile, R.id.phonenumber)));
        assertEquals("Ana", text(profile, R.id.first_name));
        assertEquals("ana.profile@example.com", text(profile, R.id.email_address));

        ((EditText) profile.findViewById(R.id.first_name)).setText("Anabel");
        // DatePicker months count from zero, so month 4 is May: 1990, 4, 17 is stored as
        // "1990-05-17".
        profile.dateSetListener.onDateSet(null, 1990, 4, 17);
        tap(profile.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_done));
        waitFor(profile::isFinishing);

        assertEquals("Anabel", user.get("first_name").getAsString());
        assertEquals("1990-05-17", user.get("birthday").getAsString());
        assertEquals(profile.getString(R.string.user_profile_updated), ShadowToast.getTextOfLatestToast());
        // The saved first name also reaches the device account's user data.
        assertEquals("Anabel", AccountManager.get(profile).getUserData(Application.getAccount(), "firstName"));
    }

    @Test
    public void aNameWithDigitsIsNotSaved() throws Exception {
        signedIn("ana.digits@example.com", "secret1");
        // Both fields are filled, so the only fault is the digit in "Ana2", and no PUT /user/
        // request may be logged.
        SettingsProfileActivity profile = Robolectric.buildActivity(SettingsProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.first_name)).setText("Ana2");
        ((EditText) profile.findViewById(R.id.phonenumber)).setText("5550100");
        tap(profile.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_done));

        assertEquals(profile.getString(R.string.error_cant_have_numbers_and_special_characters_msg),
                ((EditText) profile.findViewById(R.id.first_name)).getError().toString());
        assertFalse(server.log.stream().anyMatch(r -> r.startsWith("PUT /user/")));
    }

    @Test
    public void theProfileWithoutAnAccountClosesForTheLogin() throws Exception {
        ActivityController<SettingsProfileActivity> profile = Robolectric.buildActivity(SettingsProfileActivity.class,
                pastThePermissionScreen("READ_CONTACTS_FROM_SETTINGS_PROFILE")).setup();
        // With no signed-in account, the profile finishes during setup and starts LoginActivity
        // through the application.
        assertTrue(profile.get().isFinishing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.belbeto.tracker.ui.login.LoginActivity", login.getComponent().getClassName());
        // The finished screen goes, as the system takes it down.
        profile.pause().stop().destroy();
    }

    /**
     * Returns the controller rather than the activity, so a caller can pause and stop the screen
     * right after the tap.
     */
    static ActivityController<SettingsChangePasswordActivity> changePassword(String current, String password, String confirm) {
        SettingsFragment settings = settings();
        click(settings, "change_password");
        // Each call opens a fresh settings screen, so two calls in one test build two separate
        // forms.
        Intent toChange = shadowOf(settings.getActivity()).getNextStartedActivity();
        ActivityController<SettingsChangePasswordActivity> controller = Robolectric.buildActivity(SettingsChangePasswordActivity.class, toChange).setup();
        SettingsChangePasswordActivity screen = controller.get();
        ((EditText) screen.findViewById(R.id.current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        ((EditText) screen.findViewById(R.id.confirm_password)).setText(confirm);
        tap(screen.findViewById(R.id.actionbar_done));
        return controller;
    }

    @Test
    public void thePasswordChangesOnlyWithTheOldOne() throws Exception {
        JsonObject user = signedIn("ana.password@example.com", "secret1");
        SettingsChangePasswordActivity wrong = changePassword("guess", "secret2", "secret2").get();
        waitFor(() -> "Your old password was entered incorrectly.".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong old password, the field is cleared and the stored password stays
        // "secret1"; only the second attempt, with the right one, changes it.
        assertEquals("", text(wrong, R.id.current_password));
        assertEquals("secret1", user.get("password").getAsString());

        SettingsChangePasswordActivity right = changePassword("secret1", "secret2", "secret2").get();
        waitFor(right::isFinishing);
        assertEquals("secret2", user.get("password").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(right).getResultCode());
        // The new password is handed back under USER_PASS together with RESULT_OK.
        assertEquals("secret2", shadowOf(right).getResultIntent().getStringExtra("USER_PASS"));
    }

    @Test
    public void aPasswordChangeAnsweredWhileAwayClosesTheForm() throws Exception {
        JsonObject user = signedIn("ana.away@example.com", "secret1");
        SettingsChangePasswordActivity screen;
        // The user leaves the screen before the back end answers (it answers once it has logged
        // the call); the answer still closes the form.
        synchronized (server.log) {
            // While this block holds the log's monitor, the back end cannot log the change call,
            // so it cannot answer before the screen is paused and stopped.
            screen = changePassword("secret1", "secret2", "secret2").pause().stop().get();
        }
        waitFor(screen::isFinishing);
        assertEquals("secret2", user.get("password").getAsString());
        // The progress dialog shown for the request must be gone once the late answer closes the
        // form.
        assertFalse(screen.progressDialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void theProfileEntryOpensTheProfile() {
        signedIn("ana.entry@example.com", "secret1");
        SettingsFragment fragment = settings();
        click(fragment, "profile");

        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(SettingsProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountRemovesTheUserFromTheBackEnd() throws Exception {
        JsonObject user = signedIn("ana.delete@example.com", "secret1");
        // The delete entry asks for confirmation, and only its positive button sends the request.
        click(settings(), "delete_account");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The request path carries the user's id, and after it the row is gone from the users
        // table.
        waitFor(() -> server.log.contains("DELETE /user/" + user.get("id").getAsString() + "/"));
        assertFalse(server.store.table("users").contains(user));
    }

    @Test
    public void logoutClearsTheLoginFlagsAndRestartsTheApp() {
        signedIn("ana.logout@example.com", "secret1");
        SettingsFragment fragment = settings();
        // The login flag is set first so that its removal by logout can be seen.
        fragment.getActivity().getSharedPreferences("belbeto.tracker", 0).edit().putBoolean("DIGITS_IS_LOGGED_IN", true).commit();
        click(fragment, "logout");
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fragment.getActivity().getSharedPreferences("belbeto.tracker", 0).contains("DIGITS_IS_LOGGED_IN"));
        Intent restart = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertNotNull(restart);
        // The restart intent clears the task, leaving no earlier screen behind it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
