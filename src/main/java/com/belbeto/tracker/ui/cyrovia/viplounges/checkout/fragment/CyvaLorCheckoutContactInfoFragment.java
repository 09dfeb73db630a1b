/*
 * Builds the contact step of the lounge checkout: email, full name and phone fields plus a country
 * picker. onCreate reads the origin from the arguments. onCreateView then prefills email and name
 * from the signed-in account, shows the country section for the lounge pass origin, loads and
 * sorts the country list from the bundled country.json asset and feeds the names to the spinner.
 * The countries list and the selected country code stay in public fields, and the
 * ContactSpinnerListener receives this fragment, so it can reach them.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.checkout.fragment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.core.common.data.country.CountryNameComparator;
import com.belbeto.tracker.model.cyrovia.taxfree.Country;
import app.core.common.data.country.CountryListTypeToken;
import app.lounge.checkout.contact.ContactSpinnerListener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CyvaLorCheckoutContactInfoFragment extends Fragment {

    @BindView(R.id.email_address)
    public EditText emailEditText;

    @BindView(R.id.contact_full_name)
    public EditText contactFullNameEditText;

    @BindView(R.id.phone_number)
    public EditText phoneNumberEditText;
    @BindView(R.id.content_country)
    public LinearLayout content_country;
    @BindView(R.id.spinnerCountry)
    public Spinner spinnerCountry;

    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes the matching
     * Country.
     */
    public List<Country> countries;
    /**
     * Defaults to the first country after sorting, and stays null if the list is empty.
     */
    public String selectedCountryCode;
    public String origin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            origin = getArguments().getString("ARG_ORIGIN");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.fragment_cyrovia_cyvalor_checkout_contact_info,
                container,
                false
        );
        ButterKnife.bind(this, v);

        Account account = Application.getAccount();
        AccountManager accountManager = AccountManager.get(getContext());
        // Both prefills need the account; without one, the fields keep the layout's content.
        if (account != null) {
            String email = accountManager.getUserData(account, "email");
            emailEditText.setText(email);
        }
        if (account != null) {
            String firstName = accountManager.getUserData(account, "firstName");
            String lastName = accountManager.getUserData(account, "lastName");
            contactFullNameEditText.setText(String.format("%s %s", firstName, lastName));
        }
        // Only this origin shows the country picker; for any other origin the section keeps its
        // layout visibility.
        if (origin.equals("lounge_pass")) {
            content_country.setVisibility(View.VISIBLE);
        }
        countries = new ArrayList<>();
        String strCountry = null;
        Context context = null;
        context = getContext();
        try {
            InputStream is = context.getAssets().open("country.json");
            // available() sizes the buffer so that the single read takes the whole asset, and the
            // bytes are then decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            strCountry = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Type type = new CountryListTypeToken().getListType();
        // Parses through the Gson instrumentation wrapper into a list of Country, using the type
        // from CountryListTypeToken.
        List<Country> countryList = (List<Country>) GsonInstrumentation.fromJson(new Gson(), strCountry, type);
        Collections.sort(countryList, new CountryNameComparator());
        countries = countryList;
        // Names are copied in list order, so index i in the adapter matches countries.get(i).
        String[] countries_name = new String[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            if (i == 0) {
                selectedCountryCode = countries.get(0).code;
            }
            countries_name[i] = countries.get(i).name;
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, countries_name);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(spinnerArrayAdapter);
        spinnerCountry.setOnItemSelectedListener(new ContactSpinnerListener(this));
        return v;
    }
}
