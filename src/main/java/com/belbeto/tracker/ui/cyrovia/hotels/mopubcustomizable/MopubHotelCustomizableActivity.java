/*
 * Lets the user set up a hotel search for a deep-linked hotel and then opens the hotel detail
 * screen with it. A VIEW intent supplies hotel id, search expression, language, dates and
 * promotion id from its URI query. onCreate fills in default check-in and check-out dates, a
 * one-room list and a USD/EUR currency spinner. The listener objects are built with this activity
 * and work on its public fields. launchHotelDetail reads the guests from the on-screen room rows,
 * rebuilds the search expression and dates, and passes everything to HotelDetailActivity as intent
 * extras.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;
import com.mopub.mobileads.MoPubConversionTracker;

import app.hotel.mopub.listeners.CheckInDateListener;
import app.hotel.mopub.listeners.CheckInPickerClickListener;
import app.hotel.mopub.listeners.CheckOutDateListener;
import app.hotel.mopub.listeners.CheckOutPickerClickListener;
import app.hotel.mopub.listeners.GuestSummaryProvider;
import app.hotel.mopub.listeners.ResetGuestsClickListener;
import app.hotel.mopub.listeners.RoomCountChangeListener;
import app.hotel.mopub.listeners.RoomGuestFormatter;
import app.hotel.mopub.listeners.RoomSummaryProvider;
import app.hotels.search.adapter.RoomOccupancy;
import app.hotels.search.adapter.RoomsAdapter;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import lib.serial.JsonSerializer;

/**
 * Fields are public so that the listener classes constructed with this activity, and the generated
 * view binding, can reach them.
 */
public class MopubHotelCustomizableActivity extends BaseProgressActivity implements RoomSummaryProvider {
    /**
     * Visible check-in field, formatted with the app's date pattern; its hidden twin below holds
     * the same date as yyyyMMdd, and only the hidden value feeds the dates extra.
     */
    @BindView(R.id.date_checkin)

    public EditText checkInDateTextView;
    @BindView(R.id.date_checkin_hidden)
    public EditText checkInDateTextViewHidden;
    @BindView(R.id.date_checkout)

    public EditText checkOutDateTextView;
    @BindView(R.id.date_checkout_hidden)
    public EditText checkOutDateTextViewHidden;

    @BindView(R.id.spinner_currency)
    public Spinner currency;
    @BindView(R.id.rooms_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.searchHotelFAB)
    public Button searchHotelFAB;
    /**
     * Set through setPresenter; launchHotelDetail casts it to RoomGuestFormatter, so any other
     * implementation would fail there with a ClassCastException.
     */
    public GuestSummaryProvider presenter;
    public RoomsAdapter adapter;
    /**
     * Backing list handed to the RoomsAdapter in onCreate; it starts with a single occupancy
     * entry.
     */
    public List<RoomOccupancy> roomItems;

    /**
     * Fixed-size list from Arrays.asList; its order sets the spinner positions used by
     * getPosition("USD").
     */
    public List<String> currencies = Arrays.asList("USD", "EUR");

    public DatePickerDialog checkInDatePicker;

    public DatePickerDialog checkOutDatePicker;

    /**
     * Filled from the deep-link query in onCreate, where a missing parameter leaves null;
     * launchHotelDetail overwrites searchExpression and dates before sending them.
     */
    public String searchExpression, language, hotelId, dates, promotionId;

    public String selectedCurrency = "USD";

    public final java.util.Locale englishLocale = new java.util.Locale("en");

    /**
     * Created during field initialisation, before onCreate runs, so the pickers built in onCreate
     * can take them directly.
     */
    public DatePickerDialog.OnDateSetListener checkInDateListener = new CheckInDateListener(this);
    public DatePickerDialog.OnDateSetListener checkOutDateListener = new CheckOutDateListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app open to the MoPub conversion tracker on every creation of this activity,
        // including recreations.
        new MoPubConversionTracker(this).reportAppOpen(false);
        setContentView(R.layout.app_bar_mopub_customizable);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // every @BindView field stays null before this call.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar   );
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        final String action = getIntent().getAction();
        // Only a VIEW intent reads the URI; any other launch leaves the deep-link fields null, and
        // they are forwarded as null extras.
        final boolean fromMopubIntent = Intent.ACTION_VIEW.equals(action);
        if (fromMopubIntent) {
            selectedCurrency = "USD";
            final Uri uri = getIntent().getData();
            hotelId = uri.getQueryParameter("hotel_id");
            searchExpression = uri.getQueryParameter("search_exp");
            language = uri.getQueryParameter("lang");
            dates = uri.getQueryParameter("dates");
            promotionId = uri.getQueryParameter("promotion_id");
            Log.d("MARLOW", "promotionId = " + promotionId);
        }

