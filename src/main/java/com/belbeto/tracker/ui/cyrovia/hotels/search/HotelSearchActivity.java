/*
 * Runs a hotel search form: onCreate binds the views, asks for the last known location, sets up
 * the Places autocomplete adapter, pre-fills check-in as tomorrow and check-out through
 * setupCheckOutDate, sets up the currency spinner and a one-entry room list, then pre-fills the
 * form from intent extras. Listener objects built with this activity reach its fields and methods
 * through the public static helpers. searchHotels validates the visible dates, reads the hidden
 * yyyyMMdd fields and each room's view holder, and hands off to launchSearchResults. That method
 * encodes the rooms into a search expression and starts the result screen with request code 1.
 * onActivityResult turns a cancelled result from that screen into a toast.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsSearch;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.hotels.search.adapter.PlacesAutocompleteAdapter;
import app.hotels.search.adapter.RoomOccupancy;
import app.hotels.search.adapter.RoomsAdapter;
import app.hotels.search.presenter.CheckInDateListener;
import app.hotels.search.presenter.CheckOutDateListener;
import app.hotels.search.presenter.DestinationItemClickListener;
import app.hotels.search.presenter.DestinationTextRunnable;
import app.hotels.search.presenter.DestinationTextWatcher;
import app.hotels.search.presenter.LocationCompleteListener;
import app.hotels.search.presenter.OpenGuestsDialogListener;
import app.hotels.search.presenter.OpenRoomsDialogListener;
import app.hotels.search.presenter.RoomCountListener;
import app.hotels.search.presenter.SearchClickListener;

import app.session.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.parceler.Parcels;

/**
 * Holds the form state in public fields so that the listener classes built with this activity can
 * read and change it.
 */
public class HotelSearchActivity extends AppCompatActivity {

    @BindView(R.id.autocomplete_destination) public AppCompatAutoCompleteTextView autocompleteDestination;
    @BindView(R.id.date_checkin) public EditText checkInDateTextView;
    /**
     * Hidden twin of the check-in field; it holds the date as yyyyMMdd, and that value is what
     * goes into the search request, not the visible text.
     */
    @BindView(R.id.date_checkin_hidden) public EditText checkInDateTextViewHidden;
    @BindView(R.id.date_checkout) public EditText checkOutDateTextView;
    /**
     * Hidden twin of the check-out field, kept as yyyyMMdd for the request the same way as the
     * check-in one.
     */
    @BindView(R.id.date_checkout_hidden) public EditText checkOutDateTextViewHidden;
    @BindView(R.id.spinner_currency) public Spinner currency;
    @BindView(R.id.rooms_list) public RecyclerView mRecyclerView;
    @BindView(R.id.searchHotelFAB) public Button searchHotelFAB;
    /**
     * Holds the text that searchHotels sends as the destination when useCityName is false;
     * fetchPlaceDetails fills it with a "lat;lng;0.2" string.
     */
    @BindView(R.id.destination) public TextView textViewDestination;

    /**
     * Set through setLastLocation; onCreate uses it to choose the autocomplete bounds, and the
     * nearest-hotels button uses it as the search point.
     */
    public Location lastLocation;
    public FusedLocationProviderClient fusedLocationClient;

    /**
     * Fixed-size list that backs the currency spinner; onCreate selects "USD" by default.
     */
    public List<String> currencies = Arrays.asList("USD", "EUR");

    public PlacesAutocompleteAdapter placesAdapter;

    public RoomsAdapter roomsAdapter;

    /**
     * True only when the screen was opened with the ARG_SEARCH_FROM_MEGA extra set; searchHotels
     * then may swap the destination for the given coordinates.
     */
    public boolean fromMegaMenu = false;
    /**
     * Read from the incoming HotelsSearch and passed unchanged to the result screen as "hotDeals".
     */
    public boolean hotDeals = Boolean.FALSE;

    /**
     * Filled from HotelsSearch.getmLocation(); searchHotels sends it as the destination when
     * useCityName is true.
     */
    public String locationName = "";

    public String cityName = "";
    public String longitude = "";
    /**
     * Taken from ARG_CITY_CODE; onCreate fills in the destination text only when both this and
     * cityName are non-empty.
     */
    public String cityCode;
    public String latitude;
    /**
     * Chooses the destination source in searchHotels: locationName when true, the destination text
     * view when false.
     */
    public boolean useCityName = Boolean.FALSE;

