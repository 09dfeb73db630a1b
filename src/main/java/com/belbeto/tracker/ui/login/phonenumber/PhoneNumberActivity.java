/*
 * Collects a phone number for login. It preselects a country from the mobile network, lets the
 * user pick another from the country list, validates the number with libphonenumber and hands
 * submission to PhoneSubmitListener. selectedCountry is the shared state: it drives the "+code"
 * field, the flag and the example-number hint, and supplies the region used when parsing. In
 * onActivityResult, request 1 brings back a picked country, and request 1081 forwards its data as
 * this screen's own result before finishing.
 */
package com.belbeto.tracker.ui.login.phonenumber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belbeto.tracker.R;

import app.util.ActivityUtils;
import app.login.phone.OpenCountryPickerListener;
import app.login.phone.PhoneSubmitListener;
import app.country.list.CountryItem;
import app.country.list.FlagResolver;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.List;

public class PhoneNumberActivity extends AppCompatActivity {
    public AppCompatEditText countryCodeEditText;
    public AppCompatEditText phoneNumberEditText;
    public ImageView flagImage;
    public AppCompatButton sendButton;

    public PhoneNumberUtil phoneUtil;

    public CountryItem selectedCountry;

    public String title = "";

    public Activity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        countryCodeEditText = findViewById(R.id.etCountryCode);
        phoneNumberEditText = findViewById(R.id.etPhoneNumber);
        flagImage = findViewById(R.id.flag_imv);
        sendButton = findViewById(R.id.btnSendConfirmationCode);
        // One PhoneNumberUtil instance serves parsing, validation and the example-number hint.
        phoneUtil = PhoneNumberUtil.createInstance(activity);
        getApplicationContext();

        // Get the network country ISO
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The ISO code of the current network can be empty, which leads to the United States
        // default below.
        String countryIso = telephonyManager.getNetworkCountryIso();

        ActivityUtils.report(countryIso);

        if (!TextUtils.isEmpty(countryIso)) {
            List<CountryItem> countries = FlagResolver.getCountries(activity);
            String countryNumber = "";
            String countryName = "";
            // Matches the ISO code against each country's code ignoring case, and the first match
            // wins. With no match the phone code and name stay empty, so the field shows only "+".
            for (CountryItem c : countries) {
                if (countryIso.toLowerCase().equalsIgnoreCase(c.countryCode.toLowerCase())) {
                    countryNumber = c.phoneCode;
                    countryName = c.countryName;
                    break;
                }
            }
            // Apply the country code
            selectedCountry = new CountryItem(countryIso, countryNumber, countryName);
            countryCodeEditText.setText(new StringBuilder("+").append(selectedCountry.phoneCode).append("").toString());
            flagImage.setImageResource(FlagResolver.getFlagResource(selectedCountry.countryCode));
            ActivityUtils.report(countryNumber);
        } else {
            // Without a network country, the code, phone code and name come from the United States
            // string resources.
            selectedCountry = new CountryItem(getString(R.string.country_united_states_code), getString(R.string.country_united_states_number), getString(R.string.country_united_states_name));
            countryCodeEditText.setText(new StringBuilder("+").append(selectedCountry.phoneCode).append("").toString());
            flagImage.setImageResource(FlagResolver.getFlagResource(selectedCountry.countryCode));
            ActivityUtils.report("");
        }

        // Relies on selectedCountry being set above. When it is null, the hint is left unchanged.
        updateHint();

        countryCodeEditText.setOnClickListener(new OpenCountryPickerListener(this));
        sendButton.setOnClickListener(new PhoneSubmitListener(this));

