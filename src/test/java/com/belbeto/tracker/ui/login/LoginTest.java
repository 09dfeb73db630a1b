package com.belbeto.tracker.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.widget.EditText;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 1: log in by e-mail and password. */
public class LoginTest extends AccountTestBase {

    static LoginActivity login(String email, String password) {
        LoginActivity screen = loginScreen();
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.submit).performClick();
        return screen;
    }

    @Test
    public void theRightPasswordSavesTheSessionAndOpensTheHome() throws Exception {
        JsonObject user = user("ana.login@example.com", "secret1");
        LoginActivity screen = login("ana.login@example.com", "secret1");
        waitFor(() -> Application.apiKey != null);

        assertEquals(user.get("api_key").getAsString(), Application.apiKey);
        assertEquals(user.get("id").getAsString(), Application.userId);
        Account[] accounts = AccountManager.get(screen).getAccountsByType("com.belbeto");
        assertEquals("ana.login@example.com", accounts[0].name);
        waitFor(() -> shadowOf(screen).getNextStartedActivity() != null);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheBackEndsMessage() throws Exception {
        user("ana.wrong@example.com", "secret1");
        LoginActivity screen = login("ana.wrong@example.com", "secret2");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast());
        assertNull(Application.apiKey);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyFieldIsFlaggedAndNothingIsSent() {
        LoginActivity screen = login("ana@example.com", "");

        assertEquals(screen.getString(R.string.error_field_required),
                ((EditText) screen.findViewById(R.id.password)).getError().toString());
        assertNull(((EditText) screen.findViewById(R.id.email)).getError());
        assertFalse(server.log.contains("POST /user/login/"));
    }
}
