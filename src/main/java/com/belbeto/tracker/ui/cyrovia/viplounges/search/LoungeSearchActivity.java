/*
 * Screen for finding VIP lounges, either at an airport picked in an autocomplete field or near the
 * device's last known position, with a date and a guest count. Search state lives partly in public
 * fields here and partly on the presenter: date, day name, calendar, location, fallback airport
 * code and guest list. The methods reach that state by casting the presenter to
 * LoungeSearchPresenter. onCreate sets the presenter first, fills the guest spinner, wires the
 * listeners and may restore a search passed in the intent. The Google API client is created on
 * resume; once connected it stores the last location on the presenter, first asking for
 * permissions if they are missing. Both search actions read this shared state and start the result
 * screen with the same extra keys.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.search;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeSearch;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.LoungeSearchResultActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import app.lounge.search.AirportAdapter;
import app.lounge.search.AirportItemClickListener;
import app.lounge.search.AirportTextRunnable;
import app.lounge.search.AirportTextWatcher;
import app.lounge.search.DateSetListener;
import app.lounge.search.LoungeSearchPresenter;
import app.lounge.search.NoOpClickListener;
import app.lounge.search.SearchClickListener;
import app.lounge.search.SearchEditorListener;
import app.lounge.search.SearchPresenter;
import app.lounge.search.LoungeSearchView;
import app.ui.base.BasePresenter;
import app.ui.base.BaseProgressActivity;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class LoungeSearchActivity extends BaseProgressActivity implements LoungeSearchView,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {

    /**
     * Built once in onResume; onStop, onRequestPermissionsResult and getLastLocation all read it
     * without a null check.
     */
    public GoogleApiClient googleApiClient;

    /**
     * True when the airport came from a restored search; showSearchResultActivity then sends
     * airportCode instead of the code held by the presenter.
     */
    public boolean airportSelected = Boolean.FALSE;
    public boolean hotDeals = false;

    /**
     * Code of the restored airport; airportName is the first element of what
     * Airport.getNameAirport returns for it.
     */
    public String airportCode;
    /**
     * Code actually sent by the last airport search, chosen in showSearchResultActivity; it can
     * also be written through setSelectedAirportCode.
     */
    public String selectedAirportCode;

    public String airportName;

    @BindView(R.id.airports_autocomplete)
    public AutoCompleteTextView airportsAutoComplete;

    @BindView(R.id.lounge_vip_reservation_date)
    public EditText loungeVipReservationDateTextView;

    @BindView(R.id.spinner_passengers)
    public Spinner passengersSpinner;

    /**
     * Attached only at the end of onCreate, after the restore step has run.
     */
    public final TextWatcher airportTextWatcher = new AirportTextWatcher(this);
    public SearchPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) ViewUtils.findViewInLayout(this, R.layout.activity_lounge_search_new, this, R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The keyboard stays hidden on entry even though the screen opens with a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setPresenter(new LoungeSearchPresenter(this));
        // Needs the presenter set above, since it casts it. Starts on the first count, 1. A
        // restored search may call this again with its saved count.
        populatePassengerSpinner(1);

        AirportAdapter airportAdapter = new AirportAdapter(this);
        airportsAutoComplete.setAdapter(airportAdapter);
        // Suggestions appear only once three characters are typed.
        airportsAutoComplete.setThreshold(3);
        airportsAutoComplete.setOnItemClickListener(new AirportItemClickListener(this, airportAdapter));
        airportsAutoComplete.setOnClickListener(new NoOpClickListener(this));
        airportsAutoComplete.setOnEditorActionListener(new SearchEditorListener(this));


        // A search is restored only when extras exist and the key BUNDLE_LOUNGE_SEARCH_NOT_SEARCH
        // is absent; a null LoungeSearch extra leaves the defaults in place.
        if (getIntent().getExtras() != null && !getIntent().getExtras().containsKey("BUNDLE_LOUNGE_SEARCH_NOT_SEARCH")) {
            LoungeSearch cyvaLorSearch = (LoungeSearch) ViewUtils.getExtra(this, "BUNDLE_LOUNGE_SEARCH_FROM_SECTION_VALUES");
            if (cyvaLorSearch != null) {
                hotDeals = cyvaLorSearch.hotDeals;
                if (!TextUtils.isEmpty(cyvaLorSearch.airportCode)) {
                    airportSelected = true;
                    airportCode = cyvaLorSearch.airportCode;
                    airportName = Airport.getNameAirport(airportCode)[0];
                    // The name is put into the field 300 ms later, and only when the lookup gave
                    // something other than an empty string or "Not available"; airportSelected
                    // stays true either way.
                    if (!airportName.isEmpty() && !airportName.equals("Not available")) {
                        airportsAutoComplete.postDelayed(new AirportTextRunnable(this), 300);
                    }
                } else {
                    // With no airport in the restored search every airport field is cleared, so
                    // the presenter's code is used at search time.
                    airportSelected = false;
                    airportName = "";
                    airportCode = selectedAirportCode = "";
                }

                if (!TextUtils.isEmpty(cyvaLorSearch.selectedDate)) {
                    ((LoungeSearchPresenter) presenter).setSelectedDate(cyvaLorSearch.selectedDate);
                }
                // Reselects the restored count; ArrayAdapter.getPosition gives -1 for a count
                // outside 1..10, such as 12.
                populatePassengerSpinner(cyvaLorSearch.numberOfPassengers);
            }
        }

        loungeVipReservationDateTextView.setOnClickListener(new SearchClickListener(this));
        airportsAutoComplete.addTextChangedListener(airportTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The client is built only once per activity instance; enableAutoManage ties it to this
        // activity under client id 1, and a successful connect leads to onConnected.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, 0x001, (GoogleApiClient.OnConnectionFailedListener) this)
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return Boolean.TRUE;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide plays only when the caller set open_from_main_activity.
        if (getIntent().getBooleanExtra("open_from_main_activity", Boolean.FALSE)) {
            overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 113 is the request code used by showSearchResultActivity; the result is only logged.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            Log.d("MARLOW", "Back from LoungeSearchResultActivity and VipLoungesDetailActivity");
        }
    }

    /**
     * Nearby search needs a location stored by updateUserLocation and the GPS provider switched
     * on. These are checked before the date, so with no location the GPS message shows even if no
     * date is picked. It sends latitude and longitude instead of an airport code.
     */
    public void searchNearestVipLounges(View view) {
        Location userLocation = ((LoungeSearchPresenter) presenter).location;
        String selectedDate = ((LoungeSearchPresenter) presenter).searchDate;
        String selectedDayOfWeek = ((LoungeSearchPresenter) presenter).getDayName();
        if (userLocation != null && isLocationEnabled()) {
            if (TextUtils.isEmpty(selectedDate)) {
                Toast.makeText(LoungeSearchActivity.this,
                        R.string.need_to_select_a_date, Toast.LENGTH_SHORT).show();
            } else {
                double userLatitude = userLocation.getLatitude();
                double userLongitude = userLocation.getLongitude();
                Intent loungeIntent = new Intent(LoungeSearchActivity.this, LoungeSearchResultActivity.class);
                loungeIntent.putExtra("ARG_LATITUDE", userLatitude);
                loungeIntent.putExtra("ARG_LONGITUDE", userLongitude);
                loungeIntent.putExtra("ARG_SELECTED_DATE", selectedDate);
                loungeIntent.putExtra("ARG_SELECTED_DAY_OF_WEEK", selectedDayOfWeek);
                // The spinner items are the Integer guest counts from populatePassengerSpinner, so
                // the cast holds.
                loungeIntent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", (Integer) passengersSpinner.getSelectedItem());
                loungeIntent.putExtra("ARG_HOT_DEALS", hotDeals);
                startActivity(loungeIntent);
            }
        } else {
            Toast.makeText(this, R.string.please_turn_on_gps,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Airport search takes the code from airportCode after a restore and from the presenter
     * otherwise. The code and the date must both be non-empty, and one message covers either being
     * missing.
     */
    public void showSearchResultActivity(View view) {
        String selectedDate, selectedDayOfWeek;

        selectedDate = ((LoungeSearchPresenter) presenter).searchDate;
        selectedDayOfWeek = ((LoungeSearchPresenter) presenter).getDayName();
        Log.d("LoungeSearchActivity", "selectedDayOfWeek = " + selectedDayOfWeek);
        if (airportSelected) {
            selectedAirportCode = airportCode;
        } else {
            selectedAirportCode = ((LoungeSearchPresenter) presenter).airportCode;
        }
        if (TextUtils.isEmpty(selectedAirportCode) || TextUtils.isEmpty(selectedDate)) {
            Toast.makeText(this, R.string.all_fields_are_needed, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, LoungeSearchResultActivity.class);
            intent.putExtra("ARG_AIRPORT_CODE", selectedAirportCode);
            intent.putExtra("ARG_HOT_DEALS", hotDeals);
            intent.putExtra("ARG_SELECTED_DATE", selectedDate);
            intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", selectedDayOfWeek);
            intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", (Integer) passengersSpinner.getSelectedItem());
            startActivityForResult(intent, 113);
        }
    }

    /**
     * The last known fix may be null, for example before any fix exists; the presenter then keeps
     * its previous location, and with none, nearby search shows the GPS message.
     */
    public final void updateUserLocation() {
        Location userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (userLocation != null) {
            ((LoungeSearchPresenter) presenter).location = userLocation;
            Log.d("LoungeSearchActivity", "userLocation = <lat:" + userLocation.getLatitude() + ", long:" +
                    userLocation.getLongitude() + ">");
        }
    }

    public final boolean hasLocationPermissions() {
        int permissionFineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCoarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both fine and coarse location must be granted; either one alone counts as no permission.
        return permissionFineLocation == PackageManager.PERMISSION_GRANTED && permissionCoarseLocation == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 112 matches the request made in onConnected. Permissions are re-read instead of using
        // grantResults, and the location is fetched only if the client is still connected.
        if (requestCode == 112 && hasLocationPermissions() && googleApiClient.isConnected()) {
            updateUserLocation();
        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.w("LoungeSearchActivity", "Could not connect to Google API Client: Error " +
                connectionResult.getErrorMessage());
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Either reads the location now or asks for both permissions, continuing in
        // onRequestPermissionsResult.
        if (hasLocationPermissions()) {
            updateUserLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            112);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only these two causes are logged; any other value is ignored.
        if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            Log.w("LoungeSearchActivity", "Google Api Client: Connection Suspended - CAUSE_NETWORK_LOST");
        } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            Log.w("LoungeSearchActivity", "Google Api Client: Connection Suspended - CAUSE_SERVICE_DISCONNECTED");
        }
    }


    public final void showDatePicker() {
        DateSetListener listener = new DateSetListener(this);
        // earliest selectable date is tomorrow
        Calendar minDateCalendar = Calendar.getInstance(TimeZone.getDefault());
        minDateCalendar.add(Calendar.DAY_OF_MONTH, 1);
        // The picker opens on the date held in the presenter's calendar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener,
                ((LoungeSearchPresenter) presenter).calendar.get(Calendar.YEAR),
                ((LoungeSearchPresenter) presenter).calendar.get(Calendar.MONTH),
                ((LoungeSearchPresenter) presenter).calendar.get(Calendar.DAY_OF_MONTH));
        // Example: at 10:00 on the 5th the minimum is 09:59:59 on the 6th, so the 5th and every
        // earlier day are disabled.
        datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis() - 1000);
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.show();
    }

    /**
     * Counts only the GPS provider, so network-based location alone gives false.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager)
                getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    public final void populatePassengerSpinner(int selectedNumberOfPassengers) {
        LoungeSearchPresenter searchPresenter = (LoungeSearchPresenter) presenter;
        // guest counts 1..10 are built once and kept on the presenter
        if (searchPresenter.guestCounts == null) {
            searchPresenter.guestCounts = new ArrayList<>();
            for (int count = 1; count <= 10; count++) {
                searchPresenter.guestCounts.add(Integer.valueOf(count));
            }
        }
        List<Integer> arrayPassengersNumber = searchPresenter.guestCounts;
        // Each call creates a new adapter over the shared list, so a restored search can call this
        // a second time.
        ArrayAdapter<Integer> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrayPassengersNumber);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        passengersSpinner.setAdapter(arrayAdapter);
        // getPosition matches by Integer equality, so a count of 3 selects position 2.
        passengersSpinner.setSelection(arrayAdapter.getPosition(selectedNumberOfPassengers));
    }

    /**
     * Static accessors take the activity as an explicit receiver; setSelectedAirportCode and
     * setAirportSelected return the value they store.
     */
    public static SearchPresenter getPresenter(LoungeSearchActivity receiver) {
        return receiver.presenter;
    }

    public static void requestDatePicker(LoungeSearchActivity receiver) {
        receiver.showDatePicker();
    }

    public static String setSelectedAirportCode(LoungeSearchActivity receiver, String selectedAirportCode) {
        return receiver.selectedAirportCode = selectedAirportCode;
    }

    public static boolean isAirportSelected(LoungeSearchActivity receiver) {
        return receiver.airportSelected;
    }

    public static boolean setAirportSelected(LoungeSearchActivity receiver, boolean value) {
        return receiver.airportSelected = value;
    }

    /**
     * View callback that writes the given date text into the date field.
     */
    @Override
    public void showSelectedDate(String date) {
        loungeVipReservationDateTextView.setText(date);
    }

    /**
     * A presenter that is not a SearchPresenter fails here with ClassCastException; other methods
     * further cast it to LoungeSearchPresenter.
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (SearchPresenter) presenter;
    }
}
