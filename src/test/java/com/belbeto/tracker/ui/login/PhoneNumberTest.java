/*
 * Tests the phone-number screen reached from the login's phone button. The default code is +1, the
 * number is checked against the picked country before the verification screen starts, and the
 * country picker filters by code and returns the chosen country. numberScreen builds the screen
 * from the intent the login started for a result.
 */
package com.belbeto.tracker.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.login.phonenumber.CountryCodeActivity;
import com.belbeto.tracker.ui.login.phonenumber.PhoneNumberActivity;
import com.belbeto.tracker.ui.login.phonenumber.VerificationCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.country.list.CountryItem;

/** Job 3 (number screen): the number is checked for the country picked, then the code is asked. */
public class PhoneNumberTest extends AccountTestBase {

    static PhoneNumberActivity numberScreen() {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.login_phone));
        // The login starts the number screen for a result, so its intent is read from the
        // for-result list.
        Intent toNumber = shadowOf(login).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PhoneNumberActivity.class, toNumber).setup().get();
    }

    @Test
    public void aValidNumberGoesOnToTheCodeScreen() {
        PhoneNumberActivity screen = numberScreen();
        assertEquals("+1", ((EditText) screen.findViewById(R.id.etCountryCode)).getText().toString());
        ((EditText) screen.findViewById(R.id.etPhoneNumber)).setText("650 555 0123");
        tap(screen.findViewById(R.id.btnSendConfirmationCode));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        // The number is passed as typed, spaces included, and the code without its plus sign, so a
        // field showing "+1" sends "1".
        assertEquals("650 555 0123", next.getStringExtra("PhoneNumber"));
        assertEquals("1", next.getStringExtra("PhoneCode"));
        // FORWARD_RESULT lets the verification screen answer the login directly, and the number
        // screen finishes rather than waiting.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyOrInvalidNumberIsFlagged() {
        PhoneNumberActivity screen = numberScreen();
        EditText number = screen.findViewById(R.id.etPhoneNumber);
        tap(screen.findViewById(R.id.btnSendConfirmationCode));
        // An empty field is flagged first; "123" is then rejected as invalid for +1, and the
        // screen stays open.
        assertEquals(screen.getString(R.string.please_enter_phone_number), number.getError().toString());

        number.setText("123");
        tap(screen.findViewById(R.id.btnSendConfirmationCode));
        assertEquals(screen.getString(R.string.fui_invalid_phone_number), number.getError().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theCountryPickedSetsTheCodeTheNumberIsCheckedWith() {
        PhoneNumberActivity screen = numberScreen();
        tap(screen.findViewById(R.id.etCountryCode));
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, toPicker).setup().get();
        ((EditText) picker.findViewById(R.id.etSearchCountry)).setText("+34");
        // Typing "+34" must leave only countries whose phoneCode contains 34, and Spain is then
        // looked up by its code "es".
        assertTrue(picker.filteredList.stream().allMatch(c -> c.phoneCode.contains("34")));
        CountryItem spain = picker.filteredList.stream().filter(c -> c.countryCode.equalsIgnoreCase("es")).findFirst().get();

        int row = picker.filteredList.indexOf(spain);
        // Scrolling and then idling makes the row's view holder exist;
        // findViewHolderForAdapterPosition returns null for a row that was never laid out.
        picker.recyclerView.scrollToPosition(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(picker.recyclerView.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(picker.isFinishing());
        // The picker's result intent is handed back to the number screen with the original request
        // intent.
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals("+34", ((EditText) screen.findViewById(R.id.etCountryCode)).getText().toString());
        ((EditText) screen.findViewById(R.id.etPhoneNumber)).setText("612 345 678");
        tap(screen.findViewById(R.id.btnSendConfirmationCode));
        // A nine-digit Spanish number passes under +34, and the verification intent carries "34".
        assertEquals("34", shadowOf(screen).getNextStartedActivity().getStringExtra("PhoneCode"));
    }
}