    private static final String TAG = "HotelSearchActivity";

    public String destinationQuery;

    public HotelsSearch hotelsSearch;

    /**
     * Raw "dates" extra from the mega-menu entry, expected as "yyyyMMdd-yyyyMMdd".
     */
    public String datesArg;

    /**
     * Shared buffer for autocomplete results; searchPredictionsFor clears it on each call and
     * refills it when the response arrives, then hands it to placesAdapter.
     */
    public List<AutocompletePrediction> predictions;

    /**
     * Copy of the city name the screen was opened with; searchHotels compares it with the current
     * destination text to decide whether to send the coordinates.
     */
    public String searchedCityName;

    public DatePickerDialog.OnDateSetListener checkInDateListener;
    public DatePickerDialog.OnDateSetListener checkOutDateListener;

    public DatePickerDialog checkInDialog;
    public DatePickerDialog checkOutDialog;

    /**
     * Used for the yyyyMMdd formats when the app language is "ar", and by the nearest-hotels
     * search, so those strings follow English locale rules whatever the display language.
     */
    public final Locale englishLocale = new Locale("en");

    /**
     * Backing list of the room RecyclerView; onCreate starts it with one entry and passes the same
     * list to roomsAdapter.
     */
    public List<RoomOccupancy> roomItems;

    /**
     * Guest encoding built by launchSearchResults and passed to the result screen as
     * "searchExpression".
     */
    public String searchExpression;

    /**
     * The listeners get this reference before onCreate has run; they are created here while the
     * field initializers below run even earlier, so all four exist when onCreate wires them up.
     */
    public HotelSearchActivity(){
        checkInDateListener = new CheckInDateListener(this);
        checkOutDateListener = new CheckOutDateListener(this);
    }

    public AdapterView.OnItemClickListener destinationItemClickListener = new DestinationItemClickListener(this);

    public final TextWatcher destinationTextWatcher = new DestinationTextWatcher(this);

    // Static accessors used by the screen's listeners

    public static String getCityName(HotelSearchActivity activity) {
        // Each helper here takes the activity explicitly and only reads a field, writes a field or
        // forwards a call; each setter returns the value it stored.
        return activity.cityName;
    }

    public static boolean isUseCityName(HotelSearchActivity activity) {
        return activity.useCityName;
    }

    public static Locale getEnglishLocale(HotelSearchActivity activity) {
        return activity.englishLocale;
    }

    public static PlacesAutocompleteAdapter getPlacesAdapter(HotelSearchActivity activity) {
        return activity.placesAdapter;
    }

    public static List<RoomOccupancy> getRoomItems(HotelSearchActivity activity) {
        return activity.roomItems;
    }

    public static RoomsAdapter getRoomsAdapter(HotelSearchActivity activity) {
        return activity.roomsAdapter;
    }

    public static DatePickerDialog getCheckInDialog(HotelSearchActivity activity) {
        return activity.checkInDialog;
    }

    public static DatePickerDialog getCheckOutDialog(HotelSearchActivity activity) {
        return activity.checkOutDialog;
    }

    public static boolean setUseCityName(HotelSearchActivity activity, boolean useCityName) {
        activity.useCityName = useCityName;
        return useCityName;
    }

    public static Location setLastLocation(HotelSearchActivity activity, Location lastLocation) {
        activity.lastLocation = lastLocation;
        return lastLocation;
    }

    public static String setDestinationQuery(HotelSearchActivity activity, String destinationQuery) {
        activity.destinationQuery = destinationQuery;
        return destinationQuery;
    }

    public static void loadPredictions(HotelSearchActivity activity, CharSequence sequence) {
        // Forwards the typed text to searchPredictionsFor, which starts an asynchronous Places
        // lookup.
        activity.searchPredictionsFor(sequence);
    }

    public static void updateCheckOutDate(HotelSearchActivity activity, Calendar calendar) {
        // Note that setupCheckOutDate moves the given calendar forward by one day, so the caller's
        // calendar is changed.
        activity.setupCheckOutDate(calendar);
    }

