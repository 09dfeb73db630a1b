/*
 * Drives sign-up from the login screen. fill opens the form for a result, types the five fields
 * and taps submit. The tests check the user row the back end stores, the result and toast handed
 * back, the field errors that stop a request, and the back end's own refusals shown as toasts.
 * fill does not wait, so tests that expect a reply wait for finishing or for a toast.
 */
package com.belbeto.tracker.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 4: sign-up checks its fields, creates the user and hands the back end's notice back. */
public class SignUpTest extends AccountTestBase {

    static SignUpActivity fill(String first, String last, String email, String password, String confirm) {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.create_account));
        // Sign-up is started for a result, and that result carries the back end's notice back to
        // login.
        Intent toSignUp = shadowOf(login).getNextStartedActivityForResult().intent;
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class, toSignUp).setup().get();
        ((EditText) screen.findViewById(R.id.first_name_signup)).setText(first);
        ((EditText) screen.findViewById(R.id.last_name_signup)).setText(last);
        ((EditText) screen.findViewById(R.id.email_address_signup)).setText(email);
        ((EditText) screen.findViewById(R.id.password_signup)).setText(password);
        ((EditText) screen.findViewById(R.id.confirm_password_signup)).setText(confirm);
        tap(screen.findViewById(R.id.submit_signup));
        return screen;
    }

    static JsonObject stored(String email) {
        // Finds the first user whose e-mail equals the given one exactly, case included, or null
        // if there is none.
        return server.store.table("users").stream()
                .filter(u -> email.equals(u.get("email").getAsString())).findFirst().orElse(null);
    }

    @Test
    public void theUserIsCreatedAndTheNoticeGoesBackToTheLogin() throws Exception {
        // A phone set to Spanish: the new user's language is the phone's.
        java.util.Locale.setDefault(new java.util.Locale("es"));
        SignUpActivity screen = fill("Ana", "Gomez", "Ana.New@example.com", "secret1", "secret1");
        waitFor(screen::isFinishing);

        JsonObject user = stored("ana.new@example.com");
        assertEquals("Ana", user.get("first_name").getAsString());
        assertEquals("secret1", user.get("password").getAsString());
        assertEquals("es", user.get("lang").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result's need_validation extra carries the back end's notice, which mentions e-mail.
        assertTrue(shadowOf(screen).getResultIntent().getStringExtra("need_validation").contains("e-mail"));
        assertEquals(screen.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fieldsAreCheckedBeforeAnythingIsSent() {
        // A one-letter first name, an empty last name and address, and a confirmation that differs
        // each get their own error in one pass. The password field itself gets none.
        SignUpActivity screen = fill("A", "", "", "secret1", "secret2");

        assertEquals(screen.getString(R.string.error_invalid_field),
                ((EditText) screen.findViewById(R.id.first_name_signup)).getError().toString());
        assertEquals(screen.getString(R.string.error_field_required),
                ((EditText) screen.findViewById(R.id.last_name_signup)).getError().toString());
        assertEquals(screen.getString(R.string.error_field_required),
                ((EditText) screen.findViewById(R.id.email_address_signup)).getError().toString());
        assertEquals(screen.getString(R.string.error_invalid_confirm_password),
                ((EditText) screen.findViewById(R.id.confirm_password_signup)).getError().toString());
        assertNull(((EditText) screen.findViewById(R.id.password_signup)).getError());
        // None of these errors may let a POST /user/ request through or finish the screen.
        assertFalse(server.log.contains("POST /user/"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aTakenEmailShowsTheBackEndsMessage() throws Exception {
        user("ana.taken@example.com", "secret1");
        SignUpActivity screen = fill("Ana", "Gomez", "ana.taken@example.com", "secret1", "secret1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The back end's refusal text is shown as it is, and the form stays open.
        assertEquals("A user with that e-mail address already exists.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anAddressWithoutAnAtIsRefusedOnItsField() throws Exception {
        SignUpActivity screen = fill("Tomas", "Lopez", "tomas.lopez.correo.test", "secret1", "secret1");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Enter a valid email address.", ShadowToast.getTextOfLatestToast());
        // The refusal arrives as a toast with focus on the address field, and no user is stored
        // under that address.
        assertTrue(screen.findViewById(R.id.email_address_signup).isFocused());
        assertNull(stored("tomas.lopez.correo.test"));
    }
}
