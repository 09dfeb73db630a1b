/*
 * Fragment that shows an availability message for a date range and lets the user reopen a date
 * picker. newInstance packs the raw from and to dates plus a validity flag into the arguments.
 * onCreateView reformats both dates, picks the "available" or "not available" string, and attaches
 * a click listener to the update icon. showPickUpDatesDialog reads the raw dates that onCreateView
 * stored, so it only has them after the view has been created.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.activities.details.listeners.AvailabilityClickListener;
import app.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActivitiesDetailAvailabilityFragment extends Fragment {

    public static final String TAG = ActivitiesDetailAvailabilityFragment.class.getSimpleName();
    private static final String ARG_DATE_FROM = "ARG_DATE_FROM";
    private static final String ARG_DATE_TO = "ARG_DATE_TO";
    private static final String ARG_VALID = "ARG_VALID";
    @BindView(R.id.update_dates)
    public ImageView updateDates;
    @BindView(R.id.availability_message)
    public TextView availabilityField;
    public String startDate;
    public String endDate;

    /**
     * Use this factory rather than the constructor, because onCreateView reads its values back
     * from the arguments.
     */
    public static ActivitiesDetailAvailabilityFragment newInstance(String from, String to, boolean isValid) {
        ActivitiesDetailAvailabilityFragment fragment = new ActivitiesDetailAvailabilityFragment();
        Bundle arg = ViewUtils.createBundle(ARG_DATE_FROM, from, ARG_DATE_TO, to);
        arg.putBoolean(ARG_VALID, isValid);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Converts a year-month-day string to day-month-year using the device locale. If the input
     * cannot be parsed, it is logged and returned unchanged, so the message still shows something.
     */
    public final String formatDate(String dateFromApi) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        String formattedDate;

        try {
            Date date = format.parse(dateFromApi);
            formattedDate = formatter.format(date);
        } catch (ParseException ex) {
            formattedDate = dateFromApi;
            Log.d(TAG, "Can't parse the dateFromApi = " + dateFromApi + ". set formatted date to dateFromApi");
        }

        return formattedDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_update_dates, container, false);
        ButterKnife.bind(this, view);
        // The message is only set when the flag key is present, which newInstance always ensures.
        if (getArguments().containsKey(ARG_VALID)) {
            this.startDate = getArguments().getString(ARG_DATE_FROM);
            String from = formatDate(this.startDate);
            this.endDate = getArguments().getString(ARG_DATE_TO);
            String to = formatDate(this.endDate);
            // The flag selects the string resource, and both resources receive the formatted from
            // and to values as arguments.
            String message = getArguments().getBoolean(ARG_VALID) ?
                    getResources().getString(R.string.availability_from_to, from, to) :
                    getResources().getString(R.string.not_available_from_to, from, to);
            availabilityField.setText(message);
        }
        updateDates.setOnClickListener(new AvailabilityClickListener(this));
        return view;
    }

    /**
     * The dialog gets the unformatted stored dates, not the displayed ones.
     */
    public static void showPickUpDatesDialog(ActivitiesDetailAvailabilityFragment f) {
        PickUpDatesDetailDialogFragment dialog = new PickUpDatesDetailDialogFragment();
        dialog.dateFrom = f.startDate;
        dialog.dateTo = f.endDate;
        dialog.show(f.getFragmentManager(), "TAG");
    }

}
