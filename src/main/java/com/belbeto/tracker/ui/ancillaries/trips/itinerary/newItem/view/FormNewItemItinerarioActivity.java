/*
 * Runs one itinerary-item form, for hotel, flight, car rental, activity, transfer, transport,
 * cruise, train, lounge, restaurant, meeting or note, inside a trip destination, either creating a
 * new item or editing a stored one. onCreate binds the views, reads the intent extras, builds the
 * date and hour pickers and the address suggestions, and in create mode configures the form at
 * once through validTypeForm. In edit mode the configuration waits: the stored item is fetched
 * through TripsClient, and showResult keeps the response and then calls validTypeForm to lay out
 * and fill the form. Saving goes saveItem, then validateForm, then setupPresenterCall or
 * saveTransport, which send a create or an update request; onSuccess then opens the itinerary list
 * and closes this screen. The steps share the typeForm label, the editing flag, the formFields
 * list, the stored response objects, startTime and endTime, and one Calendar that the pickers
 * read.
 */
package com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.view.FormNewItemItinerarioActivity_ViewBinding;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailDestinationResponse;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemActivity;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemCar;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemFlight;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemHotel;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemLounge;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemMeeting;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemNote;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemRestaurant;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemTransport;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemActivity;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.ListItineraryActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.api.client.TripsClient;
import app.trips.tasks.activity.ActivityItemFetchTask;
import app.trips.tasks.car.CarItemCreateTask;
import app.trips.tasks.car.CarItemFetchTask;
import app.trips.tasks.car.CarItemUpdateTask;
import app.trips.tasks.flight.FlightItemCreateTask;
import app.trips.tasks.flight.FlightItemFetchTask;
import app.trips.tasks.flight.FlightItemUpdateTask;
import app.trips.tasks.hotel.HotelItemCreateTask;
import app.trips.tasks.hotel.HotelItemFetchTask;
import app.trips.tasks.hotel.HotelItemUpdateTask;
import app.trips.tasks.lounge.LoungeItemCreateTask;
import app.trips.tasks.lounge.LoungeItemFetchTask;
import app.trips.tasks.lounge.LoungeItemUpdateTask;
import app.api.trips.meeting.MeetingFetch;
import app.api.trips.meeting.MeetingItemRequest;
import app.api.trips.meeting.MeetingItemUpdate;
import app.api.trips.note.NoteFetch;
import app.api.trips.note.NoteItemRequest;
import app.api.trips.note.NoteItemUpdate;
import app.api.trips.restaurant.RestaurantFetch;
import app.api.trips.restaurant.RestaurantItemRequest;
import app.api.trips.restaurant.RestaurantItemUpdate;
import app.api.trips.transport.TransportFetch;
import app.api.trips.transport.TransportItemRequest;
import app.api.trips.transport.TransportItemUpdate;
import app.ui.base.BaseActivity;
import ui.autocomplete.AirlineAdapter;
import ui.autocomplete.AirportCursorAdapter;
import app.hotels.search.adapter.PlacesAutocompleteAdapter;
import app.trips.enums.TripArgKey;
import app.trips.itinerary.item.create.ActivityTitledCallback;
import app.trips.itinerary.item.create.CarItemCallback;
import app.trips.itinerary.item.create.CarItemUpdateCallback;
import app.trips.itinerary.item.create.CarRequestCallback;
import app.trips.itinerary.item.create.FlightItemCallback;
import app.trips.itinerary.item.create.FlightItemResponseCallback;
import app.trips.itinerary.item.create.FlightRequestCallback;
import app.trips.itinerary.item.create.HotelItemCallback;
import app.trips.itinerary.item.create.HotelItemResponseCallback;
import app.trips.itinerary.item.create.HotelRequestCallback;
import app.trips.itinerary.item.create.ItineraryItemCallback;
import app.trips.itinerary.item.create.ItineraryItemPresenter;
import app.trips.itinerary.item.create.ItineraryItemView;
import app.trips.itinerary.item.create.LoungeItemCallback;
import app.trips.itinerary.item.create.LoungeItemUpdateCallback;
import app.trips.itinerary.item.create.LoungeTitledCallback;
import app.trips.itinerary.item.create.MeetingItemCallback;
import app.trips.itinerary.item.create.MeetingItemUpdateCallback;
import app.trips.itinerary.item.create.MeetingTitledCallback;
import app.trips.itinerary.item.create.NoteItemCallback;
import app.trips.itinerary.item.create.NoteItemUpdateCallback;
import app.trips.itinerary.item.create.NoteResponseCallback;
import app.trips.itinerary.item.create.RestaurantItemCallback;
import app.trips.itinerary.item.create.RestaurantItemUpdateCallback;
import app.trips.itinerary.item.create.RestaurantTitledCallback;
import app.trips.itinerary.item.create.TransportItemCallback;
import app.trips.itinerary.item.create.TransportItemUpdateCallback;
import app.trips.itinerary.item.create.TransportTitledCallback;
import app.trips.itinerary.listeners.AddressSuggestionListener;
import app.trips.itinerary.listeners.AddressTextWatcher;
import app.trips.itinerary.listeners.AirlineSelectListener;
import app.trips.itinerary.listeners.ArrivalDateListener;
import app.trips.itinerary.listeners.DepartureDateListener;
import app.core.client.ui.ancillaries.trips.itinerary.newitem.view.HourInTextWatcher;
import app.core.client.ui.ancillaries.trips.itinerary.newitem.view.HourOutTextWatcher;
import app.base.mvp.MvpView;
import app.session.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.parceler.Parcels;

/**
 * The ItineraryItemView methods at the end of the class (progress, errors, showResult, onSuccess,
 * attachView, setLoading) are the hooks the presenter side uses; the rest builds the form and the
 * requests itself.
 */
public class FormNewItemItinerarioActivity extends BaseActivity implements ItineraryItemView {

    @BindView(R.id.toolbar_title) public TextView toolbar_title;
    @BindView(R.id.toolbar_detail_trip) public Toolbar toolbar;
    /**
     * Wraps the whole form; setLoading makes it invisible while an item is being fetched, so the
     * user cannot type into a form that is not yet configured.
     */
    @BindView(R.id.scroll_father_form_itinerary) public ScrollView scrollFather;

    // EditText
    @BindView(R.id.et_date_in) public EditText et_date_in;
    @BindView(R.id.et_date_out) public EditText et_date_out;
    @BindView(R.id.et_hour_in) public EditText et_hour_in;
    @BindView(R.id.et_hour_out) public EditText et_hour_out;
    @BindView(R.id.et_name_services) public EditText et_name_services;
    @BindView(R.id.et_number_booking) public EditText et_number_booking;
    @BindView(R.id.et_number_phone) public EditText et_number_phone;
    @BindView(R.id.et_sit_code) public EditText et_sit_code;
    @BindView(R.id.et_notes) public EditText et_notes;

    // AutoComplete - Address
    @BindView(R.id.et_address_destiny) public AutoCompleteTextView et_address_destiny;

    /**
     * The meaning of these generic rows depends on the form type: validTypeForm relabels them, so
     * info_priority_1 is the flight number for flights and the address or starting address for
     * most others, while info_priority_2 is a transfer's destination address or a lounge's
     * terminal.
     */
    @BindView(R.id.et_info_priority_1) public EditText et_info_priority_1;
    @BindView(R.id.et_info_priority_2) public EditText et_info_priority_2;
    /**
     * Shown only on the VIP lounge form, in place of et_info_priority_1, with AirportCursorAdapter
     * as both its adapter and its item-click listener.
     */
    @BindView(R.id.autocomplete_info_priority) public AutoCompleteTextView autoCompleteInfoPriority;

    // textView
    @BindView(R.id.tv_hint_name_services) public TextView tv_hint_name_services;
    /**
     * Label rows above the inputs; validTypeForm rewrites their text per type, so the same view
     * reads differently on, for example, the hotel and meeting forms.
     */
    @BindView(R.id.tv_hint_date_in) public TextView tv_hint_date_in;
    @BindView(R.id.tv_hint_date_out) public TextView tv_hint_date_out;
    @BindView(R.id.tv_hint_hour_in) public TextView tv_hint_hour_in;
    @BindView(R.id.tv_hint_number_booking) public TextView tv_hint_number_booking;
    @BindView(R.id.tv_hint_number_phone) public TextView tv_hint_number_phone;
    @BindView(R.id.tv_hint_notes) public TextView tv_hint_notes;
    @BindView(R.id.tv_hint_address_destiny) public TextView tv_hint_address_destiny;
    @BindView(R.id.tv_hint_info_priority_1) public TextView tv_hint_info_priority_1;
    @BindView(R.id.tv_hint_info_priority_2) public TextView tv_hint_info_priority_2;

    // linearLayout
    @BindView(R.id.ll_address_destiny) public LinearLayout ll_address_destiny;
    /**
     * Row containers that validTypeForm hides with GONE when a form type has no use for them, so
     * the space collapses rather than showing blanks.
     */
    @BindView(R.id.ll_info_priority_1) public LinearLayout ll_info_priority_1;
    @BindView(R.id.ll_info_priority_2) public LinearLayout ll_info_priority_2;

    @BindView(R.id.ll_content_point_destiny) public LinearLayout ll_content_point_destiny;
    @BindView(R.id.ll_date_out_hour) public LinearLayout ll_date_out_hour;
    @BindView(R.id.ll_name_services) public LinearLayout ll_name_services;
    @BindView(R.id.ll_number_phone) public LinearLayout ll_number_phone;

