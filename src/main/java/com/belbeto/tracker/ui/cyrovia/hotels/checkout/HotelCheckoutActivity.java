/*
 * Runs the hotel checkout screen. On creation it reads the rooms, selected rate, dates and search
 * data from the launching intent, flattens every room's guests into one list shown by a
 * RecyclerView, creates a HotelCheckoutPresenter and starts a rate search. The presenter answers
 * through the HotelCheckoutView callbacks, which fill up to three fragment containers with
 * reservation, price and contact details, schedule delayed retries, or open the payment screen
 * once a booking is made. The static validateAndSubmit reads each guest row and the contact
 * fragment and marks invalid fields. Only when all checks pass does it build a Guests list and
 * pass it to the presenter's bookHotel. The fields currency, totalPrice, roomCount and
 * contactInfoFragment are set here and read later by the booking and payment steps.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.checkout;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.Guests;
import com.belbeto.tracker.model.cyrovia.hotels.HotelAddress;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.Meal;
import com.belbeto.tracker.model.cyrovia.hotels.Price;
import com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment.HotelCheckoutContactInfoFragment;
import com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment.HotelCheckoutMainFragment;
import com.belbeto.tracker.ui.cyrovia.hotels.checkout.fragment.HotelCheckoutSecondaryFragment;
import com.belbeto.tracker.ui.cyrovia.hotels.payment.HotelPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.belbeto.tracker.ui.cyrovia.hotels.search.adapter.GuestsRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.base.BaseProgressActivity;
import app.cyrovia.hotels.checkout.HotelBookingData;
import app.cyrovia.hotels.checkout.HotelCheckoutBookTask;
import app.cyrovia.hotels.checkout.HotelCheckoutClickListener;
import app.cyrovia.hotels.checkout.HotelCheckoutContract;
import app.cyrovia.hotels.checkout.HotelCheckoutPresenter;
import app.cyrovia.hotels.checkout.HotelCheckoutSearchRetryTask;
import app.cyrovia.hotels.checkout.HotelCheckoutView;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.manager.SessionManager;

import app.util.ViewUtils;

import org.parceler.Parcels;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.Duration;

public class HotelCheckoutActivity extends BaseProgressActivity implements HotelCheckoutView
{
    /**
     * Filled in by HotelCheckoutActivity_ViewBinding and holds one row per guest;
     * validateAndSubmit reads the typed values straight out of these rows' view holders rather
     * than from the adapter's data.
     */
    @BindView(R.id.guests_list) public RecyclerView mRecyclerView;
    /**
     * Set through attachView in onCreate, before the first search starts; the static getPresenter
     * gives code outside the activity access to it.
     */
    public HotelCheckoutContract presenter;
    public GuestsRecyclerViewAdapter guestsAdapter;
    /**
     * currency is taken from the first rate's price unless it is already set, and totalPrice is
     * that price's raw string; both are forwarded to the payment screen.
     */
    public String currency, totalPrice;
    /**
     * Number of rooms in the intent's room list, or 0 when that extra is absent; it feeds the
     * nights-and-rooms summary.
     */
    public int roomCount;

    /**
     * Created in showHotelDetails only when the contact container exists in the layout;
     * validateAndSubmit depends on it, so details must have been shown before a submit.
     */
    public HotelCheckoutContactInfoFragment contactInfoFragment;

    @Override
    public void onBackPressed() {
        // Tells the caller through an IS_LOGGED flag whether a session is active, so it can react
        // to a login made during checkout.
        Intent resultIntent = new Intent();

        if (SessionManager.getInstance().isLoggedIn()) {
            Log.e("***backpressed", "true");
            resultIntent.putExtra("IS_LOGGED", true);

        } else {
            Log.e("***backpressed", "false");
            resultIntent.putExtra("IS_LOGGED", false);
        }
        // setResult has to run before super.onBackPressed, because that call finishes the activity
        // and delivers whatever result is set at that moment.
        setResult(3, resultIntent);
        super.onBackPressed();
    }

    public static HotelCheckoutContract getPresenter(HotelCheckoutActivity activity) {
        return activity.presenter;
    }

    /**
     * Called by the presenter once the search returns. It uses only the first rate and that rate's
     * first detail entry, so hotel.rates and hotelRate.rate must both be non-empty. Each container
     * is filled only if the current layout has it, and replace() swaps out any fragment left by an
     * earlier call.
     */
    @Override public void showHotelDetails(HotelSearchItem hotel) {
        hideProgress();
        Log.e("Hotelcheckoutview", "entro");
        HotelRate hotelRate = hotel.rates.get(0);
        HotelRateDetails rateDetail = hotelRate.rate.get(0);
        Price price = hotelRate.price;

        // Stays null when the rate lists no cancellations, and getCancellationTextDetails receives
        // that null as it is.
        Cancellation cancellation = null;
        if (hotelRate.cancellations != null && !hotelRate.cancellations.isEmpty()) {
            cancellation = hotelRate.cancellations.get(0);
        }

        Meal meal = rateDetail.meal;

        if (findViewById(R.id.fragment_hotel_checkout_main) != null) {
            // The slot order is the contract with HotelCheckoutMainFragment, which reads it under
            // "reservationInfo": dates, category, hotel name, rate name, guest count, meal and
            // cancellation text.
            String[] hotelInfo = new String[7];
            hotelInfo[0] = getIntent().getStringExtra("ARG_DATES");
            hotelInfo[1] = hotel.hotel.category;
            hotelInfo[2] = hotel.hotel.name;
            hotelInfo[3] = rateDetail.name;
            // Counts adapter rows, which means every guest from every room together.
            hotelInfo[4] = String.format(getString(R.string.many_guests), guestsAdapter.getItemCount());
            // Falls back to the no-meal text when the meal is missing or its text is empty.
            hotelInfo[5] = meal == null || TextUtils.isEmpty(meal.text) ? getString(R.string.no_meal) : meal.text;
            hotelInfo[6] = Cancellation.getCancellationTextDetails(this, cancellation);

            Fragment mFragment = new HotelCheckoutMainFragment();
            Bundle bundleRoom = new Bundle();
            bundleRoom.putStringArray("reservationInfo", hotelInfo);
            mFragment.setArguments(bundleRoom);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_hotel_checkout_main, mFragment)
                    .commit();
        }
        if (findViewById(R.id.fragment_hotel_checkout_secondary) != null) {
            // Stays 0 if either date fails to parse. That drops the per-night price and keeps the
            // generic summary text.
            int days = 0;
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // UTC midnights lie whole days apart in any time zone.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Both dates are parsed as UTC midnights. A 3-night stay therefore gives two
                // instants 259,200,000 ms apart, which toStandardDays turns into 3.
                Date from = sdf.parse(hotel.date.from);
                Date to = sdf.parse(hotel.date.to);
                Duration duration = new Duration(from.getTime(), to.getTime());
                days = duration.toStandardDays().getDays();

            } catch (ParseException e) {
                e.printStackTrace();
            }

            String noNightsAndRoomsInformation = getString(R.string.no_nights_and_rooms_information);
            int roomCount = this.roomCount;

            // With days 1 and 2 rooms the text is the one-night string, " - ", then the plural
            // rooms string built with 2. With days 0 or less the generic string is kept.
            if (days > 0) {
                noNightsAndRoomsInformation = ViewUtils.concat(
                        days > 1 ? getString(R.string.number_of_nights, days) : getString(R.string.one_night),
                        " - ", roomCount > 1 ? getString(R.string.number_of_rooms, roomCount) : getString(R.string.one_room));
            }

            // Only the first call sets currency, so a later search result quoted in another
            // currency does not change it.
            if (currency == null) {
                currency = hotelRate.price.currency;
            }
            // Per-night price: a total of "300.00" over 3 nights formats as "100.00" followed by
            // the currency. With no price value, or with days 0, it stays "N/A", which also keeps
            // the division away from zero.
            String basePrice = "N/A";
            if (price.value != null) {
                BigDecimal value = new BigDecimal(price.value);
                if (days != 0) {
                    basePrice = String.format("%.2f", value.doubleValue() / days) + " " + currency;
                }
            }
            totalPrice = hotelRate.price.value;
            // HotelCheckoutSecondaryFragment reads these slots under "hotelCheckoutSecondary":
            // per-night price, nights/rooms text, subtotal, a fixed zero extra charge, and total.
            // Subtotal and total are the same raw price string.
            String[] priceDetails = new String[5];
            priceDetails[0] = basePrice;
            priceDetails[1] = noNightsAndRoomsInformation;
            priceDetails[2] = hotelRate.price.value + " " + currency;
            priceDetails[3] = "0.00 " + currency;
            priceDetails[4] = hotelRate.price.value + " " + currency;

            Fragment mFragment = new HotelCheckoutSecondaryFragment();
            Bundle bundleRooms = new Bundle();
            bundleRooms.putStringArray("hotelCheckoutSecondary", priceDetails);
            mFragment.setArguments(bundleRooms);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_hotel_checkout_secondary, mFragment)
                    .commit();
        }

        if (findViewById(R.id.fragment_hotel_checkout_contact_info) != null) {
            // Each call creates a new fragment and replaces the previous one, so
            // contactInfoFragment refers to the fragment now on screen.
            contactInfoFragment = new HotelCheckoutContactInfoFragment();
            Bundle bundleRoom = new Bundle();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_hotel_checkout_contact_info, contactInfoFragment)
                    .commit();
        }

        // Shows the guest list together with the freshly loaded details.
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * A failed search ends the checkout: a short toast, then finish() returns to the previous
     * screen.
     */
    @Override public void showSearchError() {
        hideProgress();
        Toast.makeText(this, R.string.could_no_get_the_rates_information, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override public void showSearchProgress() {

        // Shows "retrying in 5 seconds" (5000 / 1000). It then posts HotelCheckoutSearchRetryTask
        // to run after that delay on the calling thread's looper.
        int retryCooldown = 5000;
        Handler handler = new Handler();
        Runnable r = new HotelCheckoutSearchRetryTask(this);
        showProgress(getString(R.string.retrying_in_X_seconds, retryCooldown / 1000));
        handler.postDelayed(r, retryCooldown);

    }

    @Override public void showBookingProgress() {
        // Same 5-second delay, but the posted task is HotelCheckoutBookTask, which repeats the
        // booking instead of the search.
        int retryCooldown = 5000;
        Handler handler = new Handler();
        Runnable r = new HotelCheckoutBookTask(this);
        showProgress(getString(R.string.retrying_in_X_seconds, retryCooldown / 1000));
        handler.postDelayed(r, retryCooldown);
    }

    /**
     * Opens HotelPaymentActivity. It passes the booking reference and reservation wrapped by
     * Parceler, the session id, the cancellation value under "price", and the currency and total
     * saved by showHotelDetails. promotionId is forwarded only when the launching intent carried
     * one. This activity is not finished, so it stays on the back stack.
     */
    @Override public void showBookingConfirmation(HotelBookingData data) {
        hideProgress();

        String promotionId = getIntent().getStringExtra("promotionId");
        Intent paymentIntent = new Intent(HotelCheckoutActivity.this, HotelPaymentActivity.class);
        paymentIntent.putExtra("book_create_ref", Parcels.wrap(data.bookingRef));
        paymentIntent.putExtra("hotel_book_input", Parcels.wrap(data.reservation));
        paymentIntent.putExtra("request_id", data.sessionId);
        paymentIntent.putExtra("price", data.cancellationValue);
        paymentIntent.putExtra("currency", currency);
        paymentIntent.putExtra("total_price",  totalPrice);
        if (promotionId != null) {
            paymentIntent.putExtra("promotionId", promotionId);
            Log.d("JORVAN", "promotionId = " + promotionId);
        }
        HotelCheckoutActivity.this.startActivity(paymentIntent);
    }

    /**
     * On failure the user stays on this screen, with the form intact so it can be corrected and
     * sent again.
     */
    @Override public void showBookingError() {
        hideProgress();
        Toast.makeText(this, R.string.error_hotel_book_create, Toast.LENGTH_SHORT).show();
    }

    @Override public void showBookingMessage(String message) {
        hideProgress();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override public void showRetryAttempt(int attempt, int maxAttempts) {
        // For example, attempt 2 with a maximum of 3 fills the retry string with 2 and 3.
        showProgress(getString(R.string.retrying_X_of_Y, attempt, maxAttempts));
    }

    @Override public void attachView(MvpView view) {
        // The presenter arrives as the MvpView argument and is cast, so whatever is passed must
        // implement HotelCheckoutContract.
        this.presenter = (HotelCheckoutContract) view;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar mToolbar = (Toolbar) ViewUtils.setContentAndFindView(this, R.layout.activity_hotel_checkout, this, R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // mRecyclerView is used from here on, so it must already be bound by the content setup
        // above.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //building list of guests to pass to recyclerview adapter
        List<Room> rooms = (List<Room>) Parcels.unwrap(getIntent().getParcelableExtra("roomsToSend"));
        // All search context comes from the launching intent; getStringExtra gives null for any
        // key that was not supplied.
        String date = getIntent().getStringExtra("ARG_DATES");
        String searchId = getIntent().getStringExtra("searchId");
        String searchExpression = getIntent().getStringExtra("searchExpression");
        HotelRate selectedRate = (HotelRate) ViewUtils.getIntentExtra(this, "ARG_SELECTED_RATE");
        HotelAddress hotelAddress = (HotelAddress) ViewUtils.getIntentExtra(this, "address");
        String hotelThumb = getIntent().getStringExtra("ARG_HOTEL_THUMB");
        String latitude = AppUtils.getLatitude(this);
        String longitude = AppUtils.getLongitude();
        String apiKey = Application.getApiKey();

        // The presenter has to exist before searchHotels is called at the end of onCreate.
        attachView(new HotelCheckoutPresenter(this, date, searchId, searchExpression, selectedRate, hotelAddress, latitude, longitude, apiKey, hotelThumb));
        //get number of rooms
        roomCount = rooms != null ? rooms.size() : 0;

        //Prepare a list of guests to populate the recyclerview
        List<Guest> guestsList = new ArrayList<>();
        // Flattens the rooms into one guest list and tags each guest with its 1-based room number
        // and the room type. Guests in the second room, for example, get rateNum "2".
        if (rooms != null) {
            for (Room room : rooms) {
                for (Guest guest : room.guests) {
                    guest.rateNum = String.valueOf(rooms.indexOf(room) + 1);
                    guest.rateType = room.type;
                    guestsList.add(guest);
                }
            }
        }

        guestsAdapter = new GuestsRecyclerViewAdapter(this, guestsList);
        mRecyclerView.setAdapter(guestsAdapter);

        FloatingActionButton checkoutFab = findViewById(R.id.checkout_fab);
        checkoutFab.setOnClickListener(new HotelCheckoutClickListener(this));

        // The progress stays up until the presenter calls showHotelDetails or showSearchError,
        // both of which hide it.
        showProgress(getString(R.string.searching));
        ((HotelCheckoutPresenter) presenter).searchHotels();
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it returns the same IS_LOGGED
            // result as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * Works in three passes: clear old errors, check every field and mark each failure, then build
     * the booking input only if nothing failed. Every guest row must have a bound view holder,
     * because rows are read through findViewHolderForAdapterPosition. contactInfoFragment must be
     * set as well.
     */
    public static void validateAndSubmit(HotelCheckoutActivity activity) {
        boolean cancel = false;

        int limit = activity.guestsAdapter.getItemCount();

        for (int i = 0; limit > i; i++) {
            final View v = activity.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
            EditText firstEditText = v.findViewById(R.id.first);
            EditText lastEditText = v.findViewById(R.id.last);
            firstEditText.setError(null);
            lastEditText.setError(null);

            HotelCheckoutContactInfoFragment fragment = activity.contactInfoFragment;
            if (fragment.emailEditText != null) {
                fragment.emailEditText.setError(null);
            }

            if (fragment.phoneNumberEditText != null) {
                fragment.phoneNumberEditText.setError(null);
            }

            if (fragment.contactFullNameEditText != null) {
                fragment.contactFullNameEditText.setError(null);
            }
        }

        //Go through guest list and check for validation errors
        for (int i = 0; limit > i; i++) {
            final View v = activity.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
            EditText emailEditText = v.findViewById(R.id.emailGuest);
            String emailGuest = ViewUtils.getText(emailEditText);
            // A guest's email is optional: an empty value passes, but a non-empty one must be a
            // valid address.
            if (!TextUtils.isEmpty(emailGuest) && !AppUtils.isValidEmail(emailGuest)) {
                emailEditText.setError(activity.getString(R.string.error_invalid_email));
                cancel = true;
            }

            EditText firstEditText = v.findViewById(R.id.first);
            String firstName = ViewUtils.getText(firstEditText);
            // A blank name gets the required error; otherwise a too-short name gets the length
            // error. Each field shows only one message.
            if (!AppUtils.hasText(firstName)) {
                firstEditText.setError(activity.getString(R.string.error_field_required));
                cancel = true;
            } else if (!AppUtils.hasMinNameLength(firstName)) {
                firstEditText.setError(activity.getString(R.string.error_field_min_character_name));
                cancel = true;
            }

            EditText lastEditText = v.findViewById(R.id.last);
            String lastName = ViewUtils.getText(lastEditText);
            if (!AppUtils.hasText(lastName)) {
                lastEditText.setError(activity.getString(R.string.error_field_required));
                cancel = true;
            } else if (!AppUtils.hasMinNameLength(lastName)) {
                lastEditText.setError(activity.getString(R.string.error_field_min_character_name));
                cancel = true;
            }
        }

        //Check contact info fragment
        HotelCheckoutContactInfoFragment fragment = activity.contactInfoFragment;
        Resources resources = fragment.getResources();

        // If any contact field view is missing, the submit is cancelled without showing an error
        // message.
        if (fragment.emailEditText != null && fragment.phoneNumberEditText != null && fragment.contactFullNameEditText != null) {

            // Check for a valid email address.
            String email = ViewUtils.getText(fragment.emailEditText);
            if (TextUtils.isEmpty(email)) {
                fragment.emailEditText.setError(resources.getString(R.string.error_field_required));
                cancel = true;
            } else if (!AppUtils.isValidEmail(email)) {
                fragment.emailEditText.setError(resources.getString(R.string.error_invalid_email));
                cancel = true;
            }

            // Check for a valid phone number.
            String phoneNumber = ViewUtils.getText(fragment.phoneNumberEditText);
            // The phone number is required and must have at least 10 characters before
            // AppUtils.isInvalidPhoneNumber checks it. "555123" fails the length test, and both
            // format failures show the same message.
            if (TextUtils.isEmpty(phoneNumber)) {
                fragment.phoneNumberEditText.setError(resources.getString(R.string.error_field_required));
                cancel = true;
            } else if (phoneNumber.length() < 10) {
                fragment.phoneNumberEditText.setError(resources.getString(R.string.wrong_phone_number_msg));
                cancel = true;
            } else if (AppUtils.isInvalidPhoneNumber(phoneNumber)) {
                fragment.phoneNumberEditText.setError(resources.getString(R.string.wrong_phone_number_msg));
                cancel = true;
            }

            // Check for a valid name.
            String name = ViewUtils.getText(fragment.contactFullNameEditText);
            // The contact name needs at least 2 characters, and that same 2 is passed into the
            // error message.
            if (TextUtils.isEmpty(name)) {
                fragment.contactFullNameEditText.setError(resources.getString(R.string.error_field_required));
                cancel = true;
            } else if (name.length() < 2) {
                fragment.contactFullNameEditText.setError(resources.getString(R.string.error_field_min_character_param, 2));
                cancel = true;
            }
        } else {
            cancel = true;
        }

        // Checks do not stop at the first failure, so every bad field already shows its error when
        // submission is abandoned here.
        if (cancel) {
            return;
        } else {
            // Show a progress spinner and hand the guests to the presenter for booking.
            activity.showProgress(activity.getString(R.string.obtaining_payment_reference));

            String email = null, name = null, phoneNumber = null;
            if (activity.contactInfoFragment.emailEditText != null) {
                email = activity.contactInfoFragment.emailEditText.getText().toString();
            }

            if (activity.contactInfoFragment.contactFullNameEditText != null) {
                name = activity.contactInfoFragment.contactFullNameEditText.getText().toString();
            }

            if (activity.contactInfoFragment.phoneNumberEditText != null) {
                phoneNumber = activity.contactInfoFragment.phoneNumberEditText.getText().toString();
            }

            HotelCheckoutContract mPresenter = activity.presenter;

            // The booking list is rebuilt from what is on screen, not from the adapter's Guest
            // objects, so typed values are used. Guest type and room tags are read back from the
            // row's text views.
            Guests guests = new Guests();
            guests.guest = new ArrayList<>();

            int limit2 = activity.guestsAdapter.getItemCount();
            for (int i = 0; limit2 > i; i++) {
                final View vv = activity.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
                Spinner titleSpinner = vv.findViewById(R.id.title);
                EditText firstEditText = vv.findViewById(R.id.first);
                EditText lastEditText = vv.findViewById(R.id.last);
                EditText emailEditText = vv.findViewById(R.id.emailGuest);
                TextView typeGuest = vv.findViewById(R.id.type);
                TextView ageGuest = vv.findViewById(R.id.age);
                TextView rateNum = vv.findViewById(R.id.rate_num);
                TextView rateType = vv.findViewById(R.id.rate_type);

                Guest newGuest = new Guest();
                newGuest.type = typeGuest.getText().toString();
                // num numbers guests across all rooms (1, 2, 3…), while rateNum keeps the room
                // each guest belongs to.
                newGuest.num = String.valueOf(i + 1);
                // A child ("CHD") gets no title but carries an age. Any other type gets the
                // selected title and a null age.
                if (newGuest.type.equals("CHD")) {
                    newGuest.title = null;
                } else {
                    newGuest.title = titleSpinner.getSelectedItem().toString();
                }
                newGuest.first = firstEditText.getText().toString();
                newGuest.last = lastEditText.getText().toString();
                newGuest.email = emailEditText.getText().toString();
                if (newGuest.type.equals("CHD")) {
                    newGuest.age = ageGuest.getText().toString();
                } else {
                    newGuest.age = null;
                }
                newGuest.rateNum = rateNum.getText().toString();
                newGuest.rateType = rateType.getText().toString();

                guests.guest.add(newGuest);
            }

            ((HotelCheckoutPresenter) mPresenter).bookHotel(guests, email, name, phoneNumber);
        }
    }
}
