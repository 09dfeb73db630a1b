/*
 * Shows the confirmation screen after a hotel payment. onCreate reads a booking ref, a reservation
 * and cancellation details (unwrapped with Parceler) and plain string, double and long extras from
 * the launching intent, then writes them into views that ButterKnife binds. Optional rows such as
 * checking number, payable-by and remark are hidden when their value is empty. The stay length
 * parsed from the reservation's dates is stored in nightCount and then divides the total price
 * into a per-night room price, so the date block must run before the price block. Back, the
 * toolbar's up arrow and onClickGoToBookingActivity all open the booking list.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.payment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.session.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.Guests;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.Transaction;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.Duration;
import org.parceler.Parcels;

public class HotelPaymentSuccessActivity extends AppCompatActivity {

  @BindView(R.id.hotel_payment_success_hotel_checking_number_title)
  public TextView checkingNumberTitle;
  @BindView(R.id.hotel_payment_success_payable_by_title)
  public TextView payableByTextViewTitle;
  @BindView(R.id.hotel_payment_success_remark_title)
  public TextView remarkTextViewTitle;

  @BindView(R.id.hotel_payment_success_payment_number_content)
  public TextView paymentNumberContent;
  @BindView(R.id.hotel_payment_success_hotel_checking_number_content)
  public TextView checkingNumberContent;
  @BindView(R.id.hotel_payment_success_payable_by_content)
  public TextView payableByTextViewContent;
  @BindView(R.id.hotel_payment_success_remark_content)
  public TextView remarkTextViewContent;

  //purchase detail
  @BindView(R.id.hotelRating)
  public RatingBar ratingBar;
  @BindView(R.id.hotelName)
  public TextView hotelName;
  @BindView(R.id.purchseDetail1)
  public TextView purchaseDetail1;
  @BindView(R.id.purchseDetail2)
  public TextView purchaseDetail2;
  @BindView(R.id.purchseDetail3)
  public TextView purchaseDetail3;
  @BindView(R.id.purchseDetail4)
  public TextView purchaseDetail4;
  //price details
  @BindView(R.id.roomPricesContent)
  public TextView roomPricesContent;
  @BindView(R.id.subtotal)
  public TextView subtotal;
  @BindView(R.id.subtotalContent)
  public TextView subtotalContent;
  @BindView(R.id.taxesContent)
  public TextView taxesContent;
  @BindView(R.id.totalContent)
  public TextView totalContent;

  /**
   * Whole nights of the stay, set in onCreate from the reservation dates and used as the divisor
   * for the per-night room price.
   */
  public int nightCount = 0;

  /**
   * Shared formatter with at most two fraction digits and no forced digits, so 100.0 prints as
   * "100" and 33.333 as "33.33".
   */
  public static DecimalFormat priceFormat = new DecimalFormat(".##");

  /**
   * The superclass call closes this screen by default, and the booking list is then started, so
   * going back opens the list rather than only closing this screen.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    startActivity(new Intent(this, BookingListActivity.class));
  }

  /**
   * Opens the booking list but leaves this activity running, unlike onBackPressed.
   */
  public void onClickGoToBookingActivity(View view) {
    startActivity(new Intent(this, BookingListActivity.class));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_hotel_payment_success);
    // Binding must follow setContentView, because the generated binding looks up every field's
    // view in the inflated layout and throws if one is missing.
    ButterKnife.bind(this);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    HotelBookingRef hotelBookingRef;
    // Each Parceler extra is unwrapped only when present, and a missing one leaves the object
    // null. The booking-ref and reservation sections below are skipped when their object is null.
    Parcelable parcelableExtra = getIntent().getParcelableExtra("book_create_ref");
    if (parcelableExtra != null) {
      hotelBookingRef = Parcels.unwrap(parcelableExtra);
    } else {
      hotelBookingRef = null;
    }
    CyroviaReservation searchForHotels;
    Parcelable parcelableExtra2 = getIntent().getParcelableExtra("hotel_book_input");
    if (parcelableExtra2 != null) {
      searchForHotels = Parcels.unwrap(parcelableExtra2);
    } else {
      searchForHotels = null;
    }
    Cancellation cancellations;
    Parcelable parcelableExtra1 = getIntent().getParcelableExtra("cancellations");
    if (parcelableExtra1 != null) {
      cancellations = Parcels.unwrap(parcelableExtra1);
    } else {
      cancellations = null;
    }

    String payableBy = getIntent().getStringExtra("payable_by");
    String remark = getIntent().getStringExtra("remark");
    String currency = getIntent().getStringExtra("currency");
    // A missing price or order number falls back to 0.
    double price = getIntent().getDoubleExtra("price", 0d);
    long orderNumber = getIntent().getLongExtra("order_number", 0);
    String totalPrice = getIntent().getStringExtra("total_price") + " " + currency;

    paymentNumberContent.setText(String.format("%s", orderNumber));
    // When the booking ref is null, the checking-number row keeps whatever visibility the layout
    // gives it.
    if (hotelBookingRef != null) {
      if (TextUtils.isEmpty(hotelBookingRef.provider)) {
        checkingNumberTitle.setVisibility(View.GONE);
        checkingNumberContent.setVisibility(View.GONE);
      } else {
        checkingNumberTitle.setVisibility(View.VISIBLE);
        checkingNumberContent.setVisibility(View.VISIBLE);
        checkingNumberContent.setText(hotelBookingRef.provider);
      }
    }
    if (TextUtils.isEmpty(payableBy)) {
      payableByTextViewTitle.setVisibility(View.GONE);
      payableByTextViewContent.setVisibility(View.GONE);
    } else {
      {
        payableByTextViewTitle.setVisibility(View.VISIBLE);
        payableByTextViewContent.setVisibility(View.VISIBLE);
        payableByTextViewContent.setText(payableBy);
      }
    }
    if (TextUtils.isEmpty(remark)) {
      remarkTextViewTitle.setVisibility(View.GONE);
      remarkTextViewContent.setVisibility(View.GONE);
    } else {

      remarkTextViewTitle.setVisibility(View.VISIBLE);
      remarkTextViewContent.setVisibility(View.VISIBLE);
      remarkTextViewContent.setText(remark);
    }
    if (searchForHotels != null) {
      HotelSearchItem hotelSearchItem = searchForHotels.transaction.segment;

      // The category must be a whole-number string. The bar gets that many stars, all of them
      // filled, so "4" shows four of four stars.
      ratingBar.setNumStars(Integer.parseInt(hotelSearchItem.hotel.category));
      ratingBar.setRating(Float.valueOf(hotelSearchItem.hotel.category));
      AppUtils.setUpRatingBar(ratingBar, this);

      hotelName.setText(hotelSearchItem.hotel.name);

      // Only the first rate of the first rate group is shown. An empty list here throws
      // IndexOutOfBoundsException.
      HotelRateDetails hotelRate = hotelSearchItem.rates.get(0).rate.get(0);
      purchaseDetail1.setText(hotelRate.name);

      Guests guestDetails = searchForHotels.transaction.guests;
      TextView guestCountTv = purchaseDetail2;
      Resources res = getResources();
      List<Guest> guestList = guestDetails.guest;
      String noGuestsStr = res.getString(R.string.no_gest_info);
      // A null or empty list gives the no-info text and one guest gives the singular text.
      // Otherwise the count is formatted into many_guests, so three guests pass 3.
      String guestsStr =
          (guestList == null || guestList.isEmpty())
              ? noGuestsStr
              : (guestList.size() == 1
                  ? res.getString(R.string.one_guest)
                  : res.getString(R.string.many_guests, guestList.size()));
      guestCountTv.setText(guestsStr);
      purchaseDetail3.setText(hotelRate.meal.text);

      // The subtotal label holds the nights-and-rooms summary, not an amount.
      TextView nightsTextNumber = subtotal;
      // This fallback stays on screen unless both dates parse.
      String noNights = getString(R.string.no_nights_and_rooms_information);
      Transaction transaction = searchForHotels.transaction;
      List<Guest> guests = transaction.guests.guest;
      // Room count is the highest rateNum among guests, so "1", "1", "2" gives 2 rooms. A null or
      // empty list leaves 0, which shows as one room. Integer.valueOf throws on a non-numeric
      // rateNum.
      int roomCount = 0;
      if (guests != null) {
        for (Guest guest : guests) {
          int rateNum = Integer.valueOf(guest.rateNum);
          if (roomCount < rateNum) {
            roomCount = rateNum;
          }
        }
      }
      // Stay dates are "yyyy-MM-dd". A ParseException is logged and leaves the no-nights text on
      // screen. They are read as UTC midnights, which lie whole days apart in any time zone.
      SimpleDateFormat dateFromatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      dateFromatter.setTimeZone(TimeZone.getTimeZone("UTC"));
      try {
        String dateFrom =
            transaction
                .segment
                .date
                .from;
        Date start = dateFromatter.parse(dateFrom);
        String dateTo =
            transaction
                .segment
                .date
                .to;
        Date end = dateFromatter.parse(dateTo);
        // Counts whole days between the two UTC midnights, so a stay from the 3rd to the 6th gives
        // 3. Any value of 1 or less, including 0, picks the single-night text; rooms use the same
        // rule with roomCount.
        int nights = new Duration(start.getTime(), end.getTime()).toStandardDays().getDays();
        this.nightCount = nights;
        String nightsText =
            nights > 1 ? getString(R.string.number_of_nights, nights) : getString(R.string.one_night);

        String roomsText =
            roomCount > 1
                ? getString(R.string.number_of_rooms, roomCount)
                : getString(R.string.one_room);
        noNights = nightsText + " - " + roomsText;
      } catch (ParseException e) {
        Log.e("PaymentSuccessActivity", "Exception getting the number of nights and rooms", e);
      }

      nightsTextNumber.setText(noNights);
    }

    purchaseDetail4.setText(Cancellation.getCancellationTextDetails(this, cancellations));

    String priceText = price + " " + currency;

    String totalPriceString = getIntent().getStringExtra("total_price");
    // total_price must be a numeric string, since BigDecimal throws NumberFormatException on null
    // or other text.
    BigDecimal total = new BigDecimal(totalPriceString);
    // Divides the total by nightCount as set in the date block above. A total of 100 over 3 nights
    // gives 33.333..., which priceFormat renders as 33.33.
    Double roomPricePerNight =
        total.doubleValue()
            / nightCount;
    String roomPricesText = HotelPaymentSuccessActivity.priceFormat.format(roomPricePerNight);
    roomPricesContent.setText(roomPricesText + " " + currency);
    subtotalContent.setText(totalPrice);
    // Taxes are always shown as "0". Subtotal and total both show the same total_price string with
    // the currency appended.
    taxesContent.setText("0");
    totalContent.setText(totalPrice);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar up arrow goes through onBackPressed, so it also lands on the booking list.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
