/*
 * Hosts a two-page search screen and turns the page the user is on into a carrier search. onCreate
 * requires the contacts permission; without it, it hands off to a permission screen and closes.
 * With it, onCreate binds the pager and button, installs a SearchPagerAdapter whose flight and
 * airport fragments hold the input views, and gives the button a listener built around this
 * activity. performSearch reads the current page's fragment fields and checks them and the date
 * through isDateValid. It then records the search, starts it through Service and opens the result
 * screen.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.session.TrackingUtils;
import app.ui.search.FixedResources;
import app.ui.search.SearchButtonClickListener;
import app.ui.search.SearchPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TrackerSearchActivity extends AppCompatActivity {

    private static final String TAG = TrackerSearchActivity.class.getSimpleName();

    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.searchFAB)
    public FloatingActionButton searchFAB;

    /**
     * Created in onCreate; performSearch reads its flightFragment and airportFragment fields, so
     * it must be set before a search runs.
     */
    public SearchPagerAdapter pagerAdapter;
    
    /**
     * Caches the wrapped Resources; null until the first getResources call.
     */
    public Resources wrappedResources;

    /**
     * Builds the request from whichever page is showing. Missing fragments or views leave the
     * fields empty, which fails the required-field check and shows an error toast instead of
     * searching. An out-of-range date gets only the toast from isDateValid.
     */
    public void performSearch() {

        Service service = new Service();

        SearchPagerAdapter adapter = pagerAdapter;

        TrackerSearchByFlightFragment byFlightFragment = adapter.flightFragment;
        TrackerSearchByAirportFragment byAirportFragment = adapter.airportFragment;

        int position = mViewPager.getCurrentItem();

        // Page 0 searches by flight, the other page by airport
        if (position == 0) {
        
            // These start empty so that a missing fragment or view fails the required-field check
            // below.
            String flightNumber = "";
            String startDate = "";
            String airlineCode = "";

            // The airline code comes from the fragment's airlineCode field, not from the airline
            // view's text; that view is only checked for null.
            if (null != byFlightFragment
                    && null != byFlightFragment.airlineTextView
                    && null != byFlightFragment.flightNumberTextView
                    && null != byFlightFragment.departureDateTextViewHidden) {

                airlineCode = byFlightFragment.airlineCode.trim();
                flightNumber = byFlightFragment.flightNumberTextView.getText().toString().trim();
                // Remove leading zeroes from flight number
                flightNumber = flightNumber.replaceFirst("^0+(?!$)", "");
                // The hidden field holds the date in M/d/yyyy, the format isDateValid parses.
                startDate = byFlightFragment.departureDateTextViewHidden.getText().toString();
            }

            // Check if all search required fields are filled so we can go ahead and search for a flight
            if (airlineCode.length() > 0 && flightNumber.length() > 0) {

                if (isDateValid(startDate)) {
                    Map<String, String> properties = new HashMap<>();
                    properties.put("airline_fs", airlineCode);
                    properties.put("flight_number", flightNumber);
                    properties.put("departure_date", startDate);

                    new TrackingUtils(getApplicationContext()).trackSearch(properties);
                    String tag = TrackerSearchResultActivity.class.getSimpleName();
                    // A flight search leaves origin and destination empty; the request is tagged
                    // with the result activity's simple name.
                    service.searchCarriers(airlineCode, flightNumber, "", "", startDate, tag);

                    // Marks the search mode as "flight" for the started activity.
                    Intent intent = new Intent(this,TrackerSearchResultActivity.class);
                    intent.putExtra("searchingBy","flight");
                    startActivity(intent);
                }
            } else {
                Toast.makeText(this,R.string.SearchFlightDataError, Toast.LENGTH_SHORT).show();
            }
            
        } else {
            
            String departure = "";
            String arrival = "";
            String startDate = "";
            String airline = "";
            
            if (null != byAirportFragment
                    && null != byAirportFragment.departureTextView
                    && null != byAirportFragment.arrivalTextView
                    && null != byAirportFragment.airlineTextView
                    && null != byAirportFragment.departureDateTextViewHidden) {
                departure = byAirportFragment.departureTextView.getText().toString().trim();
                arrival = byAirportFragment.arrivalTextView.getText().toString().trim();
                airline = byAirportFragment.airlineTextView.getText().toString().trim();
                startDate = byAirportFragment.departureDateTextViewHidden.getText().toString();
            }
            
            // Departure and arrival are required; the airline may be empty and is passed through
            // as typed.
            if (departure.length() > 0 && arrival.length() > 0) {
                if (isDateValid(startDate)) {
                    Map<String, String> properties = new HashMap<>();
                    properties.put("origin_fs", departure);
                    properties.put("destination_fs", arrival);
                    properties.put("departure_date", startDate);
                    new TrackingUtils(getApplicationContext()).trackSearch(properties);
                    String tag = TrackerSearchResultActivity.class.getSimpleName();
                    // An airport search sends an empty flight number.
                    service.searchCarriers(airline, "", departure, arrival, startDate, tag);

                    Intent intent = new Intent(this,TrackerSearchResultActivity.class);
                    intent.putExtra("searchingBy","airport");

                    startActivity(intent);
                }
            } else {
                Toast.makeText(this,R.string.SearchAirportDataError, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Accepts dates from yesterday at midnight up to, but not including, midnight one year from
     * today. Parsing M/d/yyyy yields midnight, so yesterday's date equals startingDate and passes,
     * while the date one year ahead equals endingDate and is rejected. On rejection it shows a
     * toast listing the allowed range in the same format, then returns false.
     */
    public final boolean isDateValid(String startDate) {
        boolean isValid = true;
        SimpleDateFormat formatter = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());

        // Earliest allowed date: yesterday at midnight
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DATE, -1);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date startingDate = today.getTime();

        // Latest allowed date: one year from now at midnight
        Calendar maximumDate = Calendar.getInstance();
        maximumDate.add(Calendar.YEAR, 1);
        maximumDate.set(Calendar.HOUR_OF_DAY, 0);
        maximumDate.set(Calendar.MINUTE, 0);
        maximumDate.set(Calendar.SECOND, 0);
        maximumDate.set(Calendar.MILLISECOND, 0);
        Date endingDate = maximumDate.getTime();

        try {
            Date start = formatter.parse(startDate);

            if (start.equals(startingDate) || start.after(startingDate)) {
                if (!start.equals(endingDate) && !start.before(endingDate)) {
                    isValid = false;
                }
            } else {
                isValid = false;
            }
            
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }

        if (!isValid) {
            Toast.makeText(this,getString(R.string.SearchFlightDateInvalid) + " " + formatter.format(startingDate) + " " +  getString(R.string.to) + " " + formatter.format(endingDate), Toast.LENGTH_SHORT).show();
        }

        return isValid;
    }

    /**
     * Builds a FixedResources tied to this activity from the given resources' assets, display
     * metrics and configuration.
     */
    public Resources wrapResources(Resources r) {
        return new FixedResources(this, r.getAssets(), r.getDisplayMetrics(), r.getConfiguration());
    }

    @Override
    public Resources getResources() {
        if (this.wrappedResources == null) {
            this.wrappedResources = wrapResources(super.getResources());
        }
        return this.wrappedResources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without READ_CONTACTS the activity opens PermissionsRequestActivity with a request
        // marker and finishes, so no layout is set and the bound fields stay null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this,PermissionsRequestActivity.class);
            intent.putExtra("requested_permission","READ_CONTACTS_FROM_MAIN");
            startActivity(intent);
            finish();

        } else {
            setContentView(R.layout.activity_search);
            // Binding must come before mViewPager and searchFAB are used below.
            ButterKnife.bind(this,this);

            Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            if (null != getSupportActionBar()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            // The adapter owns the two search fragments that performSearch reads later.
            pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(),this);
            mViewPager.setAdapter(pagerAdapter);

            TabLayout tabs = (TabLayout) this.findViewById(R.id.tabs);
            // The tabs mirror the pager's pages.
            tabs.setupWithViewPager(mViewPager);

            searchFAB.setOnClickListener(new SearchButtonClickListener(this));
        }

    }
}
