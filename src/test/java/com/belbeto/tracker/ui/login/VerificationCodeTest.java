/*
 * Drives the phone-number code screen under Robolectric. codeSentTo starts the screen with a
 * number and a country code and waits until it holds a verification id; enter types a code one
 * digit per box and taps verify. Each test then checks the screen's result, its toast or whether
 * it is finishing. Codes come from PhoneAuthProvider.sentCode for the number in international
 * form, so each test uses its own number. One test runs the whole chain, from onboarding through
 * login and the number screen to the home screen and the stored account.
 */
package com.belbeto.tracker.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.login.phonenumber.PhoneNumberActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.splash.StartTest;
import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.session.AppState;

/** Job 3 (code screen): the code sent to the number signs the phone in; a wrong one is refused. */
public class VerificationCodeTest extends AccountTestBase {

    /**
     * Box order matters: enter puts the code's i-th character into BOXES[i], so a code longer than
     * six characters runs past the array.
     */
    static final int[] BOXES = {R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4, R.id.etCode5, R.id.etCode6};

    /** The code screen as the number screen starts it, once the code has been sent. */
    static VerificationCodeActivity codeSentTo(String number) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationCodeActivity.class)
                .putExtra("PhoneNumber", number).putExtra("PhoneCode", "1");
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class, intent).setup().get();
        // Callers get the screen only once the verification id is set, so digits are never entered
        // before there is anything to check them against.
        waitFor(() -> VerificationCodeActivity.getVerificationId(screen) != null);
        return screen;
    }

    static void enter(VerificationCodeActivity screen, String code) throws Exception {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) screen.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        }
        tap(screen.findViewById(R.id.btnVerifyCode));
        waitFor(() -> true);
        // A second of main-looper time lets the verification answer post its result, toast or
        // finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theCodeSentSignsThePhoneIn() throws Exception {
        VerificationCodeActivity screen = codeSentTo("6505550102");
        enter(screen, PhoneAuthProvider.sentCode("+16505550102"));

        assertTrue(screen.isFinishing());
        // A successful check finishes with RESULT_FIRST_USER, not RESULT_OK, and returns the
        // international number under PHONE_NUMBER.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        assertEquals("+16505550102", shadowOf(screen).getResultIntent().getStringExtra("PHONE_NUMBER"));
        assertEquals("+16505550102", AppState.getInstance().locale);
    }

    @Test
    public void aNumberTypedWithSpacesSignsInWithoutAnEmailAndOpensTheHome() throws Exception {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, StartTest.startApp()).setup().get();
        waitFor(() -> onboarding.startBtn.isShown());
        tap(onboarding.startBtn);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StartTest.next(onboarding)).setup().get();
        tap(login.findViewById(R.id.login_phone));
        // The number screen is started for a result, so its intent is kept to deliver the code
        // screen's result against it below. Clearing the queue leaves only what login starts next
        // for the check further down.
        Intent toNumber = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).clearNextStartedActivities();
        PhoneNumberActivity number = Robolectric.buildActivity(PhoneNumberActivity.class, toNumber).setup().get();
        ((EditText) number.findViewById(R.id.etPhoneNumber)).setText("650 555 0199");
        tap(number.findViewById(R.id.btnSendConfirmationCode));
        VerificationCodeActivity screen = Robolectric.buildActivity(VerificationCodeActivity.class,
                shadowOf(number).getNextStartedActivity()).setup().get();
        waitFor(() -> VerificationCodeActivity.getVerificationId(screen) != null);
        enter(screen, PhoneAuthProvider.sentCode("+16505550199"));
        // The code screen's result goes on to the login screen (the number screen forwards it).
        shadowOf(login).receiveResult(toNumber, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("16505550199@withoutemail.com",
                AccountManager.get(RuntimeEnvironment.getApplication()).getAccountsByType("com.belbeto")[0].name);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        VerificationCodeActivity screen = codeSentTo("6505550103");
        String sent = PhoneAuthProvider.sentCode("+16505550103");
        // Changing only the first digit makes a code that surely differs: "123456" becomes
        // "923456", and one starting with 9, such as "987654", becomes "087654".
        enter(screen, (sent.charAt(0) == '9' ? "0" : "9") + sent.substring(1));

        assertEquals(" Verification failed", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // A refused code still sets a result intent, with an empty PHONE_NUMBER.
        assertEquals("", shadowOf(screen).getResultIntent().getStringExtra("PHONE_NUMBER"));
    }

    @Test
    public void nothingIsCheckedUntilTheSixBoxesAreFilled() throws Exception {
        VerificationCodeActivity screen = codeSentTo("6505550104");
        // Only five of the six digits are entered and the last box stays empty, so tapping verify
        // must not finish the screen.
        enter(screen, PhoneAuthProvider.sentCode("+16505550104").substring(0, 5));

        assertFalse(screen.isFinishing());
    }
}
