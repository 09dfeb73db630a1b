/*
 * Holds the flight search form: an airline autocomplete, a flight number, a visible departure date
 * that opens a date picker, and a hidden M/d/yyyy date. onCreateView binds the layout, wires the
 * airline suggestions, the date click listener and the flight-number editor listener, and fills
 * both date fields with today. performSearch reads the airline from the airlineCode field rather
 * than from a view.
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
import ui.autocomplete.AirlineAdapter;
import app.ui.search.FlightAirlineItemClickListener;
import app.ui.search.FlightDateClickListener;
import app.ui.search.FlightDateSetListener;
import app.ui.search.FlightEditorActionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrackerSearchByFlightFragment extends Fragment {

    @BindView(R.id.airline)
    public TextView airlineTextView;
    @BindView(R.id.flight_number)
    public EditText flightNumberTextView;
    @BindView(R.id.departure_date_flight)
    public EditText departureDateTextView;
    @BindView(R.id.departure_date_flight_hidden)
    public EditText departureDateTextViewHidden;
    @BindView(R.id.autocomplete_airlines)
    public AutoCompleteTextView airlinesAutoCompleteTextView;

    public DatePickerDialog datePickerDialog;
    /**
     * The English locale is used for the M/d/yyyy hidden date.
     */
    public final Locale localeEN = new Locale("en");

    /**
     * Starts empty, so a flight search is refused until something assigns a code; performSearch
     * trims it.
     */
    public String airlineCode = "";

    public DatePickerDialog.OnDateSetListener dateSetListener = new FlightDateSetListener(this);

    public static Locale getLocale(TrackerSearchByFlightFragment fragment) {
        return fragment.localeEN;
    }

    public static DatePickerDialog getDatePickerDialog(TrackerSearchByFlightFragment fragment) {
        return fragment.datePickerDialog;
    }

    public static DatePickerDialog.OnDateSetListener getDateSetListener(TrackerSearchByFlightFragment fragment) {
        return fragment.dateSetListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_by_flight, container, false);
        ButterKnife.bind(this,rootView);

        AirlineAdapter airlinesSuggestionAdapter = new AirlineAdapter(getContext(),R.layout.autocomplete_airline_view);
        airlinesAutoCompleteTextView.setAdapter(airlinesSuggestionAdapter);
        // Suggestions appear only after three characters are typed.
        airlinesAutoCompleteTextView.setThreshold(3);
        // The item click listener is given both this fragment and the adapter.
        airlinesAutoCompleteTextView.setOnItemClickListener(new FlightAirlineItemClickListener(this,airlinesSuggestionAdapter));

        departureDateTextView.setOnClickListener(new FlightDateClickListener(this));

        // Set current date as default departure date
        String pattern = Application.getDatePattern();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        // The visible date uses the app's pattern and the device locale.
        departureDateTextView.setText(sdf.format(new Date()));

        SimpleDateFormat sdfHidden = null;
        // Only the formatter's locale depends on the language code; the hidden field is written
        // once, after the round trip below.
        if (AppUtils.getLanguageCode().equals("ar")) {
            sdfHidden = new SimpleDateFormat("yyyyMMdd", localeEN);
        } else {
            sdfHidden = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        }

        // The hidden field holds the date as M/d/yyyy for the search request
        SimpleDateFormat sdf2 = new SimpleDateFormat("M/d/yyyy", localeEN);
        try {
            // Formatting and parsing yyyyMMdd drops the time of day. The resulting M/d/yyyy text,
            // such as "3/7/" plus the year for month 3 and day 7, is the format isDateValid
            // expects.
            Date d = sdf2.parse(sdf2.format(sdfHidden.parse(sdfHidden.format(new Date()))));
            Log.e("***formato ->",sdf2.format(d));
            departureDateTextViewHidden.setText(sdf2.format(d));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        flightNumberTextView.setOnEditorActionListener(new FlightEditorActionListener(this));

        return rootView;
    }

    /**
     * Stores the dialog and returns it for chained use, as in the airport fragment.
     */
    public static DatePickerDialog setDatePickerDialog(TrackerSearchByFlightFragment fragment, DatePickerDialog dialog) {
        fragment.datePickerDialog = dialog;
        return dialog;
    }
}