        if (getIntent().getExtras() != null) {
            // A PHONE_NUMBER extra pre-fills the field and places the cursor at the trimmed text's
            // length.
            if (getIntent().hasExtra("PHONE_NUMBER")) {
                phoneNumberEditText.setText(getIntent().getStringExtra("PHONE_NUMBER"));
                phoneNumberEditText.setSelection(phoneNumberEditText.getText().toString().trim().length());
            }
        }

        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.white));
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A non-empty TITLE extra replaces the default heading.
        if (getIntent().hasExtra("TITLE") && getIntent().getStringExtra("TITLE") != null && !getIntent().getStringExtra("TITLE").equalsIgnoreCase("")) {
            title = getIntent().getStringExtra("TITLE");
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle(getString(R.string.enter_your_phone_number));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public static AppCompatEditText getPhoneNumberEditText(PhoneNumberActivity activity) {
        return activity.phoneNumberEditText;
    }

    /**
     * Checks for empty input first and then for libphonenumber validity. On the first failure it
     * sets the field's error and focuses the field, and it returns true only when both checks
     * pass.
     */
    public static boolean validatePhoneNumber(PhoneNumberActivity activity) {
        String phoneNumber = activity.phoneNumberEditText.getText().toString().trim();

        if (TextUtils.isEmpty(phoneNumber)) {
            activity.phoneNumberEditText.setError(activity.getString(R.string.please_enter_phone_number));
            activity.phoneNumberEditText.requestFocus();
            return false;
        } else if (!activity.isValidNumber()) {
            activity.phoneNumberEditText.setError(activity.getString(R.string.fui_invalid_phone_number));
            activity.phoneNumberEditText.requestFocus();
            return false;
        }

        return true;
    }

    public static Activity getActivity(PhoneNumberActivity activity) {
        return activity.activity;
    }

    public static CountryItem getSelectedCountry(PhoneNumberActivity activity) {
        return activity.selectedCountry;
    }

    /**
     * Parses the trimmed input with the selected country's uppercased code as the default region,
     * so a number typed without "+" is read as local to that country. Returns null when parsing
     * throws.
     */
    public Phonenumber.PhoneNumber parsePhoneNumber() {
        String countryIso = null;
        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            if (selectedCountry != null) countryIso = selectedCountry.countryCode.toUpperCase();

            phoneNumber = phoneUtil.parse(phoneNumberEditText.getText().toString().trim(), countryIso);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return phoneNumber;
    }

    public boolean isValidNumber() {
        Phonenumber.PhoneNumber phoneNumber = null;
        phoneNumber = parsePhoneNumber();

        // A null from a failed parse counts as invalid.
        return phoneNumber != null && phoneUtil.isValidNumber(phoneNumber);
    }

    public final void updateHint() {
        if (selectedCountry != null) {
            // Example mobile number of the selected region, shown without its country code
            String regionCode = selectedCountry.countryCode.toUpperCase();
            // libphonenumber returns null when it has no example mobile number for the region, and
            // then no hint is set.
            Phonenumber.PhoneNumber phoneNumber = phoneUtil.getExampleNumberForType(regionCode, PhoneNumberUtil.PhoneNumberType.MOBILE);
            if (phoneNumber != null) {
                String phoneNum = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                // The E164 form is "+" followed by the country code and then the national number,
                // so cutting phoneCode's length plus one characters removes the prefix. For
                // example, phoneCode "44" and "+447400123456" give the hint "7400123456".
                if (phoneNum.length() > selectedCountry.phoneCode.length())
                    phoneNumberEditText.setHint(phoneNum.substring(selectedCountry.phoneCode.length()+1, phoneNum.length()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // A picked country arrives as a Serializable COUNTRY extra and replaces
                // selectedCountry. The hint, the code field and the flag are then refreshed from
                // it.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.hasExtra("COUNTRY")) {
                        CountryItem country = (CountryItem) data.getSerializableExtra("COUNTRY");
                        selectedCountry = country;
                        updateHint();
                        countryCodeEditText.setText(new StringBuilder("+").append(country.phoneCode).append("").toString());
                        flagImage.setImageResource(FlagResolver.getFlagResource(country.countryCode));
                    }
                }
                break;
            case 1081:
                // Any result that carries data is passed on as result code 1 and the screen
                // closes, whatever resultCode was.
                if (data != null) {
                    Log.e("PHONENUMBERACTIVITY", "ENTRO");
                    setResult(1, data);
                    finish();
                }
                break;
        }
    }
}
