/*
 * Shows the checkout contact form and pre-fills its email, full name and phone fields. onCreate
 * copies "email" and "phone" from the arguments. onCreateView binds the three EditText fields and
 * fills each one. A value set from outside wins. Otherwise email and name fall back to user data
 * on the current account, and the phone stays empty.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

public class HotelCheckoutContactInfoFragment extends Fragment {

    /**
     * Stays null when there are no arguments or the "email" key is absent, which makes
     * onCreateView read the account's "email" user data instead.
     */
    public String email;
    /**
     * Never read from the arguments; it must be set on the field before onCreateView to override
     * the account's first and last name.
     */
    public String fullName;
    public String phone;
    @BindView(R.id.email_address)
    public EditText emailEditText;
    @BindView(R.id.contact_full_name)
    public EditText contactFullNameEditText;
    @BindView(R.id.phone_number)
    public EditText phoneNumberEditText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            email = getArguments().getString("email");
            phone = getArguments().getString("phone");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_checkout_contact_info, container, false);
        // Must run before any setText below, because the EditText fields stay null until the
        // binding assigns them.
        ButterKnife.bind(this, view);

        if(email != null) {
            emailEditText.setText(email);
        } else {
            Account currentAccount = Application.getAccount();
            final AccountManager am = AccountManager.get(this.getContext());
            // Without a current account the field keeps whatever the layout gives it.
            if (currentAccount != null) {
                String emailLogin = am.getUserData(currentAccount, "email");
                emailEditText.setText(emailLogin);
            }
        }

        if(fullName != null) {
            contactFullNameEditText.setText(fullName);
        } else {
            Account currentAccount = Application.getAccount();
            final AccountManager am = AccountManager.get(this.getContext());
            if (currentAccount != null) {
                String firsName = am.getUserData(currentAccount, "firstName");
                String lastName = am.getUserData(currentAccount, "lastName");
                // Joins the two values with one space, so first name "A" and last name "B" give "A
                // B".
                contactFullNameEditText.setText(String.format("%s %s", firsName, lastName));
            }
        }

        if(phone != null) {
            phoneNumberEditText.setText(phone);
        }

        return view;
    }
}
