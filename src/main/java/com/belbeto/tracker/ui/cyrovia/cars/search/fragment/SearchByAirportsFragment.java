/*
 * Provides the airport page of the car search. onCreateView binds the views, creates the
 * AirportDateTimeHolder that formats dates and hours, and sets up two AirportCursorAdapters for
 * the pick-up and drop-off autocompletes. It also builds date dialogs defaulting to tomorrow for
 * pick-up and the day after for drop-off, plus hour dialogs over firstHour..lastHour, and applies
 * an optional preselected airport. The handler classes call back through the static helpers and
 * updateDropOffDate. All date routines clear and reuse one calendar field, and pickUpDate and
 * dropOffDate hold the strings sent to the search while the fields show dateHelper.formattedTime.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search.fragment;

import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;

import app.cars.search.handlers.AirportDateTimeHolder;
import app.cars.search.handlers.AirportDropOffToggleListener;
import app.cars.search.handlers.AirportDropOffDialogClickListener;
import app.cars.search.handlers.AirportDropOffDateSetListener;
import app.cars.search.handlers.AirportNumberPickerClickListener;
import app.cars.search.handlers.AirportDropOffHourPickedListener;
import app.cars.search.handlers.AirportTextWatcher;
import app.cars.search.handlers.AirportPickUpDialogClickListener;
import app.cars.search.handlers.AirportDateRangeListener;
import app.cars.search.handlers.AirportPickUpHourClickListener;
import app.cars.search.handlers.AirportPickUpHourPickedListener;
import app.cars.search.handlers.AirportPickUpTextRunnable;
import app.cars.search.handlers.AirportSearchContract;
import app.cars.search.HourNumberPickerDialog;
import ui.autocomplete.AirportCursorAdapter;
import app.session.AppUtils;
import app.util.ViewUtils;

import java.util.Calendar;
import java.util.Date;

public class SearchByAirportsFragment extends Fragment implements AirportSearchContract {
    /**
     * Shared scratch calendar: each date routine clears and resets it, so it only holds the last
     * date handled.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Search-format strings: with language "ar" they are taken from formattedTime after
     * setDropOffDate, otherwise from formattedDate after formatDate.
     */
    public String pickUpDate;
    public String dropOffDate;
    /**
     * Keeps "XXX" unless ARG_AIRPORT_NAME is among the arguments.
     */
    public String airportNameArgument = "XXX";
    public String selectedAirportCode;
    /**
     * True only when ARG_SELECT_PARCEL carries a non-empty airport code; the activity then skips
     * the pick-up field checks and sends selectedAirportCode.
     */
    public boolean hasPreselectedAirport = Boolean.FALSE;
    public CarsSearch selectedCarsSearch;
    /**
     * Read from the arguments in onCreate; all three stay 0 when there are no arguments.
     */
    public int firstHour;
    public int lastHour;
    public int initialHour;
    @BindView(R.id.cars_pick_up_date)
    public EditText carsPickUpDateEditText;
    @BindView(R.id.cars_pick_up_hour)
    public EditText carsPickUpHourEditText;
    @BindView(R.id.cars_pick_up_destination_autocomplete)
    public AutoCompleteTextView carsPickUpAirportAutocompleteTextView;
    @BindView(R.id.cars_drop_off_date)
    public EditText carsDropOffDateEditText;
    @BindView(R.id.cars_drop_off_hour)
    public EditText carsDropOffHourEditText;
    @BindView(R.id.cars_drop_off_destination_autocomplete)
    public AutoCompleteTextView carsDropOffAirportAutocompleteTextView;
    @BindView(R.id.cars_drop_off_in_other_place)
    public CheckBox carsDropOffInOtherPlaceCheckBox;
    /**
     * Added only at the end of onCreateView, so it does not see the text set there from
     * ARG_AIRPORT_NAME.
     */
    public final TextWatcher airportTextWatcher = new AirportTextWatcher(SearchByAirportsFragment.this);
    /**
     * Created in onCreateView; the static helpers and handlers rely on it, so they need the view
     * to exist.
     */
    public AirportDateTimeHolder dateHelper;
    public String selectedAirportName;
    public AirportCursorAdapter pickUpAirportAdapter;
    public AirportCursorAdapter dropOffAirportAdapter;

    public static AirportDateTimeHolder getDateHelper(SearchByAirportsFragment fragment) {
        return fragment.dateHelper;
    }

    /**
     * Rebuilds the drop-off dialog so that its minimum date becomes the given day, then updates
     * the drop-off text and string.
     */
    public static void resetDropOffDate(SearchByAirportsFragment fragment, int year, int monthOfYear, int dayOfMonth) {
        fragment.calendar.clear();
        fragment.calendar.set(year, monthOfYear, dayOfMonth);
        fragment.setupDropOffDate(fragment.calendar);
        fragment.updateDropOffDate(year, monthOfYear, dayOfMonth);
    }

    /**
     * Changes only the drop-off text and string; the dialog and its minimum date stay as they
     * were.
     */
    public static void setDropOffDate(SearchByAirportsFragment fragment, int year, int monthOfYear, int dayOfMonth) {
        fragment.updateDropOffDate(year, monthOfYear, dayOfMonth);
    }

    /**
     * Returns the value it stores so a caller can use the assignment inside an expression.
     */
    public static boolean setHasPreselectedAirport(SearchByAirportsFragment fragment, boolean value) {
        fragment.hasPreselectedAirport = value;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            firstHour = getArguments().getInt("FIRST_HOUR");
            lastHour = getArguments().getInt("LAST_HOUR");
            initialHour = getArguments().getInt("INITIAL_HOUR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_search_by_airports, container, false);
        ButterKnife.bind(SearchByAirportsFragment.this, rootView);

        dateHelper = new AirportDateTimeHolder(this);

        // Setup adapters listeners
        pickUpAirportAdapter = new AirportCursorAdapter(getActivity());
        carsPickUpAirportAutocompleteTextView.setAdapter(pickUpAirportAdapter);
        carsPickUpAirportAutocompleteTextView.setOnItemClickListener(pickUpAirportAdapter);

        dropOffAirportAdapter = new AirportCursorAdapter(getActivity());
        carsDropOffAirportAutocompleteTextView.setAdapter(dropOffAirportAdapter);
        carsDropOffAirportAutocompleteTextView.setOnItemClickListener(dropOffAirportAdapter);

        carsDropOffInOtherPlaceCheckBox.setOnCheckedChangeListener(new AirportDropOffToggleListener(SearchByAirportsFragment.this));

        // Now plus one day, so pick-up defaults to tomorrow.
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(DAY_OF_MONTH, 1);

        DatePickerDialog.OnDateSetListener dateSetListener = new AirportDateRangeListener(SearchByAirportsFragment.this);
        int year = calendar.get(YEAR);
        int month = calendar.get(MONTH);
        int day = calendar.get(DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        DatePicker pickupDatePicker = ViewUtils.findDatePicker(datePickerDialog, Boolean.FALSE, SearchByAirportsFragment.this, R.string.Select);
        // One second earlier than the default moment, so the default day itself is not excluded.
        pickupDatePicker.setMinDate(calendar.getTimeInMillis() - 1000);
        pickupDatePicker.setCalendarViewShown(false);

        Date date = calendar.getTime();

        if (AppUtils.getLanguage().equals("ar")) {
            dateHelper.setDropOffDate(year, month, day);
            pickUpDate = dateHelper.formattedTime;
        } else {
            dateHelper.formatDate(date);
            pickUpDate = dateHelper.formattedDate;
        }

        // This must follow the copy above, because setPickUpDate overwrites formattedTime, which the
        // Arabic branch has just read.
        dateHelper.setPickUpDate(year, month, day);
        carsPickUpDateEditText.setText(dateHelper.formattedTime);
        carsPickUpDateEditText.setOnClickListener(new AirportPickUpDialogClickListener(this, datePickerDialog));

        // Now plus two days, so the default drop-off is one day after the default pick-up.
        calendar.clear();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(DAY_OF_MONTH, 2);

        setupDropOffDate(calendar);

        /**** HOUR PICKERS SETUP ****/
        HourNumberPickerDialog pickUpHourNumberPickerDialog = HourNumberPickerDialog.newInstance(getString(R.string.retirement_hour), getString(R.string.retirement_hour_desc), firstHour, lastHour, initialHour);
        pickUpHourNumberPickerDialog.listener = new AirportPickUpHourPickedListener(this, pickUpHourNumberPickerDialog);
        carsPickUpHourEditText.setOnClickListener(new AirportPickUpHourClickListener(this, pickUpHourNumberPickerDialog));
        // Both hour fields start at initialHour, 11 when the activity's adapter passes its values
        // on.
        dateHelper.setPickUpHour(initialHour);

        HourNumberPickerDialog dropOffHourNumberPickerDialog = HourNumberPickerDialog.newInstance(getString(R.string.devolution_hour), getString(R.string.devolution_hour_desc), firstHour, lastHour, initialHour);
        dropOffHourNumberPickerDialog.listener = new AirportDropOffHourPickedListener(this, dropOffHourNumberPickerDialog);
        carsDropOffHourEditText.setOnClickListener(new AirportNumberPickerClickListener(this, dropOffHourNumberPickerDialog));
        dateHelper.setDropOffHour(initialHour);

        // PreSelect airport if we have the param
        Bundle fragmentArguments = getArguments();
        // Arguments must be present here, unlike in onCreate, where their absence is tolerated.
        if (fragmentArguments.containsKey("ARG_AIRPORT_NAME")) {
            airportNameArgument = fragmentArguments.getString("ARG_AIRPORT_NAME");
            // A null or empty name leaves the field blank.
            if (airportNameArgument != null && !airportNameArgument.equalsIgnoreCase("")) {
                carsPickUpAirportAutocompleteTextView.setText(fragmentArguments.getString("ARG_AIRPORT_NAME"));
            }
        }

        if (getArguments() != null && getArguments().containsKey("ARG_SELECT_PARCEL")) {
            // A non-empty airport code in the parcel turns on preselection; otherwise the code and
            // name are reset to empty strings.
            selectedCarsSearch = fragmentArguments.getParcelable("ARG_SELECT_PARCEL");
            selectedCarsSearch.ismHotDeals();
            if (selectedCarsSearch.getAirportCode() != null && !selectedCarsSearch.getAirportCode().isEmpty()) {
                hasPreselectedAirport = true;
                selectedAirportCode = selectedCarsSearch.getAirportCode();
            } else {
                hasPreselectedAirport = false;
                selectedAirportCode = "";
                selectedAirportName = "";
            }

            if (hasPreselectedAirport) {
                // The code goes both to dateHelper, from whose pickUpAirport field the name is
                // read back, and to the adapter's selectedCode, which validation and the search
                // read.
                dateHelper.setPickUpAirport(selectedAirportCode);
                pickUpAirportAdapter.selectedCode = selectedAirportCode;
                selectedAirportName = dateHelper.pickUpAirport;
                if (selectedAirportName != null && (!selectedAirportName.isEmpty() || !selectedAirportName.equals("Not available"))) {
                    // The name is written into the field half a second later by
                    // AirportPickUpTextRunnable.
                    carsPickUpAirportAutocompleteTextView.postDelayed(new AirportPickUpTextRunnable(SearchByAirportsFragment.this), 500);
                }
            }
        }

        carsPickUpAirportAutocompleteTextView.addTextChangedListener(airportTextWatcher);

        return rootView;
    }

    @Override
    public void onStart() {
        // Make sure we call through to super.onStart()
        super.onStart();
    }

    /**
     * Builds the drop-off dialog with its minimum date taken from the given calendar, stores
     * dropOffDate and shows the display text; onCreateView calls it with the two-day default.
     */
    public final void setupDropOffDate(Calendar calendar) {
        DatePickerDialog.OnDateSetListener dateSetListener = new AirportDropOffDateSetListener(this);

        int year = calendar.get(YEAR);
        int month = calendar.get(MONTH);
        int day = calendar.get(DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
        DatePicker dropOffDatePicker = ViewUtils.findDatePicker(datePickerDialog, Boolean.FALSE, this, R.string.Select);
        // One second is subtracted so the given day stays selectable.
        dropOffDatePicker.setMinDate(calendar.getTimeInMillis() - 1000);
        dropOffDatePicker.setCalendarViewShown(false);

        Date date = calendar.getTime();
        if (AppUtils.getLanguage().equals("ar")) {
            dateHelper.setDropOffDate(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
            dropOffDate = dateHelper.formattedTime;
        } else {
            dateHelper.formatDate(date);
            dropOffDate = dateHelper.formattedDate;
        }

        // Runs after dropOffDate is copied, because it overwrites formattedTime.
        dateHelper.setPickUpDate(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
        carsDropOffDateEditText.setText(dateHelper.formattedTime);
        carsDropOffDateEditText.setOnClickListener(new AirportDropOffDialogClickListener(SearchByAirportsFragment.this, datePickerDialog));
    }

    public void showSearchError(int errorCode) {
        String message = "";

        // Code 2 gives the data_not_available text and code 1 the dataError text; any other code
        // shows an empty toast.
        switch (errorCode) {
            case 2:
                message = getString(R.string.data_not_available);
                break;
            case 1:
                message = getString(R.string.dataError);
                break;
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Picked pick-up day: the field text is set first, then pickUpDate; the drop-off date is left
     * unchanged.
     */
    public static void updatePickUpDate( SearchByAirportsFragment who, int year, int monthOfYear, int dayOfMonth ) {
        // Clearing before set zeroes the time fields, so the date is taken at midnight of the
        // picked day.
        who.calendar.clear();
        who.calendar.set(year, monthOfYear, dayOfMonth);

        Date date = who.calendar.getTime();

        // Set text into the EditText for PickUp Date
        who.dateHelper.setPickUpDate(who.calendar.get(YEAR), who.calendar.get(MONTH), who.calendar.get(DAY_OF_MONTH));
        who.carsPickUpDateEditText.setText(who.dateHelper.formattedTime);

        // setPickUpDate has already set the text, so the localized format may overwrite formattedTime
        // here.
        if (AppUtils.getLanguage().equals("ar")) {
            who.dateHelper.setDropOffDate(who.calendar.get(YEAR), who.calendar.get(MONTH), who.calendar.get(DAY_OF_MONTH));
            who.pickUpDate = who.dateHelper.formattedTime;
        } else {
            who.dateHelper.formatDate(date);
            who.pickUpDate = who.dateHelper.formattedDate;
        }
    }

    /**
     * Drop-off counterpart of updatePickUpDate: calendar cleared to midnight of the day, field
     * text set, then dropOffDate stored. The dialog's minimum date is left alone.
     */
    public final void updateDropOffDate(int year, int monthOfYear, int dayOfMonth) {
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);

        Date date = calendar.getTime();

        // Set text into the EditText for DropOff Date
        dateHelper.setPickUpDate(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
        carsDropOffDateEditText.setText(dateHelper.formattedTime);

        if (AppUtils.getLanguage().equals("ar")) {
            dateHelper.setDropOffDate(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DAY_OF_MONTH));
            dropOffDate = dateHelper.formattedTime;
        } else {
            dateHelper.formatDate(date);
            dropOffDate = dateHelper.formattedDate;
        }
    }
}