        // Installs the formatter before any listener or launchHotelDetail can use presenter.
        setPresenter(new RoomGuestFormatter(this));

        // Default check-in is tomorrow; Calendar.add rolls over month and year, so the 31st of a
        // month becomes the 1st of the next.
        Calendar checkInCalendar = Calendar.getInstance(TimeZone.getDefault());
        checkInCalendar.add(Calendar.DAY_OF_MONTH, 1);
        Date checkInDate = checkInCalendar.getTime();
        if (checkInDatePicker == null) {
            checkInDatePicker = new DatePickerDialog(this, checkInDateListener,
                    checkInCalendar.get(Calendar.YEAR), checkInCalendar.get(Calendar.MONTH),
                    checkInCalendar.get(Calendar.DAY_OF_MONTH));
            checkInDatePicker.setCancelable(false);
            checkInDatePicker.setTitle(getText(R.string.Select));
            checkInCalendar.add(Calendar.DAY_OF_MONTH, 1);
            // Minimum set one second before now so earlier days are blocked while today stays
            // selectable in the picker.
            checkInDatePicker.getDatePicker().setMinDate(
                    System.currentTimeMillis() - 1000
            );
        }

        checkInDateTextView.setOnClickListener(new CheckInPickerClickListener(this));
        SimpleDateFormat checkInFormat = new SimpleDateFormat(Application.getDatePattern(),
                Locale.getDefault());
        checkInDateTextView.setText(checkInFormat.format(checkInDate));

        // For Arabic, the hidden yyyyMMdd value is formatted with the English locale rather than
        // the device default, so the value sent later does not take on Arabic locale formatting.
        if (AppUtils.getLanguage().equals("ar")) {
            checkInDateTextViewHidden.setText(new SimpleDateFormat("yyyyMMdd",
                    englishLocale).format(checkInDate));
        } else {
            checkInDateTextViewHidden.setText(new SimpleDateFormat("yyyyMMdd",
                    Locale.getDefault()).format(checkInDate));
        }

        Calendar checkOutCalendar = Calendar.getInstance(TimeZone.getDefault());
        // Default check-out is two days ahead, which is one night after the default check-in.
        checkOutCalendar.add(Calendar.DAY_OF_MONTH, 2);
        Date checkOutDate = checkOutCalendar.getTime();

        if (checkOutDatePicker == null) {
            checkOutDatePicker = new DatePickerDialog(this, checkOutDateListener,
                    checkOutCalendar.get(Calendar.YEAR), checkOutCalendar.get(Calendar.MONTH),
                    checkOutCalendar.get(Calendar.DAY_OF_MONTH));
            checkOutDatePicker.setCancelable(false);
            checkOutDatePicker.setTitle(getText(R.string.Select));

            checkOutDatePicker.getDatePicker().setMinDate(
                    System.currentTimeMillis() - 1000
            );
        }

        checkOutDateTextView.setOnClickListener(new CheckOutPickerClickListener(this));
        SimpleDateFormat checkOutFormat = new SimpleDateFormat(Application.getDatePattern(),
                Locale.getDefault());
        checkOutDateTextView.setText(checkOutFormat.format(checkOutDate));
        if (AppUtils.getLanguage().equals("ar")) {
            checkOutDateTextViewHidden.setText(new SimpleDateFormat("yyyyMMdd",
                    englishLocale).format(checkOutDate));
        } else {
            checkOutDateTextViewHidden.setText(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(checkOutDate));
        }

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        // Auto-measure and a non-fixed size let the list grow or shrink as rooms are added or
        // removed.
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(layoutManager);

