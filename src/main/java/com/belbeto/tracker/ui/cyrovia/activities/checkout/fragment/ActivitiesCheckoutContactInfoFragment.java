/*
 * Collects contact details for a checkout: email, full name and phone number. onCreateView binds
 * the three inputs and prefills email and name from user data of the application's Android account
 * when one exists. validateInput checks all three fields, sets an error message on each field that
 * fails, and returns whether every check passed. It returns false when the views are not bound, so
 * it is meaningful only while the fragment's view exists.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.util.ViewUtils;

import app.session.AppUtils;

public class ActivitiesCheckoutContactInfoFragment extends Fragment {

    @BindView(R.id.email_address) public EditText emailEditText;
    @BindView(R.id.contact_full_name) public EditText contactFullNameEditText;
    @BindView(R.id.phone_number) public EditText phoneNumberEditText;

    public ActivitiesCheckoutContactInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_cyrovia_activity_checkout_contact_info, container, false);
        ButterKnife.bind(this, rootView);

        // When getAccount yields null, both prefill steps are skipped and the fields stay empty.
        Account account = Application.getAccount();
        AccountManager accountManager = AccountManager.get(getContext());
        if (account != null) {
            String email = accountManager.getUserData(account, "email");
            emailEditText.setText(email);
        }
        if (account != null) {
            String firstName = accountManager.getUserData(account, "firstName");
            String lastName = accountManager.getUserData(account, "lastName");
            // AccountManager returns null for a missing key, which String.format prints as "null",
            // so a missing last name gives "Ana null".
            contactFullNameEditText.setText(String.format("%s %s", firstName, lastName));
        }

        return rootView;
    }

    /**
     * No check returns early, so every invalid field gets its error in one pass. A later check on
     * the same field replaces the earlier error text.
     */
    public boolean validateInput() {
        Resources resources = getResources();

        // Views are null before binding or after unbind, so this guard reports invalid instead of
        // failing on a null view.
        if (emailEditText == null || phoneNumberEditText == null || contactFullNameEditText == null) {
            return false;
        }

        boolean isValid = true;

        String email = ViewUtils.getTextOf(emailEditText);
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(resources.getString(R.string.error_field_required));
            isValid = false;
        } else if (!AppUtils.isValidEmail((CharSequence) email)) {
            emailEditText.setError(resources.getString(R.string.error_invalid_email));
            isValid = false;
        }

        String phoneNumber = ViewUtils.getTextOf(phoneNumberEditText);
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumberEditText.setError(resources.getString(R.string.error_field_required));
            isValid = false;
        } else if (AppUtils.isInvalidPhoneNumber(phoneNumber)) {
            phoneNumberEditText.setError(resources.getString(R.string.wrong_phone_number_msg));
            isValid = false;
        }
        // Applied whatever the earlier checks found. An empty number first gets the required-field
        // error, which this replaces because length 0 is under 10. "12345" fails here even if it
        // passes isInvalidPhoneNumber.
        if (phoneNumber.length() < 10) {
            phoneNumberEditText.setError(resources.getString(R.string.wrong_phone_number_msg));
            isValid = false;
        }

        String fullName = ViewUtils.getTextOf(contactFullNameEditText);
        if (TextUtils.isEmpty(fullName)) {
            contactFullNameEditText.setError(resources.getString(R.string.error_field_required));
            isValid = false;
        }
        // Also runs after the empty check. Empty input ends with the minimum-length error, and "A"
        // fails with the minimum of 2 passed as the message argument.
        if (fullName.length() < 2) {
            contactFullNameEditText.setError(resources.getString(R.string.error_field_min_character_param, 2));
            isValid = false;
        }

        return isValid;
    }

}
