/*
 * Shows a dialog for choosing a day and keeps that day in two text fields: a visible one in
 * dd-MM-yyyy and a hidden one in yyyy-MM-dd. onAttach takes the host as the DialogCallback, and
 * onCreateView binds the views and seeds both fields from dateFrom. It also prepares a date picker
 * that tapping the visible field opens. A day chosen in the picker comes back through
 * UpdateParamsDateSetListener and applyDate(...) to updateDate(...), which rewrites both fields.
 * The accept and cancel buttons are handed to listener classes, which reach the fragment's state
 * through the static accessors.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.lounge.details.DialogCallback;
import app.cyvalor.detail.listeners.DatePickerShowListener;
import app.cyvalor.detail.listeners.SearchClickListener;
import app.cyvalor.detail.listeners.UpdateParamsClickListener;
import app.cyvalor.detail.listeners.UpdateParamsDateSetListener;

import app.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UpdateParamsDialogFragment extends DialogFragment
{

    public static final String TAG = UpdateParamsDialogFragment.class.getSimpleName();


    @BindView(R.id.date)
    public EditText dateTextView;

    @BindView(R.id.date_hidden)
    public EditText dateTextViewHidden;

    @BindView(R.id.btn_accept)
    public TextView btn_accept;

    @BindView(R.id.btn_cancel)
    public TextView btn_cancel;

    /**
     * Read only in onCreateView, as yyyy-MM-dd text, so it must be set before the view is created;
     * null or text that doesn't parse makes the dialog start on tomorrow.
     */
    public String dateFrom;
    /**
     * Not read inside this class; the listener classes get it through getDateTo(...).
     */
    public String dateTo;



    /**
     * Display format for the visible field; it follows the device locale, while apiDateFormat is
     * pinned to Locale.US so the hidden value doesn't change with the device locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    public SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private List<String> spinnerArray = Arrays.asList("USD", "EUR");

    public DialogCallback listener;

    @Override
    public void onAttach(final Context context){
        super.onAttach(context);
        // The host activity must implement DialogCallback, or this cast throws ClassCastException
        // when the fragment is attached.
        listener = (DialogCallback)context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_fragment_update_params, container, false);

        //Bind the views
        ButterKnife.bind(this, view);

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        try {
            // A null dateFrom or text in another pattern, such as the dd-MM-yyyy display form,
            // lands in the catch below.
            calendar.setTime(apiDateFormat.parse(dateFrom));

        }
        catch (ParseException | NullPointerException e)
        {
            Log.d(TAG, "Can't parse the dateFrom = " + dateFrom + ". set default dateFrom");
            // Fallback start day: today plus one day, in the device's default time zone.
            calendar.add(Calendar.DATE,1);
        }
        calendar.add(Calendar.DATE,0);

        final DatePickerDialog.OnDateSetListener dateBirth = new UpdateParamsDateSetListener(  this);

        // Calendar.MONTH is zero-based, which is the month form DatePickerDialog expects, so no
        // adjustment is needed.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),dateBirth,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        final DatePicker datePicker= ViewUtils.setupDatePicker(datePickerDialog, false, this, R.string.Select);
        // Days before the current moment cannot be picked, even when dateFrom lies in the past.
        datePicker.setMinDate(System.currentTimeMillis());
        datePicker.setCalendarViewShown(false);
        dateTextView.setOnClickListener(new DatePickerShowListener(this,datePickerDialog));

        Date time = calendar.getTime();
        // Both fields are written from the same Date, so the visible and hidden values always name
        // the same day.
        dateTextView.setText(dateFormat.format(time));
        dateTextViewHidden.setText(apiDateFormat.format(time));

        btn_accept.setOnClickListener(new SearchClickListener(this));
        btn_cancel.setOnClickListener(new UpdateParamsClickListener(this));
        return view;
    }

    // Accessors used by the listener classes
    public static void applyDate(UpdateParamsDialogFragment fragment, int year, int month, int day) {
        fragment.updateDate(year, month, day);
    }

    public static DialogCallback getListener(UpdateParamsDialogFragment fragment) {
        return fragment.listener;
    }

    public static String getDateTo(UpdateParamsDialogFragment fragment) {
        return fragment.dateTo;
    }

    public final void updateDate(int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();

        // Month is zero-based, as delivered by the picker; the time of day stays the current one
        // and only the formatted day is used.
        calendar.set(year, month , day);

        dateTextView.setText(dateFormat.format(calendar.getTime()));
        dateTextViewHidden.setText(apiDateFormat.format(calendar.getTime()));

    }
}
