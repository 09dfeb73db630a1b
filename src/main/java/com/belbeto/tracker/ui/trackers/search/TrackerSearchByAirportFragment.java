/*
 * Holds the airport search form: departure and arrival views fed by airport autocomplete, an
 * optional airline, a visible departure date that opens a date picker, and a hidden date field in
 * M/d/yyyy. onCreateView inflates and binds the layout, wires the suggestion adapters and
 * listeners, and fills both date fields with today. The static accessors expose the picker dialog,
 * its date-set listener and the English locale to other classes.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.session.AppUtils;
import ui.autocomplete.AirportCursorAdapter;
import app.ui.search.AirportDateClickListener;
import app.ui.search.AirportDateSetListener;
import app.ui.search.AirportEditorActionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrackerSearchByAirportFragment extends Fragment {
    @BindView(R.id.departure)
    public TextView departureTextView;
    @BindView(R.id.arrival)
    public TextView arrivalTextView;
    @BindView(R.id.airline)
    public TextView airlineTextView;
    @BindView(R.id.departure_date_airport)
    public EditText departureDateTextView;
    @BindView(R.id.departure_date_airport_hidden)
    public EditText departureDateTextViewHidden;
    @BindView(R.id.autocomplete_departure)
    public AutoCompleteTextView departureAutoCompleteTextView;
    @BindView(R.id.autocomplete_arrival)
    public AutoCompleteTextView arrivalAutoCompleteTextView;

    public DatePickerDialog datePickerDialog;
    /**
     * The English locale is used for the hidden M/d/yyyy date and, when the language code is "ar",
     * for the intermediate yyyyMMdd formatter.
     */
    public final Locale localeEN = new Locale("en");

    /**
     * Built once per fragment instance and handed out by getDateSetListener.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new AirportDateSetListener(this);

    public static Locale getLocale(TrackerSearchByAirportFragment fragment) {
        return fragment.localeEN;
    }

    public static DatePickerDialog getDatePickerDialog(TrackerSearchByAirportFragment fragment) {
        return fragment.datePickerDialog;
    }

    public static DatePickerDialog.OnDateSetListener getDateSetListener(TrackerSearchByAirportFragment fragment) {
        return fragment.dateSetListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_by_airport, container, false);
        ButterKnife.bind(this,rootView);

        // Each adapter is given the TextView it belongs to, and it also serves as the item click
        // listener of its autocomplete view.
        AirportCursorAdapter departureSuggestionAdapter = new AirportCursorAdapter(getActivity(),departureTextView);
        departureAutoCompleteTextView.setAdapter(departureSuggestionAdapter);
        departureAutoCompleteTextView.setOnItemClickListener(departureSuggestionAdapter);

        AirportCursorAdapter arrivalSuggestionAdapter = new AirportCursorAdapter(getActivity(),arrivalTextView);
        arrivalAutoCompleteTextView.setAdapter(arrivalSuggestionAdapter);
        arrivalAutoCompleteTextView.setOnItemClickListener(arrivalSuggestionAdapter);

        departureDateTextView.setOnClickListener(new AirportDateClickListener(this));

        // Set current date as default departure date
        String pattern = Application.getDatePattern();
        // The visible date uses the app's pattern and the device locale, so its text need not
        // match the hidden field's.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        departureDateTextView.setText(sdf.format(new Date()));

        SimpleDateFormat sdfHidden = null;
        if (AppUtils.getLanguageCode().equals("ar")) {
            sdfHidden = new SimpleDateFormat("yyyyMMdd", localeEN);
            departureDateTextViewHidden.setText(sdfHidden.format(new Date()));
        } else {
            sdfHidden = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        }

        // The hidden field holds the date as M/d/yyyy for the search request
        SimpleDateFormat sdf2 = new SimpleDateFormat("M/d/yyyy", localeEN);
        try {
            // The round trip through yyyyMMdd drops the time of day, so d is today at midnight.
            // Formatted as M/d/yyyy, month 3 and day 7 give "3/7/" plus the year, the text
            // TrackerSearchActivity parses.
            Date d = sdf2.parse(sdf2.format(sdfHidden.parse(sdfHidden.format(new Date()))));
            Log.e("***formato ->",sdf2.format(d));
            departureDateTextViewHidden.setText(sdf2.format(d));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        arrivalAutoCompleteTextView.setOnEditorActionListener(new AirportEditorActionListener(this));

        return rootView;
    }

    /**
     * Stores the dialog on the fragment and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static DatePickerDialog setDatePickerDialog(TrackerSearchByAirportFragment fragment, DatePickerDialog dialog) {
        fragment.datePickerDialog = dialog;
        return dialog;
    }
}
