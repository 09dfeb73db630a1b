/*
 * Builds and checks the tax-free procedure form. The host activity sets presenter and activityView
 * before the view is created. onCreateView binds the views, wires the submit and departure date
 * click listeners, and attaches three autocomplete SearchWidgets (airline or shipping line,
 * country, departure place) that all show results in one shared RecyclerView. The static helpers
 * take the fragment as an argument and work on its public fields to check input, pass text values
 * to the presenter, open the date picker or return the presenter.
 */
package com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.session.AppUtils;
import taxfree.search.SearchWidget;
import app.taxfree.procedure.creation.AirlineSelectedListener;
import app.taxfree.procedure.creation.CountrySelectedListener;
import app.taxfree.procedure.creation.DateSetListener;
import app.taxfree.procedure.creation.DepartureClickListener;
import app.taxfree.procedure.creation.DepartureSelectedListener;
import app.taxfree.procedure.creation.ProcedurePresenter;
import app.taxfree.procedure.creation.ProcedureView;
import app.taxfree.procedure.creation.SubmitClickListener;
import app.taxfree.procedure.creation.TaxFreeProcedurePresenter;
import app.taxfree.procedure.creation.autocomplete.AirlineAutocompleteSource;
import app.taxfree.procedure.creation.autocomplete.CountryAutocompleteSource;
import app.taxfree.procedure.creation.autocomplete.DepartureAutocompleteSource;

import java.util.Calendar;

public class TaxFreeProcedureCreationFragment extends Fragment {

    /**
     * This is set by the activity before onCreateView. onCreateView and the date picker cast it to
     * TaxFreeProcedurePresenter, so another implementation fails with ClassCastException, and null
     * fails at its first use.
     */
    public ProcedurePresenter presenter;
    /**
     * submitForm sends its progress message through this view.
     */
    public ProcedureView activityView;

    @BindView(R.id.form_container)
    public ViewGroup formContainer;

    @BindView(R.id.content_recycler_view)
    public RecyclerView contentRecyclerView;

    // Value holders

    @BindView(R.id.person_name)
    public EditText personName;

    @BindView(R.id.person_last_name)
    public EditText personLastName;

    @BindView(R.id.passport)
    public EditText passport;

    @BindView(R.id.ticket)
    public EditText ticketNumber;

    @BindView(R.id.departure_date)
    public EditText departureDate;

    @BindView(R.id.email_address)
    public EditText emailAddress;

    @BindView(R.id.phone_number)
    public EditText phoneNumber;

    // Autocomplete / search fields

    @BindView(R.id.autocomplete_country)
    public EditText autocompleteCountry;

    @BindView(R.id.close_country_button)
    public ImageView closeCountryButton;

    @BindView(R.id.autocomplete_airline_shipping_line)
    public EditText autocompleteLines;

    @BindView(R.id.close_lines_button)
    public ImageView closeLinesButton;

    @BindView(R.id.autocomplete_departure_place)
    public EditText autocompleteDeparturePlace;

    @BindView(R.id.close_departure_place_button)
    public ImageView closeDeparturePlaceButton;

    @BindView(R.id.send_button)
    public TextView sendButton;

    @BindView(R.id.send_button_container)
    public View sendButtonContainer;

    public TaxFreeProcedureCreationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tax_free_procedure_creation, container, false);

        // ButterKnife.bind fills every @BindView field, and each line below depends on those
        // fields.
        ButterKnife.bind(this, view);

        sendButton.setOnClickListener(new SubmitClickListener(this));

        // The date field starts with the presenter's current dateText.
        departureDate.setText(((TaxFreeProcedurePresenter) presenter).dateText);
        departureDate.setOnClickListener(new DepartureClickListener(this));

        // The result list starts hidden, and all three widgets below share this one RecyclerView.
        contentRecyclerView.setVisibility(View.GONE);

        // Set up airlines/lines autocomplete widget
        AirlineAutocompleteSource airline = new AirlineAutocompleteSource(((TaxFreeProcedurePresenter) presenter).requestFactory);
        // Each widget's source is built from the presenter's requestFactory. For the airline or
        // shipping-line widget, focusTarget is the ticket field, and dependentViews lists every
        // form input except autocompleteLines itself, plus the send button container.
        SearchWidget searchWidget = new SearchWidget<>(new SearchWidget.InputHolder(autocompleteLines, closeLinesButton), new SearchWidget.ListHolder<>(contentRecyclerView, airline));
        searchWidget.minLength = 3;
        searchWidget.focusTarget = ticketNumber;
        searchWidget.dependentViews = new View[]{personName, personLastName, sendButtonContainer, passport, ticketNumber, departureDate, emailAddress, phoneNumber, autocompleteCountry, autocompleteDeparturePlace};
        searchWidget.listener = new AirlineSelectedListener(this);

        // Set up countries autocomplete widget
        CountryAutocompleteSource countryAutocompleteSource = new CountryAutocompleteSource(((TaxFreeProcedurePresenter) presenter).requestFactory);
        SearchWidget countrySearchWidget = new SearchWidget<>(new SearchWidget.InputHolder(autocompleteCountry, closeCountryButton), new SearchWidget.ListHolder<>(contentRecyclerView, countryAutocompleteSource));
        countrySearchWidget.minLength = 3;
        // The country widget follows the same pattern: its focusTarget is passport, and
        // autocompleteCountry is left out of its dependentViews.
        countrySearchWidget.focusTarget = passport;
        countrySearchWidget.dependentViews = new View[]{personName, personLastName, sendButtonContainer, passport, ticketNumber, departureDate, emailAddress, phoneNumber, autocompleteLines, autocompleteDeparturePlace};
        countrySearchWidget.listener = new CountrySelectedListener(this);

        // Set up departure place autocomplete widget
        DepartureAutocompleteSource departureAutocompleteSource = new DepartureAutocompleteSource(((TaxFreeProcedurePresenter) presenter).requestFactory);
        SearchWidget departureSearchWidget = new SearchWidget<>(new SearchWidget.InputHolder(autocompleteDeparturePlace, closeDeparturePlaceButton), new SearchWidget.ListHolder<>(contentRecyclerView, departureAutocompleteSource));
        departureSearchWidget.minLength = 3;
        // The departure widget's focusTarget is emailAddress, and autocompleteDeparturePlace is
        // left out of its dependentViews.
        departureSearchWidget.focusTarget = emailAddress;
        departureSearchWidget.dependentViews = new View[]{personName, personLastName, sendButtonContainer, passport, ticketNumber, departureDate, emailAddress, phoneNumber, autocompleteCountry, autocompleteLines};
        departureSearchWidget.listener = new DepartureSelectedListener(this);

        return view;
    }

    /**
     * Checks every field in one pass and does not stop at the first failure, so each invalid field
     * shows its own error. It returns true only when no check failed.
     */
    public static boolean validateForm(TaxFreeProcedureCreationFragment activity) {

        // Clearing first removes errors left by an earlier attempt, so a field that now passes
        // shows no message.
        activity.personName.setError(null);
        activity.personLastName.setError(null);
        activity.passport.setError(null);
        activity.ticketNumber.setError(null);
        activity.departureDate.setError(null);
        activity.emailAddress.setError(null);
        activity.autocompleteCountry.setError(null);
        activity.autocompleteDeparturePlace.setError(null);
        activity.autocompleteLines.setError(null);
        activity.phoneNumber.setError(null);

        boolean valid = true;

        // A name needs at least two characters after trimming. " A " trims to "A", which has
        // length 1 and fails, while "Al" passes.
        if(TextUtils.isEmpty(activity.personName.getText()) || activity.personName.getText().toString().trim().length() < 2) {
            activity.personName.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.personLastName.getText()) || activity.personLastName.getText().toString().trim().length() < 2) {
            activity.personLastName.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.passport.getText())) {
            activity.passport.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }
        else if(activity.passport.getText().toString().length() < 5) {
            activity.passport.setError(activity.getString(R.string.error_invalid_passport_character_length));
            valid = false;
        }

        // The ticket, date, country, departure place and line fields only need to be non-empty.
        if(TextUtils.isEmpty(activity.ticketNumber.getText())) {
            activity.ticketNumber.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.departureDate.getText())) {
            activity.departureDate.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.emailAddress.getText())) {
            activity.emailAddress.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }
        else if(!AppUtils.isValidEmail(activity.emailAddress.getText())) {
            activity.emailAddress.setError(activity.getString(R.string.error_invalid_email));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.autocompleteCountry.getText())) {
            activity.autocompleteCountry.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.autocompleteDeparturePlace.getText())) {
            activity.autocompleteDeparturePlace.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        if(TextUtils.isEmpty(activity.autocompleteLines.getText())) {
            activity.autocompleteLines.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }

        Editable phone = activity.phoneNumber.getText();
        if(TextUtils.isEmpty(phone)) {
            activity.phoneNumber.setError(activity.getString(R.string.error_field_required));
            valid = false;
        }
        else if(!TextUtils.isEmpty(phone) && AppUtils.isInvalidPhoneNumber(phone.toString())) {
            activity.phoneNumber.setError(activity.getString(R.string.wrong_phone_number_msg));
            valid = false;
        }

        return valid;
    }

    /**
     * Shows the progress message through activityView, then passes six text fields in this order:
     * first name, last name, email, passport, ticket, phone. It does not call validateForm itself.
     * The country, departure place, line and date are not among these arguments.
     */
    public static void submitForm(TaxFreeProcedureCreationFragment activity) {
        activity.activityView.showMessage(activity.getString(R.string.creating_procedure));

        ((TaxFreeProcedurePresenter) activity.presenter).createProcedure(
                activity.personName.getText().toString(),
                activity.personLastName.getText().toString(),
                activity.emailAddress.getText().toString(),
                activity.passport.getText().toString(),
                activity.ticketNumber.getText().toString(),
                activity.phoneNumber.getText().toString()
        );
    }

    public final void showDatePickerDialog() {
        DatePickerDialog.OnDateSetListener listener = new DateSetListener(this);

        // The dialog opens on the presenter's calendar date. Calendar.MONTH is zero-based, which
        // matches the month argument of DatePickerDialog.
        DatePickerDialog dialog = new DatePickerDialog(getContext(), listener,
                ((TaxFreeProcedurePresenter) presenter).calendar.get(Calendar.YEAR),
                ((TaxFreeProcedurePresenter) presenter).calendar.get(Calendar.MONTH),
                ((TaxFreeProcedurePresenter) presenter).calendar.get(Calendar.DAY_OF_MONTH));

        DatePicker picker = dialog.getDatePicker();
        // The minimum is set one second before now, so today stays selectable and earlier days are
        // blocked. The calendar view beside the spinners is hidden.
        picker.setMinDate(System.currentTimeMillis() - 1000);
        picker.setCalendarViewShown(false);
        dialog.show();
    }

    /**
     * These static forwarders let code that holds only the fragment open the picker or read the
     * presenter.
     */
    public static void showDatePicker(TaxFreeProcedureCreationFragment activity) {
        activity.showDatePickerDialog();
    }

    public static ProcedurePresenter getPresenter(TaxFreeProcedureCreationFragment activity) {
        return activity.presenter;
    }
}
