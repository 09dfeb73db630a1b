/*
 * A profile-editing screen. On create it checks for a signed-in account, binds its views and
 * builds a ProfilePresenter from a UserLoader and a UserUpdater. It then calls showSavedState
 * through the presenter's view. showSavedState builds the user from account manager data, starts a
 * remote load, sets up the gender and language spinners, and fills the form from the saved Bundle
 * or from that user. saveProfile validates the form, copies the fields into the shared user object
 * and passes it to the UserUpdater. showUser writes the returned values back into the account and
 * closes the screen. Birthdays are kept as API-format text in a hidden field, while a visible
 * field shows the display format.
 */
package com.belbeto.tracker.ui.settings.profile;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.User;

import app.util.ActivityUtils;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.profile.ui.DatePickerFormatResources;
import app.profile.ui.DateSetListener;
import app.profile.ui.ProfileCancelClickListener;
import app.profile.ui.ProfileCloseClickListener;
import app.profile.ui.ProfileEditClickListener;
import app.profile.ui.ProfileLoadCallbackHolder;
import app.profile.ui.ProfilePresenter;
import app.profile.ui.ProfileSaveClickListener;
import app.profile.ui.ProfileUpdateCallbackHolder;
import app.profile.ui.ProfileView;
import app.profile.ui.ProfileViewContract;
import app.profile.network.UserLoader;
import app.profile.network.UserUpdater;
import app.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements ProfileViewContract, so the presenter reports through these methods. Views and state
 * are public fields, and the static helpers take the activity as an explicit argument instead of
 * using this.
 */
public class SettingsProfileActivity extends BaseProgressActivity implements ProfileViewContract {

    /**
     * Bundle keys shared by onSaveInstanceState and restoreState. Both methods must use the same
     * key for each value.
     */
    public static final String FIRST_NAME = "FIRST_NAME";

    public static final String LAST_NAME = "LAST_NAME";

    public static final String EMAIL = "EMAIL";

    public static final String PHONE = "PHONE";

    public static final String BIRTHDAY = "BIRTHDAY";

    public static final String GENDER = "GENDER";

    public static final String LANG = "LANG";

    public static final String TAG = "SettingsProfileActivity";

