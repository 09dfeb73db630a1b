/*
 * Runs password recovery from the login screen's forgot-password link. submit types an address and
 * taps send. The tests then check the message shown, the recovery row the test back end stores
 * and, for bad input, the field errors and that no request was made.
 */
package com.belbeto.tracker.ui.passwordrecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 5: password recovery sends the back end the e-mail typed. */
public class PasswordRecoveryTest extends AccountTestBase {

    /**
     * Returns right after the tap without waiting; callers wait for the message view to become
     * visible themselves.
     */
    static PasswordRecovery submit(String email) {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.forgot_password));
        Intent toRecovery = shadowOf(login).getNextStartedActivity();
        PasswordRecovery screen = Robolectric.buildActivity(PasswordRecovery.class, toRecovery).setup().get();
        ((EditText) screen.findViewById(R.id.email_recovery)).setText(email);
        tap(screen.findViewById(R.id.submit_recovery));
        return screen;
    }

    @Test
    public void theBackEndGetsTheRecoveryOfTheEmailTyped() throws Exception {
        user("ana.recovery@example.com", "secret1");
        PasswordRecovery screen = submit("Ana.Recovery@example.com");
        TextView message = screen.findViewById(R.id.recovery_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(screen.getString(R.string.password_recovery_sent), message.getText().toString());
        assertTrue(server.store.table("password_recoveries").stream()
                .anyMatch(r -> r.get("email").getAsString().equals("ana.recovery@example.com")));
    }

    @Test
    public void anEmailWithoutAccountIsRefused() throws Exception {
        PasswordRecovery screen = submit("nobody@example.com");
        TextView message = screen.findViewById(R.id.recovery_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(screen.getString(R.string.password_recovery_failed), message.getText().toString());
        // On failure the form stays visible beside the failure message.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recovery_form).getVisibility());
    }

    @Test
    public void anEmptyOrMalformedEmailIsFlaggedAndNotSent() {
        PasswordRecovery screen = submit("");
        EditText email = screen.findViewById(R.id.email_recovery);
        assertEquals(screen.getString(R.string.error_field_required), email.getError().toString());

        // The second check reuses the same screen: "ana@" is not empty, so it gets the
        // invalid-email error instead of the required one.
        email.setText("ana@");
        tap(screen.findViewById(R.id.submit_recovery));
        assertEquals(screen.getString(R.string.error_invalid_email), email.getError().toString());
        // Neither attempt may reach the back end: no logged request mentions password_recovery.
        assertFalse(server.log.stream().anyMatch(r -> r.contains("password_recovery")));
    }
}
