/*
 * Shows the details of one itinerary item (hotel, car, restaurant, activity, transport, meeting or
 * note) in a single layout by hiding the rows that item type does not use. onViewCreated binds the
 * views, starts both maps, keeps the scroll view invisible and hands itineraryData to a presenter
 * built with this fragment as its view. showResult then picks a branch by type tag, fills the text
 * fields and queues address lookups on one background thread. Each lookup writes the shared
 * latitude and longitude fields, and the map is then centered on the UI thread. itineraryData must
 * be assigned before the view is created, because onViewCreated reads it.
 */
package com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemActivity;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.ListItineraryActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.trips.itinerary.delete.ItineraryErrorHandler;
import app.trips.itinerary.delete.ItineraryItemDeletePresenter;
import app.trips.itinerary.delete.ItineraryItemView;
import app.itinerary.details.note.NoteTextUpdater;
import app.session.AppUtils;
import app.base.mvp.MvpView;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OtherServicesDetailsFragment extends Fragment implements ItineraryItemView, OnMapReadyCallback {

    @BindView(R.id.tv_edit_date_out)
    public TextView tvEditDateOut;
    @BindView(R.id.tv_edit_hour_out)
    public TextView tvEditHourOut;
    @BindView(R.id.tv_booking_number)
    public TextView tvBookingNumber;
    @BindView(R.id.tv_phone_number)
    public TextView tvPhoneNumber;
    @BindView(R.id.tv_edit_date_in)
    public TextView tvEditDateIn;
    @BindView(R.id.tv_edit_hour_in)
    public TextView tvEditHourIn;
    @BindView(R.id.date_in)
    public View dateIn;
    @BindView(R.id.date_out)
    public View dateOut;
    @BindView(R.id.num_contact)
    public View numContact;
    @BindView(R.id.header_date_loc_in)
    public View headerDateLocIn;
    @BindView(R.id.location_in)
    public View locationIn;
    @BindView(R.id.header_date_loc_out)
    public View headerDateLocOut;
    @BindView(R.id.location_out)
    public View locationOut;
    @BindView(R.id.location_meeting)
    public View locationMeeting;
    @BindView(R.id.tv_edit_date_out_loc)
    public TextView tvEditDateOutLoc;
    @BindView(R.id.tv_edit_hour_out_loc)
    public TextView tvEditHourOutLoc;
    @BindView(R.id.tv_edit_date_in_loc)
    public TextView tvEditDateInLoc;
    @BindView(R.id.tv_edit_hour_in_loc)
    public TextView tvEditHourInLoc;
    @BindView(R.id.tv_edit_note)
    public TextView tvEditNote;
    @BindView(R.id.tv_title_services_itinerary)
    public TextView tvTitleServices;
    @BindView(R.id.tv_title_loc_out)
    public TextView tvTitleLocOut;
    @BindView(R.id.tv_title_loc_in)
    public TextView tvTitleLocIn;
    @BindView(R.id.tv_title_loc_in_meeting)
    public TextView tvTitleLocInMeeting;
    @BindView(R.id.map_in)
    public MapView mapIn;
    @BindView(R.id.map_out)
    public MapView mapOut;
    @BindView(R.id.scroll_father)
    public NestedScrollView scrollView;

    /**
     * Starts as the presenter built in onViewCreated; attachView can replace it later.
     */
    public ItineraryErrorHandler presenter;


    /**
     * These values are the type tags that showResult switches on; a tag not listed here matches no
     * case.
     */
    public static final String TAG_ITEM_HOTEL = "hotel";
    public static final String TAG_ITEM_CAR = "car";
    public static final String TAG_ITEM_RESTAURANT = "restaurant";
    public static final String TAG_ITEM_ACTIVITY = "activity";
    public static final String TAG_ITEM_TRANSPORT = "transport";
    public static final String TAG_ITEM_MEETING = "meeting";
    public static final String TAG_ITEM_NOTE = "note";

    public String tag = OtherServicesDetailsFragment.class.getSimpleName();

    /**
     * Read once in onViewCreated and passed to the presenter, so it has to be set before the view
     * exists.
     */
    public ItemsItineraryData itineraryData;
    /**
     * Written by loadLocationFromAddress on the geocoding thread and read when a map is centered.
     * A failed or empty lookup leaves the previous values in place, which start at 0.0.
     */
    public double longitude, latitude;

    /**
     * A single thread runs the queued lookups one at a time, in the order they were submitted, so
     * the transport departure lookup always finishes before the arrival lookup.
     */
    private final ExecutorService geocodeExecutor = Executors.newSingleThreadExecutor();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_other_services_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // A MapView needs its host's lifecycle calls forwarded to it, here and in onResume,
        // onLowMemory and onDestroy.
        mapIn.onCreate(savedInstanceState);
        mapOut.onCreate(savedInstanceState);
        // Stays hidden until showResult has a result to show, so the empty layout is never
        // visible.
        scrollView.setVisibility(View.INVISIBLE);
        presenter = new ItineraryItemDeletePresenter(this);
        ((ItineraryItemDeletePresenter) presenter).deleteItem(itineraryData);
    }

    /**
     * Each case hides the rows its type does not use, then fills the rest. For example, a hotel
     * keeps both date rows and the first location but hides both headers and the second location.
     * The entity is cast to the class that matches the tag, so a wrong pairing throws
     * ClassCastException. An unknown tag only makes the scroll view visible.
     */
    @Override
    public void showResult(String typeItem, Object entity) {
        scrollView.setVisibility(View.VISIBLE);
        switch (typeItem) {
            case TAG_ITEM_HOTEL:
                ResponseItemHotel responseItemHotel = (ResponseItemHotel) entity;
                headerDateLocIn.setVisibility(View.GONE);
                headerDateLocOut.setVisibility(View.GONE);
                locationOut.setVisibility(View.GONE);
                setupItemHotel(responseItemHotel);
                break;
            case TAG_ITEM_CAR:
                ResponseItemCar responseItemCar = (ResponseItemCar) entity;
                hideUnusedViews();
                setupItemCar(responseItemCar);
                break;
            case TAG_ITEM_RESTAURANT:
                ResponseItemRestaurant responseItemRestaurant = (ResponseItemRestaurant) entity;
                hideUnusedViews();
                setupItemRestaurant(responseItemRestaurant);
                break;
            case TAG_ITEM_ACTIVITY:
                ResponseItemActivity responseItemActivity = (ResponseItemActivity) entity;
                dateOut.setVisibility(View.GONE);
                headerDateLocOut.setVisibility(View.GONE);
                headerDateLocIn.setVisibility(View.GONE);
                locationOut.setVisibility(View.GONE);
                setupItemActivity(responseItemActivity);
                break;
            case TAG_ITEM_TRANSPORT:
                ResponseItemTransport responseItemTransport = (ResponseItemTransport) entity;
                dateIn.setVisibility(View.GONE);
                dateOut.setVisibility(View.GONE);
                setupItemTransport(responseItemTransport);
                break;
            case TAG_ITEM_MEETING:
                ResponseItemMeeting responseItemMeeting = (ResponseItemMeeting) entity;
                dateIn.setVisibility(View.GONE);
                dateOut.setVisibility(View.GONE);
                numContact.setVisibility(View.GONE);
                locationIn.setVisibility(View.GONE);
                locationOut.setVisibility(View.GONE);
                locationMeeting.setVisibility(View.VISIBLE);
                setupItemMeeting(responseItemMeeting);
                break;
            case TAG_ITEM_NOTE:
                ResponseItemNote responseItemNote = (ResponseItemNote) entity;
                dateIn.setVisibility(View.GONE);
                dateOut.setVisibility(View.GONE);
                numContact.setVisibility(View.GONE);
                headerDateLocIn.setVisibility(View.GONE);
                locationIn.setVisibility(View.GONE);
                headerDateLocOut.setVisibility(View.GONE);
                locationOut.setVisibility(View.GONE);
                setupItemNote(responseItemNote);
                break;
        }
    }

    /**
     * msg is a string resource id, resolved through the context; there is no guard if the fragment
     * is detached.
     */
    @Override
    public void showErrorMessage(int msg) {
        AppUtils.showMessage(getContext().getResources().getString(msg), getContext());
    }

    /**
     * Both branches assume the host activity is a ListItineraryActivity. Only hiding is wrapped in
     * a try, so it cannot throw, for example when getActivity() is null after detachment.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            ((ListItineraryActivity) getActivity()).showProgress(getResources().getString(R.string.default_progress_message));
        } else {
            try {
                ((ListItineraryActivity) getActivity()).hideProgress();
            } catch (Exception e) {
                Log.e(tag, "Error progress");
            }
        }
    }

    @Override
    public void attachView(MvpView view) {
        // The view passed in must also be an ItineraryErrorHandler, or the cast throws.
        presenter = (ItineraryErrorHandler) view;
    }


    @Override
    public void onResume() {
        mapIn.onResume();
        mapOut.onResume();
        super.onResume();
    }

    /**
     * Marks and centers on whatever coordinates the shared fields hold at call time, with a
     * minimum zoom of 12.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {
        mMap.setMinZoomPreference(12.0f);
        LatLng sydney = new LatLng(latitude, longitude);
        MarkerOptions options = new MarkerOptions();
        options.position(sydney);
        mMap.addMarker(options);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapIn.onLowMemory();
        mapOut.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapIn.onDestroy();
        mapOut.onDestroy();
        // shutdownNow drops queued lookups and interrupts the running one. locateAndCenter checks
        // for this and stops queuing new work after destroy.
        geocodeExecutor.shutdownNow();
    }

    /**
     * Shared by the car and restaurant cases, which use only the first date row and the first
     * location.
     */
    public final void hideUnusedViews() {
        // Hides the second date row, both location headers and the arrival location.
        this.dateOut.setVisibility(View.GONE);
        this.headerDateLocIn.setVisibility(View.GONE);
        this.headerDateLocOut.setVisibility(View.GONE);
        this.locationOut.setVisibility(View.GONE);
    }

    private void setupItemCar(ResponseItemCar data) {
        tvTitleServices.setText(data.getCarCompanyName());
        tvEditDateIn.setText(data.getPickUpDate());
        tvEditHourIn.setText(data.getPickUpTime());
        tvBookingNumber.setText(data.getReservationId());
        tvPhoneNumber.setText(data.getPhone());
        tvTitleLocIn.setText(data.getPickUpAddress());
        locateAndCenter(data.getPickUpAddress(), mapIn);
        tvEditNote.setText(data.getNotes());
    }

    private void setupItemRestaurant(ResponseItemRestaurant data) {
        tvTitleServices.setText(data.getName());
        tvEditDateIn.setText(data.getDate());
        Log.i(tag, "setupItemRestaurant: date -->" + data.getDate());
        tvEditHourIn.setText(data.getTime());
        tvBookingNumber.setText(data.getReservationId());
        tvPhoneNumber.setText(data.getPhone());
        tvTitleLocIn.setText(data.getAddress());
        locateAndCenter(data.getAddress(), mapIn);
        tvEditNote.setText(data.getNotes());
    }

    private void setupItemActivity(ResponseItemActivity data) {
        tvTitleServices.setText(data.getName());
        tvEditDateIn.setText(data.getDate());
        tvEditHourIn.setText(data.getTime());
        tvBookingNumber.setText(data.getReservationId());
        tvPhoneNumber.setText(data.getPhone());
        tvTitleLocIn.setText(data.getAddress());
        locateAndCenter(data.getAddress(), mapIn);
        tvEditNote.setText(data.getNotes());
    }

    /**
     * Transport uses the dated location rows for departure and arrival instead of the plain date
     * rows, which showResult has hidden.
     */
    private void setupItemTransport(ResponseItemTransport data) {
        tvTitleServices.setText(data.getTransportType());
        tvBookingNumber.setText(data.getReservationId());
        tvPhoneNumber.setText(data.getPhone());
        tvEditDateInLoc.setText(data.getDepartureDate());
        tvEditHourInLoc.setText(data.getDepartureTime());
        tvTitleLocIn.setText(data.getDepartureAddress());
        // Lookups run in order on one background thread, and each map takes the coordinates right
        // after its own lookup, since the arrival lookup overwrites the same fields.
        locateAndCenter(data.getDepartureAddress(), mapIn);
        tvEditDateOutLoc.setText(data.getArrivalDate());
        tvEditHourOutLoc.setText(data.getArrivalTime());
        tvTitleLocOut.setText(data.getArrivalAddress());
        locateAndCenter(data.getArrivalAddress(), mapOut);
        tvEditNote.setText(data.getNotes());
    }

    private void setupItemHotel(ResponseItemHotel data) {
        tvTitleServices.setText(data.getName());
        tvEditDateIn.setText(data.getCheckInDate());
        tvEditHourIn.setText(data.getCheckInTime());
        tvEditDateOut.setText(data.getCheckOutDate());
        tvEditHourOut.setText(data.getCheckOutTime());
        tvBookingNumber.setText(data.getReservationId());
        tvPhoneNumber.setText(data.getPhone());
        tvTitleLocIn.setText(data.getAddress());
        locateAndCenter(data.getAddress(), mapIn);
        tvEditNote.setText(data.getNotes());
    }

    /**
     * locationIn is hidden for meetings, so the address goes in the meeting title view, while the
     * map is still mapIn.
     */
    private void setupItemMeeting(ResponseItemMeeting data) {
        tvTitleServices.setText(data.getName());
        tvTitleLocInMeeting.setText(data.getAddress());
        locateAndCenter(data.getAddress(), mapIn);
        tvEditDateInLoc.setText(data.getBeginDate());
        tvEditHourInLoc.setText(data.getBeginTime());
        tvEditHourOutLoc.setText(data.getEndTime());
        tvEditDateOutLoc.setText(data.getEndDate());
        tvEditNote.setText(data.getNotes());
    }

    /**
     * The text is filled by a NoteTextUpdater posted to a Handler on the calling thread's looper.
     * It therefore runs after showResult returns.
     */
    private void setupItemNote(ResponseItemNote data) {
        Log.e(tag, "ENTRO>>");
        Log.e(tag, data.getTripDestination() + data.getNotes());
        NoteTextUpdater noteTextUpdater = new NoteTextUpdater(this, data);
        new Handler().post(noteTextUpdater);
        Log.e(tag, "ENTRO>>2");
    }


    /**
     * Geocoder.getFromLocationName blocks, so this runs on the geocoding thread. At most one match
     * is requested. If nothing matches, the fields keep their prior values. For a transport whose
     * arrival address finds nothing, the arrival map therefore centers on the departure
     * coordinates. An IOException hides mapIn through post, because view changes must happen on
     * the UI thread.
     */
    public void loadLocationFromAddress(String strAddress) {
        Log.i(tag, "getLocationFromAddress: ");
        Geocoder coder = new Geocoder(getContext());
        List<Address> address;

        try {
            address = coder.getFromLocationName(strAddress, 1);
            if (address.size() > 0) {
                latitude = address.get(0).getLatitude();
                longitude = address.get(0).getLongitude();
                Log.i(tag, "getLocationFromAddress: location --->" + latitude);
                Log.i(tag, "getLocationFromAddress: longitude --->" + longitude);
            }
        } catch (IOException ex) {
            Log.i(tag, "getLocationFromAddress: -->" + ex.getMessage());
            mapIn.post(() -> mapIn.setVisibility(View.GONE));
        }
    }

    /**
     * The coordinates are captured before the asynchronous map callback runs, so a later lookup
     * cannot change where this map centers.
     */
    public final void centerMap(MapView map) {
        // Taken now, since the map callback runs later and the fields may change by then.
        LatLng location = new LatLng(latitude, longitude);
        centerMap(map, location);
    }

    private void centerMap(MapView map, LatLng location) {
        // The camera moves first and then animates to zoom 15. Scroll gestures are turned off so
        // the map does not take the NestedScrollView's drags.
        map.getMapAsync(mMap -> {
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.moveCamera(CameraUpdateFactory.newLatLng(location));

            // Zoom the camera to level 15.
            CameraUpdate update;
            update = CameraUpdateFactory.zoomTo(15.0f);
            mMap.animateCamera(update);
        });
    }

    /**
     * The coordinates are captured inside the same task, right after its own lookup. The next
     * queued lookup cannot overwrite them first, because it runs only after this task ends.
     * Centering is posted to the map's UI thread.
     */
    private void locateAndCenter(String strAddress, MapView map) {
        if (geocodeExecutor.isShutdown()) {
            return;
        }
        geocodeExecutor.execute(() -> {
            loadLocationFromAddress(strAddress);
            LatLng location = new LatLng(latitude, longitude);
            map.post(() -> centerMap(map, location));
        });
    }

}
