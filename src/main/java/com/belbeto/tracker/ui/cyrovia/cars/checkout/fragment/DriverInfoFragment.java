/*
 * Shows a driver details form of eight text fields and an age spinner, and exposes the typed first
 * and last names. onCreateView inflates the layout, binds the fields and fills the spinner before
 * returning the view. The getters and the spinner are usable only after that has run.
 */
package com.belbeto.tracker.ui.cyrovia.cars.checkout.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import java.util.ArrayList;
import java.util.List;

public class DriverInfoFragment extends Fragment {
    @BindView(R.id.first_name) public EditText firstName;
    @BindView(R.id.last_name) public EditText lastName;
    @BindView(R.id.home_phone) public EditText homePhone;
    @BindView(R.id.mobile_phone) public EditText mobilePhone;
    @BindView(R.id.age) public Spinner age;
    @BindView(R.id.car_company_discount_number) public EditText carCompanyDiscountNumber;
    @BindView(R.id.frequent_flyer_program) public EditText frequentFlyerProgram;
    @BindView(R.id.frequent_flyer_number) public EditText frequentFlyerNumber;
    @BindView(R.id.flight_information) public EditText flightInformation;

    public String getFirstName() {
        return firstName.getText().toString();
    }

    public String getLastName() {
        return lastName.getText().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cars_checkout_driver_info, container, false);
        ButterKnife.bind(this, view);

        // The exclusive bound makes the list run from 21 through 99, 79 ages in all, in ascending
        // order.
        List<Integer> ages = new ArrayList<>();
        for (int i = 21; i < 100; ++i) {
            ages.add(i);
        }

        // Closed, the spinner uses the platform's simple item layout; open, it uses the dropdown
        // item layout, each row showing the Integer's text.
        ArrayAdapter<Integer> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_item,
                ages
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        age.setAdapter(adapter);
        age.setSelection(adapter.getPosition(0));

        return view;
    }
}
