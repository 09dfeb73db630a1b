/*
 * Hosts the buy step of an activity detail screen: the user picks one of the activity's options, a
 * date inside that option's availability windows, and passenger or unit counts, then continues to
 * checkout. Picking an option through selectOption rebuilds the date picker bounds and calls
 * updatePassengerLimits, which merges the per-type min and max counts of every availability that
 * covers the chosen date. setupPassengerSpinners then turns those limits into spinners, and
 * applyAvailability shows the prices of the first availability that accepts the current counts.
 * Date and spinner listeners call back through the static helpers, and openCheckout packs the
 * selection into an intent. The shared state is passengerLimits, selectedDate, selectedOption and
 * the five count fields; updatePassengerLimits must run before the spinners or prices are rebuilt.
 */
package com.belbeto.tracker.ui.cyrovia.activities.availability.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityFragment;
import com.belbeto.tracker.model.cyrovia.activity.Availability;
import com.belbeto.tracker.model.cyrovia.activity.AvailabilityDate;
import com.belbeto.tracker.model.cyrovia.activity.MinAndMax;
import com.belbeto.tracker.model.cyrovia.activity.Option;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.ActivitiesCheckoutActivity;
import app.ui.cyrovia.activities.detail.OptionCallback;
import app.availability.listeners.DatePickerClickListener;
import app.availability.listeners.DateSetListener;
import app.availability.listeners.PassengerSpinnerListener;
import com.belbeto.tracker.ui.cyrovia.activities.detail.adapter.ActivitiesOptionsRecyclerViewAdapter;
import app.activities.options.listeners.ActivityOption;
import app.session.AppUtils;

import app.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import lib.serial.JsonSerializer;

/**
 * A simple {@link Fragment} subclass.
 */
public class ActivitiesDetailBuyFragment extends Fragment implements ActivitiesOptionsRecyclerViewAdapter.OptionsListener
{

    /**
     * List of the selectable options; it is only set up in onCreateView when activityDetail is
     * present.
     */
    @BindView(R.id.options_list)
    public RecyclerView optionsList;

    /**
     * Shows the chosen date in yyyy-MM-dd form; tapping it opens the date picker built in
     * selectOption.
     */
    @BindView(R.id.date_selected)
    public TextView date_selected;

    /**
     * Chosen date as yyyy-MM-dd text, the format that isDateBetween parses; it starts as the
     * earliest available date of the selected option.
     */
    public String selectedDate;

    /**
     * Created in onCreateView; selectOption calls notifyDataSetChanged on it, so it must exist
     * before any option is selected.
     */
    public ActivitiesOptionsRecyclerViewAdapter adapter;
    /**
     * Wrappers around options built with the currency; a list position here is the argument that
     * selectOption takes.
     */
    public List<ActivityOption> selectableOptions;

    public CyroviaActivityDetail activityDetail;
    public CyroviaActivity activity;
    public List<Option> options;
    public String currency;
    public String requestId;
    public OptionCallback selectionState;
    /**
     * The one wrapper whose selected flag is true; selectOption clears the previous one before
     * setting the new one.
     */
    public ActivityOption selectedOption;
    /**
     * One entry per availability range of the selected option whose dates parsed, refilled on
     * every option change.
     */
    public List<AvailabilityDate> availabilityDates;
    /**
     * Total passenger cap that openCheckout checks. It starts at 9, and setupPassengerSpinners
     * replaces it with the largest max among the passenger types it shows.
     */
    public int maxPassengers = 9;
    /**
     * Keys "adult", "senior", "infant", "child" and "youth", each present only for types priced on
     * the selected date; null until updatePassengerLimits first runs.
     */
    public HashMap<String, MinAndMax> passengerLimits;
    public String thumbnailPath;
    /**
     * Current count for each passenger type, reset to the type's minimum by setupPassengerSpinners
     * and updated by the spinner listeners through the static setters.
     */
    public int adultCount = 0;
    public int childCount = 0;
    public int infantCount = 0;
    public int seniorCount = 0;
    public int youthCount = 0;

    /**
     * Row containers for each passenger type; setupPassengerSpinners makes a row visible only when
     * that type has a positive max.
     */
    @BindView(R.id.adults_spinner)
	public ViewGroup adultsSpinner;
    
