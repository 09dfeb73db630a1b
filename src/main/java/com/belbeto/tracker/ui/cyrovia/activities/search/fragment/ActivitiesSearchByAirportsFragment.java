/*
 * Builds the airport-based activity search form, which has an airport autocomplete field, a from
 * date, a to date and a currency spinner. onCreateView binds the views and wires
 * AirportCursorAdapter and AirportSearchPresenter. It presets the from date to today and the to
 * date to 30 days later, then restores an airport from the fragment arguments. Date picker
 * callbacks reach setFromDate and setToDate through the listener objects. Those methods have the
 * presenter format the date, then write the display and API strings through updateDateField. A new
 * from date always resets the to date and its picker bounds.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.ActivitiesSearch;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;

import app.base.mvp.MvpView;
import app.cyrovia.search.city.AirportDepartureDateListener;
import app.cyrovia.search.city.AirportDepartureDatePickerClickListener;
import app.cyrovia.search.city.AirportReturnDateListener;
import app.cyrovia.search.city.AirportReturnDatePickerClickListener;
import app.cyrovia.search.city.AirportRestoreRunnable;
import app.cyrovia.search.city.AirportSearchPresenter;
import app.cyrovia.search.city.AirportSearchView;
import app.cyrovia.search.city.AirportTextWatcher;
import ui.autocomplete.AirportCursorAdapter;
import app.util.ViewUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ActivitiesSearchByAirportsFragment extends Fragment implements AirportSearchView {

    /**
     * Each visible date field has a hidden twin holding the API-format string of the same date,
     * and updateDateField writes both of the pair together.
     */
    @BindView(R.id.date_from) public EditText fromDateTextView;
    @BindView(R.id.date_from_hidden) public EditText fromDateTextViewHidden;
    @BindView(R.id.date_to) public EditText toDateTextView;
    @BindView(R.id.date_to_hidden) public EditText toDateTextViewHidden;
    @BindView(R.id.autocomplete_destination) public AutoCompleteTextView autocompleteAirport;
    @BindView(R.id.spinner_currency) public Spinner currency;

    /**
     * Set in onCreateView by casting the host context, so the host must be an
     * ActivitiesSearchActivity or the cast throws ClassCastException.
     */
    public ActivitiesSearchActivity activity;
    public static String TAG = ActivitiesSearchByAirportsFragment.class.getSimpleName();

    /**
     * Hold the API-format dates last written by updateDateField, 0 for from and 1 for to.
     */
    public String fromDateValue;
    public String toDateValue;
    public String airportCode;
    /**
     * True only when the argument search carried a non-empty airport code, and it makes
     * isAirportValid pass without looking at the text field.
     */
    public boolean hasAirport = Boolean.FALSE;
    /**
     * Replaced by ARG_AIRPORT_NAME when the arguments carry it, and isAirportValid accepts field
     * text equal to it, ignoring case.
     */
    public String airportName = "KEY";
    /**
     * Filled with presenter.airportName after the presenter resolves the argument airport code,
     * and cleared to "" when the parcel has no code.
     */
    public String pendingDate;
    public AirportCursorAdapter airportAdapter;
    public ActivitiesSearch search;
    public boolean hotDeals = false;
    public AirportSearchPresenter presenter;

    /**
     * Fixed-size list from Arrays.asList that feeds the currency spinner.
     */
    public List<String> currencies = Arrays.asList("USD", "EUR");
    /**
     * Created along with the fragment, so the picker dialogs built in onCreateView and
     * showToDatePicker all share these callback objects.
     */
    public DatePickerDialog.OnDateSetListener fromDateListener = new AirportDepartureDateListener(this);

    public DatePickerDialog.OnDateSetListener toDateListener = new AirportReturnDateListener(this);

    public final TextWatcher textWatcher = new AirportTextWatcher(this);

    public ActivitiesSearchByAirportsFragment() {

    }

    /**
     * The bundle lists airportName before airportCode, the reverse of the argument order.
     */
    public static ActivitiesSearchByAirportsFragment newInstance(String airportCode, String airportName) {
        ActivitiesSearchByAirportsFragment fragment = new ActivitiesSearchByAirportsFragment();
        // Both strings are stored, but onCreateView reads only ARG_AIRPORT_NAME, which it writes
        // into the autocomplete field.
        Bundle args = ViewUtils.createBundle("ARG_AIRPORT_NAME", airportName, "ARG_AIRPORT_CODE", airportCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onCreateView reads only the airport code and the hot-deals flag from this parcel.
     */
    public static ActivitiesSearchByAirportsFragment newInstance(ActivitiesSearch search) {
        ActivitiesSearchByAirportsFragment fragment = new ActivitiesSearchByAirportsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SELECT_PARCEL", search);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Passes when an airport came from the arguments, when the adapter holds a non-empty
     * selectedCode, or when the field text equals airportName ignoring case. Otherwise it sets a
     * required-field error on the field. Because && binds tighter than ||, the name comparison
     * runs whenever the adapter test fails. A NullPointerException there, for example from a null
     * airportName, shows a toast and leaves the result false.
     */
    public boolean isAirportValid() {
        boolean valid = false;

        if (hasAirport) {
            valid = true;
        } else {
            try {
                if (airportAdapter != null && !TextUtils.isEmpty(airportAdapter.selectedCode) || airportName.equalsIgnoreCase(autocompleteAirport.getText().toString())) {
                    valid = true;
                } else {
                    autocompleteAirport.setError(getString(R.string.error_field_required));
                }
            } catch (NullPointerException e) {
                Toast.makeText(getActivity().getApplicationContext(), R.string.mgs_search_does_not_load_airport, Toast.LENGTH_LONG).show();
                Log.e(TAG, "Error when choosing anything from spinner");
            }
        }

        return valid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_search_activity, container, false);

        ButterKnife.bind(this, view);

        // The adapter also serves as the item click listener below, and isAirportValid reads its
        // selectedCode.
        airportAdapter = new AirportCursorAdapter(getActivity());
        activity = (ActivitiesSearchActivity) getContext();


        autocompleteAirport.setHint(R.string.airport);

        autocompleteAirport.setAdapter(airportAdapter);
        autocompleteAirport.setOnItemClickListener(airportAdapter);
        // Created after binding, because the date setup below reads presenter.displayDate and
        // apiDate right after setting them.
        presenter = new AirportSearchPresenter(this);


        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.add(Calendar.DATE, 0);
        Date date = calendar.getTime();
        final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getContext(), fromDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Make sure the from date picker doesn't allow to select past date
        final DatePicker datePicker = ViewUtils.getDatePicker(fromDatePickerDialog, false, this, R.string.Select);

        // The minimum is one second before now, so today stays selectable while earlier days are
        // blocked.
        datePicker.setMinDate(calendar.getTimeInMillis() - 1000);
        datePicker.setCalendarViewShown(false);
        fromDateTextView.setOnClickListener(new AirportDepartureDatePickerClickListener(this, fromDatePickerDialog));

        // From date starts as today, and the presenter turns the Date into the display and API
        // strings that are read back on the next line.
        presenter.setDisplayDate(date);
        presenter.setApiDate(date);
        updateDateField(0, presenter.displayDate, presenter.apiDate);


        // Example: if today is 10 March, the to date is preset to 9 April. showToDatePicker then
        // shifts this same calendar to compute its bounds.
        calendar.add(Calendar.DATE, 30);
        showToDatePicker(calendar);

        // transfer searches also show the to date field
        if(activity.getServiceTypes()!= null) {
            // Only a "transfer" service type changes the to field's visibility; any other type
            // keeps the layout's setting.
            if(activity.getServiceTypes().equals("transfer")) {
                toDateTextView.setVisibility(View.VISIBLE);
            }
        }

        Bundle activityBundle = getArguments();

        // Only the two-string newInstance sets this key. An empty name leaves the field text
        // unchanged but still replaces airportName.
        if (activityBundle.containsKey("ARG_AIRPORT_NAME")) {
            airportName = activityBundle.getString("ARG_AIRPORT_NAME");
            if (airportName != null && !airportName.equalsIgnoreCase("")) {
                autocompleteAirport.setText(activityBundle.getString("ARG_AIRPORT_NAME"));
            }
        }

        if (activityBundle != null && activityBundle.containsKey("ARG_SELECT_PARCEL")) {
            search = activityBundle.getParcelable("ARG_SELECT_PARCEL");

            hotDeals = search.ismHotDeals();

            if (search.getAirportCode() != null && !search.getAirportCode().isEmpty()) {
                hasAirport = true;
                airportCode = search.getAirportCode();
                // The presenter resolves a name from the code. The restore runnable is posted on
                // the field 500 ms later only when that name is non-empty and not "Not available".
                presenter.setAirportName(airportCode);
                if (hasAirport) {
                    pendingDate = presenter.airportName;
                    if (!pendingDate.isEmpty() && !pendingDate.equals("Not available")) {
                        autocompleteAirport.postDelayed(new AirportRestoreRunnable(this), 500);
                    }
                }
            } else {
                // Without an airport code, validation falls back to the adapter selection or the
                // typed name.
                hasAirport = false;
                airportCode = "";
                pendingDate = "";
            }
        }

        // Added after the argument name is written into the field, so that setText does not reach
        // AirportTextWatcher.
        autocompleteAirport.addTextChangedListener(textWatcher);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, currencies);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currency.setAdapter(dataAdapter);
        // getPosition("USD") is 0 in the fixed list, so USD starts selected.
        currency.setSelection(dataAdapter.getPosition("USD"));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds a fresh to-date dialog preset to the given calendar's date, and mutates that calendar
     * to set the bounds. Given from date plus 30 days, subtracting 29 makes the minimum the day
     * after the from date, less one second. Adding 365 makes the maximum 366 days after the from
     * date; for a 10 March from date that is 11 March of the next year.
     */
    public final void showToDatePicker(Calendar calendar){
        // Captured before the calendar shifts, so the to field gets the preset date rather than a
        // bound.
        Date date = calendar.getTime();

        final DatePickerDialog toDatePickerDialog = new DatePickerDialog(getContext(), toDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final DatePicker datePicker = ViewUtils.getDatePicker(toDatePickerDialog, false, this, R.string.Select);


        // to date min date and max date
        calendar.add(Calendar.DATE, -29);
        datePicker.setMinDate(calendar.getTimeInMillis() - 1000);
        datePicker.setCalendarViewShown(false);
        calendar.add(Calendar.DATE, 365);
        datePicker.setMaxDate(calendar.getTimeInMillis());
        // Each call replaces the click listener, so the field opens only the newest dialog with
        // its newest bounds.
        toDateTextView.setOnClickListener(new AirportReturnDatePickerClickListener(this, toDatePickerDialog));

        // todate entry
        presenter.displayDate = presenter.display.format(date);
        presenter.setApiDate(date);
        updateDateField(1, presenter.displayDate, presenter.apiDate);
    }

    @Override
    public void attachView(MvpView view) {
        // Replaces the presenter with the given view cast to AirportSearchPresenter, and any other
        // MvpView type throws ClassCastException.
        presenter = (AirportSearchPresenter) view;
    }

    /**
     * 0 writes the from pair and 1 the to pair; any other value changes nothing.
     */
    public void updateDateField(int from, String display, String api) {
        switch (from) {
            case 0:
                fromDateTextView.setText(display);
                fromDateTextViewHidden.setText(api);
                fromDateValue = api;
                break;
            case 1:
                toDateTextView.setText(display);
                toDateTextViewHidden.setText(api);
                toDateValue = api;
                break;
        }
    }

    /**
     * Month is zero-based, as DatePicker and Calendar use it, and Calendar.set keeps the current
     * time of day. After the from field is written, the to date is reset to 30 days later,
     * discarding any earlier to choice.
     */
    public final void setFromDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);
        presenter.pickDisplayDate(year, monthOfYear, dayOfMonth);
        presenter.setApiDate(calendar.getTime());

        updateDateField(0, presenter.displayDate, presenter.apiDate);

        calendar.add(Calendar.DATE, 30);
        showToDatePicker(calendar);
    }

    /**
     * Changes only the to fields and leaves the from date and both picker ranges as they were.
     */
    public final void setToDate(int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);

        presenter.pickDisplayDate(year, monthOfYear, dayOfMonth);
        presenter.setApiDate(calendar.getTime());

        updateDateField(1, presenter.displayDate, presenter.apiDate);
    }

}
