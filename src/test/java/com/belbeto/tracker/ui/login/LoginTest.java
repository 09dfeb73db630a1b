/*
 * Covers e-mail and password login against the test server. Users come from the base class's user
 * and signedIn helpers; the login fields are filled and submit is tapped. The outcome is read from
 * Application's static apiKey and userId, the AccountManager accounts of type com.belbeto, the
 * latest toast and the server log. Further tests cover the guest home's welcome dialog leading to
 * login, and a logout followed by a relaunch through splash and onboarding and a second login that
 * leaves a single account.
 */
package com.belbeto.tracker.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.splash.SplashActivity;
import com.belbeto.tracker.ui.splash.StartTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Job 1: log in by e-mail and password. */
public class LoginTest extends AccountTestBase {

    /**
     * Builds a fresh login screen with the base class's loginScreen, then fills and submits it.
     */
    static LoginActivity login(String email, String password) {
        return login(loginScreen(), email, password);
    }

    /**
     * Sets both fields and taps submit, then returns the same screen; the request may still be in
     * flight, so callers wait on its effects.
     */
    static LoginActivity login(LoginActivity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        tap(screen.findViewById(R.id.submit));
        return screen;
    }

    @Test
    public void theRightPasswordSavesTheSessionAndOpensTheHome() throws Exception {
        JsonObject user = user("ana.login@example.com", "secret1");
        LoginActivity screen = login("ana.login@example.com", "secret1");
        // The API key is set only when the login answer is handled, so the test waits for it
        // before comparing.
        waitFor(() -> Application.apiKey != null);

        assertEquals(user.get("api_key").getAsString(), Application.apiKey);
        assertEquals(user.get("id").getAsString(), Application.userId);
        // The saved account is named by the e-mail; accounts[0] throws if no account of that type
        // was added.
        Account[] accounts = AccountManager.get(screen).getAccountsByType("com.belbeto");
        assertEquals("ana.login@example.com", accounts[0].name);
        waitFor(() -> shadowOf(screen).getNextStartedActivity() != null);
    }

    @Test
    public void aGuestsHomeWelcomesWithTheWayToLogIn() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartTest.startApp()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The welcome is a DialogFragment tagged DialogInfo, and the looper is idled first so its
        // transaction has been committed.
        androidx.fragment.app.DialogFragment welcome = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogInfo");
        assertEquals(home.getString(R.string.dialog_limited_title), ((android.widget.TextView) welcome.getDialog().findViewById(R.id.title_welcome)).getText().toString());
        tap(welcome.getDialog().findViewById(R.id.goToLogin));

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A null dialog after the tap shows the fragment was dismissed as login was started.
        assertNull(welcome.getDialog());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheBackEndsMessage() throws Exception {
        user("ana.wrong@example.com", "secret1");
        LoginActivity screen = login("ana.wrong@example.com", "secret2");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast text is the back end's message unchanged, and no session is stored.
        assertEquals("Unable to log in with provided credentials.", ShadowToast.getTextOfLatestToast());
        assertNull(Application.apiKey);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyFieldIsFlaggedAndNothingIsSent() {
        LoginActivity screen = login("ana@example.com", "");

        // Only the empty password gets the required-field error; the filled e-mail has none, and
        // no login POST is logged.
        assertEquals(screen.getString(R.string.error_field_required),
                ((EditText) screen.findViewById(R.id.password)).getError().toString());
        assertNull(((EditText) screen.findViewById(R.id.email)).getError());
        assertFalse(server.log.contains("POST /user/login/"));
    }

    @Test
    public void afterLogoutStartOpensTheLoginAndTheUserLogsInAgain() throws Exception {
        JsonObject user = signedIn("ana.again@example.com", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartTest.startApp()).setup().get();
        // The lateral menu's progress bar must be gone before the drawer is opened and its logout
        // item is used.
        waitFor(() -> home.lateralMenuProgressBar.getVisibility() == View.GONE);
        ArrayList<View> menu = new ArrayList<>();
        // The drawer toggle has no text, so it is found by its content description.
        home.getWindow().getDecorView().findViewsWithText(menu, home.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(menu.get(0));
        // Frames are drawn so the opened drawer's navigation view is laid out before its logout
        // item is tapped.
        drawFrames(home.getWindow().getDecorView());
        tap(home.navigationView.findViewById(R.id.nav_logout));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent relaunch = shadowOf(home).getNextStartedActivity();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, relaunch).setup().get();
        Intent toOnboarding = StartTest.next(splash);
        // The first intent can lack a component when the splash asks for the location permission
        // first; the following one leads to onboarding.
        if (toOnboarding.getComponent() == null) {
            toOnboarding = StartTest.next(splash); // after the location permission request
        }
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, toOnboarding).setup().get();
        waitFor(() -> onboarding.startBtn.isShown());
        // The log is cleared so the later check for a login POST counts only this second login.
        server.log.clear();
        tap(onboarding.startBtn);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, StartTest.next(onboarding)).setup().get();
        // The e-mail field is prefilled with the logged-out user's address.
        assertEquals("ana.again@example.com", ((EditText) screen.findViewById(R.id.email)).getText().toString());
        login(screen, "ana.again@example.com", "secret1");

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.log.contains("POST /user/login/"));
        assertEquals(user.get("api_key").getAsString(), Application.apiKey);
        // Logging in again must leave exactly one account of the app's type, not add a second.
        assertEquals(1, AccountManager.get(screen).getAccountsByType("com.belbeto").length);
    }

}
