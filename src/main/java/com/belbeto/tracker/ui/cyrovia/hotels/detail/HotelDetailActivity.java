/*
 * Shows one hotel's detail screen and lets the user edit the search, pick a rate, book, favorite,
 * share or open a floating bubble for it. onCreate reads the search parameters from the launching
 * Intent, copies them into a HotelBubble, attaches a HotelDetailPresenter and asks it to load the
 * hotel. The presenter answers through the view callbacks here: showHotelInfo binds the map,
 * carousel, address, services and rate list, while showRooms, showError and the retry methods
 * handle reloads and failures. The edit dialog rebuilds dates, currency and room occupancy and
 * writes them into the presenter before reloading. Booking runs through login (request 42) and
 * checkout (request 3), whose results come back in onActivityResult.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.detail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.HotelAddress;
import com.belbeto.tracker.model.cyrovia.hotels.HotelDescriptionText;
import com.belbeto.tracker.model.cyrovia.hotels.Price;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.ui.cyrovia.hotels.checkout.HotelCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.fragment.RoomDetailFragment;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.HotelRoomsViewHolder;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.synnapps.carouselview.CarouselView;

import app.hotel.detail.HotelDetailPresenter;
import app.hotel.detail.HotelDetailBaseView;
import app.hotel.detail.HotelDetailView;
import app.hotel.detail.HotelDetailDraft;
import app.hotel.detail.CarouselRunnable;
import app.hotel.detail.CheckInDateListener;
import app.hotel.detail.CheckOutDateListener;
import app.hotel.detail.HotelRetryRunnable;
import app.hotel.detail.ShowDialogClickListener;
import app.hotel.detail.ShowRoomDialogClickListener;
import app.hotel.detail.RoomCountChangeListener;
import app.hotel.detail.MapReadyListener;
import app.hotel.detail.SecondaryActionClickListener;
import app.hotel.detail.PrimaryActionClickListener;
import app.hotel.detail.FavoriteClickListener;
import app.hotel.detail.BookClickListener;
import app.hotel.detail.MapLoadedCallback;
import app.hotel.detail.HotelImageListener;
import app.hotel.detail.MapGestureListener;
import app.hotel.detail.RemoveBubbleClickListener;
import app.hotel.detail.DialogDismissListener;
import app.hotel.detail.adapter.RoomRateItem;
import app.hotel.detail.adapter.SmallRoomsAdapter;
import app.hotel.detail.adapter.HotelRoomListContract;
import app.hotels.search.adapter.RoomsAdapter;
import app.hotels.search.adapter.RoomOccupancy;
import app.cyvalor.detail.widgets.PanelSlideListener;
import app.cyvalor.detail.widgets.GestureZoomListener;
import app.cyvalor.detail.widgets.AppBarOffsetListener;
import app.ui.base.BaseActivity;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.AppState;
import app.session.manager.SessionManager;
import app.auth.logout.HotelBubbleController;
import app.util.ActivityUtils;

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

import org.joda.time.Duration;
import androidx.core.content.ContextCompat;

/**
 * View side of the detail screen. It also receives zoom requests from the map preview, panel-state
 * callbacks from the map transition and row clicks from the rate list, so listener objects built
 * with this activity can call back into it.
 */
