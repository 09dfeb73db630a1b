/*
 * Builds the city-based activity search form, which has a destination autocomplete, from and to
 * date fields and a currency spinner. onCreateView binds the views and creates
 * DestinationSearchPresenter. It presets the dates to today and 30 days later, attaches
 * DestinationAdapter suggestions, and restores a city from the ActivitiesSearch arguments. When
 * the host was opened from a deep link, it shows progress and asks the presenter to load
 * destinations by id, and showToast later hides that progress. Date picker callbacks return
 * through setFromDate and setToDate, which format through the presenter and write both strings
 * with updateDateField.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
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

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.ActivitiesSearch;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;

import app.base.mvp.MvpView;
import app.cyrovia.search.city.CityDepartureDateListener;
import app.cyrovia.search.city.CityDepartureDatePickerClickListener;
import app.cyrovia.search.city.CityEmptyClickListener;
import app.cyrovia.search.city.CityItemClickListener;
import app.cyrovia.search.city.CityReturnDateListener;
import app.cyrovia.search.city.CityReturnDatePickerClickListener;
import app.cyrovia.search.city.CityRestoreRunnable;
import app.cyrovia.search.city.CitySearchView;
import app.cyrovia.search.city.CityTextWatcher;
import app.cyrovia.search.city.DestinationSearchPresenter;
import app.search.adapter.DestinationAdapter;
import app.util.ViewUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ActivitiesSearchByCityFragment extends Fragment implements CitySearchView {

    @BindView(R.id.date_from) public EditText fromDateTextView;
    @BindView(R.id.date_from_hidden) public EditText fromDateTextViewHidden;
    @BindView(R.id.date_to) public EditText toDateTextView;
    @BindView(R.id.date_to_hidden) public EditText toDateTextViewHidden;
    @BindView(R.id.autocomplete_destination) public AutoCompleteTextView autocompleteDestination;
    @BindView(R.id.spinner_currency) public Spinner currency;

    public ActivitiesSearchActivity activity;

    /**
     * API-format dates last written by updateDateField.
     */
    public String fromDateValue;
    public String toDateValue;

    public String destinationCode;
    public String selectedDestination;
    /**
     * Both flags come only from the argument search, and the delayed restore runs only when both
     * are true.
     */
    public boolean hasCityName = false;
    public boolean hasDestinationId = false;
    public String cityName = "";
    /**
     * Keeps the original id string, and only when that string parses as a number.
     */
    public String destinationId = "";

    public List<String> currencies = Arrays.asList("USD", "EUR");
    public DatePickerDialog.OnDateSetListener fromDateListener = new CityDepartureDateListener(this);
    public DatePickerDialog.OnDateSetListener toDateListener = new CityReturnDateListener(this);
    public final TextWatcher textWatcher = new CityTextWatcher(this);

    /**
     * Created in onCreateView, replaceable through attachView, and detached from this fragment in
     * onDestroy.
     */
    public DestinationSearchPresenter presenter;

    static {
        ActivitiesSearchByCityFragment.class.getSimpleName();
    }

    public ActivitiesSearchByCityFragment() {

    }

    public static ActivitiesSearchByCityFragment newInstance(ActivitiesSearch activitiesSearch) {
        ActivitiesSearchByCityFragment fragment = new ActivitiesSearchByCityFragment();
        Bundle bundle = new Bundle();

        bundle.putParcelable("ARG_SELECT_PARCEL", activitiesSearch);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_search_activity, container, false);

        // Taken before binding, and the host must be an ActivitiesSearchActivity; it is used later
        // for service types, the deep link and progress.
        activity = (ActivitiesSearchActivity) getContext();
        ButterKnife.bind(this, view);

        Application.getEventBus();
        presenter = new DestinationSearchPresenter(this);

        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        calendar.add(Calendar.DATE, 0);
        Date date = calendar.getTime();

        final DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getContext(), fromDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Make sure the from date picker doesn't allow to select past date
        final DatePicker datePicker = ViewUtils.getDatePicker(fromDatePickerDialog, false, this, R.string.Select);
        // One second before now, so today remains selectable.
        datePicker.setMinDate(calendar.getTimeInMillis() - 1000);
        datePicker.setCalendarViewShown(false);

        fromDateTextView.setOnClickListener(new CityDepartureDatePickerClickListener(this, fromDatePickerDialog));

        presenter.setDisplayDate(date);
        presenter.setApiDate(date);

        // Both strings describe the from date: startDate is the display form and endDate the API
        // form.
        String startDate = presenter.displayDate;
        String endDate = presenter.apiDate;

        Log.e("dateFrom1->","date: "+startDate);
        Log.e("dateTo1->","date: "+endDate);
        updateDateField(0, startDate, endDate);

        // Example: today 10 March gives a to date of 9 April, a minimum of 11 March and a maximum
        // 366 days after today.
        calendar.add(Calendar.DATE, 30);
        showToDatePicker(calendar);

        DestinationAdapter destinationAdapter = new DestinationAdapter(getContext(), R.layout.autocomplete_google_places);
        autocompleteDestination.setAdapter(destinationAdapter);
        // Suggestions start only after three characters are typed.
        autocompleteDestination.setThreshold(3);
        autocompleteDestination.setOnItemClickListener(new CityItemClickListener(this, destinationAdapter));

        // Clicks on the field itself go to CityEmptyClickListener, separately from suggestion
        // picks.
        autocompleteDestination.setOnClickListener(new CityEmptyClickListener(this));

        Bundle activityBundle = getArguments();

        // With no arguments, nothing is restored and CityTextWatcher is never registered.
        if (activityBundle != null) {
            if (activityBundle.containsKey("ARG_SELECT_PARCEL") && activityBundle != null) {
                ActivitiesSearch search = activityBundle.getParcelable("ARG_SELECT_PARCEL");

                if (search != null) {
                    // For example, "12345" parses and sets hasDestinationId, while "abc" throws
                    // NumberFormatException and leaves it false, which blocks the restore.
                    if (search.getSestinationId() != null) {
                        String destinationId = search.getSestinationId();
                        Double destination = null;

                        try {
                            destination = Double.parseDouble(destinationId);
                        } catch (NumberFormatException nfe) {
                            // not a numeric destination id
                        }

                        if ((destination != null)) {
                            hasDestinationId = true;
                            this.destinationId = search.getSestinationId();
                        }
                    }

                    if (search.getmCityName() != null) {
                        hasCityName = true;
                        cityName = search.getmCityName();
                    }
                }

                if (hasCityName && hasDestinationId) {
                    // Posted on the field's message queue to run 300 ms later.
                    autocompleteDestination.postDelayed(new CityRestoreRunnable(this), 300);
                }
            }

            autocompleteDestination.addTextChangedListener(textWatcher);
        }

        // transfer searches also show the to date field
        if(activity.getServiceTypes()!= null) {
            // Only "transfer" makes the to field visible; other types keep the layout's setting.
            if(activity.getServiceTypes().equals("transfer")) {
                toDateTextView.setVisibility(View.VISIBLE);
            }
        }

        // Progress stays up until the presenter reports back, for example through showToast, which
        // hides it.
        if (activity.isFromDeepLink()) {
            activity.showProgress(getString(R.string.please_wait));
            String destinations = activity.getDestinationIds();
            presenter.loadDestinations(destinations);
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, currencies);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currency.setAdapter(dataAdapter);
        // getPosition("USD") is 0, so USD starts selected.
        currency.setSelection(dataAdapter.getPosition("USD"));

        return view;
    }

    /**
     * Same bounds as the airport form: the calendar arrives at the from date plus 30 days and is
     * mutated. The minimum becomes the day after the from date less one second, and the maximum
     * 366 days after the from date. The preset uses the Date captured before the shifts.
     */
    public final void showToDatePicker(Calendar calendar){
        Date date = calendar.getTime();

        final DatePickerDialog toDatePickerDialog = new DatePickerDialog(getContext(), toDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        final DatePicker toDatePicker = ViewUtils.getDatePicker(toDatePickerDialog, false, this, R.string.Select);

        // to date min date and max date
        calendar.add(Calendar.DATE, -29);
        toDatePicker.setMinDate(calendar.getTimeInMillis() - 1000);
        toDatePicker.setCalendarViewShown(false);
        calendar.add(Calendar.DATE, 365);
        toDatePicker.setMaxDate(calendar.getTimeInMillis());
        // Replacing the listener means only the newest dialog opens.
        toDateTextView.setOnClickListener(new CityReturnDatePickerClickListener(this, toDatePickerDialog));

        // todate entry
        presenter.displayDate = presenter.displayDateFormat.format(date);
        presenter.setApiDate(date);

        String endDate1 = presenter.displayDate;
        String endDate2 = presenter.apiDate;
        Log.e("dateFrom2->","date: "+endDate1);
        Log.e("dateTo2->","date: "+endDate2);
        updateDateField(1, endDate1, endDate2);
    }

    /**
     * Month is zero-based, and Calendar.set keeps the current time of day. After the from field is
     * written, the to date is reset to 30 days later, discarding any earlier choice.
     */
    public final void setFromDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        presenter.setDate(year, month, day);
        presenter.setApiDate(calendar.getTime());

        updateDateField(0, presenter.displayDate, presenter.apiDate);
        calendar.add(Calendar.DATE, 30);
        showToDatePicker(calendar);
    }

    /**
     * Updates only the to fields; the from date and picker ranges stay as they were.
     */
    public final void setToDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        presenter.setDate(year, month, day);
        presenter.setApiDate(calendar.getTime());

        updateDateField(1, presenter.displayDate, presenter.apiDate);
    }

    /**
     * Depends on activity, which is set in onCreateView, and hides progress before the toast
     * appears.
     */
    public void showToast(String message) {
        activity.hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference so it no longer holds this destroyed fragment.
        presenter.view = null;
    }

    @Override
    public void attachView(MvpView view) {
        // Any MvpView that is not a DestinationSearchPresenter throws ClassCastException here.
        presenter = (DestinationSearchPresenter) view;
    }

    /**
     * 0 writes the from pair and 1 the to pair; other values are ignored.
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
}