    /**
     * When checked, the drop-off address is the same as the origin: onClickCB hides the
     * destination row, validateForm skips the destination check, and getDestinationText returns
     * the origin text instead.
     */
    @BindView(R.id.cb_same_init_direction) public CheckBox cb_same_init_direction;
    /**
     * The airline input that the flight form requires; validateForm only checks that it is not
     * empty, while the value sent in the request is read from airlineTextView.
     */
    @BindView(R.id.autocomplete_airlines) public AutoCompleteTextView autoCompleteAirline;
    @BindView(R.id.airline) public TextView airlineTextView;

    // strings
    @BindString(R.string.item_itinerary_activity) public String textActivity;
    /**
     * Localized item labels. typeForm is compared with these by equals in validTypeForm,
     * validateForm and setupPresenterCall, and showResult maps fetched types onto them, so every
     * branch keys on the visible label text rather than on an API type string.
     */
    @BindString(R.string.item_itinerary_car_rental) public String textAlquiler;
    @BindString(R.string.item_itinerary_cruise) public String textCrucero;
    @BindString(R.string.item_itinerary_flight) public String textFly;
    @BindString(R.string.item_itinerary_hotel) public String textAlojamiento;
    @BindString(R.string.item_itinerary_restaurant) public String textRestaurant;
    @BindString(R.string.item_itinerary_meeting) public String textReunion;
    @BindString(R.string.item_itinerary_vip_lounge) public String textVip;
    @BindString(R.string.item_itinerary_train) public String textTren;
    @BindString(R.string.item_itinerary_transfer) public String textTraslado;
    @BindString(R.string.item_itinerary_transport) public String textTransporte;
    @BindString(R.string.item_itinerary_notes) public String textNotas;

    /**
     * tvAutocomplete carries the lounge airport text that RequestItemLounge sends; it is handed to
     * AirportCursorAdapter and, in edit mode, set directly from the stored lounge.
     */
    @BindView(R.id.tv_origin_point) public TextView tv_origin_point;
    @BindView(R.id.tv_autocomplete) public TextView tvAutocomplete;
    @BindView(R.id.tv_destiny_point) public TextView tv_destiny_point;


    /**
     * Built once in onCreate and setupArrivalDate, both limited to the destination's from..to
     * range and not cancelable by tapping outside.
     */
    public DatePickerDialog departureDatePicker;
    public DatePickerDialog arrivalDatePicker;

    /**
     * 24-hour time pickers opened from the hour fields; both start at the hour and minute that
     * calendar held when onCreate ran.
     */
    public TimePickerDialog hourInPicker;
    public TimePickerDialog hourOutPicker;

    public String TAG = FormNewItemItinerarioActivity.class.getSimpleName();

    /**
     * Fallback search area used only when there is no last location; with a location, onCreate
     * builds a local 100 km box and leaves this field as it was.
     */
    public LatLngBounds bounds;
    /**
     * Result of getLastLocation in onCreate; null selects the default bounds for address
     * suggestions.
     */
    public Location location;

    /**
     * Required inputs of the current form type, appended by validTypeForm in a fixed order;
     * validateForm flags the first empty one in that order. validTypeForm only appends, so each
     * call adds its set again.
     */
    public List<EditText> formFields;

    /**
     * When it holds text at the moment the transport form is configured, that text is copied into
     * et_address_destiny after a 300 ms delay.
     */
    public String destinationAddress;
    /**
     * Shared buffer for getAutocomplete: emptied when a request starts and then filled with the
     * non-null predictions of the response before it goes to placesAdapter.
     */
    public List<AutocompletePrediction> predictions;

    /**
     * Label of the item type being shown. In create mode it comes from the ARG_TYPE_FORM extra; in
     * edit mode it stays null until showResult sets it from the fetched type.
     */
    public String typeForm;
    /**
     * Taken from ARG_EDITION_FLAG, false when that extra is absent. It selects update over create
     * when saving and makes validTypeForm fill the inputs from the stored response object.
     */
    public boolean editing;

    /**
     * Set by attachView to the ItineraryItemPresenter created in onCreate; the code casts it back
     * to ItineraryItemPresenter to reach its view, tag and item methods.
     */
    public ItineraryItemCallback presenter;
    /**
     * Created in onCreate in the default time zone. setupArrivalDate adds one day to this same
     * object before the hour pickers read its hour and minute, and a day shift leaves those two
     * values as they were.
     */
    public Calendar calendar;

    //DataClient
    public TripDetailDestinationResponse destinationResponse;
    /**
     * Only supplies the arrival-date default in create mode and is passed back to the list screen
     * in onSuccess.
     */
    public TripDetailResponse tripResponse;
    /**
     * The itinerary node being edited: its id and type choose the fetch in onCreate, its initial
     * and final dates fill the date inputs, and its activity and transport types refine the form
     * label in showResult.
     */
    public ItemsItineraryData itineraryItem;

    //ResponseApi
    public ResponseItemHotel hotelItem;
    /**
     * Only the field that matches the fetched type is set by showResult; validTypeForm and
     * setupPresenterCall read its getters and id in edit mode, while the others stay null.
     */
    public ResponseItemCar carItem;
    public ResponseItemActivity activityItem;
    public ResponseItemTransport transportItem;
    public ResponseItemRestaurant restaurantItem;
    public ResponseItemMeeting meetingItem;
    public ResponseItemNote noteItem;
    public ResponseItemFlight flightItem;
    public ResponseItemLounge loungeItem;

    /**
     * Set as HH:mm by the hour pickers and, in edit mode, from the stored item in validTypeForm.
     * The hotel, car, activity, transfer and transport requests send these values rather than the
     * text of the hour inputs.
     */
    public String startTime;
    public String endTime;
    /**
     * Adapter of et_address_destiny, created in onCreate with either the default or the
     * location-based bounds; getAutocomplete pushes new predictions into it.
     */
    public PlacesAutocompleteAdapter placesAdapter;

    /**
     * Separate listener classes that receive this activity, so they can write the chosen date back
     * into the form.
     */
    public DatePickerDialog.OnDateSetListener departureDateListener = new DepartureDateListener(this);

    public DatePickerDialog.OnDateSetListener arrivalDateListener = new ArrivalDateListener(this);

    /**
     * Pads the hour and the minute with AppUtils.padTwoDigits and joins them with a colon; the
     * same string goes into startTime for the request and into et_hour_in for display.
     */
    public TimePickerDialog.OnTimeSetListener hourInListener = (view, hourOfDay, minute) -> {
        String minutos = AppUtils.padTwoDigits(minute);
        String hora = AppUtils.padTwoDigits(hourOfDay);
        startTime = hora + ":" + minutos;

        et_hour_in.setText(hora + ":" + minutos);
    };

    /**
     * Mirror of hourInListener for the end time: stores the padded HH:mm in endTime and shows it
     * in et_hour_out.
     */
    public TimePickerDialog.OnTimeSetListener hourOutListener = (view, hourOfDay, minute) -> {
        String minutos = AppUtils.padTwoDigits(minute);
        String hora = AppUtils.padTwoDigits(hourOfDay);
        endTime = hora + ":" + minutos;
        et_hour_out.setText(hora + ":" + minutos);
    };

    /**
     * Listener objects for the destination address input; both get this activity so that typing
     * and picking a suggestion can reach getAutocomplete and the form fields.
     */
    public AdapterView.OnItemClickListener addressSuggestionListener = new AddressSuggestionListener(this);

    public final TextWatcher addressTextWatcher = new AddressTextWatcher(this);

