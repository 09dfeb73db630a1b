/*
 * Holds one RecyclerView row and fills it for car, hotel, lounge or activity reservations. The
 * constructor stores a click listener and four callbacks, binds the annotated views through
 * ButterKnife and makes the whole row clickable. Each bind*Reservation method sets the thumbnail,
 * name, reference code, date lines, rating and price for its kind and then calls bindLinkTrip.
 * Because rows are recycled, these methods set the visibility of the rating bar, the check-out
 * line and the price, and clear any trip listener, on every call, so values left by an earlier
 * binding are overwritten. The static getters hand the stored callbacks and context to code that
 * only has the holder.
 */
package com.belbeto.tracker.ui.ancillaries.booking.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.Trips.LinkTrip;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo;
import com.belbeto.tracker.model.cyrovia.activity.BookActivity;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarBookingReservation;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import app.util.ViewUtils;
import app.ui.base.ItemClickListener;
import app.booking.reservations.list.BookingListCallbacks;
import app.booking.reservations.list.LinkTripCheckedListener;
import app.booking.reservations.list.ReservationImageCallback;
import app.session.AppUtils;
import app.session.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CyroviaReservationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  private static final String TAG = "ReservationViewHolder";
  @BindView(R.id.price) public TextView price;
  @BindView(R.id.image) public ImageView image;
  @BindView(R.id.name) public TextView name;
  @BindView(R.id.ref_num) public TextView refNum;
  @BindView(R.id.checking_date) public TextView checkingDate;
  @BindView(R.id.checkout_date) public TextView checkoutDate;
  @BindView(R.id.ratingBar) public RatingBar ratingBar;
  @BindView(R.id.cancel_booking_button) public TextView cancelBookingButton;
  @BindView(R.id.confirm_booking_button) public TextView confirmBookingButton;
  @BindView(R.id.delete_booking_button) public TextView deleteBookingButton;
  @BindView(R.id.booking_status) public TextView bookingStatus;
  @BindView(R.id.booking_status_separator) public View bookingStatusSeparator;
  @BindView(R.id.booking_item_action_buttons_container) public View bookingItemActionButtonsContainer;

  @BindView(R.id.related_trip) public TextView related_trip;
  @BindView(R.id.content_linked_trip) public LinearLayout contentLinkedTrip;
  @BindView(R.id.switch_trip) public Switch switch_trip;

  /**
   * Stored as given and not invoked in this class; they are read through the static getters.
   */
  public ItemClickListener clickListener;
  public BookingListCallbacks primaryCallback;
  public BookingListCallbacks secondaryCallback;
  public BookingListCallbacks tertiaryCallback;
  public BookingListCallbacks quaternaryCallback;
  public Context context;
  /**
   * Any of the listener and callback arguments may be null; onClick checks only clickListener.
   */
  public CyroviaReservationViewHolder(View itemView, ItemClickListener clickListener,
                                          BookingListCallbacks primaryCallback,
                                          BookingListCallbacks secondaryCallback,
                                          BookingListCallbacks tertiaryCallback,
                                          BookingListCallbacks quaternaryCallback) {
    super(itemView);
    this.clickListener = clickListener;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
    this.tertiaryCallback = tertiaryCallback;
    this.quaternaryCallback = quaternaryCallback;
    // Fills the @BindView fields, so it must run before any bind method touches a view.
    ButterKnife.bind(this, itemView);
    Log.e(TAG,"entro");
    this.context = itemView.getContext();
    // Routes taps anywhere on the row to onClick.
    itemView.setOnClickListener(this);

  }

  /**
   * getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed while the tap
   * was delivered; the listener receives that value as is.
   */
  @Override public void onClick(View view) {
    if (this.clickListener != null) this.clickListener.onItemClick(view, getAdapterPosition());
  }

  /**
   * A null trip hides the block and removes the switch listener an earlier binding of this row
   * set. A non-null trip replaces the switch's previous listener.
   */
  @SuppressLint("SetTextI18n") public final void bindLinkTrip(LinkTrip linkTrip) {
    if (linkTrip != null) {
      contentLinkedTrip.setVisibility(View.VISIBLE);
        ViewUtils.appendToText(new StringBuilder().append(context.getString(R.string.related_to_the_trip)),
            linkTrip.name, related_trip);
      // The new listener holds this holder and the trip, so each binding replaces the previous
      // row's listener.
      switch_trip.setOnCheckedChangeListener(new LinkTripCheckedListener(this, linkTrip));
    } else {
      contentLinkedTrip.setVisibility(View.GONE);
      switch_trip.setOnCheckedChangeListener(null);
    }
  }

  /**
   * Cars have no rating here, so the rating bar is always hidden for this kind.
   */
  public void bindCarReservation(CyroviaReservation reservation) {
    CarBookingReservation carReservation = reservation.reservation;
    ratingBar.setVisibility(View.GONE);
    String reservationId = "";
    // An empty reservation id is shown as the localized "unknown" text inside the reservation-code
    // string.
    if(AppUtils.isEmpty(carReservation.reservationId)){
      reservationId = context.getString(R.string.unknown);
    }else{
      reservationId = carReservation.reservationId;
    }
    refNum.setText(context.getString(R.string.reservation_code,reservationId ));
    String total=reservation.totalPrice, request=reservation.requestedPrice, currency =reservation.currency;
    // totalPrice wins and requestedPrice is the fallback. For example, an empty total with request
    // "120" and currency "EUR" gives "120 EUR". When both are empty the price is hidden, and the
    // other branch shows it.
    if(AppUtils.isEmpty(total) && AppUtils.isEmpty(request)) {
       price.setVisibility(View.GONE);
    }else {
      price.setVisibility(View.VISIBLE);
      if (AppUtils.isEmpty(total)) {
        total = request;
      }
      // A null currency prints as the text "null", because %s formats null that way.
      String carPrice = String.format("%s %s", total, currency);
      price.setText(carPrice);
    }
    // Calling with null still matters: it hides the trip block and removes the switch listener
    // left by an earlier binding of this recycled row.
    LinkTrip trip = reservation.trip;
    if(trip!=null){
      bindLinkTrip(trip);
    }else{
      bindLinkTrip(null);
    }
    // car and carName must be non-null, and carName non-empty, because bindThumbnail takes the
    // first character of the title.
    Car car = carReservation.car;
    bindThumbnail(car.carName, car.carThumb);
    name.setText(car.carName);
    // Dates are shown as received, behind a localized label, for example "<pick-up label>:
    // <pickUpDate>".
    checkingDate.setText(String.format("%s: %s", context.getString(R.string.pickup_date), carReservation.pickUpDate));
    checkoutDate.setText(String.format("%s: %s", context.getString(R.string.dropoff_date), carReservation.toDate));
    // Made visible again because the lounge and activity bindings hide this line on the same
    // recycled row.
    checkoutDate.setVisibility(View.VISIBLE);
  }

  public void bindHotelReservation(CyroviaReservation reservation) {
    HotelSearchItem searchItem = reservation.transaction.segment;
    Hotel hotel = searchItem.hotel;
    // Only the first rate is used, for the price; an empty rates list throws
    // IndexOutOfBoundsException.
    HotelRate rate = searchItem.rates.get(0);
    bindThumbnail(hotel.name, hotel.thumb);
    if(hotel.category != null){
      ratingBar.setVisibility(View.VISIBLE);
      // category is parsed as a float, so "4" gives four stars, and non-numeric text throws
      // NumberFormatException.
      ratingBar.setRating(Float.parseFloat(hotel.category));
      AppUtils.styleRatingBar(ratingBar, context);
    }else{
      ratingBar.setVisibility(View.GONE);
    }
    name.setText(hotel.name);
    // The reservation code for hotels comes from the anixe field, not from a reservation id.
    refNum.setText(context.getString(R.string.reservation_code, reservation.anixe));
    checkingDate.setText(context.getString(R.string.checkin_date, searchItem.date.from));
    checkoutDate.setText(context.getString(R.string.checkout_date,searchItem.date.to));
    checkoutDate.setVisibility(View.VISIBLE);
    price.setText(String.format("%s %s", rate.price.value, rate.price.currency));
    price.setVisibility(View.VISIBLE);

    LinkTrip trip = reservation.trip;
    if(trip!=null){
      bindLinkTrip(trip);
    }else{
      bindLinkTrip(null);
    }
  }

  public void bindLoungeReservation(CyroviaReservation reservation) {
    Lounge lounge = reservation.loungeDetail;
    // featuredImages must be non-null, since the thumbnail URL is read from it.
    bindThumbnail(lounge.name, lounge.featuredImages.thumbnail);
    if(lounge.rating !=null){
      ratingBar.setVisibility(View.VISIBLE);
      ratingBar.setRating(lounge.rating.avg);
      AppUtils.styleRatingBar(ratingBar, context);
    }else{
      ratingBar.setVisibility(View.GONE);
    }
    name.setText(lounge.name);
    refNum.setText(context.getString(R.string.reservation_code,reservation.providerBookingId));
    // "N/A" stays when parsing fails, so an unparseable booking date shows as "<label>: N/A".
    String date = "N/A";
    try {
      SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
      // DateFormat.parse(String) need not use the whole input, so text after the seconds, such as
      // a zone suffix, is ignored rather than rejected.
      Date dateParser = targetFormat.parse(reservation.targetBookingDate);
      // The same formatter is reused with a date-only pattern, which drops the time part from the
      // output.
      targetFormat.applyPattern("yyyy-MM-dd");
      date = targetFormat.format(dateParser);
    } catch (ParseException ignored) {}
    checkingDate.setText(String.format("%s: %s", context.getString(R.string.selected_date), date));
    checkoutDate.setVisibility(View.GONE);
    // Always two decimals in the device locale, so a value of 25.5 with "USD" gives "25.50 USD",
    // or "25,50 USD" where the decimal separator is a comma.
    price.setText(String.format(Locale.getDefault(), "%.2f %s", reservation.amount.value,reservation.amount.currency));
    price.setVisibility(View.VISIBLE);

    LinkTrip trip = reservation.trip;
    if(trip!=null){
      bindLinkTrip(trip);
    }else{
      bindLinkTrip(null);
    }

  }

  /**
   * title must be non-null and non-empty, because its first character becomes the round letter
   * avatar; the colour comes from the whole title, so equal titles get the same colour.
   */
  public final void bindThumbnail(String title, String url) {
    // letter avatar used as placeholder and as fallback when there is no image url
    ColorGenerator generator = ColorGenerator.DEFAULT;
    TextDrawable textDrawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(title.substring(0, 1).toUpperCase(), generator.getColor(title));
    // With a URL, Picasso shows the letter avatar while loading, fits the image to the ImageView,
    // applies a circle transformation and reports to a callback that also gets the avatar.
    if (url != null && !url.isEmpty()) {
        RequestCreator request = Picasso.get().load(url);
        request.placeholder(textDrawable);
        request.fit();
        CircleTransformation transformation = ViewUtils.createCircleTransformation(request);
        request.transform(transformation);
        request.into(image, new ReservationImageCallback(this, textDrawable));
    } else {
      // With no URL, the letter avatar is the final image.
      image.setImageDrawable(textDrawable);
    }
  }

  /**
   * Every value comes from the first entry of cyroviaActivityInfo, so an empty list throws.
   * starsLevel is parsed as a float, and non-numeric text throws NumberFormatException.
   */
  public void bindActivityReservation(CyroviaReservation reservation) {
    BookActivity bookActivity = reservation.bookActivity;
    bindThumbnail(bookActivity.cyroviaActivityInfo.get(0).name,
            bookActivity.cyroviaActivityInfo.get(0).thumb);

    if(bookActivity.cyroviaActivityInfo.get(0).starsLevel !=null){
      ratingBar.setVisibility(View.VISIBLE);
      ratingBar.setRating(Float.parseFloat(bookActivity.cyroviaActivityInfo.get(0).starsLevel));
      AppUtils.styleRatingBar(ratingBar, context);
    }else{
      ratingBar.setVisibility(View.GONE);
    }
    // Same first entry as above, so name, date and price all describe that one activity.
    CyroviaActivityInfo activityInfo = reservation.bookActivity.cyroviaActivityInfo.get(0);
    name.setText(activityInfo.name);
    refNum.setText(context.getString(R.string.reservation_code, reservation.reservationId));
      ViewUtils.appendToTag(new StringBuilder().append("date->"), activityInfo.date, "activityInfo.date");
    String date = activityInfo.date;
    // The activity date is shown as received, with no parsing, unlike the lounge date.
    checkingDate.setText(String.format("%s: %s", context.getString(R.string.selected_date), date));
    checkoutDate.setVisibility(View.GONE);
    // A non-empty priceFormatted is shown as is; otherwise requestedPrice and currency are joined,
    // for example "45" and "EUR" give "45 EUR".
    if(bookActivity.cyroviaActivityInfo.get(0).activityPricing.priceFormatted != null  && !bookActivity.cyroviaActivityInfo.get(0).activityPricing.priceFormatted.isEmpty()){
        this.price.setText(reservation.bookActivity.cyroviaActivityInfo.get(0).activityPricing.priceFormatted);
    }else{
        price.setText(String.format("%s %s", bookActivity.requestedPrice, bookActivity.currency));
    }
    price.setVisibility(View.VISIBLE);

    // As in the other bindings, a null trip hides the block and clears the stale switch listener.
    LinkTrip trip = reservation.trip;
    if(trip!=null){
      bindLinkTrip(trip);
    }else{
      bindLinkTrip(null);
    }

      LinkTrip trips = reservation.trip;
      if (trips != null) {
          bindLinkTrip(trips);
      }

  }

  /**
   * The getters return whatever the constructor stored, which may be null.
   */
  public static BookingListCallbacks getQuaternaryCallback(CyroviaReservationViewHolder holder) {
    return holder.quaternaryCallback;
  }

  public static BookingListCallbacks getPrimaryCallback(CyroviaReservationViewHolder holder) {
    return holder.primaryCallback;
  }

  public static BookingListCallbacks getSecondaryCallback(CyroviaReservationViewHolder holder) {
    return holder.secondaryCallback;
  }

  public static Context getContext(CyroviaReservationViewHolder holder) {
    return holder.context;
  }

  public static BookingListCallbacks getTertiaryCallback(CyroviaReservationViewHolder holder) {
    return holder.tertiaryCallback;
  }
}
