/*
 * Shows a contact form with email, full name and phone fields, prefilling email and name from user
 * data stored on the application's current account. Callers read the three fields back as strings
 * through the getters. onCreateView inflates the layout and binds the fields, so the getters work
 * only after the view exists.
 */
package com.belbeto.tracker.ui.cyrovia.cars.checkout.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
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

public class ContactInfoFragment extends Fragment {

    @BindView(R.id.email) public EditText email;
    @BindView(R.id.full_name) public EditText fullName;
    @BindView(R.id.phone) public EditText phone;

    public String getEmail() {
        return email.getText().toString();
    }

    public String getFullName() {
        return fullName.getText().toString();
    }

    public String getPhone() {
        return phone.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cars_checkout_contact_info, container, false);
        // Binding fills the three EditText fields; every read below and in the getters depends on
        // it having run first.
        ButterKnife.bind(this, view);

        Account account = Application.getAccount();
        AccountManager accountManager = AccountManager.get(getContext());

        if (account != null) {
            String value = accountManager.getUserData(account, "email");
            // A missing or empty stored email leaves the field as the layout defines it.
            if (!TextUtils.isEmpty(value)) {
                email.setText(value);
            }
        }

        String first = null, last = null;
        if (account != null) {
            first = accountManager.getUserData(account, "firstName");
            last = accountManager.getUserData(account, "lastName");
            // Both parts must be non-empty: firstName "Alex" and lastName "Kim" give "Alex Kim",
            // while a missing last name leaves the field unfilled.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(last)) {
                fullName.setText(String.format("%s %s", first, last));
            }
        }

        return view;
    }
}