    @BindView(R.id.children_spinner)
    public ViewGroup childrenSpinner;
    
    @BindView(R.id.infant_spinner)
    public ViewGroup infantSpinner;
    
    @BindView(R.id.seniors_spinner)
    public ViewGroup seniorsSpinner;
    
    @BindView(R.id.youths_spinner)
    public ViewGroup youthsSpinner;

    /**
     * Count pickers; openCheckout reads their selected Integer items, and a spinner that never got
     * an adapter yields null and is skipped.
     */
    @BindView(R.id.number_adults)
    public Spinner numberAdults;

    @BindView(R.id.number_infants)
    public Spinner numberInfants;

    @BindView(R.id.number_children)
    public Spinner numberChildren;

    @BindView(R.id.number_seniors)
    public Spinner numberSeniors;
    
    @BindView(R.id.number_youths)
    public Spinner numberYouths;
    
    @BindView(R.id.number_units)
    public Spinner numberUnits;

    /**
     * Per-type price labels, filled by applyAvailability as price text followed by the currency.
     */
    @BindView(R.id.price_adults)
    public TextView pricePerAdult;

    @BindView(R.id.price_children)
    public TextView pricePerChild;

    @BindView(R.id.price_infants)
    public TextView pricePerInfant;

    @BindView(R.id.price_seniors)
    public TextView pricePerSenior;
    
    @BindView(R.id.price_youth)
    public TextView pricePerYouth;

    /**
     * Age range labels, filled from the activity's min and max age for each type.
     */
    @BindView(R.id.ages_adult)
    public TextView agesAdult;

    @BindView(R.id.ages_child)
    public TextView agesChild;

    @BindView(R.id.ages_infant)
    public TextView agesInfant;

    @BindView(R.id.ages_senior)
    public TextView agesSenior;

    @BindView(R.id.ages_youth)
    public TextView agesYouth;
    
    public ActivitiesDetailBuyFragment()
    {
        // Required public no-argument constructor
        new Locale("en");
    }

    // Accessors used by the listeners of this fragment
    public static ActivitiesOptionsRecyclerViewAdapter getAdapter(ActivitiesDetailBuyFragment fragment)
    {
        // Exposes the adapter for code outside the fragment that holds only a fragment reference.
        return fragment.adapter;
    }

    public static String getSelectedDate(ActivitiesDetailBuyFragment fragment)
    {
        return fragment.selectedDate;
    }

    /**
     * Each setter stores the count on the given fragment and returns the same value, so a caller
     * can assign and use it in one expression.
     */
    public static int setInfantCount(ActivitiesDetailBuyFragment fragment, int count)
    {
        fragment.infantCount = count;
        return count;
    }

    public static int setChildCount(ActivitiesDetailBuyFragment fragment, int count)
    {
        fragment.childCount = count;
        return count;
    }

    public static int setYouthCount(ActivitiesDetailBuyFragment fragment, int count)
    {
        fragment.youthCount = count;
        return count;
    }

    public static int setAdultCount(ActivitiesDetailBuyFragment fragment, int count)
    {
        fragment.adultCount = count;
        return count;
    }

    public static int setSeniorCount(ActivitiesDetailBuyFragment fragment, int count)
    {
        fragment.seniorCount = count;
        return count;
    }

    /**
     * Lets a listener re-run price matching for a date after a count changes; it returns the
     * matched availability, or null if none fits.
     */
    public static Availability applyAvailabilityFor(ActivitiesDetailBuyFragment fragment, String date)
    {
        return fragment.applyAvailability(date);
    }

