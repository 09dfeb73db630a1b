/*
 * A dialog for choosing a pick-up date and a later return date, each through its own date picker.
 * onCreateView seeds the pick-up date from dateFrom, or tomorrow, and the return date from dateTo,
 * or 15 days ahead. Each date is written twice, as visible dd-MM-yyyy text and as a hidden
 * yyyy-MM-dd copy. A chosen pick-up date flows through updateFromDate to setFromDate, which
 * rebuilds the return picker with that date as its minimum. The return picker reports through
 * updateToDate to setToDate, and getListener exposes the host's StringPairCallback to the
 * listeners.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;

import app.util.ViewUtils;

import app.activities.details.listeners.PickUpDateSetListener;
import app.activities.details.listeners.PickUpDialogShowClickListener;
import app.activities.details.listeners.ReturnDateSetListener;
import app.activities.details.listeners.ReturnDialogShowClickListener;
import app.activities.details.listeners.PickUpDatesSearchClickListener;
import app.ui.cyrovia.activities.detail.StringPairCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class PickUpDatesDetailDialogFragment extends DialogFragment {

	public final static String TAG = PickUpDatesDetailDialogFragment.class.getSimpleName();

	@BindView(R.id.date_from)
	public EditText fromDateTextView;

	@BindView(R.id.date_from_hidden)
	public EditText fromDateTextViewHidden;

	@BindView(R.id.date_to)
	public EditText toDateTextView;

	@BindView(R.id.date_to_hidden)
	public EditText toDateTextViewHidden;

	@BindView(R.id.update_dates)
	public Button updateDates;

	/**
	 * Both formats use the default locale. The hidden fields keep the yyyy-MM-dd form, which is
	 * also the form dateFrom and dateTo need in order to parse.
	 */
	public SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
	public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

	//the host activity, taken from the attached context
	public StringPairCallback listener;

	/**
	 * Optional yyyy-MM-dd strings read only in onCreateView, so they must be set before the view
	 * is created.
	 */
	public String dateFrom, dateTo;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must implement StringPairCallback, or this cast throws ClassCastException on
		// attach.
		listener = (StringPairCallback) context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.dialog_fragment_pick_up_dates, container, false);
		ButterKnife.bind(this, root);

		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		try {
			// Null becomes an empty string, so parse throws ParseException and the default
			// applies. If today is day 10, the pick-up starts on day 11 at the current time of
			// day.
			calendar.setTime(isoDateFormat.parse(dateFrom == null ? "" : dateFrom));
		} catch (ParseException e) {
			Log.d(TAG, "Can't parse the dateFrom = " + dateFrom + ". set default dateFrom");
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		calendar.add(Calendar.DAY_OF_MONTH, 0);

		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new PickUpDateSetListener(this), calendar
				.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

		DatePicker datePicker = ViewUtils.attachDatePicker(datePickerDialog, false, this, R.string.Select);
		// The pick-up picker cannot go earlier than now, even when a parsed dateFrom lies in the
		// past; such a date still fills the text fields.
		datePicker.setMinDate(System.currentTimeMillis());
		datePicker.setCalendarViewShown(false);

		fromDateTextView.setOnClickListener(new PickUpDialogShowClickListener(this, datePickerDialog));

		Date currentDate = calendar.getTime();
		fromDateTextView.setText(displayDateFormat.format(currentDate));
		fromDateTextViewHidden.setText(isoDateFormat.format(currentDate));

		// Copies the pick-up moment before calendar is reused for the return date, because this
		// copy becomes the return picker's minimum.
		Calendar fromCalendar = Calendar.getInstance();
		fromCalendar.setTime(calendar.getTime());

		calendar = Calendar.getInstance(TimeZone.getDefault());
		try {
			calendar.setTime(isoDateFormat.parse(dateTo == null ? "" : dateTo));
		} catch (ParseException e) {
			Log.d(TAG, "Can't parse the dateTo = " + dateTo + ". set default dateTo");
			// The default return date is 15 days after today, not after the pick-up date. With no
			// dates set, pick-up is today plus 1 and return is today plus 15.
			calendar.add(Calendar.DAY_OF_MONTH, 15);
		}
		showToDatePicker(calendar, fromCalendar);

		updateDates.setOnClickListener(new PickUpDatesSearchClickListener(this));

		return root;
	}

	/**
	 * Builds a fresh return picker on each call and attaches it to toDateTextView's click
	 * listener, so the latest call replaces the earlier picker. It also refills both return fields
	 * from calendar.
	 */
	public final void showToDatePicker(Calendar calendar, Calendar minDateCalendar) {
		DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new ReturnDateSetListener(this), calendar
				.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

		DatePicker datePicker = ViewUtils.attachDatePicker(datePickerDialog, false, this, R.string.Select);
		datePicker.setMinDate(minDateCalendar.getTimeInMillis());
		datePicker.setCalendarViewShown(false);

		toDateTextView.setOnClickListener(new ReturnDialogShowClickListener(this, datePickerDialog));

		Date currentDate = calendar.getTime();
		toDateTextView.setText(displayDateFormat.format(currentDate));
		toDateTextViewHidden.setText(isoDateFormat.format(currentDate));
	}

	/**
	 * Static entry points that let the date-set listeners update the fragment they were built
	 * with.
	 */
	public static void updateFromDate(PickUpDatesDetailDialogFragment pickUpDatesDetailDialogFragment, int year, int monthOfYear, int dayOfMonth) {
		pickUpDatesDetailDialogFragment.setFromDate(year, monthOfYear, dayOfMonth);
	}

	public static void updateToDate(PickUpDatesDetailDialogFragment pickUpDatesDetailDialogFragment, int year, int monthOfYear, int dayOfMonth) {
		pickUpDatesDetailDialogFragment.setToDate(year, monthOfYear, dayOfMonth);
	}

	public static StringPairCallback getListener(PickUpDatesDetailDialogFragment pickUpDatesDetailDialogFragment) {
		return pickUpDatesDetailDialogFragment.listener;
	}

	public final void setToDate(int year, int monthOfYear, int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		// Calendar.set keeps the current time of day, but only the date part reaches the two
		// formats.
		cal.set(year, monthOfYear, dayOfMonth);

		String format = displayDateFormat.format(cal.getTime());
		toDateTextView.setText(format);

		toDateTextViewHidden.setText(isoDateFormat.format(cal.getTime()));
	}

	public final void setFromDate(int year, int monthOfYear, int dayOfMonth) {
		Calendar cal = Calendar.getInstance();
		cal.set(year, monthOfYear, dayOfMonth);

		String format = displayDateFormat.format(cal.getTime());
		fromDateTextView.setText(format);

		fromDateTextViewHidden.setText(isoDateFormat.format(cal.getTime()));

		// This snapshot is needed because cal is shifted next; without it the return picker's
		// minimum would move along with the new return date.
		Calendar fromCals = Calendar.getInstance();
		fromCals.setTime(cal.getTime());

		//default the drop off date to 15 days after the pick up date
		cal.add(Calendar.DAY_OF_MONTH, 15);

		showToDatePicker(cal, fromCals);
	}
}