    /**
     * Order matters here: views must be bound before anything touches them, formFields must exist
     * before setupIntentExtras (whose create-mode validTypeForm appends to it), the intent extras
     * must be read before the pickers use destinationResponse, and the presenter must be attached
     * before the edit-mode fetch reads this.presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_from_service_new_item_itinerary);
        // The generated binding is built directly on the window's decor view; after this call the
        // @BindView, @BindString and @OnClick members are live.
        new FormNewItemItinerarioActivity_ViewBinding(this, getWindow().getDecorView());

        formFields = new ArrayList<EditText>();

        initLocation();
        // getLastLocation may give null, and the address adapter setup below branches on that.
        location = getLastLocation();
        bounds = getDefaultBounds();

        predictions = new ArrayList<>();
        // Reads destination, trip, edit flag and either the type label or the itinerary node; in
        // create mode this also configures the whole form.
        setupIntentExtras();

        // Watchers on the hour inputs get this activity, so text changes there can reach the form
        // state.
        et_hour_in.addTextChangedListener(new HourInTextWatcher(this));
        et_hour_out.addTextChangedListener(new HourOutTextWatcher(this));

        // Formats the phone as it is typed; the 15-character limit in validateForm counts the
        // inserted spaces and dashes as well.
        et_number_phone.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        // attachView casts this presenter to ItineraryItemCallback and keeps it in the presenter
        // field that the save and fetch code use.
        attachView(new ItineraryItemPresenter(this, this));

        et_address_destiny.addTextChangedListener(addressTextWatcher);
        et_address_destiny.setOnItemClickListener(addressSuggestionListener);

        // Without a location the suggestions use the default bounds; with one, a box of about 100
        // km around the user is used instead.
        if (location == null) {
            placesAdapter = new PlacesAutocompleteAdapter(this, bounds);
            et_address_destiny.setAdapter(placesAdapter);

        } else {

            double latitud = location.getLatitude();
            double longitud = location.getLongitude();

            // Kilometres per degree: a degree of latitude is taken as 110.574235 km, while a
            // degree of longitude shrinks with the cosine of the latitude. At latitude 60 the
            // cosine is 0.5, so lngKM is about 55.29 km.
            double latKM = 110.574235;
            double lngKM = 110.572833 * Math.cos(Math.toRadians(latitud));

            //set radius location
            double rango = 100000 / 1000.0;
            // rango is 100.0 km, divided into degrees per axis. At latitude 60 the latitude offset
            // is 100 / 110.574235 ≈ 0.904° and the longitude offset is 100 / 55.29 ≈ 1.809°,
            // giving a box about 200 km across in each direction around the position.
            double latLess = latitud - rango / latKM;
            double lngLess = longitud - rango / lngKM;
            double latMajor = latitud + rango / latKM;
            double lngMajor = longitud + rango / lngKM;

            LatLng southWest = new LatLng(latLess, lngLess);
            LatLng nortEast = new LatLng(latMajor, lngMajor);

            // This local bounds shadows the field, so the field keeps the default bounds and only
            // the adapter receives the local box.
            LatLngBounds bounds = new LatLngBounds(southWest, nortEast);

            placesAdapter = new PlacesAutocompleteAdapter(this, bounds);
            et_address_destiny.setAdapter(placesAdapter);

        }

        //set listener DATE IN/OUT
        calendar = Calendar.getInstance(TimeZone.getDefault());
        Calendar calendar = this.calendar;
        calendar.getTime();
        // The picker starts on today's date from calendar and is limited to the destination's own
        // dates.
        if (departureDatePicker == null) {
            departureDatePicker = new DatePickerDialog(this, departureDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            departureDatePicker.setCancelable(false);
            departureDatePicker.setTitle(getText(R.string.Select));

            // AppUtils.parseDate turns the destination's from and to strings into Dates;
            // DatePicker takes min and max as epoch milliseconds, so dates outside the destination
            // cannot be picked.
            Date initialDate = AppUtils.parseDate(destinationResponse.from);
            departureDatePicker.getDatePicker().setMinDate(initialDate.getTime());

            Date finalDate = AppUtils.parseDate(destinationResponse.to);
            departureDatePicker.getDatePicker().setMaxDate(finalDate.getTime());

            departureDatePicker.getDatePicker().setCalendarViewShown(false);
        }

        // Tapping the date input opens the picker instead of the keyboard; the chosen date is
        // written back by departureDateListener.
        et_date_in.setOnClickListener(view -> departureDatePicker.show());

        // Default date text: the stored item's initial date when editing, otherwise the first day
        // of the destination.
        if (editing) {
            et_date_in.setText(itineraryItem.getInitialDate());
        } else {

            et_date_in.setText(destinationResponse.from);

        }

        //setupArrivalDate
        setupArrivalDate(calendar, this);

        //set listener HOUR IN/OUT
        Calendar calendar1 = this.calendar;
        // Both time pickers open at the hour and minute of calendar as read in onCreate; the later
        // day shift from setupArrivalDate does not change these two values.
        int hourOfDay = calendar1.get(Calendar.HOUR_OF_DAY);
        int minute = calendar1.get(Calendar.MINUTE);
        hourInPicker = new TimePickerDialog(this, hourInListener, hourOfDay, minute, true/* is24HourView 24 hour view */);
        hourInPicker.setTitle(getResources().getString(R.string.time_picker_dialog_title));

        // Tapping opens the picker; hourInListener then fills both startTime and the text.
        et_hour_in.setOnClickListener(view -> hourInPicker.show());

        Calendar calendar2 = this.calendar;
        int hours = calendar2.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar2.get(Calendar.MINUTE);
        hourOutPicker = new TimePickerDialog(this, hourOutListener, hours, minutes, true/* is24HourView 24 hour view */);
        hourOutPicker.setTitle(getResources().getString(R.string.time_picker_dialog_title));

        et_hour_out.setOnClickListener(view -> hourOutPicker.show());

        //setToolbar
        setSupportActionBar(toolbar);
        // Shows the up arrow and hides the default title, because toolbar_title carries the
        // formatted title that setToolbarTitle sets.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // Edit mode fetches the stored item before anything can be shown. typeForm is still null
        // here, and the form is laid out only when the response arrives through showResult.
        if (editing) {
            ItineraryItemCallback itineraryItemCallback = this.presenter;
            ItemsItineraryData nodeItineraryParam = itineraryItem;

            ItineraryItemPresenter presenter = (ItineraryItemPresenter) itineraryItemCallback;
            ItemsItineraryData nodeItinerary = nodeItineraryParam;
            // Nothing is fetched when the presenter has no view attached.
            if (presenter.view != null) {

                // tripId holds the node's own id, which is the id the item getters below take.
                int tripId = nodeItinerary.getId();
                String tipo = nodeItinerary.getType();

                Log.i(presenter.tag, "deleteItem: tipo --->" + tipo);

                // Hides the form and shows progress until the fetched item arrives.
                presenter.view.setLoading(true);
                presenter.view.showProgress(R.string.default_progress_message);

                // load the stored item so the form can be filled in
                switch (tipo) {
                    // Keys are the API's lowercase item types. Each branch pairs a TripsClient
                    // getter with a callback class, the presenter in both presenter slots, and a
                    // task class token.
                    case "hotel":
                        Log.i(presenter.tag, "callGetHotelApi: ");
                        TripsClient.getHotelItem(tripId).call()
                                .subscribeWith(new HotelRequestCallback(presenter, presenter, HotelItemFetchTask.class));
                        break;

                    case "car":
                        TripsClient.getCarItem(tripId).call()
                                .subscribeWith(new CarRequestCallback(presenter, presenter, CarItemFetchTask.class));
                        break;

                    // Transfers are stored as activities too; showResult tells them apart through
                    // the node's activity type.
                    case "activity":
                        TripsClient.getActivityItem(tripId).call()
                                .subscribeWith(new ActivityTitledCallback(presenter, presenter, ActivityItemFetchTask.class));
                        break;

                    case "flight":
                        TripsClient.getFlightItem(tripId).call()
                                .subscribeWith(new FlightRequestCallback(presenter, presenter, FlightItemFetchTask.class));
                        break;

                    // Covers the transport, cruise and train forms; showResult picks among them
                    // with the node's transport type.
                    case "transport":
                        TripsClient.getTransportItem(tripId).call()
                                .subscribeWith(new TransportTitledCallback(presenter, presenter, TransportFetch.class));
                        break;

                    case "note":
                        TripsClient.getNoteItem(tripId).call()
                                .subscribeWith(new NoteResponseCallback(presenter, presenter, NoteFetch.class));

                        Log.i(presenter.tag, "deleteItem: no entro en ninguna");
                        break;

                    case "lounge":
                        TripsClient.getLoungeItem(tripId).call()
                                .subscribeWith(new LoungeTitledCallback(presenter, presenter, LoungeItemFetchTask.class));
                        break;

                    case "restaurant":
                        TripsClient.getRestaurantItem(tripId).call()
                                .subscribeWith(new RestaurantTitledCallback(presenter, presenter, RestaurantFetch.class));
                        break;

                    case "meeting":
                        TripsClient.getMeetingItem(tripId).call()
                                .subscribeWith(new MeetingTitledCallback(presenter, presenter, MeetingFetch.class));
                        break;

                    // An unrecognised type only logs, so no request is started for it.
                    default:

                        Log.i(presenter.tag, "deleteItem: no entro en ninguna");

                        break;
                }

            }

        }

    }

    /**
     * The toolbar's up arrow behaves like the back button and leaves the form without saving.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * validateForm returns true when a check fails, so only a form that passes every check reaches
     * setupPresenterCall with the current typeForm.
     */
    @OnClick(R.id.btn_save_new_itinerary)
    public void saveItem() {

        if (!validateForm(formFields)) {

            // Runs all the checks again; the result of this second run is only logged.
            boolean validateForm = validateForm(formFields);
            Log.i(TAG, "saveItem: -->" + validateForm);
            setupPresenterCall(typeForm);
        }

    }

    /**
     * Returns true at the first failing check and false when all pass. The checks run in this
     * order: the flight airline, the first empty required field, the drop-off address of
     * transport-like forms, four length limits, and finally whether the destination has ended.
     * Each failure marks its input with an error, or shows a message, before returning.
     */
    public final boolean validateForm(List<EditText> ets) {

        boolean invalidAirline = false;

        boolean invalidField = false;

        boolean invalidAddress = false;

        //show message required airline field
        if (typeForm.equals(textFly) && verifyAutoCompleteAirline()) {

            // On the flight form an empty airline input fails before any other field is looked at.
            Resources resources = getResources();
            autoCompleteAirline.setError(resources.getString(R.string.fui_required_field));
            et_address_destiny.setFocusable(true);

            invalidAirline = true;
        }

        if (invalidAirline) {

            Log.i(TAG, "verifyAutoCompleteAirline: true");
            return true;

        } else {

            // Walks formFields in the order validTypeForm added them. Fields before the first
            // empty one have their error cleared, the first empty one is marked and the loop
            // stops. For a hotel with a name but no address, the name is cleared, the address is
            // marked, and later fields keep whatever error they already had.
            Iterator<EditText> iterator = ets.iterator();

            while (iterator.hasNext()) {

                EditText editText = iterator.next();

                if (verifyIsFieldsValid(editText)) {

                    editText.setError(getResources().getString(R.string.fui_required_field));
                    editText.setFocusable(true);

                    invalidField = true;
                    break;

                } else {

                    editText.setError(null);

                }

            }

            if (invalidField) {

                Log.i(TAG, "verifyIsFieldsValid: true");

                return true;

            } else {

                Log.i(TAG, "verifyAddressTrasnportForm: checked-->" + cb_same_init_direction.isChecked());

                /*Validate for transport form*/
                if (typeForm.equals(textAlquiler) || typeForm.equals(textTren) || typeForm.equals(textTransporte) || typeForm.equals(textCrucero)) {

                    // Only car rental, train, transport and cruise need a drop-off address, and
                    // only while the same-address checkbox is unchecked, because otherwise
                    // getDestinationText sends the origin.
                    Log.i(TAG, "verifyAddressTrasnportForm: type form --->" + typeForm);

                    if (!cb_same_init_direction.isChecked()) {

                        Log.i(TAG, "verifyAddressTrasnportForm: entro despues del checke");

                        if (verifyAddressTrasnportForm()) {

                            Log.i(TAG, "verifyAddressTrasnportForm: segunda condicion");

                            Resources resources = getResources();
                            et_address_destiny.setError(resources.getString(R.string.fui_required_field));
                            et_address_destiny.setFocusable(true);

                            invalidAddress = true;
                        }

                    }

                }

                if (invalidAddress) {

                    Log.i(TAG, "verifyAddressTrasnportForm: true");
                    return true;

                } else {

                    Log.i(TAG, "verifyAddressTrasnportForm: false");

                    // Limits count characters of the current text: phone 15, name 30, first info
                    // row 200, booking number 15, and the first one exceeded wins. A phone of "+1
                    // 234-567-8900" is exactly 15 characters and passes, while one more character
                    // fails.
                    if (et_number_phone.getText().toString().length() > 15) {

                        Log.i(TAG, "et_number_phone: true");

                        // The limit is formatted into error_field_max_character_name, so the
                        // message shows the same number that the check used.
                        et_number_phone.setError(String.format(getString(R.string.error_field_max_character_name), 15));
                        et_number_phone.setFocusable(true);

                        return true;

                    }

                    if (et_name_services.getText().toString().length() > 30) {

                        Log.i(TAG, "et_name_services: true");

                        et_name_services.setError(String.format(getString(R.string.error_field_max_character_name), 30));
                        et_name_services.setFocusable(true);

                        return true;
                    }

                    if (et_info_priority_1.getText().toString().length() > 200) {

                        Log.i(TAG, "et_name_services: true");

                        et_info_priority_1.setError(String.format(getString(R.string.error_field_max_character_name), 200));
                        et_info_priority_1.setFocusable(true);

                        return true;
                    }

                    if (et_number_booking.getText().toString().length() > 15) {

                        Log.i(TAG, "et_number_booking: true");

                        et_number_booking.setError(String.format(getString(R.string.error_field_max_character_name), 15));
                        et_number_booking.setFocusable(true);

                        return true;
                    }

                    // Rejects the save once the whole last day of the destination has passed. That
                    // way no item is added to or edited in a destination that is already over.
                    Calendar calendar = Calendar.getInstance();

                    // The cutoff is the current instant minus 24 hours. If the destination end
                    // parses to the 10th at 00:00, saving at 23:00 on the 10th gives a cutoff of
                    // 23:00 on the 9th and is allowed, while saving at 01:00 on the 11th gives
                    // 01:00 on the 10th and is rejected.
                    Date finalDateTrip = AppUtils.parseDate(destinationResponse.to);
                    calendar.add(Calendar.DATE, -1);
                    Date date = calendar.getTime();
                    if (finalDateTrip.before(date)) {
                        AppUtils.showMessage(getString(R.string.destination_already), this);
                        return true;
                    }

                    // Every check passed; saveItem reads false as permission to send the request.
                    return false;

                }

            }

        }

    }

    /**
     * Returns true when the text is empty by AppUtils.isEmpty, so true means the field fails.
     */
    private final boolean verifyIsFieldsValid(EditText et) {

        String textFieldValidate = et.getText().toString();

        boolean invalidSet = AppUtils.isEmpty(textFieldValidate) ? true : false;

        return invalidSet;
    }

    /**
     * True when the airline input is empty; only used for the flight form.
     */
    private final boolean verifyAutoCompleteAirline() {

        boolean invalidSet = AppUtils.isEmpty(autoCompleteAirline.getText().toString()) ? true : false;

        return invalidSet;
    }

    /**
     * True when the destination address input is empty; validateForm consults it only for
     * transport-like forms with the checkbox unchecked.
     */
    private final boolean verifyAddressTrasnportForm() {

        boolean invalidSet = AppUtils.isEmpty(et_address_destiny.getText().toString()) ? true : false;

        return invalidSet;
    }

    /**
     * Keeps the destination row's visibility in step with the checkbox; the checked state itself
     * is read again by validateForm and getDestinationText when saving.
     */
    @OnClick(R.id.cb_same_init_direction)
    public void onClickCB() {

        if (cb_same_init_direction.isChecked()) {

            ll_address_destiny.setVisibility(View.GONE);

        } else {

            ll_address_destiny.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Drop-off address for the car and transport-like requests: the origin text when the checkbox
     * is checked, otherwise the destination input. This is why the destination row may be hidden
     * and empty.
     */
    public final String getDestinationText() {

        String textTo;

        //si esta seleccionado
        if (cb_same_init_direction.isChecked()) {

            //coloco el dato ingresado a la direccion inicial
            textTo = et_info_priority_1.getText().toString();

        } else {

            // The destination input is filled either by typing with place suggestions or, on the
            // transport form, from destinationAddress.
            textTo = et_address_destiny.getText().toString();

        }

        return textTo;
    }

    /**
     * One branch per label; each builds its request from the inputs plus destinationResponse.id.
     * Editing sends an update keyed by the stored response's id, otherwise a create. Most branches
     * take a task from TripsClient and subscribe its API call on the io scheduler with observation
     * on the Android main thread, so the callback can touch views. Activities and transfers
     * instead go through the presenter's postItemActivity and putItemActivity, and transport,
     * cruise and train go through saveTransport.
     */
    public void setupPresenterCall(String typeForm) {

        Log.i(TAG, "setupPresenterCall: typeForm-->" + typeForm);

        if (typeForm.equals(textFly)) {

            // The airline label text is sent, not what was typed into autoCompleteAirline. When
            // editing and the label is empty, the stored flight's airline is kept.
            String textAirline = airlineTextView.getText().toString().trim();

            if (editing && textAirline.isEmpty()) {
                textAirline = flightItem.getAirline();
            }

            // Here et_info_priority_1 is the flight number, and the date input alone gives the
            // departure day.
            RequestItemFlight requestItemFlight = new RequestItemFlight(
                    et_sit_code.getText().toString(),
                    et_number_booking.getText().toString(),
                    et_info_priority_1.getText().toString(),
                    et_notes.getText().toString(),
                    et_date_in.getText().toString(),
                    textAirline,
                    destinationResponse.id
            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;
                // Id of the flight that showResult stored from the edit-mode fetch.
                int fId = flightItem.getId();

                ItineraryItemPresenter fPresnter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(fPresnter.tag, "postItemFlight: requestItemFlight-->" + requestItemFlight);

                // The progress dialog is shown through the presenter's view before the request
                // starts.
                fPresnter.view.showProgress(R.string.default_progress_message);

                // The update task bundles the API, the item id and the request body; the PUT is
                // made from these three parts.
                FlightItemUpdateTask flightItemUpdate = TripsClient.updateFlightItem(fId, requestItemFlight);

                flightItemUpdate.api.putItemFlight(
                        flightItemUpdate.itemId,
                        flightItemUpdate.flightItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new FlightItemResponseCallback(fPresnter, fPresnter, FlightItemUpdateTask.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter fPresnter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(fPresnter.tag, "postItemFlight: requestItemFlight-->" + requestItemFlight);

                fPresnter.view.showProgress(R.string.default_progress_message);
                // The create task bundles the API and the request body for the POST.
                FlightItemCreateTask flightItemCreate = TripsClient.addFlightItem(requestItemFlight);

                flightItemCreate.api.postItemFlight(flightItemCreate.flightItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new FlightItemCallback(fPresnter, fPresnter, FlightItemCreateTask.class));
            }

        }

        if (typeForm.equals(textAlojamiento)) {
            // The hotel check-in time is taken from startTime while the check-out time is the text
            // of et_hour_out, and et_info_priority_1 is the address.
            RequestItemHotel requestItemHotel = new RequestItemHotel(
                    et_number_booking.getText().toString(),
                    et_notes.getText().toString(),
                    et_date_out.getText().toString(),
                    et_info_priority_1.getText().toString(),//address
                    startTime,
                    et_name_services.getText().toString(),
                    et_hour_out.getText().toString(),
                    et_date_in.getText().toString(),
                    destinationResponse.id,
                    et_number_phone.getText().toString()
            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                // Id of the hotel stored by showResult in edit mode.
                int hId = hotelItem.getId();

                ItineraryItemPresenter hPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(hPresenter.tag, "postItemHotel: requestItemHotel-->" + requestItemHotel);

                hPresenter.view.showProgress(R.string.default_progress_message);

                HotelItemUpdateTask hotelItemUpdate = TripsClient.updateHotelItem(hId, requestItemHotel);

                hotelItemUpdate.api.putItemHotel(
                        hotelItemUpdate.itemId,
                        hotelItemUpdate.hotelItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new HotelItemResponseCallback(hPresenter, hPresenter, HotelItemUpdateTask.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter hPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(hPresenter.tag, "postItemHotel: requestItemHotel-->" + requestItemHotel);

                hPresenter.view.showProgress(R.string.default_progress_message);
                HotelItemCreateTask hotelItemCreate = TripsClient.addHotelItem(requestItemHotel);

                hotelItemCreate.api.postItemHotel(
                        hotelItemCreate.hotelItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new HotelItemCallback(hPresenter, hPresenter, HotelItemCreateTask.class)
                        );

            }

        }

        if (typeForm.equals(textAlquiler)) {

            // The car request takes the pick-up address from the first info row, the drop-off
            // address from getDestinationText, both dates from the date inputs, and both times
            // from startTime and endTime.
            RequestItemCar requestItemCar = new RequestItemCar(
                    et_number_booking.getText().toString(),
                    et_name_services.getText().toString(),
                    et_notes.getText().toString(),
                    et_date_in.getText().toString(),//DateIn
                    getDestinationText(),//destination address
                    et_number_phone.getText().toString(),//numberPhone
                    et_info_priority_1.getText().toString(),
                    endTime,
                    startTime,
                    et_date_out.getText().toString(),//DateOut
                    destinationResponse.id

            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;
                // Id of the car rental stored by showResult.
                int cId = carItem.getId();

                ItineraryItemPresenter cPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(cPresenter.tag, "postItemCar: requestItemCar-->" + requestItemCar.toString());

                cPresenter.view.showProgress(R.string.default_progress_message);

                CarItemUpdateTask carItemUpdate = TripsClient.updateCarItem(cId, requestItemCar);

                carItemUpdate.api.putItemCar(
                        carItemUpdate.itemId,
                        carItemUpdate.carItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new CarItemUpdateCallback(cPresenter, cPresenter, CarItemUpdateTask.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter cPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(cPresenter.tag, "postItemCar: requestItemCar-->" + requestItemCar.toString());

                cPresenter.view.showProgress(R.string.default_progress_message);

                CarItemCreateTask carItemCreate = TripsClient.addCarItem(requestItemCar);

                carItemCreate.api.postItemCar(
                        carItemCreate.carItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new CarItemCallback(cPresenter, cPresenter, CarItemCreateTask.class));
            }

        }

        // Activities are sent with the fixed type "activity"; create and update go through the
        // presenter's own activity methods, not through a task here.
        if (typeForm.equals(textActivity)) {

            RequestItemActivity requestItemActivity = new RequestItemActivity(
                    et_date_in.getText().toString(),
                    et_number_booking.getText().toString(),
                    et_notes.getText().toString(),
                    et_info_priority_1.getText().toString(),
                    et_number_phone.getText().toString(),
                    "activity",
                    et_name_services.getText().toString(),
                    startTime,
                    destinationResponse.id
            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;
                // Id of the stored activity; the presenter's putItemActivity receives it together
                // with the request.
                int aId = activityItem.getId();
                ((ItineraryItemPresenter) itineraryItemCallback).putItemActivity(requestItemActivity, aId);

            } else {
                ((ItineraryItemPresenter) this.presenter).postItemActivity(requestItemActivity);
            }

        }

        // Transport, cruise and train share saveTransport and differ only in the type string
        // passed to it.
        if (typeForm.equals(textTransporte)) {

            saveTransport("transport");

        }

        if (typeForm.equals(textTraslado)) {

            // A transfer is sent as an activity of type "transfer", with the starting address in
            // the first info row and the destination address set afterwards as arrivalAddress.
            RequestItemActivity requestItemActivity = new RequestItemActivity(
                    et_date_in.getText().toString(),
                    et_number_booking.getText().toString(),
                    et_notes.getText().toString(),
                    et_info_priority_1.getText().toString(),
                    et_number_phone.getText().toString(),
                    "transfer",
                    et_name_services.getText().toString(),
                    startTime,
                    destinationResponse.id
            );
            requestItemActivity.arrivalAddress = et_info_priority_2.getText().toString();

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                // Transfers are stored as activities, so showResult keeps the fetched transfer in
                // activityItem and its id is used here.
                int aId = activityItem.getId();
                ((ItineraryItemPresenter) itineraryItemCallback).putItemActivity(requestItemActivity, aId);

            } else {
                ((ItineraryItemPresenter) this.presenter).postItemActivity(requestItemActivity);
            }

        }

        if (typeForm.equals(textVip)) {

            // Lounge fields: the terminal comes from info_priority_2, the time from the text of
            // et_hour_in, and the airport from tvAutocomplete rather than from the autocomplete
            // input itself.
            RequestItemLounge loungeIem = new RequestItemLounge(
                    et_date_in.getText().toString(),
                    et_number_booking.getText().toString(),
                    et_notes.getText().toString(),
                    et_number_phone.getText().toString(),
                    et_info_priority_2.getText().toString(),
                    et_name_services.getText().toString(),
                    et_hour_in.getText().toString(),
                    destinationResponse.id,
                    tvAutocomplete.getText().toString()
            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                // Id of the lounge stored by showResult.
                int lId = loungeItem.getId();

                ItineraryItemPresenter lPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(lPresenter.tag, "postItemLounge: requestItemLounge-->" + loungeIem);

                lPresenter.view.showProgress(R.string.default_progress_message);
                LoungeItemUpdateTask loungeItemUpdate = TripsClient.updateLoungeItem(lId, loungeIem);

                loungeItemUpdate.api.putItemLounge(
                        loungeItemUpdate.itemId,
                        loungeItemUpdate.loungeItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new LoungeItemUpdateCallback(lPresenter, lPresenter, LoungeItemUpdateTask.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter lPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(lPresenter.tag, "postItemLounge: requestItemLounge-->" + loungeIem);

                lPresenter.view.showProgress(R.string.default_progress_message);
                LoungeItemCreateTask loungeItemCreate = TripsClient.addLoungeItem(loungeIem);

                loungeItemCreate.api.postItemLounge(
                        loungeItemCreate.loungeItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new LoungeItemCallback(lPresenter, lPresenter, LoungeItemCreateTask.class)
                        );

            }

        }

        if (typeForm.equals(textRestaurant)) {

            // The restaurant time is the text of et_hour_in; startTime is not used for this type.
            RequestItemRestaurant requestItemRestaurant = new RequestItemRestaurant(
                    et_date_in.getText().toString(),
                    et_number_booking.getText().toString(),
                    et_notes.getText().toString(),
                    et_info_priority_1.getText().toString(),
                    et_number_phone.getText().toString(),
                    et_name_services.getText().toString(),
                    et_hour_in.getText().toString(),
                    destinationResponse.id

            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                // Id of the restaurant stored by showResult.
                int rId = restaurantItem.getId();

                ItineraryItemPresenter rPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(rPresenter.tag, "postItemRestaurant: requestItemRestaurant-->" + requestItemRestaurant);

                rPresenter.view.showProgress(R.string.default_progress_message);

                RestaurantItemUpdate restaurantItemUpdate = TripsClient.updateRestaurantItem(rId, requestItemRestaurant);

                restaurantItemUpdate.api.putItemRestaurant(
                        restaurantItemUpdate.itemId,
                        restaurantItemUpdate.restaurantItem)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new RestaurantItemUpdateCallback(rPresenter, rPresenter, RestaurantItemUpdate.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter rPresenter = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(rPresenter.tag, "postItemRestaurant: requestItemRestaurant-->" + requestItemRestaurant);

                rPresenter.view.showProgress(R.string.default_progress_message);
                // The restaurant create task exposes its request body as item rather than a
                // type-specific field name.
                RestaurantItemRequest restaurantItemRequest = TripsClient.addRestaurantItem(requestItemRestaurant);

                restaurantItemRequest.api.postItemRestaurant(
                        restaurantItemRequest.item)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new RestaurantItemCallback(rPresenter, rPresenter, RestaurantItemRequest.class)
                        );
            }

        }


        if (typeForm.equals(textCrucero)) {

            saveTransport("cruise");

        }

        if (typeForm.equals(textTren)) {

            saveTransport("train");
        }

        if (typeForm.equals(textReunion)) {

            // The meeting sends both dates and both hour texts, from the start inputs and the end
            // inputs.
            RequestItemMeeting requestItemMeeting = new RequestItemMeeting(
                    et_date_out.getText().toString(),
                    et_notes.getText().toString(),
                    et_info_priority_1.getText().toString(),
                    et_date_in.getText().toString(),
                    et_name_services.getText().toString(),
                    et_hour_out.getText().toString(),
                    et_hour_in.getText().toString(),
                    destinationResponse.id

            );

            if (editing) {

                ItineraryItemCallback itineraryItemCallback = this.presenter;
                // Id of the meeting stored by showResult.
                int mId = meetingItem.getId();

                ItineraryItemPresenter mPresentar = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(mPresentar.tag, "postItemMeeting: requestItemMeeting-->" + requestItemMeeting);

                mPresentar.view.showProgress(R.string.default_progress_message);

                MeetingItemUpdate meetingItemUpdate = TripsClient.updateMeetingItem(mId, requestItemMeeting);

                meetingItemUpdate.api.putItemMeeting(
                        meetingItemUpdate.meetingId,
                        meetingItemUpdate.item)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new MeetingItemUpdateCallback(mPresentar, mPresentar, MeetingItemUpdate.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter mPresentar = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(mPresentar.tag, "postItemMeeting: requestItemMeeting-->" + requestItemMeeting);

                mPresentar.view.showProgress(R.string.default_progress_message);

                MeetingItemRequest meetingItemRequest = TripsClient.addMeetingItem(requestItemMeeting);

                meetingItemRequest.api.postItemMeeting(
                        meetingItemRequest.item)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new MeetingItemCallback(mPresentar, mPresentar, MeetingItemRequest.class)
                        );
            }

        }

        if (typeForm.equals(textNotas)) {

            // The note request carries only the notes text and the destination id.
            RequestItemNote requestItemNote = new RequestItemNote(
                    et_notes.getText().toString(),
                    destinationResponse.id);

            if (editing) {
                ItineraryItemCallback itineraryItemCallback = this.presenter;

                // Id of the note stored by showResult.
                int nId = noteItem.getId();

                ItineraryItemPresenter nPresentar = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(nPresentar.tag, "postItemNotes: request -->" + requestItemNote);

                nPresentar.view.showProgress(R.string.default_progress_message);
                NoteItemUpdate noteItemUpdate = TripsClient.updateNoteItem(nId, requestItemNote);

                noteItemUpdate.api.putItemNote(
                        noteItemUpdate.noteId,
                        noteItemUpdate.item)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new NoteItemUpdateCallback(nPresentar, nPresentar, NoteItemUpdate.class));

            } else {

                ItineraryItemCallback itineraryItemCallback = this.presenter;

                ItineraryItemPresenter nPresentar = (ItineraryItemPresenter) itineraryItemCallback;

                Log.i(nPresentar.tag, "postItemNotes: request -->" + requestItemNote);

                nPresentar.view.showProgress(R.string.default_progress_message);
                NoteItemRequest noteItemRequest = TripsClient.addNoteItem(requestItemNote);

                noteItemRequest.api.postItemNote(
                        noteItemRequest.item)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new NoteItemCallback(nPresentar, nPresentar, NoteItemRequest.class)
                        );
            }

        }

    }

    /**
     * Returns HH:mm from a timestamp whose time follows a T. For a value whose part after T is
     * "14:30:00+02:00", the split on + leaves "14:30:00" and the result is "14:30"; with "-05:00"
     * the split on colons still yields "14" and "30" first. Null gives an empty string, and a
     * value without T throws ArrayIndexOutOfBoundsException.
     */
    public String formatTime(String initialDate) {

        StringBuilder sb;
        String formattedTime = "";

        if (initialDate != null) {

            String splitData[] = initialDate.split("T");
            String time[] = splitData[1].split("\\+");
            String finalTime[] = time[0].split(":");

            sb = new StringBuilder();
            sb.append(finalTime[0]);
            sb.append(":");
            sb.append(finalTime[1]);

            formattedTime = sb.toString();

        }

        return formattedTime;
    }

    /**
     * Unwraps the Parceler-wrapped destination and trip, reads the edit flag, then either
     * configures the form for the given type (create) or keeps the itinerary node for the later
     * fetch (edit).
     */
    private void setupIntentExtras() {

        destinationResponse = (TripDetailDestinationResponse) Parcels.unwrap(getIntent().getParcelableExtra(TripArgKey.ARG_OBJECT_DESTINATION.label));
        tripResponse = (TripDetailResponse) Parcels.unwrap(getIntent().getParcelableExtra(TripArgKey.ARG_OBJECT_TRIP.label));

        Log.i(TAG, "setupIntentExtras: destinationResponse-->" + destinationResponse);

        if (getIntent().hasExtra(TripArgKey.ARG_EDITION_FLAG.label)) {

            boolean booleanExtra = getIntent().getBooleanExtra(TripArgKey.ARG_EDITION_FLAG.label, false);
            editing = booleanExtra;
        }

        // This local copy only feeds the branch below; the field is what the rest of the class
        // reads.
        boolean editing = this.editing;
        if (!editing) {

            if (getIntent().hasExtra(TripArgKey.ARG_TYPE_FORM.label)) {

                String stringExtra = getIntent().getStringExtra(TripArgKey.ARG_TYPE_FORM.label);
                typeForm = stringExtra;

                // In create mode the form is laid out right away from the label; formFields must
                // already exist at this point.
                validTypeForm(stringExtra);

            }

        } else if (getIntent().hasExtra(TripArgKey.ARG_DATA_ITINERARY_NODE.label)) {

            // In edit mode only the node is kept; the type label arrives later through showResult.
            itineraryItem = (ItemsItineraryData) Parcels.unwrap(getIntent().getParcelableExtra(TripArgKey.ARG_DATA_ITINERARY_NODE.label));

        }

    }

    /**
     * Independent ifs, one per label: each sets the toolbar title, hides rows the type does not
     * use, relabels the generic inputs, fills them from the stored response when editing, and
     * appends its required inputs to formFields. Edit mode needs the matching response field set
     * first, which is why showResult assigns it before calling here.
     */
    public final void validTypeForm(String typeForm) {

        Log.i(TAG, "validTypeForm: responseCar");

        if (typeForm.equals(textFly)) {

            setToolbarTitle(getString(R.string.item_itinerary_flight));

            tv_origin_point.setVisibility(View.GONE);
            ll_info_priority_2.setVisibility(View.GONE);
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_date_out_hour.setVisibility(View.GONE);
            et_name_services.setVisibility(View.GONE);
            et_number_phone.setVisibility(View.GONE);

            et_sit_code.setVisibility(View.VISIBLE);
            autoCompleteAirline.setVisibility(View.VISIBLE);

            tv_hint_name_services.setText(R.string.new_itinerary_fly_provider_services);
            tv_hint_info_priority_1.setText(R.string.new_itinerary_fly_flight_number);
            tv_hint_date_in.setText(R.string.new_itinerary_fly_flight_date);
            tv_hint_hour_in.setText(R.string.new_itinerary_fly_flight_hour);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.new_itinerary_fly_number_seats);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            //setlistener only integer data
            et_info_priority_1.setInputType(InputType.TYPE_NULL);
            // The digits key listener limits flight-number typing to the characters 0 to 9.
            et_info_priority_1.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

            // Flight times arrive as timestamps; formatTime reduces them to HH:mm for display,
            // while startTime keeps the full stored value.
            if (editing) {

                autoCompleteAirline.setText(flightItem.getAirlineName());
                et_info_priority_1.setText(flightItem.getNumber());
                et_hour_in.setText(formatTime(flightItem.getDepartureAt()));
                startTime = flightItem.getDepartureAt();
                et_number_booking.setText(flightItem.getReservationId());
                et_sit_code.setText(flightItem.getSeatNumbers());
                et_notes.setText(flightItem.getNotes());
            }

            // The flight's required inputs; the airline is checked separately in validateForm
            // because it is not an EditText in this list.
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_number_booking);
            formFields.add(et_sit_code);
            formFields.add(et_notes);

            //load adapter airline autocomplete
            AirlineAdapter airlineAdapter = new AirlineAdapter(this, R.layout.autocomplete_airline_view);
            autoCompleteAirline.setAdapter(airlineAdapter);
            // Airline suggestions start after three typed characters; AirlineSelectListener gets
            // the adapter so it can resolve the picked row.
            autoCompleteAirline.setThreshold(3);
            autoCompleteAirline.setOnItemClickListener(new AirlineSelectListener(this, airlineAdapter));

        }

        if (typeForm.equals(textAlojamiento)) {

            setToolbarTitle(getString(R.string.item_itinerary_hotel));

            tv_origin_point.setVisibility(View.GONE);
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_info_priority_2.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_housing_provider_services);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_hint_date_in.setText(R.string.check_in);
            tv_hint_date_out.setText(R.string.check_out);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            if (editing) {

                et_name_services.setText(hotelItem.getName());
                et_info_priority_1.setText(hotelItem.getAddress());
                // Check-in and check-out times are restored both into the hour inputs and into
                // startTime and endTime, which the hotel request reads.
                startTime = hotelItem.getCheckInTime();
                et_hour_in.setText(hotelItem.getCheckInTime());
                endTime = hotelItem.getCheckOutTime();
                et_hour_out.setText(hotelItem.getCheckOutTime());
                et_number_phone.setText(hotelItem.getPhone());
                et_number_booking.setText(hotelItem.getReservationId());
                et_notes.setText(hotelItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_date_out);
            formFields.add(et_hour_out);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        // Car rental keeps the origin and destination rows and the same-address checkbox; only the
        // second info row is hidden.
        if (typeForm.equals(textAlquiler)) {

            setToolbarTitle(getString(R.string.item_itinerary_car_rental));

            Log.i(TAG, "validTypeForm: configFormAlquilerCar");

            ll_info_priority_2.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_rental_car_provider_services);
            tv_origin_point.setText(R.string.new_itinerary_rental_car_origin_point_vehicules);
            tv_hint_info_priority_1.setHint(R.string.address);
            tv_destiny_point.setText(R.string.new_itinerary_rental_car_destiny_point_vehicules);
            tv_hint_address_destiny.setHint(R.string.address);
            cb_same_init_direction.setText(R.string.check_box_form_new_itinerary);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            // Editing restores the pick-up and drop-off data, including the destination address
            // input.
            if (editing) {

                et_name_services.setText(carItem.getCarCompanyName());
                et_info_priority_1.setText(carItem.getPickUpAddress());
                startTime = carItem.getPickUpDate();
                et_hour_in.setText(carItem.getPickUpTime());
                et_hour_out.setText(carItem.getDropOffTime());
                endTime = carItem.getDropOffDate();
                et_address_destiny.setText(carItem.getDropOffAddress());
                et_number_booking.setText(carItem.getReservationId());
                et_number_phone.setText(carItem.getPhone());
                et_notes.setText(carItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_date_out);
            formFields.add(et_hour_out);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        if (typeForm.equals(textActivity)) {

            setToolbarTitle(getString(R.string.item_itinerary_activity));

            tv_origin_point.setVisibility(View.GONE);
            ll_info_priority_2.setVisibility(View.GONE);
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_date_out_hour.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_activity_provider_services);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_hint_date_in.setText(R.string.date);
            tv_hint_date_out.setText(R.string.hour);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            if (editing) {

                et_name_services.setText(activityItem.getName());
                et_info_priority_1.setText(activityItem.getAddress());
                et_hour_in.setText(activityItem.getTime());
                startTime = activityItem.getTime();
                et_number_booking.setText(activityItem.getReservationId());
                et_number_phone.setText(activityItem.getPhone());
                et_notes.setText(activityItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        // The plain transport form shows origin and destination with the checkbox; cruise and
        // train follow the same layout with their own labels.
        if (typeForm.equals(textTransporte)) {


            setToolbarTitle(getString(R.string.item_itinerary_transport));

            ll_info_priority_2.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_rental_transport_provider_services);
            tv_origin_point.setText(R.string.new_itinerary_rental_transport_origin_point_vehicules);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_destiny_point.setText(R.string.new_itinerary_rental_transport_destiny_point_vehicules);
            tv_hint_address_destiny.setText(R.string.address);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);


            // The delay lets the address input settle before the text is placed and the cursor is
            // moved to its end.
            if (destinationAddress != null && !destinationAddress.isEmpty()) {

                et_address_destiny.postDelayed(() -> {
                    et_address_destiny.setText(destinationAddress);
                    et_address_destiny.setSelection(destinationAddress.length());
                }, 300);

            }

            // Transport, cruise and train all read the stored transportItem, since showResult
            // keeps each of them there.
            if (editing) {

                et_name_services.setText(transportItem.getCompanyName());
                et_info_priority_1.setText(transportItem.getDepartureAddress());
                et_address_destiny.setText(transportItem.getArrivalAddress());
                startTime = transportItem.getDepartureTime();
                et_hour_in.setText(transportItem.getDepartureTime());
                et_hour_out.setText(transportItem.getArrivalTime());
                endTime = transportItem.getArrivalTime();
                et_number_booking.setText(transportItem.getReservationId());
                et_number_phone.setText(transportItem.getPhone());
                et_notes.setText(transportItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_date_out);
            formFields.add(et_hour_out);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        // The transfer form shows the second info row as the destination address and requires it,
        // unlike most other forms.
        if (typeForm.equals(textTraslado)) {

            setToolbarTitle(getString(R.string.item_itinerary_transfer));

            tv_origin_point.setVisibility(View.GONE);
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_date_out_hour.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_transfer_provider_services);
            tv_hint_info_priority_1.setText(R.string.new_itinerary_starting_address);
            tv_hint_info_priority_2.setText(R.string.destination_address);
            tv_hint_date_in.setText(R.string.date);
            tv_hint_hour_in.setText(R.string.hour);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            if (editing) {

                et_name_services.setText(activityItem.getName());
                et_info_priority_1.setText(activityItem.getAddress());
                et_info_priority_2.setText(activityItem.getArrivalAddress());
                et_hour_in.setText(activityItem.getTime());
                startTime = activityItem.getTime();
                et_number_booking.setText(activityItem.getReservationId());
                et_number_phone.setText(activityItem.getPhone());
                et_notes.setText(activityItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_info_priority_2);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        if (typeForm.equals(textVip)) {

            setToolbarTitle(getString(R.string.item_itinerary_vip_lounge));

            tv_origin_point.setVisibility(View.GONE);
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_date_out_hour.setVisibility(View.GONE);

            // The lounge form swaps the plain first info input for the airport autocomplete.
            et_info_priority_1.setVisibility(View.GONE);
            autoCompleteInfoPriority.setVisibility(View.VISIBLE);

            tv_hint_name_services.setText(R.string.name_of_salon_vip);
            tv_hint_info_priority_1.setText(R.string.airport);
            tv_hint_info_priority_2.setText(R.string.new_itinerary_terminal);
            tv_hint_date_in.setText(R.string.date);
            tv_hint_hour_in.setText(R.string.hour);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            if (editing) {

                et_name_services.setText(loungeItem.getName());
                autoCompleteInfoPriority.setText(loungeItem.getAirport());
                tvAutocomplete.setText(loungeItem.getAirport());
                et_info_priority_2.setText(loungeItem.getTerminalLevelSector());
                et_hour_in.setText(loungeItem.getTime());
                startTime = loungeItem.getTime();
                et_number_booking.setText(loungeItem.getReservationId());
                et_number_phone.setText(loungeItem.getPhone());
                et_notes.setText(loungeItem.getNotes());

            }

            // The lounge's required inputs leave out the airport; the terminal in info_priority_2
            // is required instead.
            formFields.add(et_name_services);
            formFields.add(et_info_priority_2);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

            //adapter autocompete airports
            AirportCursorAdapter airportAdapter = new AirportCursorAdapter(this, tvAutocomplete);
            // AirportCursorAdapter serves both as the suggestion source and as the click listener,
            // and writes into tvAutocomplete.
            autoCompleteInfoPriority.setAdapter(airportAdapter);
            autoCompleteInfoPriority.setOnItemClickListener(airportAdapter);

        }

        if (typeForm.equals(textRestaurant)) {

            setToolbarTitle(getString(R.string.item_itinerary_restaurant));

            tv_origin_point.setVisibility(View.GONE);
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_date_out_hour.setVisibility(View.GONE);

            // The restaurant form hides the second info label and input while keeping the first as
            // the address.
            tv_hint_info_priority_2.setVisibility(View.GONE);
            et_info_priority_2.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_restaurant_provider_services);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_hint_date_in.setText(R.string.date);
            tv_hint_hour_in.setText(R.string.hour);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            if (editing) {

                et_name_services.setText(restaurantItem.getName());
                et_info_priority_1.setText(restaurantItem.getAddress());
                et_hour_in.setText(restaurantItem.getTime());
                startTime = restaurantItem.getTime();
                et_number_booking.setText(restaurantItem.getReservationId());
                et_number_phone.setText(restaurantItem.getPhone());
                et_notes.setText(restaurantItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        // The cruise form mirrors the transport form with cruise labels and reads the same
        // transportItem when editing.
        if (typeForm.equals(textCrucero)) {

            setToolbarTitle(getString(R.string.item_itinerary_cruise));

            ll_info_priority_2.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_cruiser_provider_services);
            tv_origin_point.setText(R.string.new_itinerary_cruiser_origin_point_vehicules);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_destiny_point.setText(R.string.new_itinerary_cruiser_destiny_point_vehicules);
            tv_hint_address_destiny.setText(R.string.address);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);


            if (editing) {

                et_name_services.setText(transportItem.getCompanyName());
                et_info_priority_1.setText(transportItem.getDepartureAddress());
                et_address_destiny.setText(transportItem.getArrivalAddress());
                startTime = transportItem.getDepartureTime();
                et_hour_in.setText(transportItem.getDepartureTime());
                et_hour_out.setText(transportItem.getArrivalTime());
                endTime = transportItem.getArrivalTime();
                et_number_booking.setText(transportItem.getReservationId());
                et_number_phone.setText(transportItem.getPhone());
                et_notes.setText(transportItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_date_out);
            formFields.add(et_hour_out);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        // The train form mirrors the transport form with train labels and reads the same
        // transportItem when editing.
        if (typeForm.equals(textTren)) {


            setToolbarTitle(getString(R.string.item_itinerary_train));

            ll_info_priority_2.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_train_provider_services);
            tv_origin_point.setText(R.string.new_itinerary_train_origin_point_vehicules);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_destiny_point.setText(R.string.new_itinerary_train_destiny_point_vehicules);
            tv_hint_address_destiny.setText(R.string.address);
            tv_hint_number_booking.setText(R.string.new_itinerary_Reservation_number);
            tv_hint_number_phone.setText(R.string.phone_number);
            tv_hint_notes.setText(R.string.new_itinerary_notes);


            if (editing) {

                et_name_services.setText(transportItem.getCompanyName());
                et_info_priority_1.setText(transportItem.getDepartureAddress());
                et_address_destiny.setText(transportItem.getArrivalAddress());
                startTime = transportItem.getDepartureTime();
                et_hour_in.setText(transportItem.getDepartureTime());
                et_hour_out.setText(transportItem.getArrivalTime());
                endTime = transportItem.getArrivalTime();
                et_number_booking.setText(transportItem.getReservationId());
                et_number_phone.setText(transportItem.getPhone());
                et_notes.setText(transportItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_date_out);
            formFields.add(et_hour_out);
            formFields.add(et_number_booking);
            formFields.add(et_number_phone);
            formFields.add(et_notes);

        }

        // Meetings have no phone or booking number, so those inputs are hidden and left out of
        // formFields.
        if (typeForm.equals(textReunion)) {

            setToolbarTitle(getString(R.string.item_itinerary_meeting));

            tv_origin_point.setVisibility((View.GONE));
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_info_priority_2.setVisibility(View.GONE);
            ll_number_phone.setVisibility(View.GONE);
            et_number_booking.setVisibility((View.GONE));
            et_number_phone.setVisibility(View.GONE);

            tv_hint_name_services.setText(R.string.new_itinerary_name_meeting);
            tv_hint_info_priority_1.setText(R.string.address);
            tv_hint_date_in.setText(R.string.start);
            tv_hint_date_out.setText(R.string.end);
            tv_hint_notes.setText(R.string.new_itinerary_notes);

            if (editing) {

                et_name_services.setText(meetingItem.getName());
                et_info_priority_1.setText(meetingItem.getAddress());
                startTime = meetingItem.getBeginTime();
                et_hour_in.setText(meetingItem.getBeginTime());
                endTime = meetingItem.getEndTime();
                et_hour_out.setText(meetingItem.getEndTime());
                et_notes.setText(meetingItem.getNotes());

            }

            formFields.add(et_name_services);
            formFields.add(et_info_priority_1);
            formFields.add(et_date_in);
            formFields.add(et_hour_in);
            formFields.add(et_date_out);
            formFields.add(et_hour_out);
            formFields.add(et_notes);

        }

        // The note form hides everything except the start date and the notes, and only those two
        // are required.
        if (typeForm.equals(textNotas)) {

            setToolbarTitle(getString(R.string.item_itinerary_notes));

            tv_origin_point.setVisibility((View.GONE));
            ll_content_point_destiny.setVisibility(View.GONE);
            ll_info_priority_2.setVisibility(View.GONE);
            ll_info_priority_1.setVisibility(View.GONE);
            ll_number_phone.setVisibility(View.GONE);
            et_number_booking.setVisibility((View.GONE));
            et_number_phone.setVisibility(View.GONE);
            ll_name_services.setVisibility(View.GONE);
            ll_date_out_hour.setVisibility(View.GONE);

            et_hour_in.setVisibility(View.GONE);

            tv_hint_date_in.setText(R.string.start);
            tv_hint_notes.setText(R.string.new_itinerary_notes);


            if (editing) {

                et_notes.setText(noteItem.getNotes());

            }

            formFields.add(et_date_in);
            formFields.add(et_notes);

        }

    }

    /**
     * Builds one RequestItemTransport for transport, cruise and train, with "transport" as the
     * item kind and type as the subtype. The notes text travels in the variable destiny, the
     * drop-off comes from getDestinationText, the dates come from the inputs, and the times come
     * from startTime and endTime.
     */
    public final void saveTransport(String type) {
        Log.i(TAG, "setupRequestTransport: ");

        String nameServices = et_name_services.getText().toString();
        String initPlace = et_info_priority_1.getText().toString();
        String finalPlace = getDestinationText();
        String destiny = et_notes.getText().toString();


        RequestItemTransport transportItem = new RequestItemTransport(
                initPlace,
                destiny,
                endTime,
                "transport",
                et_date_in.getText().toString(),//"departure_at"
                finalPlace,//"arrival_address"
                et_number_booking.getText().toString(),
                et_number_phone.getText().toString(),
                type,
                nameServices,
                startTime,
                et_date_out.getText().toString(),//"arrival_at"
                destinationResponse.id
        );

        if (editing) {

            ItineraryItemCallback itineraryItemCallback = this.presenter;

            // this. selects the stored response field, because the local request variable has the
            // same name.
            int tId = this.transportItem.getId();

            ItineraryItemPresenter tPresenter = (ItineraryItemPresenter) itineraryItemCallback;

            Log.i(tPresenter.tag, "postItemTransport: requestItemTransport -->" + transportItem);

            tPresenter.view.showProgress(R.string.default_progress_message);

            // The update task carries the API, the transport id and the request body for the PUT.
            TransportItemUpdate transportItemUpdate = TripsClient.updateTransportItem(tId, transportItem);

            transportItemUpdate.api.putItemTransport(
                    transportItemUpdate.transportId,
                    transportItemUpdate.item)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new TransportItemUpdateCallback(tPresenter, tPresenter, TransportItemUpdate.class));

        } else {

            ItineraryItemCallback itineraryItemCallback = this.presenter;

            ItineraryItemPresenter tPresenter = (ItineraryItemPresenter) itineraryItemCallback;

            Log.i(tPresenter.tag, "postItemTransport: requestItemTransport -->" + transportItem);

            tPresenter.view.showProgress(R.string.default_progress_message);

            // The create task carries the API and the body for the POST.
            TransportItemRequest transportItemRequest = TripsClient.addTransportItem(transportItem);

            transportItemRequest.api.postItemTransport(
                    transportItemRequest.item)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new TransportItemCallback(tPresenter, tPresenter, TransportItemRequest.class));

        }


    }

    /**
     * Inserts the type label into custom_title_toolbar_new_itinerary and shows the result in the
     * toolbar's own title view.
     */
    public final void setToolbarTitle(String typeLabel) {

        Resources resources = getResources();
        String titleToolbar = resources.getString(R.string.custom_title_toolbar_new_itinerary, typeLabel);

        toolbar_title.setText(titleToolbar);
    }

    /**
     * Builds the arrival picker with the same destination limits as the departure one and sets the
     * end-date default: the node's final date when editing, otherwise the trip's final date.
     */
    public final void setupArrivalDate(Calendar calendar, Context context) {
        // The arrival picker opens one day after today. This changes
        // the calendar that was passed in, which is the activity's shared one.
        calendar.add(Calendar.DATE, 1);

        if (arrivalDatePicker == null) {
            arrivalDatePicker = new DatePickerDialog(context, arrivalDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            arrivalDatePicker.setCancelable(false);
            arrivalDatePicker.setTitle(context.getText(R.string.Select));

            Date initialDate = AppUtils.parseDate(destinationResponse.from);

            arrivalDatePicker.getDatePicker().setMinDate(initialDate.getTime());

            Date finalDate = AppUtils.parseDate(destinationResponse.to);

            arrivalDatePicker.getDatePicker().setMaxDate(finalDate.getTime());

            arrivalDatePicker.getDatePicker().setCalendarViewShown(false);
        }
        // Tapping the end-date input opens the arrival picker; arrivalDateListener writes the
        // choice back.
        et_date_out.setOnClickListener(view -> arrivalDatePicker.show());

        if (editing) {
            et_date_out.setText(itineraryItem.getFinalDate());
        } else {

            // In create mode the default end date is the trip's final date, not the destination's.
            et_date_out.setText(tripResponse.final_date);
        }


    }

    /**
     * After a successful save, reopens the itinerary list with the same destination, trip and edit
     * flag, then finishes so that back does not return to the form.
     */
    @Override
    public void onSuccess() {

        Bundle bundle = new Bundle();

        bundle.putParcelable(TripArgKey.ARG_OBJECT_DESTINATION.label, Parcels.wrap(destinationResponse));

        bundle.putParcelable(TripArgKey.ARG_OBJECT_TRIP.label, Parcels.wrap(tripResponse));

        bundle.putBoolean(TripArgKey.ARG_EDITION_FLAG.label, editing);

        AppUtils.startActivity(ListItineraryActivity.class, bundle, this);

        finish();
    }

    /**
     * Resolves the message resource before showing the dialog.
     */
    @Override
    public void showProgress(int messageId) {
        showProgressDialog(getString(messageId));
    }

    /**
     * Any exception from hiding the dialog is logged and dropped, so a late hide does not crash
     * the screen.
     */
    @Override
    public void hideProgress() {
        try {
            hideProgressDialog();
        } catch (Exception exception) {
            Log.e(TAG, "Error progress");
        }
    }

    @Override
    public void showError(String message) {
        AppUtils.showMessage(message, this);
    }

    /**
     * Resolves the resource id to text before showing the same message as showError.
     */
    @Override
    public void showErrorResource(int messageId) {
        String stringLocal = getResources().getString(messageId);
        AppUtils.showMessage(stringLocal, this);
    }

    /**
     * Receives a fetched item with its type label, keeps it in the matching response field,
     * refines the label for transfers and for cruise, train and transport, then lays out and fills
     * the form. Every branch compares with the current value of type, so a relabelled type does
     * not match later branches.
     */
    @Override
    public void showResult(String type, Object responseBody) {

        Log.i(TAG, "succesfullItem: tipo del nodo -->" + type);

        if (type.equals(getString(R.string.item_itinerary_hotel))) {
            hotelItem = (ResponseItemHotel) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_car_rental))) {
            Log.i(TAG, "succesfullItem: responseCar -->");
            carItem = (ResponseItemCar) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_activity))) {

            // A fetched activity whose node says "transfer" is shown on the transfer form, while
            // the response is still kept in activityItem.
            if ("transfer".equals(itineraryItem.getActivityType())) {
                type = textTraslado;
            }

            activityItem = (ResponseItemActivity) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_transport))) {

            // The node's transport type picks cruise, train or transport; any other value keeps
            // the transport label, which is the same resource as textTransporte.
            switch (itineraryItem.getTransportType()) {

                case "cruise":
                    type = textCrucero;
                    break;

                case "train":
                    type = textTren;
                    break;

                case "transport":
                    type = textTransporte;
                    break;

                default:
                    break;
            }

            transportItem = (ResponseItemTransport) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_restaurant))) {
            restaurantItem = (ResponseItemRestaurant) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_meeting))) {
            meetingItem = (ResponseItemMeeting) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_notes))) {
            noteItem = (ResponseItemNote) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_flight))) {
            flightItem = (ResponseItemFlight) responseBody;
        }

        if (type.equals(getString(R.string.item_itinerary_vip_lounge))) {
            loungeItem = (ResponseItemLounge) responseBody;
        }

        // typeForm is set only now, and validTypeForm runs after the response field is assigned,
        // because in edit mode it reads that field's getters.
        typeForm = type;
        validTypeForm(typeForm);

    }

    // Requests city predictions for the typed text and hands them to the address adapter
    public final void getAutocomplete(CharSequence charSequence) {
        (new boolean[1])[0] = false;
        // The typed text is logged and the shared prediction buffer is emptied before the new
        // request.
        Log.i("--->", "getAutocomplete2: " + charSequence);
        predictions.clear();
        // Places is initialised with the key from resources on every call, and each call gets a
        // new client and a new session token.
        Places.initialize(this, getString(R.string.SETTINGS_GOOGLE_GEO_API_KEY));
        PlacesClient create = Places.createClient(this);
        AutocompleteSessionToken newInstance = AutocompleteSessionToken.newInstance();
        // Only cities are requested. On success each non-null prediction is added to the shared
        // list, and the whole list is then handed to placesAdapter.
        create.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setTypeFilter(TypeFilter.CITIES).setSessionToken(newInstance).setQuery(charSequence.toString()).build()).addOnSuccessListener((OnSuccessListener<FindAutocompletePredictionsResponse>) response -> {
            for (AutocompletePrediction next : response.getAutocompletePredictions()) {
                if (next != null) {
                    predictions.add(next);
                }
                Log.i("--->", next.getPrimaryText(null).toString());
            }
            placesAdapter.updatePredictions(predictions);
        }).addOnFailureListener((OnFailureListener) exception -> {
            // Only an ApiException is logged, with its status code; on any failure the buffer
            // stays empty and the adapter is not updated.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e("--->", "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    /**
     * Stores the given view-side object as the presenter; it has to implement
     * ItineraryItemCallback, or this cast throws ClassCastException.
     */
    @Override
    public void attachView(MvpView mvpView) {
        this.presenter = (ItineraryItemCallback) mvpView;
    }

    /**
     * INVISIBLE hides the form but keeps its layout space, so the screen does not jump when
     * loading ends.
     */
    @Override
    public void setLoading(boolean isLoading) {
        scrollFather.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }
}