public class HotelDetailActivity extends BaseActivity
        implements HotelDetailView,
        GestureZoomListener.ZoomListener,
        PanelSlideListener.PanelStateCallback,
        HotelRoomListContract.RoomListener {

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.carouselView)
    public CarouselView carouselView;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    @BindView(R.id.toolbar_stars)
    public RatingBar toolbarStars;

    @BindView(R.id.text_empty_message)
    public TextView textEmptyMessage;

    @BindView(R.id.close_map_button)
    public Button closeMapButton;

    @BindView(R.id.hotelDescriptionContent)
    public TextView hotelDescription;

    @BindView(R.id.scrollableView)

    public NestedScrollView scrollableView;

    @BindView(R.id.hotel_address_first_line)
    public TextView hotelAddressFirstLine;

    @BindView(R.id.hotel_address_second_line)
    public TextView hotelAddressSecondLine;

    @BindView(R.id.stars)
    public RatingBar stars;

    @BindView(R.id.toolbar_hotel_name)
    public TextView toolbarHotelName;

    @BindView(R.id.hotel_from_price)
    public TextView hotelFromPrice;

    @BindView(R.id.text_from)
    public TextView textFrom;

    @BindView(R.id.buy_button)
    public Button buyButton;

    @BindView((R.id.buy_separator))
    public View buySeparator;

    @BindView(R.id.hotel_name)
    public TextView hotelName;

    @BindView(R.id.selected_dates_and_guests)
    public TextView selectedDatesAndGuests;

    @BindView(R.id.hotel_detail_container)
    public LinearLayout hotelDetailContainer;

    @BindView(R.id.distance_between_points_label)
    public TextView distanceFromHotelToLocation;

    @BindView(R.id.options_list)
    public RecyclerView hotelRoomsRecyclerView;

    @BindView(R.id.layout_services)
    public LinearLayout layoutServices;

    @BindView(R.id.map_preview_full)
    public GestureImageView mapFullPreview;

    @BindView(R.id.maps_full_layout)
    public FrameLayout mapFullLayout;

    @BindView(R.id.toolbar_layout)
    public LinearLayout toolbarContent;

    @BindView(R.id.principal_toolbar_layout)
    public FrameLayout principalToolbarLayout;

    @BindView(R.id.map_image)
    public ImageView mapPreview;

    @BindView(R.id.edit_date_and_guests_button)
    public ImageView editDateAndGuestsButton;

    /**
     * Adapter of the edit dialog's room list. showSearchDialog replaces it on each open, and
     * submitSearch reads its item count as the number of rooms.
     */
    public RoomsAdapter roomsAdapter;
    /**
     * Looked up in showHotelInfo, so onDetailsClick can only use it after the hotel info has been
     * shown.
     */
    public RoomDetailFragment roomDetailFragment;
    /**
     * Stored by attachView; every use casts it to HotelDetailPresenter.
     */
    public HotelDetailBaseView presenter;

    /**
     * Transition from the small map image into the full-screen gesture image. It is built in
     * showHotelInfo and started by onZoomRequested.
     */
    public com.alexvasilkov.gestures.transition.ViewsTransitionAnimator mapController;
    /**
     * Rebuilt on each non-null renderRoomRates call; onRoomClick refreshes it after moving the
     * selection.
     */
    public HotelRoomListContract roomListAdapter;

    /**
     * dates holds two yyyyMMdd values joined by '-'. showSearchDialog splits it that way, and
     * submitSearch rebuilds it in the same form.
     */
    public String hotelId, language, searchId, dates, searchExpression, currency;
    public String latitude;
    public String longitude;
    public String distance;
    /**
     * Picks the wording of the distance label ('city' or 'airport'). When null, the label is
     * hidden, and on a mega-search launch the edit button is hidden too.
     */
    public String locationType;
    public String promotionId;
    public String cityName, cityCode;
    public String hotelTitle;

    /**
     * Requested rooms. Each guest is typed 'ADT' or 'CHD', and a child carries its age as a string
     * that showSearchDialog parses as an int.
     */
    public List<Room> rooms;
    public List<RoomOccupancy> roomOccupancies;
    /**
     * Created in onCreate before the Intent is read, because every extras path writes the search
     * values into it.
     */
    public HotelBubble hotelBubble;

    /**
     * Set in onCreateOptionsMenu and used by setFavoriteIcon and by the checkout result handling.
     */
    public MenuItem favoriteItem;

    /**
     * Visible date fields of the edit dialog, bound again each time the dialog is inflated.
     */
    public EditText checkInInput;
    public EditText checkOutInput;

    /**
     * Now plus one day, computed once in onCreate; the date pickers use it as their minimum date.
     */
    public Calendar tomorrow;
    public View dialogView;
    /**
     * Created on the first dialog open and kept afterwards, so later opens show the picker's last
     * state and not the date parsed from dates.
     */
    public DatePickerDialog checkInDialog;
    public DatePickerDialog checkOutDialog;
    /**
     * Choices of the currency spinner. When the current currency is not in this list,
     * ArrayAdapter.getPosition returns -1.
     */
    public List<String> currencies = Arrays.asList("USD", "EUR");

    /**
     * Formats the hidden yyyyMMdd values when the app language is 'ar', so they keep
     * English-locale form.
     */
    public final Locale englishLocale = new Locale("en");

    /**
     * Date-set callbacks for the two pickers, each constructed with this activity.
     */
    public DatePickerDialog.OnDateSetListener checkInListener = new CheckInDateListener(this);
    public DatePickerDialog.OnDateSetListener checkOutListener = new CheckOutDateListener(this);

    /**
     * Applies the edit dialog. It validates the visible dates, rebuilds rooms and guests from the
     * dialog's rows, writes the new search into the presenter and reloads. When the dates are
     * invalid or a row can't be read, it only clears the presenter's resetPending flag, and the
     * previous search stays in place.
     */
    public void submitSearch() {
        boolean isCorrectRangeDate = false;
        // The visible fields were written with the app's display pattern and the default locale,
        // so they are parsed back the same way.
        SimpleDateFormat dateFormat = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        try {
            Date initDate = dateFormat.parse(checkInInput.getText().toString());
            Date endDate = dateFormat.parse(checkOutInput.getText().toString());
            // Check-out must be strictly after check-in. Same-day or reversed ranges, or
            // unparsable text, leave isCorrectRangeDate false and end in the invalid-date toast.
            if (initDate != null && endDate != null) {
                isCorrectRangeDate = initDate.before(endDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (isCorrectRangeDate) {

            showLoading(getString(R.string.please_wait));
            // The hidden fields hold the same dates in yyyyMMdd form. These, not the visible ones,
            // make up the 'yyyyMMdd-yyyyMMdd' string.
            EditText checkinTxt = dialogView.findViewById(R.id.date_checkin_hidden);
            EditText checkoutTxt = dialogView.findViewById(R.id.date_checkout_hidden);

            dates = checkinTxt.getText().toString() + "-" + checkoutTxt.getText().toString();

            boolean someFieldsAreEmpty = false;
            // One iteration per room configured in the dialog.
            int roomsAdapterItemCount = roomsAdapter.getItemCount();
            currency = (String) ((Spinner) dialogView.findViewById(R.id.spinner_currency)).getSelectedItem();

            List<Room> roomss = new ArrayList<>();
            for (int i = 0; i < roomsAdapterItemCount; i++) {
                Room room = new Room();
                room.type = "DR";
                // Only view holders that are currently laid out can be read. A row scrolled out of
                // view gives null, which stops the loop and abandons the whole search.
                RecyclerView rooms = dialogView.findViewById(R.id.rooms_list);
                HotelRoomsViewHolder roomHolder = (HotelRoomsViewHolder) rooms.findViewHolderForAdapterPosition(i);
                if (roomHolder == null) {
                    someFieldsAreEmpty = true;
                    break;
                }
                int adultCount = roomHolder.getAdultCount();
                // Adults become 'ADT' guests, and children become 'CHD' guests whose age is the
                // row's child-age text, taken in row order.
                for (int j = 0; j < adultCount; j++) {
                    Guest guest = new Guest();
                    guest.type = "ADT";
                    room.guests.add(guest);
                }
                int childCount = roomHolder.getChildCount();
                if (childCount > 0) {
                    for (int l = 0; l < childCount; l++) {
                        Guest guest = new Guest();
                        guest.type = "CHD";
                        guest.age = roomHolder.getChildAgeText(l);
                        room.guests.add(guest);
                    }
                }
                roomss.add(room);
            }
            // The field takes the rebuilt list even when the loop stopped early.
            rooms = roomss;
            if (someFieldsAreEmpty) {
                // The presenter's search values are left untouched in this branch.
                hideLoading();
                ((HotelDetailPresenter) presenter).resetPending = false;
            } else {
                ((HotelDetailPresenter) presenter).dateRange = dates;
                ((HotelDetailPresenter) presenter).parseDateRange(dates);
                ((HotelDetailPresenter) presenter).rooms = rooms;
                // Per room: adult count + "ADT", then child count + "CHD_" and the comma-separated ages; rooms joined by ";"
                StringBuilder stringBuilder = new StringBuilder();
                // Worked example for the format described above: a room with two adults and
                // children aged 5 and 8, followed by a room with one adult, yields
                // '2ADT2CHD_5,8;1ADT'.
                for (int j = 0; j < rooms.size(); j++) {
                    Room room = rooms.get(j);
                    int adultCount = 0;
                    int childCount = 0;
                    for (Guest guest : room.guests) {
                        if (guest.type.equals("ADT")) {
                            adultCount++;
                        }
                        if (guest.type.equals("CHD")) {
                            childCount++;
                        }
                    }
                    stringBuilder.append(adultCount).append("ADT");
                    if (childCount > 0) {
                        stringBuilder.append(childCount).append("CHD_");
                        // Counts the children already written, so a comma goes only between ages
                        // and never after the last one.
                        int i = 0;
                        for (Guest guest : room.guests) {
                            if (guest.type.equals("CHD")) {
                                stringBuilder.append(guest.age);
                                i++;
                                if (i < childCount) {
                                    stringBuilder.append(",");
                                }
                            }
                        }
                    }
                    // Rooms are separated by ';' with no trailing separator after the last room.
                    if (j + 1 < rooms.size()) {
                        stringBuilder.append(";");
                    }
                }
                ((HotelDetailPresenter) presenter).destination = stringBuilder.toString();
                ((HotelDetailPresenter) presenter).currency = currency;
                ((HotelDetailPresenter) presenter).sessionId = AppUtils.getLanguage();
                ((HotelDetailPresenter) presenter).loadHotelInfo();
            }
        } else {
            // The dialog's values are not applied; only the toast is shown.
            Toast.makeText(this, R.string.invalid_date, Toast.LENGTH_SHORT).show();
            ((HotelDetailPresenter) presenter).resetPending = false;
        }
    }

    /**
     * Reads the extras used by the floating-screen launch and the default launch, then copies them
     * into hotelBubble, which must already exist. locationType is forced to 'city', and the dates
     * come from the 'checkDates' key, whereas the other paths read 'dates'.
     */
    public final void extractArgsFromResult() {
        Log.e("HotelDetailActivity","extractArgsFromResultActivity");
        locationType = "city";
        distance = getIntent().getStringExtra("ARG_DISTANCE");
        hotelId = getIntent().getStringExtra("HotelInfo");
        language = getIntent().getStringExtra("Language");
        searchExpression = getIntent().getStringExtra("searchExpression");
        Log.e(HotelDetailActivity.class.getSimpleName(), "searchExpression->" + searchExpression);
        dates = getIntent().getStringExtra("checkDates");
        Log.e(HotelDetailActivity.class.getSimpleName(), "DATES->" + dates);
        currency = getIntent().getStringExtra("currency");
        Log.e(HotelDetailActivity.class.getSimpleName(), "currency->" + currency);
        // The rooms extra is a Parceler wrapper. The unchecked cast assumes the sender wrapped a
        // List of Room.
        rooms = (List<Room>) Parcels.unwrap(getIntent().getParcelableExtra("roomsToSend"));
        searchId = getIntent().getStringExtra("searchId");
        // Both city extras must be present. Otherwise cityName and cityCode keep their current
        // values, which are null on a fresh activity.
        if (getIntent().hasExtra("ARG_CITY_NAME") && getIntent().hasExtra("ARG_CITY_CODE")) {
            cityName = getIntent().getStringExtra("ARG_CITY_NAME");
            cityCode = getIntent().getStringExtra("ARG_CITY_CODE");
        }
        hotelTitle = getIntent().getStringExtra("ARG_NAME");
        hotelBubble.setName(hotelTitle);
        hotelBubble.setLocationType("city");
        hotelBubble.setPromotionId(promotionId);
        hotelBubble.setHotelId(hotelId);
        hotelBubble.setLanguage(language);
        hotelBubble.setSearchExpression(searchExpression);
        hotelBubble.setDates(dates);
        hotelBubble.setCurrency(currency);
        hotelBubble.setRooms(rooms);
        hotelBubble.setSearchId(searchId);
        // The thumbnail starts empty on this path, as on every other launch path.
        hotelBubble.setThumb("");
        hotelBubble.setHotelCityCode(cityName);
        hotelBubble.setHotelCityName(cityCode);
        // Tags the bubble with the name of the path that filled it.
        hotelBubble.setNameMethod("extractArgsFromResultActivity");
    }


    /**
     * Shows the rate list and the 'from' price, or hides both when rates is null. The night count
     * given to the adapter is the number of whole days between the presenter's check-in and
     * check-out, or 0 when either is missing. For example, a 72-hour gap gives 3, while a 47-hour
     * gap gives 1, because getStandardDays truncates.
     */
    public final void renderRoomRates(List<RoomRateItem> rates) {
        if (rates != null) {
            hotelRoomsRecyclerView.setVisibility(View.VISIBLE);
            textEmptyMessage.setVisibility(View.GONE);

            // Refreshes the distance label, which may take the presenter's rating text.
            updateDistanceLabel();
            HotelDetailPresenter detailPresenter = (HotelDetailPresenter) presenter;
            long nights = detailPresenter.checkInDate != null && detailPresenter.checkOutDate != null
                    ? new Duration(detailPresenter.checkInDate.getTime(), detailPresenter.checkOutDate.getTime()).getStandardDays()
                    : 0L;
            roomListAdapter = new HotelRoomListContract(rates, nights);
            roomListAdapter.listener = this;
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            // Auto-measure lets the list size itself to its rows inside the outer scroll view.
            layoutManager.setAutoMeasureEnabled(true);
            hotelRoomsRecyclerView.setAdapter(roomListAdapter);
            hotelRoomsRecyclerView.setLayoutManager(layoutManager);
        } else {
            // Clearing distance hides the label unless the presenter still supplies rating text.
            distance = null;
            updateDistanceLabel();
            hotelRoomsRecyclerView.setVisibility(View.GONE);
            hotelRoomsRecyclerView.setAdapter(null);
        }
        // The first rate in the list gives the 'from' price as value then currency, for example
        // '120 USD'. An empty, non-null list keeps the list visible but hides the price.
        if (rates != null && rates.size() > 0) {
            textFrom.setVisibility(View.VISIBLE);
            hotelFromPrice.setVisibility(View.VISIBLE);
            String currencyRate = rates.get(0).rate.price.currency;
            String priceRate = rates.get(0).rate.price.value;
            hotelFromPrice.setText(String.format("%s %s", priceRate, currencyRate));
        } else {
            textFrom.setVisibility(View.GONE);
            hotelFromPrice.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the given string resource in a long snackbar on the primary color, anchored to the
     * container view; the share action uses it for its error message.
     */
    @Override
    public void showPhotoCount(int messageStringRes) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), messageStringRes, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    /**
     * Builds 'check-in - check-out, N guests' from the presenter's dates and rooms. N counts every
     * guest of every room, adults and children alike, so rooms of 2 and 3 guests give '5'; it is
     * '0' when rooms is null. A missing date prints as 'null' through String.format.
     */
    public final void updateGuestsSummary() {
        String checkInDate = ((HotelDetailPresenter) presenter).checkInDate == null ? null : ((HotelDetailPresenter) presenter).displayDateFormat.format(((HotelDetailPresenter) presenter).checkInDate);
        String checkOutDate = ((HotelDetailPresenter) presenter).checkOutDate == null ? null : ((HotelDetailPresenter) presenter).displayDateFormat.format(((HotelDetailPresenter) presenter).checkOutDate);
        String roomTotal;
        if (((HotelDetailPresenter) presenter).rooms == null) {
            roomTotal = "0";
        } else {
            int guestTotal = 0;
            for (Room room : ((HotelDetailPresenter) presenter).rooms) {
                guestTotal += room.guests == null ? 0 : room.guests.size();
            }
            roomTotal = String.valueOf(guestTotal);
        }
        String guestText = getString(R.string.guests);
        selectedDatesAndGuests.setText(String.format("%s - %s, %s %s", checkInDate, checkOutDate, roomTotal, guestText));
    }


    /**
     * Decides whether and how the distance line is shown. With no locationType, or with neither
     * distance nor the presenter's rating text, the label is hidden. Rating text, when present,
     * overwrites distance and makes the label visible. When only distance is set, the text is
     * updated but the visibility is left as it was.
     */
    public final void updateDistanceLabel() {
        if (locationType == null) {
            this.distanceFromHotelToLocation.setVisibility(View.GONE);
            return;
        }
        if (distance == null && ((HotelDetailPresenter) presenter).getRatingText() == null) {
            this.distanceFromHotelToLocation.setVisibility(View.GONE);
            return;
        }
        if (((HotelDetailPresenter) presenter).getRatingText() != null) {
            distance = ((HotelDetailPresenter) presenter).getRatingText();
            this.distanceFromHotelToLocation.setVisibility(View.VISIBLE);

        }

        // Only 'city' and 'airport' set text; any other locationType leaves the previous text in
        // place.
        switch (locationType) {
            case "city":
                this.distanceFromHotelToLocation.setText(getString(R.string.from_xxx_km_to_the_center_of_the_city, distance));
                break;
            case "airport":
                this.distanceFromHotelToLocation.setText(getString(R.string.from_xxx_km_to_the_center_of_the_airport, distance));
                break;
        }
    }


    /**
     * Needs both the presenter's hotel and its rate list. It then builds a draft and passes its
     * dates, rooms, address, rate, destination and image to the checkout screen. The
     * Parceler-wrapped objects must be unwrapped by the receiver.
     */
    public final void openCheckout() {
        boolean isNotEmptyDraft = (((HotelDetailPresenter) presenter).hotel != null) && (((HotelDetailPresenter) presenter).drafts != null);
        if (isNotEmptyDraft) {
            HotelDetailDraft draft = ((HotelDetailPresenter) presenter).createDraft();
            Intent intent = new Intent(HotelDetailActivity.this, HotelCheckoutActivity.class);
            intent.putExtra("ARG_DATES", draft.dateRange);
            intent.putExtra("roomsToSend", Parcels.wrap(draft.rooms));
            intent.putExtra("address", Parcels.wrap(draft.address));
            intent.putExtra("ARG_SELECTED_RATE", Parcels.wrap(draft.rate));
            intent.putExtra("searchExpression", draft.destination);
            intent.putExtra("searchId", draft.currency);
            intent.putExtra("ARG_HOTEL_THUMB", draft.imageUrl);
            if (promotionId != null) {
                intent.putExtra("promotionId", promotionId);
                Log.d("MORGAN", "promotionId = " + promotionId);
            }
            // Request code 3 routes the checkout result to the IS_LOGGED handling in
            // onActivityResult.
            startActivityForResult(intent, 3);
        } else {
            Toast.makeText(this, R.string.message_not_result_hotels_rooms, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds and shows the edit dialog from the current dates, currency and rooms. dates must hold
     * two eight-digit yyyyMMdd halves: the first four digits are read as the year, the next two as
     * the month and the last two as the day. A shorter or non-numeric half throws when it is cut
     * or parsed.
     */
    @SuppressLint("InflateParams")
    public final void showSearchDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        dialogView = getLayoutInflater().inflate(R.layout.dialog_hotel_search, null);
        checkInInput = dialogView.findViewById(R.id.date_checkin);
        checkOutInput = dialogView.findViewById(R.id.date_checkout);

        String initDate = dates.split("-")[0];
        int mYear = Integer.parseInt(initDate.substring(0, 4));
        int mMonth = Integer.parseInt(initDate.substring(4, 6));
        int mDay = Integer.parseInt(initDate.substring(6, 8));
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Calendar months are zero-based, hence the minus one; the time of day stays at the
        // current time.
        calendar.set(mYear, mMonth - 1, mDay);
        Date checkInd = calendar.getTime();

        // Built only on the first open; later opens reuse this picker.
        if (checkInDialog == null) {
            checkInDialog = new DatePickerDialog(this, checkInListener,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            checkInDialog.setCancelable(false);
            checkInDialog.setTitle(getText(R.string.Select));
            // The check-in minimum is one second before the current time tomorrow, while check-out
            // uses tomorrow's time exactly.
            checkInDialog.getDatePicker().setMinDate(tomorrow.getTimeInMillis() - 1000);
            checkInDialog.getDatePicker().setCalendarViewShown(false);
        }

        // Hidden companion field holding the yyyyMMdd date that submitSearch reads.
        final EditText calendarEditText = dialogView.findViewById(R.id.date_checkin_hidden);
        checkInInput.setOnClickListener(new ShowDialogClickListener(this));

        SimpleDateFormat showDateFormat = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        // Both branches show the same visible text and differ only in the locale used for the
        // hidden yyyyMMdd value.
        if (AppUtils.getLanguage().equals("ar")) {
            checkInInput.setText(showDateFormat.format(checkInd));
            calendarEditText.setText(new SimpleDateFormat("yyyyMMdd", englishLocale).format(checkInd));
        } else {
            checkInInput.setText(showDateFormat.format(checkInd));
            calendarEditText.setText(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(checkInd));
        }

        Calendar calendarOut = Calendar.getInstance(TimeZone.getDefault());

        // The second half of dates is the check-out date, cut the same way as check-in.
        String checkOut = dates.split("-")[1];

        int mYearO = Integer.parseInt(checkOut.substring(0, 4));
        int mMonthO = Integer.parseInt(checkOut.substring(4, 6));
        int mDayO = Integer.parseInt(checkOut.substring(6, 8));

        calendarOut.set(mYearO, mMonthO - 1, mDayO);
        Date checkOutd = calendarOut.getTime();

        if (checkOutDialog == null) {
            checkOutDialog = new DatePickerDialog(this, checkOutListener,
                    calendarOut.get(Calendar.YEAR),
                    calendarOut.get(Calendar.MONTH),
                    calendarOut.get(Calendar.DAY_OF_MONTH));
            checkOutDialog.setCancelable(false);
            checkOutDialog.setTitle(getText(R.string.Select));
            checkOutDialog.getDatePicker().setMinDate(tomorrow.getTimeInMillis());
            checkOutDialog.getDatePicker().setCalendarViewShown(false);
        }

        final EditText checkoutCalendarText = dialogView.findViewById(R.id.date_checkout_hidden);
        checkOutInput.setOnClickListener(new ShowRoomDialogClickListener(this));

        SimpleDateFormat showDateFormat2 = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        if (AppUtils.getLanguage().equals("ar")) {
            checkOutInput.setText(showDateFormat2.format(checkOutd));
            checkoutCalendarText.setText(new SimpleDateFormat("yyyyMMdd", englishLocale).format(checkOutd));
        } else {
            checkOutInput.setText(showDateFormat2.format(checkOutd));
            checkoutCalendarText.setText(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(checkOutd));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, currencies);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner currencySpinner = dialogView.findViewById(R.id.spinner_currency);
        currencySpinner.setAdapter(adapter);
        // Preselects the current currency.
        currencySpinner.setSelection(adapter.getPosition(currency));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        RecyclerView roomsRecyclerView = dialogView.findViewById(R.id.rooms_list);
        roomsRecyclerView.setHasFixedSize(false);
        roomsRecyclerView.setLayoutManager(layoutManager);

        // Occupancy rows are rebuilt from rooms on each open, numbered from 1.
        roomOccupancies = new ArrayList<>();

        for (int i = 0; i < rooms.size(); i++) {
            List<Integer> childAges = new ArrayList<>();
            int adults = rooms.get(i).guests.size();
            int countAdults = 0;
            int countChilds = 0;
            // Walks every guest of the room, counting 'ADT' and 'CHD' guests and parsing each
            // child's age to an int. A non-numeric age throws NumberFormatException.
            for (int j = 0; j < adults; j++) {
                if (rooms.get(i).guests.get(j).type.equals("ADT")) {
                    countAdults++;
                }
                if (rooms.get(i).guests.get(j).type.equals("CHD")) {
                    countChilds++;
                    childAges.add(Integer.parseInt(rooms.get(i).guests.get(j).age));
                }
            }
            roomOccupancies.add(new RoomOccupancy(i + 1, countAdults, countChilds, childAges));
        }
        // Replaces the dialog adapter, so submitSearch reads its counts from this new instance.
        roomsAdapter = new SmallRoomsAdapter(roomOccupancies);
        roomsAdapter.roomsListener = new RoomCountChangeListener(this);
        roomsRecyclerView.setAdapter(roomsAdapter);
        builder.setView(dialogView);
        // The accept and cancel buttons delegate to listener objects built with this activity.
        builder.setPositiveButton(R.string.accept, new RemoveBubbleClickListener(this));
        builder.setNegativeButton(R.string.cancel, new DialogDismissListener(this));
        builder.create().show();
    }


    /**
     * Switches the main content as one group; onCreate hides it, and showHotelInfo shows it once
     * everything is bound.
     */
    public void setContentVisibility(int visibility) {
        scrollableView.setVisibility(visibility);
        principalToolbarLayout.setVisibility(visibility);
        mapFullLayout.setVisibility(visibility);
        buyButton.setVisibility(visibility);
        toolbarStars.setVisibility(visibility);
        stars.setVisibility(visibility);
        buySeparator.setVisibility(visibility);
    }


    /**
     * Leaves the rest of the screen as it is and shows only the no-rooms message.
     */
    @Override
    public void showError() {
        hideLoading();
        textEmptyMessage.setText(getString(R.string.message_not_result_hotels_rooms));
        textEmptyMessage.setVisibility(View.VISIBLE);
    }


    /**
     * Snackbar with an action built by ActivityUtils, using gray action text on the primary
     * background.
     */
    @Override
    public void scrollToPage(int messageStringRes, int actionStringRes) {
        Snackbar snackbar = ActivityUtils.makeSnackbar(findViewById(R.id.container), messageStringRes, actionStringRes);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.selected_gray));
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }


    @Override
    public HotelBubble getHotelBubble() {
        return hotelBubble;
    }

    /**
     * Expanded panel: the full map layout covers the screen and the detail container is hidden.
     */
    @Override
    public void onPanelExpanded() {
        mapFullLayout.setVisibility(View.VISIBLE);
        hotelDetailContainer.setVisibility(View.INVISIBLE);
        mapFullPreview.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPanelAnchored() {
        mapFullLayout.setVisibility(View.INVISIBLE);
        hotelDetailContainer.setVisibility(View.VISIBLE);
        mapFullPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelCollapsed() {
        mapFullPreview.setVisibility(View.GONE);
    }

    @Override
    public void onPanelDragged() {
        mapFullPreview.setVisibility(View.VISIBLE);
    }


    /**
     * Moves the single selection. It clears the flag on the presenter's previous draft, then marks
     * the rate at position in the presenter's list and makes it the new draft. position indexes
     * that list; item is not read.
     */
    @Override
    public void onRoomClick(RoomRateItem item, int position) {
        HotelDetailPresenter detailPresenter = (HotelDetailPresenter) presenter;
        RoomRateItem selectedRate = detailPresenter.draft;
        if (selectedRate != null) {
            selectedRate.selected = false;
        }
        List<RoomRateItem> roomRates = detailPresenter.drafts;
        if (roomRates != null) {
            detailPresenter.draft = roomRates.get(position);
            detailPresenter.draft.selected = true;
        }
        roomListAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the row's rate to the room detail fragment found in showHotelInfo.
     */
    @Override
    public void onDetailsClick(RoomRateItem item, int position) {
        roomDetailFragment.showContent(item.rate);
    }

    /**
     * Presenter callback after a reload; it ends the loading indicator before rendering.
     */
    @Override
    public void showRooms(List<RoomRateItem> rooms) {
        Log.e("RELOAD-RECYCLER", "ENTRO AQUI!!!!");
        hideLoading();
        renderRoomRates(rooms);
    }


    /**
     * Handles three request codes: 101 returns from the overlay-permission screen, 42 from login
     * and 3 from checkout.
     */
    @Override
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("***onActivityResult", "true -> codigo:" + requestCode);
        // Settings.canDrawOverlays exists from API 23 on, and the bubble starts only if the user
        // granted overlay permission.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(Application.instance)) {
                    ((HotelDetailPresenter) presenter).startBubble(false);
                }
            }
        } else

        if (requestCode == 42) {
            // The login result itself is not read; the session decides. The offline flag is set
            // before checkout so that the later checkout result reloads favorites.
            if (SessionManager.getInstance().isLoggedIn()) {
                AppState.getInstance().offline = true;
                openCheckout();
            } else {
                Toast.makeText(getApplicationContext(), R.string.must_log_in_to_continue, Toast.LENGTH_LONG).show();
            }
        } else
            if (requestCode == 3 && data != null) {
            if (data.hasExtra("IS_LOGGED") && data.getBooleanExtra("IS_LOGGED", false)) {
                if (favoriteItem != null) {
                    favoriteItem.setVisible(true);
                }
                if (AppState.getInstance().offline) {
                    showLoading(getString(R.string.please_wait));
                    Log.e("***singleton", "entro");
                    AppState.getInstance().offline = false;
                    ((HotelDetailPresenter) presenter).loadFavorites("hotels");
                }
            }
        }
    }

    /**
     * Opens the system overlay-permission screen for this package, an API 23 action; the return
     * arrives as request code 101.
     */
    @SuppressLint("NewApi")
    @Override
    public void scheduleSlide() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 101);
    }


    /**
     * Result code 3 with ARG_FROM_DETAIL tells the caller the user is coming back from the detail.
     * The bubble for this hotel is added after super has started finishing, and only when a
     * presenter was attached.
     */
    @Override
    public void onBackPressed() {
        Intent bIntent = new Intent();
        bIntent.putExtra("ARG_FROM_DETAIL", true);
        setResult(3, bIntent);
        super.onBackPressed();
        if (presenter != null) {
            ((HotelDetailPresenter) presenter).addBubble(hotelId);
        }
    }

    /**
     * Reads the Intent along one of five paths, chosen by the first extra found: mopubOrigin,
     * HomeActivity, ARG_FLOATING_SCREEN, ARG_SEARCH_FROM_FAVORITE, or none of these (the default
     * path). It then attaches a presenter built from the values read, loads the hotel and removes
     * any bubble for this hotel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        // Tomorrow is fixed when the activity is created.
        tomorrow = Calendar.getInstance(TimeZone.getDefault());
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        // Content stays hidden until showHotelInfo runs.
        setContentVisibility(View.GONE);

        toolbarTitle.setSelected(true);
        hotelBubble = new HotelBubble();

        if (getIntent().getExtras() != null) {
            showLoading(getString(R.string.please_wait));
            // This path takes promotionId from the Intent but reads no city extras or hotel name.
            if (getIntent().hasExtra("mopubOrigin")) {
                locationType = "city";
                promotionId = getIntent().getStringExtra("promotionId");
                hotelId = getIntent().getStringExtra("HotelInfo");
                language = getIntent().getStringExtra("Language");
                searchExpression = getIntent().getStringExtra("searchExpression");
                dates = getIntent().getStringExtra("dates");
                currency = getIntent().getStringExtra("currency");
                rooms = (List<Room>) Parcels.unwrap(getIntent().getParcelableExtra("roomsToSend"));
                searchId = null;
                hotelBubble.setLocationType(locationType);
                hotelBubble.setPromotionId(promotionId);
                hotelBubble.setHotelId(hotelId);
                hotelBubble.setLanguage(language);
                hotelBubble.setSearchExpression(searchExpression);
                hotelBubble.setDates(dates);
                hotelBubble.setCurrency(currency);
                hotelBubble.setRooms(rooms);
                hotelBubble.setSearchId(searchId);
                hotelBubble.setThumb("");
                hotelBubble.setNameMethod("extractArgsFromMopub");
            }
            else {
                // This path also takes coordinates and the location type from extras; the city
                // extras are read only when a location type is present.
                if (getIntent().hasExtra("HomeActivity")) {
                    Log.e("HotelDetailActivity","extractArgsFromMegaScreenActivity");
                    latitude = getIntent().getStringExtra("ARG_LATITUDE");
                    longitude = getIntent().getStringExtra("ARG_LONGITUDE");
                    locationType = getIntent().getStringExtra("ARG_LOCATION_TYPE");
                    hotelId = getIntent().getStringExtra("HotelInfo");
                    language = getIntent().getStringExtra("Language");
                    searchExpression = getIntent().getStringExtra("searchExpression");
                    Log.e(HotelDetailActivity.class.getSimpleName(), "searchExpression->" + searchExpression);
                    dates = getIntent().getStringExtra("dates");
                    Log.e(HotelDetailActivity.class.getSimpleName(), "DATES->" + dates);
                    currency = getIntent().getStringExtra("currency");
                    Log.e(HotelDetailActivity.class.getSimpleName(), "currency->" + currency);
                    rooms = (List<Room>) Parcels.unwrap(getIntent().getParcelableExtra("roomsToSend"));
                    searchId = null;
                    if (locationType != null) {
                        cityName = getIntent().getStringExtra("ARG_CITY_NAME");
                        cityCode = getIntent().getStringExtra("ARG_CITY_CODE");
                    }
                    if (getIntent().hasExtra("ARG_NAME")) {
                        hotelTitle = getIntent().getStringExtra("ARG_NAME");
                        hotelBubble.setName(hotelTitle);
                    }
                    hotelBubble.setLatitude(latitude);
                    hotelBubble.setLongitude(longitude);
                    hotelBubble.setLocationType(locationType);
                    hotelBubble.setPromotionId(promotionId);
                    hotelBubble.setHotelId(hotelId);
                    hotelBubble.setLanguage(language);
                    hotelBubble.setSearchExpression(searchExpression);
                    hotelBubble.setDates(dates);
                    hotelBubble.setCurrency(currency);
                    hotelBubble.setRooms(rooms);
                    hotelBubble.setSearchId(searchId);
                    hotelBubble.setThumb("");
                    hotelBubble.setHotelCityCode(cityName);
                    hotelBubble.setHotelCityName(cityCode);
                    hotelBubble.setNameMethod("extractArgsFromMegaScreenActivity");
                }
                else if (getIntent().hasExtra("ARG_FLOATING_SCREEN")) {
                    extractArgsFromResult();
                }
                else if (getIntent().hasExtra("ARG_SEARCH_FROM_FAVORITE")) {
                    Log.e("HotelDetailActivity","extractArgsFromFavorite");
                    hotelId = getIntent().getStringExtra("HotelInfo");
                    language = getIntent().getStringExtra("Language");
                    searchExpression = getIntent().getStringExtra("searchExpression");
                    dates = getIntent().getStringExtra("dates");
                    rooms = (List<Room>) Parcels.unwrap(getIntent().getParcelableExtra("roomsToSend"));
                    currency = getIntent().getStringExtra("currency");
                    searchId = null;
                    hotelBubble.setHotelId(hotelId);
                    hotelBubble.setLanguage(language);
                    hotelBubble.setSearchExpression(searchExpression);
                    hotelBubble.setDates(dates);
                    hotelBubble.setRooms(rooms);
                    hotelBubble.setCurrency(currency);
                    hotelBubble.setSearchId(searchId);
                    hotelBubble.setThumb("");
                    hotelBubble.setNameMethod("extractArgsFromFavorite");
                    if (getIntent().hasExtra("ARG_CITY_NAME") && getIntent().hasExtra("ARG_CITY_CODE")) {
                        cityName = getIntent().getStringExtra("ARG_CITY_NAME");
                        cityCode = getIntent().getStringExtra("ARG_CITY_CODE");
                    }
                    hotelTitle = getIntent().getStringExtra("ARG_NAME");
                    hotelBubble.setName(hotelTitle);
                }
                else {
                    extractArgsFromResult();
                }
            }
            Log.e("HotelDetailActivity",hotelId + " | "+ language+"|"+searchId+ "|" +dates+ "|" +searchExpression+ "|"
                    +currency+ "|" +rooms+ "|" +latitude+ "|" +longitude);
            // attachView stores the new presenter in the field that the following calls and all
            // later callbacks cast and use.
            attachView(new HotelDetailPresenter(this, hotelId, language, searchId, dates, searchExpression, currency,
                    rooms, latitude, longitude,
                    new HotelBubbleController()));
            ((HotelDetailPresenter) presenter).loadHotelInfo();
            ((HotelDetailPresenter) presenter).removeBubble(hotelId);
        } else {
            // No presenter is attached in this case; onBackPressed checks for that.
            Log.e("HotelDetailActivity","no extras!!");
            showNoHotelDetails();
        }
    }

    /**
     * The favorite action is hidden for signed-out users; a checkout result with IS_LOGGED true
     * shows it again.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hotel_detail, menu);
        favoriteItem = menu.findItem(R.id.action_favorite);
        if (!SessionManager.getInstance().isLoggedIn()) {
            favoriteItem.setVisible(false);
        }
        return true;
    }

    /**
     * A fresh HotelBubbleController rebroadcasts the bubble for this hotelId as the screen goes
     * away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        new HotelBubbleController().rebroadcastBubble(hotelId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Starts the bubble with true, unlike the permission result, which passes false.
            case R.id.action_create_hotel_bubbles:
                if (hotelBubble != null) {
                    ((HotelDetailPresenter) presenter).startBubble(true);
                }
                return true;
            case R.id.action_favorite:
                // Flips the presenter's hotel favorite flag, the icon and AppState's loggedIn
                // together, then marks syncing and asks the presenter to add or delete. The hotel
                // must already be loaded.
                Log.e("taylor -->", "onOptionsItemSelected: " + ((HotelDetailPresenter) presenter).hotel.favorite);
                if (((HotelDetailPresenter) presenter).hotel.favorite) {
                    setFavoriteIcon(false);
                    AppState.getInstance().loggedIn = false;
                    ((HotelDetailPresenter) presenter).hotel.favorite = false;
                } else {
                    setFavoriteIcon(true);
                    AppState.getInstance().loggedIn = true;
                    ((HotelDetailPresenter) presenter).hotel.favorite = true;
                }
                AppState.getInstance().syncing = true;
                ((HotelDetailPresenter) presenter).addOrDeleteFavorite();
                break;
            case R.id.action_share: {
                HotelDetailPresenter detailPresenter = (HotelDetailPresenter) presenter;
                // The share error shows only when all four search values are null or empty.
                // Otherwise a link is built from hotelId, date range and destination as path
                // parts, with currency and a price ordering as query parameters, and it is shared
                // together with the hotel name, or an empty name when that is null.
                if (ActivityUtils.isNullOrEmpty(detailPresenter.hotelId) && ActivityUtils.isNullOrEmpty(detailPresenter.dateRange)
                        && ActivityUtils.isNullOrEmpty(detailPresenter.destination) && ActivityUtils.isNullOrEmpty(detailPresenter.currency)) {
                    detailPresenter.view.showPhotoCount(R.string.error_shared_info);
                } else if (detailPresenter.hotelId.isEmpty() && detailPresenter.dateRange.isEmpty()
                        && detailPresenter.destination.isEmpty() && detailPresenter.currency.isEmpty()) {
                    detailPresenter.view.showPhotoCount(R.string.error_shared_info);
                } else {
                    String name = detailPresenter.hotel.name;
                    String shareName = name == null ? "" : name;
                    String url = "https://reservations.travel-app.example/?#/hotels/detail/" + detailPresenter.hotelId
                            + "/" + detailPresenter.dateRange + "/" + detailPresenter.destination
                            + "?currency=" + detailPresenter.currency + "&order_by=price&reverse=false";
                    detailPresenter.view.showAddress(String.format(
                            Application.instance.getResources().getString(R.string.format_send_data_hotel), shareName, url));
                }
                return true;
            }
            // The toolbar up arrow goes through onBackPressed, so it also sets the result and adds
            // the bubble.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("HotelDetailActivity","ONsTART");
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.e("detailOnResume","entro");
        super.onResume();
    }

    /**
     * Only refreshes the dates-and-guests summary.
     */
    @Override
    public void showHotelContent() {
        updateGuestsSummary();
    }


    /**
     * Sets both the icon and AppState's loggedIn flag from the argument: a filled heart for true,
     * an outline for false. favoriteItem comes from onCreateOptionsMenu, so the menu must already
     * exist.
     */
    public final void setFavoriteIcon(boolean loggedIn) {
        if (loggedIn) {
            AppState.getInstance().loggedIn = true;
            favoriteItem.setIcon(R.drawable.heart_fill_red);
        } else {
            AppState.getInstance().loggedIn = false;
            favoriteItem.setIcon(R.drawable.heart_outline_white);
        }
    }

    /**
     * Presenter callback after a favorite request; it ends loading, then updates the icon.
     */
    @Override
    public void setFavorite(boolean loggedIn) {
        hideLoading();
        setFavoriteIcon(loggedIn);
    }

    /**
     * Shows a countdown of 5000 / 1000 = 5 seconds and posts a CarouselRunnable after 5000 ms on a
     * Handler bound to the calling thread's Looper.
     */
    @Override
    public void showNoData() {
        Handler handler = new Handler();
        Runnable r = new CarouselRunnable(this);
        int carouselTimeMillis = 5000;
        showLoading(getString(R.string.retrying_in_X_seconds, carouselTimeMillis / 1000));
        handler.postDelayed(r, carouselTimeMillis);
    }

    /**
     * Ends loading and shows a toast; the activity stays open.
     */
    @Override
    public void showNoHotelDetails() {
        hideLoading();
        Toast.makeText(this, getString(R.string.not_available_hotel), Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the message as plain text through the system share chooser.
     */
    @Override
    public void showAddress(String message) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    /**
     * Copies the small map's image into the full view the first time, resets its zoom state, then
     * animates from the preview into the full view.
     */
    @Override
    public void onZoomRequested() {
        if (mapFullPreview.getDrawable() == null) {
            mapFullPreview.setImageDrawable(mapPreview.getDrawable());
        }
        mapFullPreview.getController().resetState();
        mapController.enterSingle(true);
    }

    /**
     * Replaces the loading message with one built from index and mimesStatus.
     */
    @Override
    public void setCarouselIndex(final int index, int mimesStatus) {
        hideLoading();
        showLoading(getString(R.string.retrying_X_of_Y, index, mimesStatus));
    }

    /**
     * Same countdown as showNoData, but it posts a HotelRetryRunnable after 5 seconds.
     */
    @Override
    public void showProgress() {
        Handler handler = new Handler();
        Runnable r = new HotelRetryRunnable(this);
        int carouselTimeMillis = 5000;
        showLoading(getString(R.string.retrying_in_X_seconds, carouselTimeMillis / 1000));
        handler.postDelayed(r, carouselTimeMillis);
    }

    /**
     * Ends loading, shows a toast and closes the screen.
     */
    @Override
    public void resetCarousel() {
        hideLoading();
        Toast.makeText(this, R.string.could_not_load_all_the_information, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * The cast throws ClassCastException if the given view is not a HotelDetailBaseView.
     */
    @Override
    public void attachView(MvpView view) {
        presenter = (HotelDetailBaseView) view;
    }

    /**
     * Binds the loaded hotel to the screen: toolbar, map, gesture settings, buttons, address,
     * summary, stars, price, favorite icon, image carousel, rates, description and services. It
     * reveals the content at the end. It reads presenter.hotel directly, so the presenter must
     * have loaded it first.
     */
    @Override
    public void showHotelInfo(String description, List<String> data,
                              List<HotelDescriptionText> servicesText, List<RoomRateItem> roomsData) {

        AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(toolbar, toolbarContent, toolbarTitle);
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);
        // The map loads asynchronously and MapReadyListener receives it; addHotelMarker is the
        // helper that positions the camera and marker on a GoogleMap.
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new MapReadyListener(this));

        roomDetailFragment = (RoomDetailFragment) getSupportFragmentManager().findFragmentById(R.id.content_hotel_room_detail);
        roomDetailFragment.setToggleView(findViewById(R.id.room_detail_background_view));
        // The full map image acts as a fixed view: pan, zoom, double tap, overscroll, overzoom and
        // exit are all off, the image is fitted vertically, and animations take 400 ms.
        com.alexvasilkov.gestures.Settings settings = mapFullPreview.getController().getSettings();
        settings.setFitMethod(com.alexvasilkov.gestures.Settings.Fit.VERTICAL);
        settings.setAnimationsDuration(400L);
        settings.setPanEnabled(false);
        settings.setZoomEnabled(false);
        settings.setDoubleTapEnabled(false);
        settings.setOverscrollDistance(this, 0f, 0f);
        settings.setOverzoomFactor(1f);
        settings.setExitEnabled(false);

        mapController = com.alexvasilkov.gestures.transition.GestureTransitions.from(mapPreview).into(mapFullPreview);
        // Position updates from the transition go to a PanelSlideListener built with this
        // activity, which implements its PanelStateCallback.
        mapController.addPositionUpdateListener(new PanelSlideListener(this));

        // On a mega-search launch, editing is offered only when a location type exists; other
        // launches always get the secondary action.
        if (getIntent().hasExtra("ARG_SEARCH_FROM_MEGA")) {
            if (locationType != null) {
                editDateAndGuestsButton.setOnClickListener(new PrimaryActionClickListener(this));
            } else {
                editDateAndGuestsButton.setVisibility(View.GONE);
            }
        } else {
            editDateAndGuestsButton.setOnClickListener(new SecondaryActionClickListener(this));
        }
        closeMapButton.setOnClickListener(new FavoriteClickListener(this));
        buyButton.setOnClickListener(new BookClickListener(this));
        updateDistanceLabel();

        HotelAddress address = ((HotelDetailPresenter) presenter).hotel.address;
        // Each address line hides on its own when its part is null.
        if (address == null) {
            hotelAddressFirstLine.setVisibility(View.GONE);
            hotelAddressSecondLine.setVisibility(View.GONE);
        } else {
            if (address.street == null) {
                hotelAddressFirstLine.setVisibility(View.GONE);
            } else {
                hotelAddressFirstLine.setText(address.street);
            }
            if (address.city == null) {
                hotelAddressSecondLine.setVisibility(View.GONE);
            } else {
                hotelAddressSecondLine.setText(address.city);
            }
        }
        updateGuestsSummary();
        hotelName.setText(((HotelDetailPresenter) presenter).getHotelName());
        stars.setRating(((HotelDetailPresenter) presenter).getCategory());

        AppUtils.tintRating(stars, this);

        toolbarHotelName.setText(((HotelDetailPresenter) presenter).getHotelName());
        toolbarHotelName.setSelected(true);

        toolbarStars.setRating(((HotelDetailPresenter) presenter).getCategory());
        AppUtils.tintRating(toolbarStars, this);
        // The 'from' price comes from the first rate; a non-null list must not be empty here.
        // renderRoomRates below sets the same label again.
        List<RoomRateItem> roomRates = ((HotelDetailPresenter) presenter).drafts;
        String hotelPrice;
        if (roomRates == null) {
            hotelPrice = null;
        } else {
            Price price = roomRates.get(0).rate.price;
            hotelPrice = String.format("%s %s", price.value, price.currency);
        }
        hotelFromPrice.setText(hotelPrice);

        setFavoriteIcon(((HotelDetailPresenter) presenter).hotel.favorite);

        carouselView.setImageListener(new HotelImageListener(this, data));
        // The carousel shows at most 6 pages: 10 images give 6, and 4 give 4.
        int pageCount = data.size();
        if (pageCount > 6) {
            pageCount = 6;
        }
        carouselView.setPageCount(pageCount);
        renderRoomRates(roomsData);
        hotelDescription.setText(description);
        // Each service group adds a bold title and a body with 16 dp bottom padding. When
        // portrait_only is false, both use 20 sp text. Views are appended, so each call adds to
        // what is already in the layout.
        if (!servicesText.isEmpty()) {
            Resources resource = getResources();
            for (HotelDescriptionText text : servicesText) {
                TextView servicesGroupTextView = new TextView(this);
                servicesGroupTextView.setTypeface(null, Typeface.BOLD);
                servicesGroupTextView.setTextColor(resource.getColor(R.color.text_color_title));
                servicesGroupTextView.setText(text.name);
                if (!getResources().getBoolean(R.bool.portrait_only)) {
                    servicesGroupTextView.setTextSize(20);
                }
                layoutServices.addView(servicesGroupTextView);

                TextView servicesTextView = new TextView(this);
                servicesTextView.setText(text.text);
                servicesTextView.setTextColor(resource.getColor(R.color.text_color_descriptions));
                servicesTextView.setPadding(0, 0, 0, AppUtils.dpToPx(this, 16));
                if (!getResources().getBoolean(R.bool.portrait_only)) {
                    servicesTextView.setTextSize(20);
                }
                layoutServices.addView(servicesTextView);
            }
        }
        // One listener acts as the scale, gesture and double-tap listener, and both detectors are
        // handed to the map preview's touch listener.
        GestureZoomListener zoomListener = new GestureZoomListener(this);
        ScaleGestureDetector mScaleGestureDetector = new ScaleGestureDetector(this, zoomListener);
        GestureDetector mGestureDetector = new GestureDetector(this, zoomListener);
        mGestureDetector.setOnDoubleTapListener(zoomListener);
        mapPreview.setOnTouchListener(new MapGestureListener(this, mGestureDetector, mScaleGestureDetector));
        // Content becomes visible only after everything above is bound.
        setContentVisibility(View.VISIBLE);
        // The bubble keeps the same image list passed to the carousel.
        if (hotelBubble != null) {
            hotelBubble.setPictures(data);
        }
    }

    /**
     * Centers the camera at zoom 13 on the presenter's location and adds one marker; nothing
     * happens when the location is null. The map-loaded callback is registered before the camera
     * moves.
     */
    public static void addHotelMarker(HotelDetailActivity activity, GoogleMap map) {
        LatLng location = ((HotelDetailPresenter) activity.presenter).location;
        if (location != null) {
            map.setOnMapLoadedCallback(new MapLoadedCallback(activity, map));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13f));
            MarkerOptions markerOptions = new MarkerOptions().position(location);
            map.addMarker(markerOptions);
        }
    }

    /**
     * Booking needs a rate in the presenter's draft. Signed-out users are sent to login with
     * request code 42, and that result continues to checkout in onActivityResult; signed-in users
     * go straight to openCheckout, which builds the draft again.
     */
    public static void checkLoginAndBook(HotelDetailActivity activity) {
        HotelDetailPresenter hotelDetailPresenter = (HotelDetailPresenter) activity.presenter;
        if (hotelDetailPresenter.createDraft().rate != null) {
            if (!SessionManager.getInstance().isLoggedIn()) {
                // Login is started as an add-account flow, flagged as opened from an activity.
                Intent intent = new Intent(activity.getBaseContext(), LoginActivity.class);
                intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
                intent.putExtra("IS_ADDING_ACCOUNT", true);
                intent.putExtra("FROM_ACTIVITY", true);
                activity.startActivityForResult(intent, 42);
            } else {
                activity.openCheckout();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.message_not_selected_rooms), Toast.LENGTH_LONG).show();
        }
    }
}