    /**
     * Entry point for the date set listener; the month is the zero-based value that DatePicker and
     * Calendar use.
     */
    public static void setDateFor(ActivitiesDetailBuyFragment fragment, int year, int month, int day)
    {
        fragment.setDateFromCalendar(year, month, day);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments, none of the option data is loaded and options stays null.
        if (getArguments() != null)
        {
            currency = getArguments().getString("ARG_CURRENCY");
            // Both models arrive as parcelables and are turned back into objects by the JSON
            // serializer.
            activityDetail = (CyroviaActivityDetail)JsonSerializer.fromParcelable(getArguments().getParcelable("activityDetail"));
            requestId = getArguments().getString("REQUEST_ID");
            activity = (CyroviaActivity)JsonSerializer.fromParcelable(getArguments().getParcelable("ARG_CYROVIA_ACTIVITY"));
            options = activity.options;
            // The raw options are wrapped with the currency so that each list row can show its own
            // prices.
            selectableOptions = ActivityOption.wrapOptions(options, currency);
        }
        
        System.out.println("ActivitiesBuyFragment:- "+options.get(0).availabilities.get(0).maxAdults);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_activity_buy, container, false);
        // Views must be bound before selectOption runs, because it writes to the date label and to
        // the spinners.
        ButterKnife.bind(this, view);

        if(activityDetail!=null && optionsList!=null) {
            optionsList.setHasFixedSize(true);
            // The list sits inside a scrolling layout, so it is laid out at full height and
            // doesn't scroll by itself.
            optionsList.setNestedScrollingEnabled(false);



            RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
            recyclerViewLayoutManager.setAutoMeasureEnabled(true);

            optionsList.setLayoutManager(recyclerViewLayoutManager);

            adapter = new ActivitiesOptionsRecyclerViewAdapter(getActivity(), selectableOptions);

            optionsList.setAdapter(adapter);
            // The adapter reports row taps back to selectOption through this listener.
            adapter.listener = this;
            // Preselects the first option so a date, limits and prices are shown at once; this
            // must follow the adapter assignment because selectOption notifies the adapter.
            selectOption(0);
        }