    /**
     * Used for the API date format when the app language is "ar", so that format follows English
     * locale conventions instead of the device default.
     */
    public final Locale englishLocale = new Locale("en");
    @BindView(R.id.first_name)
    public EditText mFirstNameEditText;
    @BindView(R.id.last_name)
    public EditText mLastNameEditText;
    @BindView(R.id.email_address)
    public TextView mEmailEditText;
    @BindView(R.id.phonenumber)
    public EditText mPhone;
    @BindView(R.id.phone_number_uneditable)
    public TextView phoneUneditable;
    @BindView(R.id.birthday)
    public EditText mBirthday;
    /**
     * Holds the birthday in the API pattern. saveProfile and onSaveInstanceState read this field,
     * not the visible mBirthday.
     */
    @BindView(R.id.birthdayHidden)
    public EditText mBirthdayHidden;
    @BindView(R.id.gender)
    public Spinner mGender;
    @BindView(R.id.sp_language)
    public Spinner mLanguage;
    /**
     * Created in showSavedState from account data. saveProfile overwrites its fields in place and
     * sends this same object for update.
     */
    public User user;
    /**
     * Maps each gender label shown in the spinner to its numeric code.
     */
    public HashMap<String, Integer> genderValues;
    /**
     * Codes in spinner order, so a code's index in this list is its spinner position: 10 is
     * position 0 and 20 is position 1.
     */
    public ArrayList<Integer> genderCodes;
    /**
     * Created on the first showDatePicker call and reused afterwards, so its starting date is
     * fixed when it first opens.
     */
    public DatePickerDialog birthdayPickerDialog;
    /**
     * Display format, built from Application.getDatePattern() and the default locale.
     */
    public SimpleDateFormat displayDateFormat = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
    /**
     * Set only in showSavedState. Every parse and format of birthday text depends on it, so it
     * must be set before fillFieldsFromUser or restoreState runs.
     */
    public SimpleDateFormat apiDateFormat;
    public AccountManager accountManager;
    public Account account;
    /**
     * Cache filled the first time getResources runs.
     */
    public Resources localizedResources;
    public DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);
    /**
     * Stored as ProfileView and cast to ProfilePresenter at each use.
     */
    public ProfileView presenter;

    public static SimpleDateFormat getDisplayDateFormat(SettingsProfileActivity profileActivity) {
        return profileActivity.displayDateFormat;
    }

    public static SimpleDateFormat getApiDateFormat(SettingsProfileActivity profileActivity) {
        return profileActivity.apiDateFormat;
    }

    /**
     * Seeds the picker with the user's birthday, or with today when there is none. If parsing
     * fails, the error is logged and the Calendar keeps the current time.
     */
    public static void showDatePicker(SettingsProfileActivity profileActivity, SimpleDateFormat apiParsingDateFormat) {
        if (profileActivity.birthdayPickerDialog == null) {
            Calendar c = Calendar.getInstance();
            Date date = null;
            try {
                if (profileActivity.user.birthday == null) {
                    // Today is formatted with the caller's format and then parsed with
                    // apiDateFormat. If the two patterns disagree, parsing throws and the picker
                    // falls back to now.
                    date = profileActivity.apiDateFormat.parse(apiParsingDateFormat.format(new Date()));
                } else {
                    date = profileActivity.apiDateFormat.parse(profileActivity.user.birthday);
                }
            } catch (ParseException ex) {
                Log.e(TAG, "Error trying to parse the birthday date text", ex);
            }
            if (date != null) {
                c.setTime(date);
            }
            profileActivity.birthdayPickerDialog = new DatePickerDialog(profileActivity, DatePickerDialog.THEME_HOLO_LIGHT, profileActivity.dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // The latest selectable date is now, so future birthdays cannot be picked.
            profileActivity.birthdayPickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            profileActivity.birthdayPickerDialog.getDatePicker().setCalendarViewShown(false);
            profileActivity.birthdayPickerDialog.setTitle(profileActivity.getText(R.string.birthdayHint));
            // Not cancelable, so the dialog can only be closed with its buttons.
            profileActivity.birthdayPickerDialog.setCancelable(false);
        }
        profileActivity.birthdayPickerDialog.show();
    }

    /**
     * Checks first name, last name and phone without stopping at the first failure, so every
     * invalid field gets its error message. Focus goes to the earliest invalid field in that
     * order. Nothing is sent unless all three pass.
     */
    public static void saveProfile(SettingsProfileActivity settingsProfileActivity) {
        settingsProfileActivity.clearErrors();

        String firstName = settingsProfileActivity.mFirstNameEditText.getText().toString();
        String lastName = settingsProfileActivity.mLastNameEditText.getText().toString();
        String email = settingsProfileActivity.mEmailEditText.getText().toString();
        String phone_number = settingsProfileActivity.mPhone.getText().toString();
        String birthday = settingsProfileActivity.mBirthdayHidden.getText().toString();
        String gender = settingsProfileActivity.mGender.getSelectedItem().toString();
        // Converts the selected label to its code through genderValues. For example, the second
        // entry (female) gives 20.
        int genderAux = settingsProfileActivity.genderValues.get(gender);

        View focusView = null;
        boolean cancel = false;

        if (TextUtils.isEmpty(firstName)) {
            settingsProfileActivity.mFirstNameEditText.setError(settingsProfileActivity.getString(R.string.error_field_required));
            focusView = settingsProfileActivity.mFirstNameEditText;
            cancel = true;
        } else if (!(firstName.matches("^[\\p{L} ']+$"))) {
            settingsProfileActivity.mFirstNameEditText.setError(settingsProfileActivity.getString(R.string.error_cant_have_numbers_and_special_characters_msg));
            focusView = settingsProfileActivity.mFirstNameEditText;
            cancel = true;
        }

        if (TextUtils.isEmpty(lastName)) {
            settingsProfileActivity.mLastNameEditText.setError(settingsProfileActivity.getString(R.string.error_field_required));
            // Focus is set only if an earlier field has not already claimed it, so the first
            // invalid field keeps it.
            if (focusView == null) focusView = settingsProfileActivity.mLastNameEditText;
            cancel = true;
        } else if (!(lastName.matches("^[\\p{L} ']+$"))) {
            settingsProfileActivity.mLastNameEditText.setError(settingsProfileActivity.getString(R.string.error_cant_have_numbers_and_special_characters_msg));
            if (focusView == null) focusView = settingsProfileActivity.mLastNameEditText;
            cancel = true;
        }

        if (TextUtils.isEmpty(phone_number)) {
            settingsProfileActivity.mPhone.setError(settingsProfileActivity.getString(R.string.error_field_required));
            if (focusView == null) focusView = settingsProfileActivity.mPhone;
            cancel = true;
        } else if (!Patterns.PHONE.matcher(phone_number).matches()) {
            settingsProfileActivity.mPhone.setError(settingsProfileActivity.getString(R.string.wrong_phone_number_msg));
            if (focusView == null) focusView = settingsProfileActivity.mPhone;
            cancel = true;
        }

        // Turns the spinner position into a language code. The order must match R.array.language
        // and the reverse switch in showUpdatedUser. For example, position 2 gives "pt"; any other
        // position gives "en".
        String lang = "";
        switch (settingsProfileActivity.mLanguage.getSelectedItemPosition()) {
            case 0:
                lang = "en";
                break;
            case 1:
                lang = "es";
                break;
            case 2:
                lang = "pt";
                break;
            case 3:
                lang = "fr";
                break;
            case 4:
                lang = "de";
                break;
            default:
                lang = "en";
        }
        if (cancel) {
            focusView.requestFocus();
        } else {
            // The shared user is changed only after validation passes. The email comes from a
            // TextView the form does not let the user edit.
            settingsProfileActivity.user.firstName = firstName;
            settingsProfileActivity.user.lastName = lastName;
            settingsProfileActivity.user.email = email;
            settingsProfileActivity.user.phone = phone_number;
            settingsProfileActivity.user.birthday = birthday;
            settingsProfileActivity.user.gender = genderAux;
            settingsProfileActivity.user.lang = lang;

            settingsProfileActivity.showProgressDialog(settingsProfileActivity.getString(R.string.saving));
            ProfilePresenter profilePresenter = (ProfilePresenter) settingsProfileActivity.presenter;
            User profileUser = settingsProfileActivity.user;
            // With no user, a network error is shown instead of sending.
            if (profileUser == null) {
                profilePresenter.view.showNetworkError();
            } else {
                profilePresenter.view.showMessage(Application.instance.getString(R.string.saving));
                // Sends the user and gives the result to a ProfileUpdateCallbackHolder that wraps
                // the presenter.
                profilePresenter.userUpdater.updateUser(profileUser, new ProfileUpdateCallbackHolder(profilePresenter));
            }
        }
    }

    /**
     * Clears the error markers on the two name fields before they are checked again.
     */
    public void clearErrors() {
        mFirstNameEditText.setError(null);
        mLastNameEditText.setError(null);
    }

    /**
     * Copies the user into the form. If there is no birthday, both date fields show today.
     */
    public void fillFieldsFromUser() {
        mFirstNameEditText.setText(user.firstName);
        mLastNameEditText.setText(user.lastName);
        mEmailEditText.setText(user.email);
        mPhone.setText(user.phone);
        phoneUneditable.setText(user.phone);
        if (user.birthday != null) {
            try {
                mBirthday.setText(displayDateFormat.format(apiDateFormat.parse(user.birthday)));
                // Parsing and re-formatting rewrites the stored text in the API pattern before it
                // goes into the hidden field.
                mBirthdayHidden.setText(apiDateFormat.format(apiDateFormat.parse(user.birthday)));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        } else {
            mBirthday.setText(displayDateFormat.format(new Date()));
            mBirthdayHidden.setText(apiDateFormat.format(new Date()));
        }

        String gender = mGender.getSelectedItem().toString();
        Integer genderAux = user.gender;
        // The spinner is moved only for a known code. For example, 20 selects position 1, while an
        // unknown code such as 0 keeps the current selection.
        if (genderCodes.indexOf(genderAux) >= 0) {
            mGender.setSelection(genderCodes.indexOf(genderAux));
        }

    }

    @Override
    public void showNetworkError() {
        ViewUtils.showError((Activity) SettingsProfileActivity.this, R.string.fc_api_error, getApplicationContext(), Toast.LENGTH_LONG);
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        // Shows the message in the progress dialog, then drops the AppUtils.currentDialog
        // reference if one is held.
        showProgressDialog(message);
        if (AppUtils.currentDialog != null) {
            AppUtils.currentDialog = null;
        }
    }

    @Override
    public void showEmptyState() {
        ViewUtils.showFatalError(SettingsProfileActivity.this, R.string.fc_api_error, getApplicationContext(), Toast.LENGTH_LONG);
    }

    @Override
    public void showProgress() {
        hideProgressDialog();
    }

    /**
     * Wraps the base resources in DatePickerFormatResources once and returns that same instance
     * after that.
     */
    @Override
    public Resources getResources() {
        if (localizedResources == null) {
            localizedResources = wrapResources(super.getResources());
        }
        return localizedResources;
    }

    /**
     * Order matters here. The layout and action bar come first, then the account check, then view
     * binding, and the presenter is created last. If there is no account, the method returns
     * before anything is bound.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        boolean failedAccountCheck = false;

        /* Action bar */
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            LayoutInflater inflater = (LayoutInflater) actionBar.getThemedContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            View customActionBarView = inflater.inflate(R.layout.actionbar_custom_view_done_cancel, null);
            customActionBarView.findViewById(R.id.actionbar_done).setOnClickListener(new ProfileEditClickListener(this));
            customActionBarView.findViewById(R.id.actionbar_cancel).setOnClickListener(new ProfileCloseClickListener(this));
            // Show the custom action bar view and hide the normal Home icon and title.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
            actionBar.setCustomView(customActionBarView, new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT));
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        account = Application.getAccount();

        // Without an account, finishAffinity closes this task's activities and the login screen is
        // started.
        if (account == null) {
            finishAffinity();
            AppUtils.startLogin(getApplicationContext());
            failedAccountCheck = true;
        }

        if (failedAccountCheck) {
            return;
        }

        // Must run before showSavedState, which reads and fills the bound views.
        ButterKnife.bind(this);

        //presenter
        setPresenter(new ProfilePresenter(new UserLoader(ActivityUtils.provideApiClient(), ActivityUtils.provideExecutor()), new UserUpdater(ActivityUtils.provideApiClient(), ActivityUtils.provideExecutor())));
        ((ProfilePresenter) presenter).setView(this);

        // The view is read back from the presenter, and showSavedState receives the Bundle, which
        // is null on a fresh start.
        ProfileViewContract view = ((ProfilePresenter) presenter).view;
        if (view == null) {
            view.showEmptyState();
        } else {
            view.showSavedState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the presenter's reference to this activity once it is destroyed.
        if (presenter != null) {
            ((ProfilePresenter) presenter).view = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(FIRST_NAME, mFirstNameEditText.getText().toString());
        outState.putString(LAST_NAME, mLastNameEditText.getText().toString());
        outState.putString(EMAIL, mEmailEditText.getText().toString());
        outState.putString(PHONE, mPhone.getText().toString());
        // Stores the hidden API-format birthday, so restoreState can parse it with apiDateFormat.
        outState.putString(BIRTHDAY, mBirthdayHidden.getText().toString());
        String gender = mGender.getSelectedItem().toString();
        Integer genderAux = genderValues.get(gender);
        // Turns the label into a code and then into a position. For example, female gives 20,
        // which gives 1, and restoreState passes that position to setSelection.
        outState.putInt(GENDER, genderCodes.indexOf(genderAux));
        // Language is saved as a spinner position, not as a code.
        outState.putInt(LANG, mLanguage.getSelectedItemPosition());
    }

    @Override
    public void hideProgress() {
        Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
    }

    public void setPresenter(BasePresenter presenter) {
        // The argument must be a ProfileView, or this cast throws.
        this.presenter = (ProfileView) presenter;
    }

    /**
     * Sets apiDateFormat first, because everything after it parses birthday text with that format.
     * It then builds the user from account data and requests a fresh copy from the server. Finally
     * it sets up the spinners and fills the form from the Bundle or from the user.
     */
    @Override
    public void showSavedState(Bundle savedInstanceState) {
        if (AppUtils.getLanguage().equals("ar")) {
            apiDateFormat = new SimpleDateFormat("yyy-MM-dd", englishLocale);
        } else {
            apiDateFormat = new SimpleDateFormat("yyy-MM-dd", Locale.getDefault());
        }
        accountManager = AccountManager.get(getApplicationContext());
        user = new User();
        // The id comes from the account's "remoteId" data. An id of 0 shows the empty state; any
        // other id starts a load.
        user.id = Integer.parseInt(accountManager.getUserData(account, "remoteId"));

        int id = user.id;
        ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
        if (id == 0) {
            profilePresenter.view.showEmptyState();
        } else {
            profilePresenter.view.showMessage(Application.instance.getString(R.string.default_progress_message));
            profilePresenter.userLoader.loadUser(id, new ProfileLoadCallbackHolder(profilePresenter));
        }
        // The remaining fields are copied from the account after the load starts, so the form can
        // be filled locally before the server reply.
        user.firstName = (accountManager.getUserData(account, "firstName"));
        user.lastName = (accountManager.getUserData(account, "lastName"));
        user.email = (accountManager.getUserData(account, "email"));
        user.phone = (accountManager.getUserData(account, "phone"));
        user.birthday = (accountManager.getUserData(account, "birthday"));
        // The gender is parsed only when stored; otherwise the User default is kept.
        if (accountManager.getUserData(account, "gender") != null) {
            user.gender = Integer.parseInt(accountManager.getUserData(account, "gender"));
        }
        user.lang = (accountManager.getUserData(account, "lang"));
        SharedPreferences preferences = AppUtils.getSharedPreferences(getApplicationContext());
        // When this preference flag is set, the phone is shown read-only and the editable field is
        // hidden.
        if (preferences.getBoolean("DIGITS_IS_LOGGED_IN", false)) {
            //show not editable !
            phoneUneditable.setVisibility(View.VISIBLE);
            mPhone.setVisibility(View.GONE);
        }

        // Limits both name fields to 15 characters.
        ActivityUtils.setMaxLength(mFirstNameEditText, 15);
        ActivityUtils.setMaxLength(mLastNameEditText, 15);

        // Labels and codes are added in matching order, so index i of each list describes the same
        // choice. The spinner shows the labels.
        List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.male));
        strings.add(getString(R.string.female));
        genderCodes = new ArrayList<>();
        genderCodes.add(10);
        genderCodes.add(20);
        String[] valoresString = new String[genderCodes.size()];
        genderValues = new HashMap<>();
        for (int i = 0; i < genderCodes.size(); i++) {
            genderValues.put(strings.get(i), genderCodes.get(i));
            valoresString[i] = strings.get(i);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, valoresString);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mGender.setAdapter(adapter);
        Log.e(TAG, "inicializando spinner language");

        ArrayAdapter<CharSequence> adapterLang = ArrayAdapter.createFromResource(this, R.array.language, android.R.layout.simple_spinner_item);

        adapterLang.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mLanguage.setAdapter(adapterLang);

        // Restore data if any before fill with the user data
        if (savedInstanceState != null) {
            // A saved Bundle takes priority over the account data for filling the form.
            restoreState(savedInstanceState);
        } else {
            fillFieldsFromUser();
        }

        // The birthday field's click handler is set here. showUpdatedUser later replaces it.
        mBirthday.setOnClickListener(new ProfileSaveClickListener(this));

    }

    /**
     * Fills the form from the server's user. Gender is selected by its index in genderCodes.
     * Language goes through the reverse of saveProfile's mapping, and a code not in the switch
     * leaves the language spinner unchanged.
     */
    @Override
    public void showUpdatedUser(User updatedUser) {

        mFirstNameEditText.setText(updatedUser.firstName);
        mLastNameEditText.setText(updatedUser.lastName);
        mEmailEditText.setText(updatedUser.email);
        mPhone.setText(updatedUser.phone);
        phoneUneditable.setText(updatedUser.phone);
        if (updatedUser.birthday != null) {
            try {
                mBirthday.setText(displayDateFormat.format(apiDateFormat.parse(updatedUser.birthday)));
                mBirthdayHidden.setText(apiDateFormat.format(apiDateFormat.parse(updatedUser.birthday)));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        } else {
            mBirthday.setText(displayDateFormat.format(new Date()));
            mBirthdayHidden.setText(apiDateFormat.format(new Date()));
        }
        // Replaces the birthday click handler set in showSavedState.
        mBirthday.setOnClickListener(new ProfileCancelClickListener(this));

        mGender.setSelection(genderCodes.indexOf(updatedUser.gender));

        String ss = updatedUser.language;
        Log.e(TAG, "language: " + ss);
        switch (updatedUser.language) {
            case "en":
                mLanguage.setSelection(0);
                break;
            case "es":
                mLanguage.setSelection(1);
                break;
            case "pt":
                mLanguage.setSelection(2);
                break;
            case "fr":
                mLanguage.setSelection(3);
                break;
            case "de":
                mLanguage.setSelection(4);
                break;
        }

    }

    /**
     * Expects the keys written by onSaveInstanceState. BIRTHDAY is API-format text and is parsed
     * again to fill both date fields. GENDER and LANG are spinner positions.
     */
    public void restoreState(Bundle savedInstanceState) {
        mFirstNameEditText.setText(savedInstanceState.getString(FIRST_NAME));
        mLastNameEditText.setText(savedInstanceState.getString(LAST_NAME));
        mEmailEditText.setText(savedInstanceState.getString(EMAIL));
        mPhone.setText(savedInstanceState.getString(PHONE));
        phoneUneditable.setText(savedInstanceState.getString(PHONE));
        if (savedInstanceState.getString(BIRTHDAY) != null) {
            try {
                mBirthday.setText(displayDateFormat.format(apiDateFormat.parse(savedInstanceState.getString(BIRTHDAY))));
                mBirthdayHidden.setText(apiDateFormat.format(apiDateFormat.parse(savedInstanceState.getString(BIRTHDAY))));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        } else {
            mBirthday.setText(displayDateFormat.format(new Date()));
            mBirthdayHidden.setText(apiDateFormat.format(new Date()));
        }
        mGender.setSelection(savedInstanceState.getInt(GENDER));
        mLanguage.setSelection(savedInstanceState.getInt(LANG));
    }


    /**
     * Confirms the update and stores each non-null field of the returned user in the account.
     * Gender is stored only when it is non-zero. The screen then closes.
     */
    @Override
    public void showUser(User user) {
        Toast.makeText(this, R.string.user_profile_updated, Toast.LENGTH_SHORT).show();

        if (user.firstName != null)
            accountManager.setUserData(account, "firstName", user.firstName);
        if (user.lastName != null)
            accountManager.setUserData(account, "lastName", user.lastName);
        if (user.email != null)
            accountManager.setUserData(account, "email", user.email);
        if (user.phone != null)
            accountManager.setUserData(account, "phone", user.phone);
        if (user.birthday != null)
            accountManager.setUserData(account, "birthday", user.birthday);
        if (user.gender != 0)
            accountManager.setUserData(account, "gender", String.valueOf(user.gender));
        if (user.lang != null)
            accountManager.setUserData(account, "lang", user.language);

        finish();
    }

    /**
     * Builds a DatePickerFormatResources for this activity from the base resources' assets,
     * display metrics and configuration.
     */
    public Resources wrapResources(Resources defaultResources) {

        return new DatePickerFormatResources(this, defaultResources.getAssets(), defaultResources.getDisplayMetrics(), defaultResources.getConfiguration());

    }
}
