/*
 * Drives one destination row of a trip-creation list: a city autocomplete field plus check-in and
 * check-out date fields, whose values are written into destinationItem. The constructor binds the
 * views, attaches a text watcher and an item-click listener, and gives the field an autocomplete
 * adapter. That adapter is biased either to a box around the last location or to the bounds passed
 * in. fetchAutocompletePredictions refills the shared predictions list and hands it to that
 * adapter. configCityAndState splits a prediction into city and state, and fetchPlace2 resolves a
 * place id to coordinates whose country is then reverse-geocoded into the same item.
 */
package com.belbeto.tracker.ui.cyrovia.trips.create.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.DestinationsItem;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.hotels.search.adapter.PlacesAutocompleteAdapter;
import app.trips.create.adapter.CheckinDateListener;
import app.trips.create.adapter.CheckoutDateListener;
import app.trips.create.adapter.DestinationTextWatcher;
import app.trips.create.adapter.ItemRemoveListener;
import app.trips.create.adapter.PlaceSelectListener;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ItemDestinationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Log tag used by most log calls here; the prediction callbacks log under a fixed arrow tag
     * instead.
     */
    public String tag = ItemDestinationViewHolder.class.getSimpleName();
    /**
     * Model this row edits; the constructor does not set it, so callers must assign it before the
     * pickers run at position 0 and before configCityAndState, setCountryCodeAndName or
     * fetchPlace2 write into it.
     */
    public DestinationsItem destinationItem;
    /**
     * Half-width in metres of the suggestion box built around the last location; it is read only
     * in the constructor, so changing it later has no effect on this holder's adapter.
     */
    public int searchRadius = 100000;

    @BindView(R.id.autocomplete_destination_trip)
    public AutoCompleteTextView atv_destination;

    @BindView(R.id.date_checkin_trip)
    public EditText date_checkin_trip;

    @BindView(R.id.date_checkout_trip)
    public EditText date_checkout_trip;

    @BindView(R.id.tv_destination)
    public TextView tv_destination;

    @BindView(R.id.tv_erase_destination)
    public TextView tv_erase_destination;

    @BindString(R.string.destiny)
    public String destiny;

    public Context context;
    public DatePickerDialog checkinDialog;
    public DatePickerDialog checkoutDialog;

    /**
     * Date-set handlers are built with a reference to this holder during field initialisation,
     * before the constructor body runs, and are handed to the dialogs made in the init methods.
     */
    public DatePickerDialog.OnDateSetListener checkinListener = new CheckinDateListener(this);
    public DatePickerDialog.OnDateSetListener checkoutListener = new CheckoutDateListener(this);

    public final TextWatcher autocompleteWatcher = new DestinationTextWatcher(this);
    public PlacesAutocompleteAdapter adapter;
    /**
     * Working list of suggestions, cleared at the start of each fetch and refilled in its success
     * callback before being passed to the adapter.
     */
    public List<AutocompletePrediction> predictions;

    public AdapterView.OnItemClickListener itemClickListener = new PlaceSelectListener(this);

    public ItemDestinationViewHolder(View itemView, Context context, GoogleApiClient client, Location lastLocation, LatLngBounds latLngBounds) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        predictions = new ArrayList<>();

        atv_destination.addTextChangedListener(autocompleteWatcher);
        atv_destination.setOnItemClickListener(itemClickListener);

        // Without a last known location the caller's bounds are used as given.
        if (lastLocation == null){
            adapter = new PlacesAutocompleteAdapter(context, latLngBounds);
            atv_destination.setAdapter(adapter);
        } else {
            // Restrict suggestions to a box of searchRadius metres around the last known location
            int mRadius = searchRadius;
            // Kilometres per degree of longitude shrink with the cosine of latitude. With the
            // 100000 m radius, deltaLat is 100 / 110.574235, about 0.904 degrees; at latitude 60
            // degrees degKm is about 55.29, so deltaLon is about 1.809 degrees for the same
            // distance.
            double degKm = 110.572833 * Math.cos(Math.toRadians(lastLocation.getLatitude()));
            double deltaLat = (mRadius / 1000.0) / 110.574235;
            double deltaLon = (mRadius / 1000.0) / degKm;

            // The corners are the location minus and plus each delta, so the box spans twice the
            // radius in each direction.
            double minLat = lastLocation.getLatitude() - deltaLat;
            double minLon = lastLocation.getLongitude() - deltaLon;
            double maxLat = lastLocation.getLatitude() + deltaLat;
            double maxLon = lastLocation.getLongitude() + deltaLon;

            LatLngBounds mBounds = new LatLngBounds(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon));
            adapter = new PlacesAutocompleteAdapter(context, mBounds);
            atv_destination.setAdapter(adapter);
        }
    }

    /**
     * Puts the stored full text in the field and moves the cursor to its end;
     * fullDestinationAutoComplete must be non-null or length() throws.
     */
    public void showDestination(DestinationsItem destinationsItem){
        atv_destination.setText(destinationsItem.fullDestinationAutoComplete);
        atv_destination.setSelection(destinationsItem.fullDestinationAutoComplete.length());
    }


    /**
     * The first row can never be erased, and for it the call does nothing. Any other row first has
     * its three fields cleared, then the listener receives that row's current adapter position to
     * remove.
     */
    public void onEraseClicked(ItemRemoveListener removeItemListener, View v) {

        if (getAdapterPosition() != 0) {
            atv_destination.setText("");
            date_checkin_trip.setText("");
            date_checkout_trip.setText("");
            removeItemListener.removeItem(this.getAdapterPosition());
        }

    }

    /**
     * The dialog is built only once per holder, so a later call with a different minStartDate
     * keeps the first minimum and initial date, while the click listener is re-attached on every
     * call. Only the first row is prefilled, with the minimum date as yyyy-MM-dd written both into
     * the field and into destinationItem.from.
     */
    public final void initCheckinPicker(Context context, Date minStartDate) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(minStartDate);
        Date minCheckinDate = calendar.getTime();

        if (checkinDialog == null) {
            checkinDialog = new DatePickerDialog(context, checkinListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Back presses and outside touches do not dismiss the dialog.
            checkinDialog.setCancelable(false);
            checkinDialog.setTitle(context.getText(R.string.Select));
            checkinDialog.getDatePicker().setMinDate(minCheckinDate.getTime());
            checkinDialog.getDatePicker().setCalendarViewShown(false);
        }

        date_checkin_trip.setOnClickListener(view -> {
            checkinDialog.show();
        });

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (getAdapterPosition() == 0){
            date_checkin_trip.setText(sdf.format(minCheckinDate));
            destinationItem.from = sdf.format(minCheckinDate);
        }
    }

    /**
     * Works like initCheckinPicker, but the minimum is one day after minCheckinDate. Adding to
     * DAY_OF_YEAR rolls over month and year ends, so a minimum on the last day of a month gives
     * the first of the next. The dialog also opens on that day, and the first row is prefilled
     * with it in the field and in destinationItem.to.
     */
    public final void initCheckoutPicker(Context context, Date minCheckinDate) {
        Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(minCheckinDate);

        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date minCheckoutDate = calendar.getTime();

        if (checkoutDialog == null) {
            checkoutDialog = new DatePickerDialog(context, checkoutListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            checkoutDialog.setCancelable(false);
            checkoutDialog.setTitle(context.getText(R.string.Select));
            checkoutDialog.getDatePicker().setMinDate(minCheckoutDate.getTime());
            checkoutDialog.getDatePicker().setCalendarViewShown(false);
        }

        date_checkout_trip.setOnClickListener(view -> {
            checkoutDialog.show();
        });

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (getAdapterPosition() == 0){
            date_checkout_trip.setText(sdf.format(minCheckoutDate));
            destinationItem.to = sdf.format(minCheckoutDate);
        }
    }

    /**
     * Reverse-geocodes to a single address and stores its country name and code. Geocoder I/O
     * failures propagate as IOException. Without an address the country fields are left as they
     * were.
     */
    public final void setCountryCodeAndName(LatLng latlng) throws IOException {
        // Country names come back in the device's default locale, and only the first match is
        // requested.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1);
        if (addresses == null || addresses.isEmpty()) return;
        Address address = addresses.get(0);
        Log.i(tag, "setCountryCodeAndName: " + address.getCountryCode());
        Log.i(tag, "setCountryCodeAndName: " + address.getCountryName());
        destinationItem.country = address.getCountryName();
        destinationItem.countryCode = address.getCountryCode();
    }

    /**
     * Parses yyyy-MM-dd in the default time zone, giving midnight of that day; text that does not
     * parse is printed and null is returned, so callers must check for null.
     */
    public static Date parseDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date parsed;
        try {
            parsed = sdf.parse(date);
        } catch (ParseException e) {
            System.out.println(e);
            parsed = null;
        }
        return parsed;
    }

    /**
     * Stores the whole prediction text, then splits it on commas: the first piece becomes the city
     * and the second, if there is one, the state, including its leading space. For "A, B, C" the
     * city is "A", the state is " B" and "C" is dropped; text with no comma leaves state at
     * whatever it held before.
     */
    public void configCityAndState(AutocompletePrediction model) {
        destinationItem.fullDestinationAutoComplete = model.getFullText(null).toString();
        String fullText = model.getFullText(null).toString();
        String[] part = fullText.split(",");
        if (part.length > 1)
            destinationItem.state = part[1];

        Log.d(tag, "configCityAndState:  el array " + fullText);

        Log.d(tag, "configCityAndState:  el array part 0: " + part[0]);
        destinationItem.city = part[0];

        Log.i(tag, "configCityAndState: item--->" + model.getFullText(null));
        Log.i(tag, "configCityAndState: part leng--->" + part.length);
        Log.d(tag, "configCityAndState: City--->" + destinationItem.city);
        if (destinationItem.state != null)
            Log.d(tag, "configCityAndState: part--->" + destinationItem.state);
    }

    /**
     * Clears predictions at once, then asks Places for city-type predictions of the constraint
     * under a fresh session token. Results arrive asynchronously and are appended in order, with
     * null entries skipped, and the whole list is then handed to the adapter. Failures are logged
     * only when they are an ApiException, and the list stays cleared.
     */
    public final void fetchAutocompletePredictions(CharSequence constraint) {
        final boolean[] isSucess = {false};
        Log.d("--->", "getAutocomplete2: " + constraint);
        predictions.clear();
        // Places is initialised and a new client is created on every call, before the request is
        // built.
        Places.initialize(context, context.getString(R.string.SETTINGS_GOOGLE_GEO_API_KEY));
        PlacesClient placesClient = null;

        placesClient = Places.createClient(context);
        // The query is simply the constraint's text.
        String bounds = new StringBuilder().append("").append(constraint.toString()).toString();

        final AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        final FindAutocompletePredictionsRequest request =
                FindAutocompletePredictionsRequest.builder()
                        .setTypeFilter(TypeFilter.CITIES)
                        .setSessionToken(token)
                        .setQuery(bounds)
                        .build();
        placesClient.findAutocompletePredictions(request).addOnSuccessListener(response -> {
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                if (prediction != null)
                    predictions.add(prediction);

                Log.i("--->", prediction.getPrimaryText(null).toString());
            }
            adapter.updatePredictions(predictions);

        }).addOnFailureListener(exception -> {
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e("--->", "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    /**
     * Looks up a place by id, asking only for id, name and coordinates, and passes the coordinates
     * to setCountryCodeAndName. Country fields therefore change only after both the lookup and the
     * geocoding succeed. A lookup failure is logged only when it is an ApiException, and
     * destinationItem is left untouched.
     */
    public void fetchPlace2(String placeId) {
        Places.initialize(context, context.getString(R.string.SETTINGS_GOOGLE_GEO_API_KEY));
        PlacesClient mGeoDataClient = Places.createClient(context);
        final List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        mGeoDataClient.fetchPlace(request).addOnSuccessListener(response -> {
            Place place = response.getPlace();
            Log.i(tag, "Place found: " + place.getName());
            com.google.android.gms.maps.model.LatLng latLng = place.getLatLng();
            Log.d(tag, "ResultCallback: " + latLng.latitude + ";" + latLng.longitude + ";" + "0.2");
            // A geocoder failure is only printed, and the item's country fields keep their
            // previous values, as they do when no address is found.
            try {
                setCountryCodeAndName(latLng);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }).addOnFailureListener(e ->{
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                apiException.getStatusCode();
                Log.e(tag, "Place not found: " + e.getMessage());
            }
        });
    }


}