        return view;
    }

    @Override
    public void selectOption(int position)
    {
        // Only one wrapper may carry selected=true, so the previous one is cleared first.
        if (selectedOption != null)
        {
            selectedOption.selected = false;
        }

        selectedOption = selectableOptions.get(position);
        selectedOption.selected = true;
        // Needs at least one availability, because index 0 seeds both date bounds below.
        List<Availability> availabilities = selectedOption.availabilities;

        availabilityDates = new ArrayList<>();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar minDate = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();
        // currentDate and calendarMaxDate are scratch calendars that are reused for each later
        // availability.
        Calendar calendarMaxDate = Calendar.getInstance();

        // find the lowest date and highest date from all the availabilities arrays \\
        try
        {
            // If the first range fails to parse, both bounds stay at the current time and the
            // later ranges are compared against that.
            minDate.setTime(df.parse(availabilities.get(0).fromDate));
            maxDate.setTime(df.parse(availabilities.get(0).toDate));
            availabilityDates.add(new AvailabilityDate(availabilities.get(0).fromDate,availabilities.get(0).toDate));
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // Widens the bounds to the earliest fromDate and the latest toDate. For example, ranges of
        // days 5 to 10 and days 1 to 7 give a picker from day 1 to day 10, including any gap
        // between the ranges.
        for (int index = 1; index < availabilities.size(); index++)
        {
            try
            {
				// A range that fails to parse is logged and left out of the bounds and of
				// availabilityDates.
				Date date = df.parse(availabilities.get(index).fromDate);
                currentDate.setTime(date);
                Date toDate = df.parse(availabilities.get(index).toDate);
                calendarMaxDate.setTime(toDate);
                availabilityDates.add(new AvailabilityDate(availabilities.get(index).fromDate,availabilities.get(index).toDate));
                if (minDate.after(currentDate))
                {
                    minDate.setTime(date);
                }
                // maximum date for the selector
                if (maxDate.before(calendarMaxDate))
                {
                    maxDate.setTime(toDate);
                }
            }
            catch (ParseException e)
            {
                e.printStackTrace();
            }
        }
        SimpleDateFormat selectedDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Defaults the selected date to the earliest available day, which sets selectedDate before
        // updatePassengerLimits reads it below.
        setDateText(selectedDateFormat.format(minDate.getTime()));
        // date selected -------------
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));

        // The picker is built once per option selection, so its min and max bounds always match
        // the option that is currently selected.
        DatePicker dp = ViewUtils.prepareDatePicker(datePickerDialog, false, this, R.string.Select);
        dp.setMinDate(minDate.getTimeInMillis());
        dp.setMaxDate(maxDate.getTimeInMillis());
        dp.setCalendarViewShown(false);

        // Each call replaces the click listener, so the label always opens the picker for the
        // current option.
        date_selected.setOnClickListener(new DatePickerClickListener(this, datePickerDialog));

        // Limits must be recomputed for the new option and date before the spinners read them.
        updatePassengerLimits(selectedDate);

        // Passenger spinners apply only to per-person options; other option types skip them.
        if(selectedOption.type.equals(Option.PER_PERSON_TYPE)) {
            setupPassengerSpinners();
        }

        // Redraws the rows so that the selected flags changed above show up.
        adapter.notifyDataSetChanged();
    }



    public final void setupPassengerSpinners()
    {

        // The adult block sets maxPassengers directly and each later block only raises it. For
        // example, with adult max 6 and child max 8 the cap becomes 8; if adults are absent, the
        // earlier value stays as the base.
        if(passengerLimits.containsKey("adult") && passengerLimits.get("adult").max > 0)
        {
            adultsSpinner.setVisibility(View.VISIBLE);
            agesAdult.setText(getString(R.string.activities_age_from_to, activity.minAdultAge, activity.maxAdultAge));
            // reset the selected count to the minimum when we setup the passenger spinners
            adultCount = passengerLimits.get("adult").min;
            // let apply the currect price for default selection
            applyAvailability(selectedDate);
            String max = String.valueOf(passengerLimits.get("adult").max);
            String min = String.valueOf(passengerLimits.get("adult").min);
            maxPassengers = Integer.parseInt(max);
            setupSpinner(min, max, numberAdults, "adult");

        }
        if(passengerLimits.containsKey("senior") && passengerLimits.get("senior").max > 0)
        {
            seniorsSpinner.setVisibility(View.VISIBLE);
            agesSenior.setText(getString(R.string.activities_age_from_to, activity.minSeniortAge, activity.maxSeniorAge));
            // reset the selected count to the minimum when we setup the passenger spinners
            seniorCount = passengerLimits.get("senior").min;
            // let apply the currect price for default selection
            applyAvailability(selectedDate);
            String max = String.valueOf(passengerLimits.get("senior").max);
            String min = String.valueOf(passengerLimits.get("senior").min);
            maxPassengers = maxPassengers < Integer.parseInt(max)? Integer.parseInt(max): maxPassengers;
            setupSpinner(min, max, numberSeniors, "senior");
        }
        if(passengerLimits.containsKey("infant") && passengerLimits.get("infant").max > 0)
        {
            infantSpinner.setVisibility(View.VISIBLE);
            agesInfant.setText(getString(R.string.activities_age_from_to, activity.minInfantAge, activity.maxInfantAge));
            // reset the selected count to the minimum when we setup the passenger spinners
            infantCount = passengerLimits.get("infant").min;
            // let apply the currect price for default selection
            applyAvailability(selectedDate);
            String max = String.valueOf(passengerLimits.get("infant").max);
            String min = String.valueOf(passengerLimits.get("infant").min);
            maxPassengers = maxPassengers < Integer.parseInt(max)? Integer.parseInt(max): maxPassengers;
            setupSpinner(min, max, numberInfants, "infant");
        }
        if(passengerLimits.containsKey("child") && passengerLimits.get("child").max > 0)
        {
            childrenSpinner.setVisibility(View.VISIBLE);
            agesChild.setText(getString(R.string.activities_age_from_to, activity.minChildAge, activity.maxChildAge));
            // reset the selected count to the minimum when we setup the passenger spinners
            childCount = passengerLimits.get("child").min;
            // let apply the currect price for default selection
            applyAvailability(selectedDate);
            String max = String.valueOf(passengerLimits.get("child").max);
            String min = String.valueOf(passengerLimits.get("child").min);
            maxPassengers = maxPassengers < Integer.parseInt(max)? Integer.parseInt(max): maxPassengers;
            setupSpinner(min, max, numberChildren, "child");
        }
        if(passengerLimits.containsKey("youth") && passengerLimits.get("youth").max > 0)
        {
            youthsSpinner.setVisibility(View.VISIBLE);
            agesYouth.setText(getString(R.string.activities_age_from_to, activity.minYouthAge, activity.maxYouthAge));
            // reset the selected count to the minimum when we setup the passenger spinners
            youthCount = passengerLimits.get("youth").min;
            // let apply the currect price for default selection
            applyAvailability(selectedDate);
            String max = String.valueOf(passengerLimits.get("youth").max);
            String min = String.valueOf(passengerLimits.get("youth").min);
            maxPassengers = maxPassengers < Integer.parseInt(max)? Integer.parseInt(max): maxPassengers;
            setupSpinner(min, max, numberYouths, "youth");
        }
    }
    
    /**
     * Created during field initialization, before the constructor body runs, so selectOption can
     * hand it to the dialog.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);

    public final void setDateFromCalendar(int year, int month, int day)
    {
        Calendar selectedCal = Calendar.getInstance();

        // Calendar.set keeps the current time of day, but only the date part is formatted.
        selectedCal.set(year, month, day);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        selectedDate = df.format(selectedCal.getTime());
        date_selected.setText(selectedDate);

        date_selected.setText(df.format(selectedCal.getTime()));

        // A new date can cover different availabilities, so the limits are rebuilt before the
        // spinners are set up again.
        updatePassengerLimits(selectedDate);

        if(selectedOption.type.equals(Option.PER_PERSON_TYPE)) {
            setupPassengerSpinners();
        }
    }

    /**
     * Both ends are inclusive: a date equal to from or to counts as inside. Any parse failure
     * returns false, so an unreadable range never matches.
     */
    public final boolean isDateBetween(String date, String from, String to)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        boolean isDate = false;
        try
        {
            Date date1 = format.parse(date);
            Date dateFrom = format.parse(from);
            Date dateTo = format.parse(to);

            if (date1.compareTo(dateFrom) >= 0 && date1.compareTo(dateTo) <= 0)
            {
                isDate = true;
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return isDate;
    }

    /**
     * Merges the limits of every availability that covers the date into the widest range for each
     * type. Two covering availabilities with adults 1 to 4 and 2 to 6 give adult min 1 and max 6.
     * A type is included only when that availability has a non-empty price for it.
     */
    public final void updatePassengerLimits(String date)
    {
        // A fresh map is built each time, so a type that is not priced on the new date drops out.
        this.passengerLimits = new HashMap<>();
        
        for (Availability availability : selectedOption.availabilities)
        {
            Log.e("dateIsBetween", "if -> "+date+" IsBetween "+availability.fromDate+" and "+availability.toDate+"result: "+isDateBetween(date, availability.fromDate, availability.toDate));
            if (isDateBetween(date, availability.fromDate, availability.toDate))
            {
                // The min and max strings go through Integer.parseInt, so a priced type with a
                // blank or non-numeric limit throws NumberFormatException.
                if(!AppUtils.isTextEmpty(availability.adultPrice)) {
                    if (passengerLimits.containsKey("adult")) {
                        if (Integer.parseInt(availability.minAdults) < passengerLimits.get("adult").min) {
                            passengerLimits.get("adult").min = Integer.parseInt(availability.minAdults);
                        }
                        if (Integer.parseInt(availability.maxAdults) > passengerLimits.get("adult").max) {
                            passengerLimits.get("adult").max = Integer.parseInt(availability.maxAdults);
                        }
                    } else {
                        passengerLimits.put("adult", new MinAndMax(Integer.parseInt(availability.minAdults), Integer.parseInt(availability.maxAdults)));
                    }
                }

                if(!AppUtils.isTextEmpty(availability.infantPrice)) {
                    if (passengerLimits.containsKey("infant")) {
                        if (Integer.parseInt(availability.minInfant) < passengerLimits.get("infant").min) {
                            passengerLimits.get("infant").min = Integer.parseInt(availability.minInfant);
                        }
                        if (Integer.parseInt(availability.maxInfant) > passengerLimits.get("infant").max) {
                            passengerLimits.get("infant").max = Integer.parseInt(availability.maxInfant);
                        }
                    } else {
                        passengerLimits.put("infant", new MinAndMax(Integer.parseInt(availability.minInfant), Integer.parseInt(availability.maxInfant)));
                    }
				}
				
                if(!AppUtils.isTextEmpty(availability.childPrice)) {
                    if (passengerLimits.containsKey("child")) {
                        Log.e("child", "if -> "+availability.minChildren+" < "+passengerLimits.get("child").min);
                        if (Integer.parseInt(availability.minChildren) < passengerLimits.get("child").min) {
                            passengerLimits.get("child").min = Integer.parseInt(availability.minChildren);
                        }
                        Log.e("***child", "if -> "+availability.maxChildren+" > "+passengerLimits.get("child").max);
                        if (Integer.parseInt(availability.maxChildren) > passengerLimits.get("child").max) {
                            passengerLimits.get("child").max = Integer.parseInt(availability.maxChildren);
                        }
                    } else {
                        passengerLimits.put("child", new MinAndMax(Integer.parseInt(availability.minChildren), Integer.parseInt(availability.maxChildren)));
                    }
				}
				
                if(!AppUtils.isTextEmpty(availability.youthPrice)) {
                    if (passengerLimits.containsKey("youth")) {
                        if (Integer.parseInt(availability.minYouth) < passengerLimits.get("youth").min) {
                            passengerLimits.get("youth").min = Integer.parseInt(availability.minYouth);
                        }
                        if (Integer.parseInt(availability.maxYouth) > passengerLimits.get("youth").max) {
                            passengerLimits.get("youth").max = Integer.parseInt(availability.maxYouth);
                        }
                    } else {
                        passengerLimits.put("youth", new MinAndMax(Integer.parseInt(availability.minYouth), Integer.parseInt(availability.maxYouth)));
                    }
				}

                if(!AppUtils.isTextEmpty(availability.seniorPrice)) {
                    if (passengerLimits.containsKey("senior")) {
                        if (Integer.parseInt(availability.minSenior) < passengerLimits.get("senior").min) {
                            passengerLimits.get("senior").min = Integer.parseInt(availability.minSenior);
                        }
                        if (Integer.parseInt(availability.maxSenior) > passengerLimits.get("senior").max) {
                            passengerLimits.get("senior").max = Integer.parseInt(availability.maxSenior);
                        }
                    } else {
                        passengerLimits.put("senior", new MinAndMax(Integer.parseInt(availability.minSenior), Integer.parseInt(availability.maxSenior)));
                    }
				}
					
            }
        }
    }
    
    /**
     * Picks the first availability, in list order, that covers the date and accepts every current
     * count for the types present in passengerLimits, then shows its prices.
     */
    public final Availability applyAvailability(String date)
    {
        // find all the availabities which are valid within this date
        List<Availability> availabilities = selectedOption.availabilities;

        List<Availability> validAvailabilies_ = new ArrayList<Availability>();
        // Only ranges containing the date, with both ends inclusive, can supply prices.
        for (Availability availability : availabilities)
        {
            if (isDateBetween(date, availability.fromDate, availability.toDate))
            {
                validAvailabilies_.add(availability);
            }
        }

        Availability validAvailability = null;
        // see if the selected customer counts are valid
        for (Availability availability : validAvailabilies_)
        {
            // adult
            boolean checksOut = true;
            if(passengerLimits.containsKey("adult")) {
                // Missing bounds count as "0", so a null min and max accept only a count of zero.
                checksOut = isValueInRange(String.valueOf(adultCount), availability.minAdults != null?availability.minAdults:"0", availability.maxAdults != null?availability.maxAdults:"0");
            }
            // senior
            if(checksOut && passengerLimits.containsKey("senior")) {
                checksOut = isValueInRange(String.valueOf(seniorCount), availability.minSenior != null?availability.minSenior:"0", availability.maxSenior != null?availability.maxSenior:"0");
            }

            // Youth
            if(checksOut && passengerLimits.containsKey("youth")) {
                checksOut = isValueInRange(String.valueOf(youthCount), availability.minYouth != null?availability.minYouth:"0", availability.maxYouth != null?availability.maxYouth:"0");
			}
			
			// child
			if(checksOut && passengerLimits.containsKey("child")) {
                checksOut = isValueInRange(String.valueOf(childCount), availability.minChildren != null?availability.minChildren:"0", availability.maxChildren != null?availability.maxChildren:"0");
            }


            // infant
            if(checksOut && passengerLimits.containsKey("infant")) {
                checksOut = isValueInRange(String.valueOf(infantCount), availability.minInfant != null?availability.minInfant:"0", availability.maxInfant != null?availability.maxInfant:"0");

            }


            // The first matching entry wins; later matches are ignored even if their prices
            // differ.
            if (checksOut && validAvailability == null)
            {
                validAvailability = availability;
            }
        }

        // With no match the labels keep their previous prices and the method returns null.
        if (validAvailability != null)
        {
            // show the prices of the availability which applies
            pricePerAdult.setText(validAvailability.adultPrice+" "+currency);
            pricePerChild.setText(validAvailability.childPrice+" "+currency);
            pricePerInfant.setText(validAvailability.infantPrice+" "+currency);
            pricePerSenior.setText(validAvailability.seniorPrice+" "+currency);
            pricePerYouth.setText(validAvailability.youthPrice+" "+currency);
        }

        return validAvailability;
    }

    /**
     * Inclusive range check on numeric strings: value 3 with bounds 1 and 5 is true, and 0 with
     * bounds 1 and 5 is false. Non-numeric text throws NumberFormatException.
     */
    public final boolean isValueInRange(String value, String min, String max)
    {
        int countNumber = Integer.parseInt(value);
        int minFrom = Integer.parseInt(min);
        int maxTo = Integer.parseInt(max);
        return (countNumber == minFrom || countNumber == maxTo) || (countNumber > minFrom && countNumber < maxTo);
    }

    public final void setupSpinner(String min, String max, Spinner numberOfType, final String passengerType)
    {
        final int max_ = Integer.parseInt(max);
        final int min_ = Integer.parseInt(min);
        if (max_ > 0)
        {
            final List<Integer> counts = new ArrayList<Integer>();
            // Builds every count from min to max inclusive: min 1 and max 4 give items 1, 2, 3 and
            // 4. When min exceeds max the list is empty.
            for (int count = min_; count <= max_; count++)
            {
                counts.add(count);
            }
            final ArrayAdapter counterAdapter;
            // API level 22 and below use a different item layout from newer versions.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1)
            {
                counterAdapter = new ArrayAdapter<Integer>(getContext(), R.layout.spinner_item_bold_support, counts);
            }
            else
            {
                counterAdapter = new ArrayAdapter<Integer>(getContext(), R.layout.spinner_item_big, counts);
            }
            counterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            numberOfType.setAdapter(counterAdapter);
            // Selects the minimum, which matches the count that setupPassengerSpinners just reset,
            // before the listener is attached.
            numberOfType.setSelection(counterAdapter.getPosition(min_));

            // A new listener replaces any earlier one each time the spinner is rebuilt.
            numberOfType.setOnItemSelectedListener(new PassengerSpinnerListener(this, numberOfType, passengerType));
        }
    }
    
    /**
     * Keeps the field and the label in step; selectOption uses it for the default date.
     */
    public final void setDateText(String date)
    {
        selectedDate = date;
        date_selected.setText(selectedDate);
    }
    
    
    /**
     * Builds the checkout intent and starts it only when the total passenger count is within
     * maxPassengers and, for per-person options, at least one adult or senior is chosen. Otherwise a toast names the failed
     * rule. The size check runs first, so an oversized group with no adults sees only the size
     * message.
     */
    public void openCheckout(String customerType)
    {
        Intent checkoutIntent = new Intent(getContext(), ActivitiesCheckoutActivity.class);
        checkoutIntent.putExtra("ARG_ACTIVITY_DETAIL", JsonSerializer.toParcelable(activityDetail));
        checkoutIntent.putExtra("ARG_SELECTED_DATE", selectedDate);
        checkoutIntent.putExtra("ARG_OPTION_ID", selectedOption.option.optionId);
        checkoutIntent.putExtra("ARG_OPTION_NAME", selectedOption.option.name);
        checkoutIntent.putExtra("ARG_REQUEST_ID", requestId);
        checkoutIntent.putExtra("ARG_PROVIDER", customerType);
        int numPassengersSelected = 0;
        boolean atLeastOneAdultSelected = false;
        
        if(selectedOption.option.type.equals(Option.PER_PERSON_TYPE))
        {
            // Each spinner adds to the total only if it has a selected item. The cast relies on
            // setupSpinner filling the adapters with Integer values.
            if (numberInfants.getSelectedItem() != null)
            {
                numPassengersSelected += ((Integer) numberInfants.getSelectedItem());
                checkoutIntent.putExtra("ARG_NUM_OF_INFANTS", numberInfants.getSelectedItem().toString());
            }

            if (numberChildren.getSelectedItem() != null)
            {
                numPassengersSelected += ((Integer) numberChildren.getSelectedItem());
                checkoutIntent.putExtra("ARG_NUM_OF_CHILDREN", numberChildren.getSelectedItem().toString());
			}

			if (numberYouths.getSelectedItem() != null)
			{
				numPassengersSelected += ((Integer) numberYouths.getSelectedItem());
				checkoutIntent.putExtra("ARG_NUM_OF_YOUTHS", numberYouths.getSelectedItem().toString());
			}

            // Adults set the flag from their own count; seniors below can only raise it to true,
            // so either group being positive meets the adult rule.
            if (numberAdults.getSelectedItem() != null)
            {
                Integer selectedAdults = (Integer) numberAdults.getSelectedItem();
                atLeastOneAdultSelected = selectedAdults > 0;
                numPassengersSelected += selectedAdults;
                checkoutIntent.putExtra("ARG_NUM_OF_ADULTS", numberAdults.getSelectedItem().toString());
            }

            if (numberSeniors.getSelectedItem() != null)
            {
                Integer selectedSeniors = (Integer) numberSeniors.getSelectedItem();
                atLeastOneAdultSelected = selectedSeniors > 0?true:atLeastOneAdultSelected;
                numPassengersSelected += selectedSeniors;
                checkoutIntent.putExtra("ARG_NUM_OF_SENIORS", numberSeniors.getSelectedItem().toString());
            }
        }
        else if(selectedOption.option.type.equals(Option.PER_UNIT_TYPE))
        {
            // Per-unit options have no passenger breakdown, so the adult rule is treated as met
            // and only the unit count is sent.
            atLeastOneAdultSelected = true;
            if (numberUnits.getSelectedItem() != null)
            {
                checkoutIntent.putExtra("ARG_NUM_OF_UNITS", numberUnits.getSelectedItem().toString());
            }
        }

        // Uses the first media image when there is one, otherwise falls back to thumbnailPath.
        if(activityDetail.media != null && !AppUtils.isListEmpty(activityDetail.media.images))
        {
            checkoutIntent.putExtra("ARG_ACTIVITY_THUMB", activityDetail.media.images.get(0).path);
        }
        else
        {
            checkoutIntent.putExtra("ARG_ACTIVITY_THUMB", thumbnailPath);
        }

        String policies = null;
		
		if (activityDetail.description != null && activityDetail.description.longDescription != null && !AppUtils.isListEmpty(activityDetail.description.longDescription.fragments))
		{
			// Takes the value of the first description fragment typed "Policies"; if none exists,
			// the extra is sent as null.
			for (CyroviaActivityFragment fragment : activityDetail.description.longDescription.fragments)
			{
				if (fragment.type.equals("Policies"))
				{
					policies = fragment.value;
					break;
				}
			}
		}
        checkoutIntent.putExtra("ARG_POLICIES", policies);

        if (numPassengersSelected > maxPassengers)
        {
            Toast.makeText(getContext(), getString(R.string.activity_max_passenger_message, maxPassengers), Toast.LENGTH_LONG).show();
        }
        else if(!atLeastOneAdultSelected)
        {
            Toast.makeText(getContext(), R.string.activity_min_adults_selected_message, Toast.LENGTH_LONG).show();
        }
        else
        {
            // Launched through the host activity, so the result is delivered to that activity
            // rather than to this fragment.
            getActivity().startActivityForResult(checkoutIntent, 3);
        }
    }
}