    /**
     * Resolve the given place and show its coordinates as the destination
     *
     * @param activity the search screen
     * @param placeId id of the selected place
     */
    public static void fetchPlaceDetails(HotelSearchActivity activity, String placeId) {
        // Initializes Places and creates a client on each call, using the API key from resources
        // and the application context.
        Places.initialize(activity.getApplicationContext(), activity.getString(R.string.SETTINGS_GOOGLE_GEO_API_KEY));
        // Requests only the id, name and coordinates of the place; both listeners run later, when
        // the task finishes.
        Places.createClient(activity.getApplicationContext())
                .fetchPlace(FetchPlaceRequest.builder(placeId,
                        Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)).build())
                .addOnSuccessListener((OnSuccessListener<FetchPlaceResponse>) response -> {
                    Place place = response.getPlace();
                    Log.i(TAG, "Place found: " + place.getName());
                    LatLng latLng = place.getLatLng();
                    Log.d(TAG, "ResultCallback: " + latLng.latitude + ";" + latLng.longitude + ";0.2");
                    // Writes the coordinates as "lat;lng;0.2", the same shape that the mega-menu
                    // and nearest-hotels paths send as a destination.
                    activity.textViewDestination.setText(String.format("%s;%s;0.2", latLng.latitude, latLng.longitude));
                })
                .addOnFailureListener((OnFailureListener) e -> {
                    // Only ApiException failures are logged; other failures are ignored, and the
                    // destination text stays as it was.
                    if (e instanceof ApiException) {
                        ((ApiException) e).getStatusCode();
                        Log.e(TAG, "Place not found: " + e.getMessage());
                    }
                });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.app_bar_search_hotel);
        // Must run right after setContentView so that the @BindView fields are set before any of
        // them is used below.
        ButterKnife.bind(this);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // Configure the action bar
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        fusedLocationClient =  LocationServices.getFusedLocationProviderClient(this);

        Task<Location> task = fusedLocationClient.getLastLocation();

        // The task completes asynchronously; LocationCompleteListener gets this activity, so it
        // can store the result in lastLocation.
        task.addOnCompleteListener(this, new LocationCompleteListener(this));

        // Bounds that cover almost the whole globe, used when no location is known yet.
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(-84.9, -180), new LatLng(84.9, 180));

        // lastLocation is only set when the location task above has completed, so this branch
        // depends on whether a location is already stored at this point.
        if(lastLocation == null){
            placesAdapter = new PlacesAutocompleteAdapter(this, bounds);
            // Suggestions appear once at least two characters are typed.
            autocompleteDestination.setThreshold(2);
            autocompleteDestination.setAdapter(placesAdapter);
        } else {
            // Limit the suggestions to a box of 100 km around the user's location
            double latRadian = Math.toRadians(lastLocation.getLatitude());

            double degLatKm = 110.574235;
            double degLongKm = 110.572833 * Math.cos(latRadian);

            // 100 km divided by the km per degree gives the half-height and half-width of the box.
            // Example: at latitude 60°, cos is 0.5, so deltaLat ≈ 100 / 110.57 ≈ 0.904° and
            // deltaLong ≈ 100 / 55.29 ≈ 1.809°, making a box about 200 km wide on each side.
            double deltaLat = (100000 / 1000.0) / degLatKm;
            double deltaLong = (100000 / 1000.0) / degLongKm;

            double minLat = lastLocation.getLatitude() - deltaLat;
            double minLong = lastLocation.getLongitude() - deltaLong;
            double maxLat = lastLocation.getLatitude() + deltaLat;
            double maxLong = lastLocation.getLongitude() + deltaLong;

            LatLngBounds circularBounds = new LatLngBounds(
                    new LatLng(minLat, minLong), new LatLng(maxLat, maxLong));

            placesAdapter = new PlacesAutocompleteAdapter(this, circularBounds);
            autocompleteDestination.setThreshold(2);
            autocompleteDestination.setAdapter(placesAdapter);
        }

        // Has to exist before any typing triggers searchPredictionsFor, because that method clears
        // and fills this list.
        predictions = new ArrayList<>();

        // Object that holds the current date + 1
        Calendar nowPlusOne = Calendar.getInstance(TimeZone.getDefault());
        // Check-in starts at tomorrow; this same calendar is later passed to setupCheckOutDate,
        // which moves it forward.
        nowPlusOne.add(Calendar.DAY_OF_MONTH, 1);
        Date checkInDate = nowPlusOne.getTime();

        // Init the dialog with the now + 1 date
        if (checkInDialog == null) {
            // The dialog opens on tomorrow's year, month and day; Calendar.MONTH is zero-based,
            // which matches what DatePickerDialog expects.
            checkInDialog = new DatePickerDialog(this,
                    checkInDateListener,
                    nowPlusOne.get(Calendar.YEAR),
                    nowPlusOne.get(Calendar.MONTH),
                    nowPlusOne.get(Calendar.DAY_OF_MONTH));

            // Deactivate cancel
            checkInDialog.setCancelable(false);

            // Add a title to the prompt
            checkInDialog.setTitle(getText(R.string.Select));

            // Set the min date of the prompt
            checkInDialog.getDatePicker()
                    .setMinDate(nowPlusOne.getTimeInMillis() - 1000);

            // Hide the calendar view
            checkInDialog.getDatePicker()
                    .setCalendarViewShown(false);
        }

        // Add event to call dialog
        checkInDateTextView.setOnClickListener(new OpenRoomsDialogListener(this));

        // Init what will be in the checkin dateEditText
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatCheckin = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        // The visible text uses the app's date pattern, and searchHotels parses it back with the
        // same pattern, so the two must stay in sync.
        checkInDateTextView.setText(dateFormatCheckin.format(checkInDate));

        //Init the hidden checkIndateTextView, because for search needs another format.
        if(AppUtils.getLanguage().equals("ar")){
            // The hidden copy is always yyyyMMdd; only the locale changes with the app language.
            SimpleDateFormat dateFormatCheckinHidden = new SimpleDateFormat("yyyyMMdd", englishLocale);
            checkInDateTextViewHidden.setText(dateFormatCheckinHidden.format(checkInDate));
        } else {
            SimpleDateFormat dateFormatCheckinHidden = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            checkInDateTextViewHidden.setText(dateFormatCheckinHidden.format(checkInDate));
        }


        // Example: if today is day D, check-in is D+1; setupCheckOutDate sets check-out to D+3 and
        // the minimum check-out to D+2, and leaves nowPlusOne at D+2.
        setupCheckOutDate(nowPlusOne);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, currencies);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currency.setAdapter(dataAdapter);
        currency.setSelection(dataAdapter.getPosition("USD"));

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        // The room list is sized by its content, so the layout manager measures its children
        // instead of using a fixed size.
        mLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        roomItems = new ArrayList<>();
        // The form starts with one room entry.
        roomItems.add(new RoomOccupancy(1, 2,0));

        roomsAdapter = new RoomsAdapter(roomItems);
        // Must be set before the adapter is attached, so the adapter has the listener from the
        // start.
        roomsAdapter.roomsListener = new RoomCountListener(this);
        mRecyclerView.setAdapter(roomsAdapter);

        // Launch the search when the button is clicked
        searchHotelFAB.setOnClickListener(new SearchClickListener(this));

        autocompleteDestination.addTextChangedListener(destinationTextWatcher);

        // Pre-filling is skipped when the BUNDLE_HOTEL_SEARCH_NOT_SEARCH key is present; the
        // mega-menu branch below runs only when no HotelsSearch parcel was passed.
        if( getIntent().getExtras() != null && !getIntent().getExtras().containsKey("BUNDLE_HOTEL_SEARCH_NOT_SEARCH")){
            hotelsSearch = getIntent().getExtras().getParcelable("BUNDLE_HOTELS_SEARCH_FROM_SECTION_VALUES");
            if(hotelsSearch != null){
                if( hotelsSearch.getmLocation() != null && !hotelsSearch.getmLocation().isEmpty()) {
                    locationName = hotelsSearch.getmLocation();
                }

                hotDeals = hotelsSearch.ismHotDeals();

                // A non-empty city name switches the search to locationName; otherwise both names
                // are reset to "" and the destination text is used.
                if(hotelsSearch.getmCityName() != null && !hotelsSearch.getmCityName().isEmpty()) {
                    useCityName = Boolean.TRUE;
                    cityName = hotelsSearch.getmCityName();
                    textViewDestination.setText(cityName);
                } else {
                    useCityName = Boolean.FALSE;
                    cityName = locationName = "";
                }

                if(useCityName && !cityName.isEmpty()) {

                    // Fill in the city name and show the suggestions
                    autocompleteDestination.postDelayed(() ->{
                        autocompleteDestination.setText(cityName);
                        autocompleteDestination.setSelection(cityName.length());
                        autocompleteDestination.showDropDown();
                    }, 300);
                }
            } else if(getIntent().hasExtra("ARG_SEARCH_FROM_MEGA")){
                fromMegaMenu = getIntent().getBooleanExtra("ARG_SEARCH_FROM_MEGA",false);
                cityName = getIntent().getStringExtra("ARG_CITY_NAME");
                searchedCityName = cityName;
                cityCode = getIntent().getStringExtra("ARG_CITY_CODE");
                latitude = getIntent().getStringExtra("ARG_LATITUDE");
                longitude = getIntent().getStringExtra("ARG_LONGITUDE");
                // The hidden fields get each half of "yyyyMMdd-yyyyMMdd" unchanged; the visible
                // fields are rebuilt below as MM/dd/yy.
                datesArg = getIntent().getStringExtra("dates");

                if(!datesArg.equalsIgnoreCase("")) {
                    String dates = datesArg;

                    try {
                        // The hyphen is escaped because split takes a regular expression.
                        String[] datesParams = dates.split("\\-");

                        checkInDateTextViewHidden.setText(datesParams[0]);
                        checkOutDateTextViewHidden.setText(datesParams[1]);

                        // Characters 2–3 are the two-digit year, 4–5 the month and 6–7 the day, so
                        // "yyyyMMdd" becomes "MM/dd/yy"; a short or malformed string throws here
                        // and is caught below.
                        String checkInYear = Character.toString(datesParams[0].charAt(2)) + Character.toString(datesParams[0].charAt(3));
                        String checkInMonth = Character.toString(datesParams[0].charAt(4)) + Character.toString(datesParams[0].charAt(5));
                        String checkInDay = Character.toString(datesParams[0].charAt(6)) + Character.toString(datesParams[0].charAt(7));

                        String checkOutYear = Character.toString(datesParams[1].charAt(2)) + Character.toString(datesParams[1].charAt(3));
                        String checkOutMonth = Character.toString(datesParams[1].charAt(4)) + Character.toString(datesParams[1].charAt(5));
                        String checkOutDay = Character.toString(datesParams[1].charAt(6)) + Character.toString(datesParams[1].charAt(7));

                        checkInDateTextView.setText(checkInMonth + "/" + checkInDay + "/" + checkInYear);
                        checkOutDateTextView.setText(checkOutMonth + "/" + checkOutDay + "/" + checkOutYear);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }

                if(!cityName.isEmpty() && !cityCode.isEmpty()) {

                    // Fill in the city name and show the suggestions
                    autocompleteDestination.postDelayed(new DestinationTextRunnable(this), 300);

                }

            }

        }

    }

    /**
     * Setup the check out date button properties
     *
     * @param nowPlusOne the check in date
     */
    public final void setupCheckOutDate(
            Calendar nowPlusOne) {
        // Add 2 days to the check in date
        nowPlusOne.add(Calendar.DAY_OF_MONTH, 2);

        // Taken after moving the calendar forward two days, so check-out is two days after the
        // given check-in.
        Date checkOutDate = nowPlusOne.getTime();

        // Init the dialog with the check in + 2 date
        checkOutDialog = new DatePickerDialog(this,
                checkOutDateListener,
                nowPlusOne.get(Calendar.YEAR),
                nowPlusOne.get(Calendar.MONTH),
                nowPlusOne.get(Calendar.DAY_OF_MONTH));

        // Deactivate cancel
        checkOutDialog.setCancelable(false);

        // Add a title to the prompt
        checkOutDialog.setTitle(getText(R.string.Select));

        // Set the min date to one day after check in, so a stay can't be 0 days
        nowPlusOne.add(Calendar.DAY_OF_MONTH, -1);
        // After stepping back one day, the minimum is one day after check-in, one second earlier;
        // the calendar stays at check-in plus one when this method returns.
        checkOutDialog.getDatePicker().setMinDate(nowPlusOne.getTimeInMillis() - 1000);

        // Hide the calendar view
        checkOutDialog.getDatePicker().setCalendarViewShown(false);

        // Add event to call dialog
        checkOutDateTextView.setOnClickListener(new OpenGuestsDialogListener(this));

        // Init what will be in the checkOut dateEditText
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormatCheckOut = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        // Shown in the app's date pattern, the same one searchHotels uses to parse and compare the
        // two dates.
        checkOutDateTextView.setText(dateFormatCheckOut.format(checkOutDate));

        //Init the hidden checkOutdateTextView, because for search needs another format.

        if(AppUtils.getLanguage().equals("ar")){
            // Same locale choice as for the hidden check-in field, so both request dates use the
            // same digits.
            SimpleDateFormat dateFormatCheckOutHidden = new SimpleDateFormat("yyyyMMdd", englishLocale);
            checkOutDateTextViewHidden.setText(dateFormatCheckOutHidden.format(checkOutDate));
        } else {
            SimpleDateFormat dateFormatCheckOutHidden = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            checkOutDateTextViewHidden.setText(dateFormatCheckOutHidden.format(checkOutDate));
        }
    }

    /**
     * Validate the given dates, destination and rooms and launch the hotel search
     * with them and the selected currency.
     */
    public void searchHotels() {

        //validate dates.
        boolean isValidate = false;

        // Validation uses the visible fields, but the request below uses the hidden yyyyMMdd
        // fields.
        SimpleDateFormat format = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        try {
            Date date1 = format.parse(checkInDateTextView.getText().toString());
            Date date2 = format.parse(checkOutDateTextView.getText().toString());

             // Check-out must be strictly after check-in; same-day or reversed dates, or text that
             // cannot be parsed, show the invalid-date toast.
             isValidate = (date1 != null && date2 != null && date1.before(date2));
        } catch (ParseException e){
            e.printStackTrace();
        }

        // Check if are valid dates
        if(isValidate){

            // get the capital city name or the city destination name according to the show
            // city name header user case
            if(useCityName) {
                // In this mode the destination is locationName from the incoming HotelsSearch, not
                // what is typed.
                destinationQuery = locationName;
            } else {
                // reformat the destination text
                destinationQuery = textViewDestination.getText().toString().trim();
            }

            // Search around the given coordinates while the given city is still the destination
            if(fromMegaMenu){
                // If the destination text still equals the city the screen was opened with, the
                // coordinates are sent instead; once the user changes the text, the text-based
                // query is kept.
                if(searchedCityName.equalsIgnoreCase( autocompleteDestination.getText().toString() )) {
                    destinationQuery =  latitude+";"+longitude+";"+"0.2";
                }
            }

            String checkInText = checkInDateTextViewHidden.getText().toString();
            String checkOutText = checkOutDateTextViewHidden.getText().toString();

            // Rooms are read from their view holders, not from roomItems, so counts come from the
            // views as they stand.
            int countRooms = roomsAdapter.getItemCount();
            String selectedCurrencySymbol = (String) currency.getSelectedItem();
            List<Room> mList = new ArrayList<>();
            boolean error = false;
            for (int i = 0; i < countRooms; i++) {
                Room roomBean = new Room();
                roomBean.type = "DR";
                // RecyclerView returns null here for a position that has no attached holder; the
                // loop then stops, and the error toast is shown instead of a search.
                HotelRoomsViewHolder mViewHolder = (HotelRoomsViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
                if (mViewHolder != null) {
                    int countAdults = mViewHolder.getAdultCount();
                    Guest guestBean;
                    for (int j = 0; j < countAdults; j++) {
                        guestBean = new Guest();
                        // Each adult becomes one guest of type "ADT"; each child below becomes a
                        // "CHD" guest carrying the age text from its holder.
                        guestBean.type = "ADT";
                        roomBean.guests.add(guestBean);
                    }
                    int countChildren = mViewHolder.getChildCount();
                    if (countChildren > 0) {
                        for (int j = 0; j < countChildren; j++) {
                            guestBean = new Guest();
                            guestBean.type = "CHD";
                            guestBean.age = mViewHolder.getChildAgeText(j);
                            roomBean.guests.add(guestBean);
                        }
                    }
                    mList.add(roomBean);
                } else {
                    error = true;
                    break;
                }

            }

            //Validate rooms
            if (error) {
                Toast.makeText(HotelSearchActivity.this, "ErrorNullPointer", Toast.LENGTH_SHORT).show();
            }
            else {
                // An empty destination, including an empty locationName in city-name mode, shows
                // the data error toast instead of starting a search.
                if (destinationQuery.length() > 0) {
                    this.launchSearchResults(
                            destinationQuery,
                            checkInText,
                            checkOutText,
                            selectedCurrencySymbol,
                            mList);
                } else {
                    Toast.makeText(HotelSearchActivity.this, R.string.SearchHotelDataError, Toast.LENGTH_SHORT).show();
                }
            }

        } else {
            Toast.makeText(this, R.string.invalid_date, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Launch the hotel result activity with the given parameters
     *
     * @param location destination
     * @param checkin your arrival
     * @param checkout your departure
     * @param currency currency used in the search
     * @param rooms rooms information
     */
    public final void launchSearchResults(String location, String checkin, String checkout, String currency, List<Room> rooms) {

        // Builds one segment per room, "<adults>ADT" plus, if there are children, "<children>CHD_"
        // and their ages separated by commas, with rooms joined by ";". Example: rooms with 2
        // adults, and with 1 adult and children aged 5 and 8, give "2ADT;1ADT2CHD_5,8".
        String extraGuests = "";
        int countRooms = 0;
        for (Room room: rooms) {

            int adultGuestsPerRoom = 0;
            int childGuestsPerRoom = 0;
            for (Guest guest : room.guests) {
                if (guest.type.equals("ADT")) {
                    adultGuestsPerRoom++;
                }
                if (guest.type.equals("CHD")) {  // Extra Guests
                    childGuestsPerRoom++;
                }
            }

            // The adult count is written for every room, including zero.
            extraGuests = extraGuests + adultGuestsPerRoom + "ADT";

            if(childGuestsPerRoom > 0) {

                extraGuests = extraGuests + childGuestsPerRoom + "CHD_";

                // Counts the children written so far, so the comma goes only between ages and not
                // after the last one.
                int i = 0;
                for (Guest guest : room.guests) {
                    if (guest.type.equals("CHD")) {
                        extraGuests = extraGuests + guest.age;
                        i++;

                        // Encase we haven't reached the last children of the room yet
                        if(i < childGuestsPerRoom){
                            extraGuests += ",";
                        }
                    }
                }
            }

            // Pre-increment counts this room, so ";" is added after every room except the last.
            if(++countRooms < rooms.size()) {
                extraGuests += ";";
            }
        }

        searchExpression = extraGuests;

        Intent i = new Intent(HotelSearchActivity.this, HotelSearchResultActivity.class);
        i.putExtra("atv_destination", location);

        // Dates travel as "checkin-checkout"; the mega-menu path in onCreate splits that same
        // shape on "-".
        i.putExtra("checkDates", checkin + "-" + checkout);
        i.putExtra("language", AppUtils.getLanguage());
        i.putExtra("currency",currency);
        // The room objects are wrapped with Parceler, alongside the string encoding of the same
        // rooms.
        i.putExtra("roomsToSend",Parcels.wrap(rooms));
        i.putExtra("searchExpression",searchExpression);
        i.putExtra("hotDeals", hotDeals);

        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(i, 1);
    }

    /**
     * Load the autocomplete predictions for the typed text and hand them to the adapter
     * @param cityName text typed by the user
     */
    public final void searchPredictionsFor(final CharSequence cityName) {
        final boolean[] predictionFound = {false};

        Log.i("--->", "getAutocomplete2: "+cityName+"--->");

        // Clearing at the start drops earlier results even before the new response comes back.
        predictions.clear();

        // Places is initialized and a new client and session token are made on every call.
        Places.initialize(this, getString(R.string.SETTINGS_GOOGLE_GEO_API_KEY));

        // Create a new Places client instance
        final PlacesClient placesClient = Places.createClient(this);

        // Create a new token for the autocomplete session
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

        // Only cities are requested, and the query is the typed text as a string.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(("" + cityName.toString()))
                .build();

        Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(request);

        task.addOnSuccessListener((OnSuccessListener< FindAutocompletePredictionsResponse >) response ->{

            // Non-null predictions are appended to the shared list, and the adapter receives the
            // whole list once the loop ends.
            for(AutocompletePrediction prediction : response.getAutocompletePredictions()){

                if(prediction != null){

                    predictions.add(prediction);
                }
                Log.i("--->", prediction.getPrimaryText(null).toString());
            }

            placesAdapter.updatePredictions(predictions);
        });

        // Only ApiException failures are logged, with their status code; the list stays cleared.
        task.addOnFailureListener((OnFailureListener) e -> {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                Log.e("--->", "Place not found: " + apiException.getStatusCode());
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Adds the bookings action that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.search_hotels, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The bookings action opens the booking list; the toolbar up button goes through
        // onBackPressed so its transition logic applies.
        if (id == R.id.action_bookings) {

            Intent bookingsListIntent = new Intent(getApplicationContext(), BookingListActivity.class);
            startActivity(bookingsListIntent);
            return true;
        }
        else if(id == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, so the destination item listener is attached again whenever the
        // screen comes back.
        autocompleteDestination.setOnItemClickListener(destinationItemClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without coarse location permission, and with no rationale to show, the screen hands over
        // to the permission request screen and finishes.
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean showRational = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        if(getIntent().getExtras() != null){
            // The bypass flag is only read when extras exist and defaults to false, so an intent
            // without extras can never skip the check.
            boolean byPassLocationPermissions = getIntent().getExtras().getBoolean("byPassLocationPermissions");

            if(permissionState != PackageManager.PERMISSION_GRANTED && !byPassLocationPermissions && !showRational){
                startActivity(new Intent(this, PermissionsRequestActivity.class)
                        .putExtra("requested_permission","LOCATION"));
                finish();
            }
        }
        else if(permissionState != PackageManager.PERMISSION_GRANTED && !showRational){
            startActivity(new Intent(this, PermissionsRequestActivity.class)
                    .putExtra("requested_permission","LOCATION"));
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check which request we're responding to
        if (requestCode == 1) {
            // The search came back without a result
            if (resultCode == RESULT_CANCELED) {

                // Only a cancelled result that carries data is examined; other result codes are
                // ignored.
                if(data == null) return;

                // A missing response type counts as 200, which only logs.
                switch (data.getIntExtra("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 200)){

                    // Both 502 and 600 show the same connection alert; any other code except 200
                    // shows the no-hotels message.
                    case 502:
                        Toast.makeText(this, R.string.alert_conection, Toast.LENGTH_SHORT).show();
                        break;

                    case 600:
                        Toast.makeText(this, R.string.alert_conection, Toast.LENGTH_SHORT).show();

                        break;

                    case 200://all good, no reaction
                        Log.i(TAG,"onActivityResult - Search Result >> SUCCESS");
                        break;

                    default:
                        Toast.makeText(this, R.string.no_hotels_result, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Check if from main activity
        boolean openFromMainActivity = getIntent().getBooleanExtra(
                "open_from_main_activity",  false);

        // The slide animation is applied only when the screen was opened with
        // "open_from_main_activity" set to true.
        if(openFromMainActivity) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    // Called when the user clicks the nearest hotels button
    public void onSearchNearestHotelsButtonClicked(View view) {
        // Only works once a location is stored; otherwise a toast explains that the location is
        // unavailable.
        if (lastLocation != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", englishLocale);

            Calendar checkInDate =  Calendar.getInstance();

            String selectedItem = (String) currency.getSelectedItem();
            // Same "lat;lng;0.2" shape that fetchPlaceDetails and the mega-menu path produce.
            String location = lastLocation.getLatitude() + ";" + lastLocation.getLongitude() + ";0.2";
            // Unlike the form, this search checks in today and checks out tomorrow, formatted as
            // yyyyMMdd with English locale rules.
            String checkIn =  simpleDateFormat.format(checkInDate.getTime());
            checkInDate.add(Calendar.DATE, 1);
            String checkOut=  simpleDateFormat.format(checkInDate.getTime());

            // One room with one adult
            Room room = new Room();
            room.type = "DR";
            room.guests = new ArrayList<>();
            Guest guest = new Guest();
            guest.type = "ADT";
            room.guests.add(guest);

            List<Room> mList = new ArrayList<>();
            mList.add(room);

            launchSearchResults(location, checkIn, checkOut, selectedItem, mList);

        } else {
            Toast.makeText(this, R.string.cant_get_user_location, Toast.LENGTH_SHORT).show();
        }
    }

}
