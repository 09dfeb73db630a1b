/*
 * Builds the by-city car search form: a pick-up destination box with place suggestions, plus
 * pick-up and drop-off date and hour fields that each open their own dialog. onCreate reads the
 * hour bounds from the arguments. onCreateView then inflates and binds the views, fills the dates
 * with defaults of tomorrow and the day after, wires the dialogs to the City* handler classes, and
 * restores an earlier CarsSearch when one is passed. Every date change goes through the single
 * shared calendar field and the CityDateTimeHolder presenter. Its formattedTime feeds the visible
 * text, and depending on the app language its formattedTime or formattedDate feeds pickUpDate and
 * dropOffDate. The static helpers take the fragment as an argument and read or write its state
 * from outside.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;

import app.util.ViewUtils;
import app.cars.search.DestinationAdapter;
import app.cars.search.HourNumberPickerDialog;
import app.cars.search.handlers.CityDateRangeListener;
import app.cars.search.handlers.CityDateSetListener;
import app.cars.search.handlers.CityDateTimeHolder;
import app.cars.search.handlers.CityDestinationItemClickListener;
import app.cars.search.handlers.CityDropOffDialogClickListener;
import app.cars.search.handlers.CityDropOffHourPickedListener;
import app.cars.search.handlers.CityNoOpClickListener;
import app.cars.search.handlers.CityNumberPickerClickListener;
import app.cars.search.handlers.CityPickUpDialogClickListener;
import app.cars.search.handlers.CityPickUpHourClickListener;
import app.cars.search.handlers.CityPickUpHourPickedListener;
import app.cars.search.handlers.CityPickUpTextRunnable;
import app.cars.search.handlers.CitySearchContract;
import app.cars.search.handlers.CityTextWatcher;
import app.session.AppUtils;

import java.util.Calendar;

public class SearchByCityFragment extends Fragment implements CitySearchContract {

    /**
     * Lower hour bound handed to both hour dialogs, read from FIRST_HOUR; it stays 0 when there
     * are no arguments.
     */
    public int firstHour;

    /**
     * Upper hour bound handed to both hour dialogs, read from LAST_HOUR.
     */
    public int lastHour;

    /**
     * Starting value of both hour dialogs and the hour first given to the presenter for pick-up
     * and drop-off, read from INITIAL_HOUR.
     */
    public int initialHour;

    @BindView(R.id.cars_pick_up_date)
    public EditText carsPickUpDateEditText;

    @BindView(R.id.cars_pick_up_hour)
    public EditText carsPickUpHourEditText;

    @BindView(R.id.cars_pick_up_destination_autocomplete)
    public AutoCompleteTextView carsPickUpDestinationAutocompleteTextView;

    @BindView(R.id.cars_drop_off_date)
    public EditText carsDropOffDateEditText;

    @BindView(R.id.cars_drop_off_hour)
    public EditText carsDropOffHourEditText;

    /**
     * One calendar shared by every date step. Each step clears and refills it, so a value read
     * from it only holds until the next date change. Local variables assigned from it are the same
     * object, not copies.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * The destination texts and selection flags are written through the static setters; after a
     * restore, onCreateView checks both flags to decide whether to post CityPickUpTextRunnable.
     */
    public String pickUpDestinationText = "";
    public String dropOffDestinationText = "";

    public boolean pickUpDestinationSelected = false;
    public boolean dropOffDestinationSelected = false;

    /**
     * Created in onCreateView, and every date method dereferences it, so none of them may run
     * before the view has been created.
     */
    public CityDateTimeHolder presenter;

    /**
     * Search date strings kept apart from the field text: for Arabic they come from
     * presenter.formattedTime, otherwise from presenter.formattedDate.
     */
    public String pickUpDate;
    public String dropOffDate;

    /**
     * Created with the fragment and attached to the destination box only at the end of
     * onCreateView.
     */
    public final TextWatcher textWatcher = new CityTextWatcher(this);

    public String dropOffDestination;

    /**
     * Earlier search passed in under ARG_SELECT_PARCEL; it stays null when none is given.
     */
    public CarsSearch carsSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Without arguments the three hour fields keep their default of 0, and Bundle.getInt also
        // gives 0 for a missing key.
        if (args != null) {
            firstHour = args.getInt("FIRST_HOUR");
            lastHour = args.getInt("LAST_HOUR");
            initialHour = args.getInt("INITIAL_HOUR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_search_by_city, container, false);
        // Binding fills the @BindView fields, which every later step in this method uses.
        ButterKnife.bind(this, view);

        presenter = new CityDateTimeHolder(this);

        DestinationAdapter destinationAdapter = new DestinationAdapter(getActivity(),
                R.layout.autocomplete_google_places);
        carsPickUpDestinationAutocompleteTextView.setAdapter(destinationAdapter);
        // Suggestions appear only once three characters are typed.
        carsPickUpDestinationAutocompleteTextView.setThreshold(3);
        carsPickUpDestinationAutocompleteTextView.setOnItemClickListener(
                new CityDestinationItemClickListener(this, destinationAdapter));
        carsPickUpDestinationAutocompleteTextView.setOnClickListener(
                new CityNoOpClickListener(this));

        // Pick up date picker
        calendar.clear();
        // Pick-up defaults to one day after now. add rolls over month and year ends, so the last
        // day of a month moves to the first of the next.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DATE, 1);

        // This is the shared calendar itself, so the drop-off step below, which clears and re-sets
        // it, also changes what this variable holds.
        Calendar pickUpDateTimeCalendar = calendar;

        DatePickerDialog.OnDateSetListener pickUpDateCallBack = new CityDateRangeListener(this);

        int year = pickUpDateTimeCalendar.get(Calendar.YEAR);
        int month = pickUpDateTimeCalendar.get(Calendar.MONTH);
        int dayOfMonth = pickUpDateTimeCalendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog pickUpDialog = new DatePickerDialog(getActivity(),
                pickUpDateCallBack, year, month, dayOfMonth);

        DatePicker picker = ViewUtils.prepareDatePicker(pickUpDialog, false, this, R.string.Select);
        // The minimum sits 1000 ms before the calendar's instant, so the preselected day stays
        // inside the allowed range.
        picker.setMinDate(pickUpDateTimeCalendar.getTimeInMillis() - 1000);
        picker.setCalendarViewShown(false);

        // For Arabic, the stored pickUpDate comes from setDropOffDate and then formattedTime;
        // other languages format the calendar time and use formattedDate.
        if (AppUtils.getLanguage().equals("ar")) {
            presenter.setDropOffDate(year, month, dayOfMonth);
            pickUpDate = presenter.formattedTime;
        } else {
            presenter.formatDate(pickUpDateTimeCalendar.getTime());
            pickUpDate = presenter.formattedDate;
        }
        // This call comes after the language branch, so the field text set on the next line is
        // formattedTime as it stands after setPickUpDate.
        presenter.setPickUpDate(year, month, dayOfMonth);
        carsPickUpDateEditText.setText(presenter.formattedTime);
        carsPickUpDateEditText.setOnClickListener(new CityDropOffDialogClickListener(this,
                pickUpDialog));


        // Drop off date picker
        calendar.clear();
        // Drop-off defaults to two days after now, one day after the pick-up default.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.DATE, 2);

        Calendar dropOffDateTimeCalendar = calendar;

        // Builds the drop-off dialog and the field text from this calendar.
        showDropOffDatePicker(dropOffDateTimeCalendar);

        /* Pickup hour */
        final HourNumberPickerDialog pickupTimePickerDialog =
                HourNumberPickerDialog.newInstance(
                        getString(R.string.retirement_hour),
                        getString(R.string.retirement_hour_desc),
                        firstHour,
                        lastHour,
                        initialHour);

        // The picked-hour listener gets the dialog it belongs to; the pick-up field opens that
        // dialog through CityPickUpHourClickListener.
        pickupTimePickerDialog.listener = new CityPickUpHourPickedListener(this,
                pickupTimePickerDialog);

        carsPickUpHourEditText.setOnClickListener(new CityPickUpHourClickListener(this,
                pickupTimePickerDialog));

        // The presenter starts from initialHour before the user ever opens a dialog.
        presenter.setPickUpHour(initialHour);

        /* Dropoff hour */
        final HourNumberPickerDialog dropOffTimePickerDialog =
                HourNumberPickerDialog.newInstance(
                        getString(R.string.devolution_hour),
                        getString(R.string.devolution_hour_desc),
                        firstHour,
                        lastHour,
                        initialHour);

        dropOffTimePickerDialog.listener = new CityDropOffHourPickedListener(this,
                dropOffTimePickerDialog);

        carsDropOffHourEditText.setOnClickListener(new CityNumberPickerClickListener(this,
                dropOffTimePickerDialog));
        presenter.setDropOffHour(initialHour);

        Bundle args = getArguments();
        // A restore needs both arguments and the ARG_SELECT_PARCEL key. applySearch runs after all
        // defaults are set, so whatever it sets comes after them.
        if (args != null && args.containsKey("ARG_SELECT_PARCEL")) {
            carsSearch = args.getParcelable("ARG_SELECT_PARCEL");
            presenter.applySearch(carsSearch);

            // The flags are read right after applySearch. When both are set,
            // CityPickUpTextRunnable is posted to run 300 ms later on the view's message queue.
            if (pickUpDestinationSelected && dropOffDestinationSelected) {
                carsPickUpDestinationAutocompleteTextView.postDelayed(
                        new CityPickUpTextRunnable(this), 300);
            }
        }

        // Text watcher for auto complete edit text
        carsPickUpDestinationAutocompleteTextView.addTextChangedListener(textWatcher);
        // The text watcher is attached only after the restore, so text set synchronously before it
        // does not reach CityTextWatcher, while the delayed runnable runs with it attached.
        return view;
    }

    /**
     * Builds a fresh drop-off date dialog for the given calendar and points the drop-off field's
     * click listener at it, replacing any earlier dialog. It mirrors the pick-up setup, uses
     * setPickUpDate for the visible text and stores dropOffDate by the same language rule.
     */
    public final void showDropOffDatePicker(Calendar calendar) {
        // Drop off date time picker
        DatePickerDialog.OnDateSetListener dropOffDateCallBack = new CityDateSetListener(this);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog dropOffDateDialog = new DatePickerDialog(getActivity(),
                dropOffDateCallBack, year, month, dayOfMonth);
        DatePicker picker = ViewUtils.prepareDatePicker(dropOffDateDialog, false, this, R.string.Select);
        // Same one-second margin as the pick-up picker.
        picker.setMinDate(calendar.getTimeInMillis() - 1000);
        picker.setCalendarViewShown(false);

        if (AppUtils.getLanguage().equals("ar")) {
            presenter.setDropOffDate(year, month, dayOfMonth);
            dropOffDate = presenter.formattedTime;
        } else {
            presenter.formatDate(calendar.getTime());
            dropOffDate = presenter.formattedDate;
        }
        presenter.setPickUpDate(year, month, dayOfMonth);
        carsDropOffDateEditText.setText(presenter.formattedTime);
        carsDropOffDateEditText.setOnClickListener(new CityPickUpDialogClickListener(this,
                dropOffDateDialog));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Type 1 shows the data error text and type 2 the not-available text; any other type shows a
     * toast with an empty message.
     */
    public void showErrorMessage(int type) {
        String message = "";

        switch (type) {
            case 1:
                message = getString(R.string.dataError);
                break;
            case 2:
                message = getString(R.string.data_not_available);
                break;
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Resets the shared calendar to the given day, shows it in the drop-off field and stores
     * dropOffDate. The month is zero-based as in Calendar, so month 0 is January.
     */
    public final void updateDropOffDate(int year, int month, int dayOfMonth) {
        Calendar calendarDropOff = calendar;
        calendarDropOff.clear();
        // After clear, set leaves the time at midnight. Out-of-range days roll forward under the
        // lenient default calendar, so day 32 of month 0 becomes day 1 of month 1.
        calendarDropOff.set(year, month, dayOfMonth);

        presenter.setPickUpDate(
                calendarDropOff.get(Calendar.YEAR),
                calendarDropOff.get(Calendar.MONTH),
                calendarDropOff.get(Calendar.DAY_OF_MONTH));

        carsDropOffDateEditText.setText(presenter.formattedTime);

        if (AppUtils.getLanguage().equals("ar")) {
            presenter.setDropOffDate(
                    calendarDropOff.get(Calendar.YEAR),
                    calendarDropOff.get(Calendar.MONTH),
                    calendarDropOff.get(Calendar.DAY_OF_MONTH));
            dropOffDate = presenter.formattedTime;
        } else {
            presenter.formatDate(calendarDropOff.getTime());
            dropOffDate = presenter.formattedDate;
        }

    }

    public static String getPickUpDestinationText(SearchByCityFragment fragment) {
        return fragment.pickUpDestinationText;
    }

    /**
     * Same steps as updateDropOffDate, but for the pick-up field and pickUpDate; the shared
     * calendar ends on the chosen day.
     */
    public static void setPickUpDate(SearchByCityFragment fragment, int year, int month, int dayOfMonth) {
        fragment.calendar.clear();

        fragment.calendar.set(year, month, dayOfMonth);

        fragment.presenter.setPickUpDate(
                fragment.calendar.get(Calendar.YEAR),
                fragment.calendar.get(Calendar.MONTH),
                fragment.calendar.get(Calendar.DAY_OF_MONTH));

        fragment.carsPickUpDateEditText.setText(fragment.presenter.formattedTime);

        if (AppUtils.getLanguage().equals("ar")) {
            fragment.presenter.setDropOffDate(
                    fragment.calendar.get(Calendar.YEAR),
                    fragment.calendar.get(Calendar.MONTH),
                    fragment.calendar.get(Calendar.DAY_OF_MONTH));
            fragment.pickUpDate = fragment.presenter.formattedTime;
        } else {
            fragment.presenter.formatDate(fragment.calendar.getTime());
            fragment.pickUpDate = fragment.presenter.formattedDate;
        }
    }

    /**
     * Rebuilds the drop-off dialog around the chosen day and then formats it.
     * showDropOffDatePicker receives the shared calendar itself, and updateDropOffDate clears and
     * sets it again to the same day.
     */
    public static void setDropOffDate(SearchByCityFragment fragment, int year, int month, int dayOfMonth) {
        fragment.calendar.clear();

        fragment.calendar.set(year, month, dayOfMonth);

        fragment.showDropOffDatePicker(fragment.calendar);
        fragment.updateDropOffDate(year, month, dayOfMonth);
    }

    /**
     * Updates only the field text and dropOffDate and keeps the current dialog, unlike
     * setDropOffDate.
     */
    public static void updateDropOffDateFromPicker(SearchByCityFragment fragment, int year, int month, int dayOfMonth) {
        fragment.updateDropOffDate(year, month, dayOfMonth);
    }

    /**
     * Each of these setters returns the value it assigns.
     */
    public static String setPickUpDestinationText(SearchByCityFragment fragment, String text) {
        return fragment.pickUpDestinationText = text;
    }

    public static boolean setDropOffDestinationSelected(SearchByCityFragment fragment, boolean selected) {
        return fragment.dropOffDestinationSelected = selected;
    }

    public static String setDropOffDestinationText(SearchByCityFragment fragment, String text) {
        return fragment.dropOffDestinationText = text;
    }

    public static boolean setPickUpDestinationSelected(SearchByCityFragment fragment, boolean selected) {
        return fragment.pickUpDestinationSelected = selected;
    }

    public static String setDropOffDestination(SearchByCityFragment fragment, String dropOffDestination) {
        return fragment.dropOffDestination = dropOffDestination;
    }
}