        roomItems = new ArrayList<>();
        // The search starts with exactly one room; RoomCountChangeListener receives this activity
        // to respond to room count changes.
        roomItems.add(new RoomOccupancy(1, 2, 0));
        adapter = new RoomsAdapter(roomItems);
        adapter.roomsListener = new RoomCountChangeListener(this);

        mRecyclerView.setAdapter(adapter);

        ArrayAdapter<String> currencyAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                currencies);
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currency.setAdapter(currencyAdapter);
        // Preselects USD to match the default of selectedCurrency.
        currency.setSelection(currencyAdapter.getPosition("USD"));

        searchHotelFAB.setOnClickListener(new ResetGuestsClickListener(this));
    }

    /**
     * Accepts any BasePresenter but casts to GuestSummaryProvider, so passing another type throws
     * ClassCastException.
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (GuestSummaryProvider) presenter;
    }


    /**
     * Builds one Room per adapter position from that row's view holder: each adult becomes an
     * "ADT" guest and each child a "CHD" guest with its age text. For example, 2 adults and 1
     * child give [ADT, ADT, CHD]. The rooms become the search expression and a JSON extra, and the
     * hidden date fields become the dates extra.
     */
    public final void launchHotelDetail() {
        Intent intent = new Intent(MopubHotelCustomizableActivity.this,
                HotelDetailActivity.class);

        int totalItems = adapter.getItemCount();
        List<Room> roomsToSend = new ArrayList<Room>();
        boolean errorCountingGuests = false;
        for(int i=0; i< totalItems; i++){
            Room currentRoom = new Room();
            currentRoom.type = "DR";
            // Returns null for a row that is not currently laid out, so a row scrolled off screen
            // cannot be read.
            HotelRoomsViewHolder holder = (HotelRoomsViewHolder) mRecyclerView.findViewHolderForAdapterPosition(i);
            if(holder!=null){
                int guestTypesCount = holder.getAdultCount();
                for (int j = 0; j < guestTypesCount; j++) {
                    Guest currentGuest = new Guest();
                    currentGuest.type = "ADT";
                    currentRoom.guests.add(currentGuest);
                }
                guestTypesCount = holder.getChildCount();
                if (guestTypesCount > 0) {
                    for (int j = 0; j < guestTypesCount; j++) {
                        Guest currentGuest = new Guest();
                        currentGuest.type = "CHD";
                        currentGuest.age = holder.getChildAgeText(j);
                        currentRoom.guests.add(currentGuest);
                    }
                }
                roomsToSend.add(currentRoom);
            }else{
                // Stops at the first unreadable row; only the rooms gathered before it are in
                // roomsToSend.
                errorCountingGuests = true;
                break;
            }
        }
        // The toast is informational only; the launch still goes ahead with whatever rooms were
        // collected.
        if(errorCountingGuests){
            Toast.makeText(this, "ErrorNullPointer",  Toast.LENGTH_SHORT).show();
        }

        // Replaces any search expression that came from the deep link with one derived from the
        // rooms just collected.
        searchExpression = ((RoomGuestFormatter)presenter).formatGuests(roomsToSend);

        try {
            // Joins the two hidden eight-digit values with a hyphen into a 17-character
            // yyyyMMdd-yyyyMMdd string; on an exception the dates extra becomes empty.
            dates = checkInDateTextViewHidden.getText().toString() + "-" + checkOutDateTextViewHidden.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
            dates = "";
        }

        // Reads the spinner at launch time, so the default "USD" applies only if the spinner still
        // shows it.
        selectedCurrency = (String) currency.getSelectedItem();
        intent.putExtra("HotelInfo", hotelId);
        intent.putExtra("Language", language);
        intent.putExtra("searchExpression", searchExpression);
        intent.putExtra("mopubOrigin", true);
        intent.putExtra("dates", dates);
        intent.putExtra("currency", selectedCurrency);
        // Rooms are sent both as the formatted search expression and as JSON, so the receiver gets
        // per-guest detail such as child ages.
        intent.putExtra("roomsToSend", JsonSerializer.serialize(roomsToSend));
        intent.putExtra("promotionId", promotionId);
        startActivity(intent);
    }
}
