/*
 * Shows one hotel reservation passed in the launch intent: hotel name, thumbnail or initial badge,
 * rating bar, dates, price and the cancel or delete action that fits its status. onCreate binds
 * the views, stores a BookingDetailPresenter as presenter and calls loadBooking. loadBooking
 * writes the reservation into that presenter, draws the summary through the presenter's view and
 * requests the voucher info on an IO thread. showVoucher takes the voucher info, hides the
 * progress dialog and fills address, contacts, rooms, guests, remarks, payer and cancellation
 * text.
 */
package com.belbeto.tracker.ui.cyrovia.booking.detail;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.BookingVoucherInfo;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.Guest;
import com.belbeto.tracker.model.cyrovia.hotels.Guests;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchDateRange;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.RoomMeal;
import com.belbeto.tracker.model.cyrovia.hotels.Transaction;

import app.api.client.CyroviaHotelsClient;
import cyrovia.hotels.HotelBookingIdRequest;
import app.booking.detail.actions.BookingDetailMvpView;
import app.booking.detail.actions.BookingDetailPresenter;
import app.booking.detail.actions.BookingDetailView;
import app.booking.detail.actions.ConfirmCancelDialogListener;
import app.booking.detail.actions.ConfirmDeleteDialogListener;
import app.booking.detail.actions.ContactActionClickListener;
import app.booking.detail.actions.DismissDialogListener;
import app.booking.detail.actions.KeepBookingDialogListener;
import app.booking.detail.actions.MapAddressClickListener;
import app.booking.detail.actions.SecondActionClickListener;
import app.booking.detail.actions.SendConfirmationClickListener;
import app.booking.detail.actions.VoucherImageLoadCallback;
import app.booking.detail.actions.VoucherLoadCallback;
import app.base.mvp.MvpView;
import com.belbeto.tracker.ui.ancillaries.booking.detail.BookingDetailActivity_ViewBinding;
import app.session.AppUtils;
import app.session.CircleTransformation;
import com.amulyakhare.textdrawable.TextDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

public class BookingDetailActivity extends AppCompatActivity implements BookingDetailMvpView {

    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.phone)
    public TextView phone;
    @BindView(R.id.checking_date)
    public TextView checkingDate;
    @BindView(R.id.checkout_date)
    public TextView checkoutDate;
    @BindView(R.id.ref_num)
    public TextView refNum;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.remarks_content)
    public TextView remarks;
    @BindView(R.id.remarks_title)
    public TextView remarksTitle;
    @BindView(R.id.payable_by)
    public TextView payableBy;
    @BindView(R.id.payable_by_title)
    public TextView payableByTitle;
    @BindView(R.id.block1_name)
    public TextView hotelName;
    @BindView(R.id.fax)
    public TextView fax;
    @BindView(R.id.rooms)
    public TextView rooms;
    @BindView(R.id.cancel_booking_button)
    public TextView cancelBookingButton;
    @BindView(R.id.delete_booking_button)
    public TextView deleteBookingButton;
    @BindView(R.id.send_confirm_email_button)
    public TextView sendConfirmEmailButton;
    @BindView(R.id.cancellation_information)
    public TextView cancellationInfo;
    @BindView(R.id.cancellation_information_title)
    public TextView cancellationInfoTitle;
    @BindView(R.id.meals) public LinearLayout mealsAndRooms;

    public Context context;
    public ProgressDialog progressDialog;

    /**
     * showConfirmDialog tests the literals 1 and 2, not these fields, so the two must be kept in
     * step; 1 asks to cancel and 2 asks to delete.
     */
    public static int CANCEL_DIALOG = 1;
    public static int DELETE_DIALOG = 2;

    /**
     * Holds the object given to attachView; loadBooking and showVoucher cast it to
     * BookingDetailPresenter, so it must be one.
     */
    public BookingDetailView presenter;

    /**
     * Returns null until onCreate has run attachView.
     */
    public static BookingDetailView getPresenter(BookingDetailActivity activity) {
        return activity.presenter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_booking_detail);
        Log.e("BookingDetailActivity", "ENTRO");
        // The base context is used for strings, colors and new meal views, while the dialogs and
        // toasts use the activity itself.
        context = getBaseContext();
        // Binds the @BindView fields before loadBooking writes to them; the binding object itself
        // is not kept.
        new BookingDetailActivity_ViewBinding(this, getWindow().getDecorView());
        // attachView must run before loadBooking, which reads fields of the cast presenter.
        attachView(new BookingDetailPresenter(context, this));
        loadBooking();
    }

    public void loadBooking() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar tb = getSupportActionBar();
        if (tb != null) {
            tb.setDisplayHomeAsUpEnabled(true);
        }

        // Created before any request so that showProgress and hideLoading have a dialog to work
        // on.
        this.progressDialog = new ProgressDialog(this);

        // Without a booking extra, the screen shows the API error toast and closes.
        if (getIntent().hasExtra("booking")) {
            CyroviaReservation booking = (CyroviaReservation) ViewUtils.getExtra(this, "booking");
            BookingDetailPresenter bookingPresenter = (BookingDetailPresenter) this.presenter;
            // The extra is stored in the presenter first, and every later read goes through
            // bookingPresenter.reservation.
            bookingPresenter.reservation = booking;
            CyroviaReservation reservation = bookingPresenter.reservation;
            if (reservation != null) {
                Transaction transaction = reservation.transaction;
                if (transaction != null) {
                    Guests guests = transaction.guests;
                    if (guests != null) {
                        List<Guest> guestList = guests.guest;
                        // Needs a reservation with a transaction holding at least one guest;
                        // otherwise control falls through to the error toast below and the screen
                        // stays open, empty.
                        if (guestList != null && guestList.size() > 0) {
                            CyroviaReservation current = bookingPresenter.reservation;
                            if (current != null) {
                                // Past the guest check, segment, hotel, its name, the rates and
                                // the date range are assumed non-null, and rates.get(0) needs at
                                // least one rate.
                                HotelSearchItem segment = current.transaction.segment;
                                Hotel hotel = segment.hotel;
                                HotelRate rate = segment.rates.get(0);
                                // Builds the round fallback drawable from a color derived from the
                                // hotel name and its first letter in upper case, so 'ocean view'
                                // gives an 'O' badge; hotel.name must be non-empty for
                                // substring(0, 1).
                                int color = com.amulyakhare.textdrawable.util.ColorGenerator.DEFAULT.getColor(hotel.name);
                                String initial = hotel.name.substring(0, 1);
                                TextDrawable.IShapeBuilder shapeBuilder = TextDrawable.builder();
                                String upperInitial = initial.toUpperCase();
                                TextDrawable drawable = ((TextDrawable.Builder) shapeBuilder).buildRound(upperInitial, color);
                                String thumb = hotel.thumb;
                                // With a thumbnail URL, the drawable serves as the placeholder
                                // while the image loads; otherwise it is the final image.
                                if (thumb != null && !thumb.isEmpty()) {
                                    bookingPresenter.view.showImageWithTitle(hotel.thumb, drawable);
                                } else {
                                    bookingPresenter.view.showImage(drawable);
                                }
                                // hotel.category must parse as a float, and it sets the rating
                                // bar, not the price text.
                                bookingPresenter.view.showPrice(Float.parseFloat(hotel.category));
                                BookingDetailMvpView detailView = bookingPresenter.view;
                                String hotelName = hotel.name;
                                CyroviaReservation detailReservation = bookingPresenter.reservation;
                                String anixe = detailReservation.anixe;
                                HotelSearchDateRange date = detailReservation.transaction.segment.date;
                                // The price text joins value and currency with a space, so
                                // '120.00' and 'EUR' give '120.00 EUR'.
                                detailView.showDetails(hotelName, anixe, date.from, date.to,
                                        rate.price.value.concat(" ").concat(rate.price.currency));
                                // Confirmed bookings offer cancelling, cancelled ones offer deleting
                                String status = bookingPresenter.reservation.status;
                                // Any other status shows neither button.
                                switch (status) {
                                    case "confirmed":
                                        bookingPresenter.view.showWarning(
                                                bookingPresenter.context.getString(R.string.cancelling_booking_msg));
                                        break;
                                    case "cancelled":
                                        bookingPresenter.view.showDeleteButton(
                                                bookingPresenter.context.getString(R.string.deleting_booking_msg));
                                        break;
                                }
                                // The callback is kept on the presenter before subscribing; the
                                // request object carries both the API and the booking id.
                                bookingPresenter.voucherCallback = new VoucherLoadCallback(bookingPresenter,
                                        bookingPresenter, HotelBookingIdRequest.class);
                                HotelBookingIdRequest request =
                                        CyroviaHotelsClient.createRequest(bookingPresenter.reservation.bookingId);
                                // The voucher call runs on an IO thread and its result is
                                // delivered on the Android main thread, where the callback may
                                // touch views.
                                request.api.getBookingVoucherInfo(request.bookingId)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribeWith(bookingPresenter.voucherCallback);
                            }
                            // The success path returns here and skips the error toast.
                            return;
                        }
                    }
                }
            }
            // Reached when any link from reservation to guest list is null or the list is empty;
            // unlike the missing-extra case, the screen is not finished.
            bookingPresenter.view.showMessage(bookingPresenter.context.getString(R.string.fc_api_error));
        } else {
            showMessage(getString(R.string.fc_api_error));
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override public void onStop() {
        super.onStop();
    }

    public void setHotelName(String name) {
        this.hotelName.setText(name);
    }

    public void setAddress(final String address) {
        this.address.setText(address);
        // The click listener receives the full formatted text, including the label prefix added in
        // showVoucher.
        this.address.setOnClickListener(new MapAddressClickListener(this, address));
    }

    /**
     * Loads the URL fitted to the image view and cut to a circle; the drawable is the placeholder
     * and is also given to the load callback.
     */
    @Override public void showImageWithTitle(String url, TextDrawable drawable) {
        RequestCreator request = Picasso.get().load(url);
        request.placeholder(drawable);
        request.fit();
        CircleTransformation circleTransformation = ViewUtils.getCircleTransformation(request);
        request.transform(circleTransformation);
        request.into(this.image, new VoucherImageLoadCallback(this, drawable));
    }

    public void showPhone(String phone) {
        this.phone.setText(phone);
    }

    public void hidePhone() {
        this.phone.setVisibility(View.GONE);
    }

    public void showFax(String fax) {
        this.fax.setText(fax);
    }

    public void hideFax() {
        this.fax.setVisibility(View.GONE);
    }

    public void showRooms(String rooms) {
        this.rooms.setText(rooms);
    }

    @Override public void showVoucher(BookingVoucherInfo voucher) {
        // First closes the progress dialog, if one is showing.
        hideLoading();

        // %1s and %2s are minimum field widths, not argument positions, so the arguments fill in
        // order, and a one-character value in %2s gets a leading space.
        setHotelName(String.format("%1s: %2s", getString(R.string.name), voucher.hotelName));
        setAddress(String.format(Locale.getDefault(),
                "%1s: %2s, %3s (%4s)",
                getString(R.string.address),
                voucher.street,
                voucher.city,
                voucher.countryName));

        // An empty or null phone or fax hides its row instead of showing a bare label.
        if(voucher.phone != null && !voucher.phone.isEmpty()) {
            showPhone(String.format("%1s: %2s", getString(R.string.phone_number), voucher.phone));
        } else {
            hidePhone();
        }

        if(voucher.fax != null && !voucher.fax.isEmpty()) {
            showFax(String.format("%1s: %2s", getString(R.string.fax), voucher.fax));
        } else {
            hideFax();
        }

        showRooms(String.format("%1s: %2s", getString(R.string.rooms), voucher.numRooms));

        LinearLayout.LayoutParams lparam;
        TextView tv = null;

        // Guests come from the reservation stored by loadBooking, not from the voucher, and are
        // matched to rooms by rateNum.
        List<Guest> guests = ((BookingDetailPresenter) presenter).reservation.transaction.guests.guest;

        // Views are only appended to mealsAndRooms; nothing here removes earlier ones.
        for(RoomMeal rm: voucher.roomsMeals) {

            // Both room lines share this one params object.
            lparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // roomMeal must contain ' - '; the part before it, with colons removed, names the
            // room, and the part after it is the meal line. Example: 'Double: - Breakfast' with
            // num 1 and a room label of 'Room' gives 'Room 1: Double' and then 'Breakfast'.
            String[] roomInfo = rm.roomMeal.split(" - ");

            tv = createMealView(lparam, R.color.tracker_p);
            tv.setText(String.format("%1s %2s: %3s",
                getString(R.string.room),
                rm.num,
                roomInfo[0].replace(":", "")));

            tv = createMealView(lparam, R.color.tracker_p);
            tv.setText(roomInfo[1]);
            // Reset so that after the guest loop, tv is non-null only when a guest matched this
            // room.
            tv = null;

            for(Guest guest: guests) {
                // Each guest whose rateNum equals the room num gets its own indented line with
                // fresh params.
                if(guest.rateNum.equals(rm.num)) {
                    lparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tv = createMealView(lparam, R.color.tracker_p);
                    tv.setText("    - ".concat(guest.first).concat(" ").concat(guest.last));
                }
            }

            // The 8 dp bottom margin goes on the last params made: those of the last matching
            // guest, or the shared room params when no guest matched, leaving a gap before the
            // next room.
            applyMargins(lparam);

            if(tv != null) {
                // Sets the params again on the last guest view so the new margin is applied.
                tv.setLayoutParams(lparam);
            }

            // The remarks, payer and cancellation rows depend only on the voucher and the
            // reservation, so each room pass sets them to the same state.
            if(voucher.remarks != null && !voucher.remarks.isEmpty()) {
                showRemarks(voucher.remarks);
            } else {
                hideRemarks();
            }

            // An empty payableBy is still shown, unlike empty remarks.
            if(voucher.payableBy != null) {
                showPayableBy(voucher.payableBy);
            } else {
                hidePayableBy();
            }

            // The voucher field only decides whether to show the rows; the text is built from the
            // first cancellation of the reservation's first rate. If that list is null or empty,
            // the rows keep their current visibility.
            if(voucher.cancellations != null) {
                List<Cancellation> cancellations = ((BookingDetailPresenter) presenter).reservation.transaction.segment.rates.get(0).cancellations;
                if(cancellations != null && !cancellations.isEmpty()) {
                    Cancellation cancellation = cancellations.get(0);
                    showCancellationInfo(((BookingDetailPresenter) presenter).buildCancellationMessage(cancellation));
                }
            } else {
                hideCancellationInfo();
            }
        }
    }

    /**
     * Appends a new text view to mealsAndRooms with the given params and color, and returns it so
     * the caller can set its text.
     */
    public final TextView createMealView(LinearLayout.LayoutParams layoutParams, int colorId) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(getResources().getColor(colorId));
        mealsAndRooms.addView(tv);

        return tv;
    }

    public void applyMargins(LinearLayout.LayoutParams layoutParams) {
        // Sets a bottom margin only: 8 dp converted to pixels for the device density.
        layoutParams.setMargins(0, 0, 0, AppUtils.dpToPx(context, 8));
    }

    @Override public void showReference(String pnr) {
        // Fills the reservation_code format string with pnr, as showDetails does with anixe.
        this.refNum.setText(context.getString(R.string.reservation_code, pnr));
    }

    @Override public void showImage(TextDrawable imageDrawable) {
        this.image.setImageDrawable(imageDrawable);
    }

    @Override public void showPrice(float price) {
        // The float from hotel.category is the rating, and AppUtils.setRatingColor then recolors
        // the bar.
        this.ratingBar.setRating(price);
        AppUtils.setRatingColor(ratingBar, context);
    }

    @Override public void showDetails(String hotelName, String anixe, String checkinDate,
        String checkoutDate, String price) {
        this.name.setText(hotelName);
        this.refNum.setText(context.getString(R.string.reservation_code, anixe));
        this.checkingDate.setText(context.getString(R.string.checkin_date, checkinDate));
        this.checkoutDate.setText(context.getString(R.string.checkout_date, checkoutDate));
        this.price.setText(price);
    }

    /**
     * Used for confirmed bookings: shows the cancel button and the send-confirmation button, each
     * with its click handler, and action goes to the cancel handler.
     */
    @Override public void showWarning(String action) {
        cancelBookingButton.setVisibility(View.VISIBLE);
        cancelBookingButton.setOnClickListener(new ContactActionClickListener(this, action));
        sendConfirmEmailButton.setVisibility(View.VISIBLE);
        sendConfirmEmailButton.setOnClickListener(new SendConfirmationClickListener(this));
    }

    @Override public void attachView(MvpView view) {
        // Stores the given view as the presenter; the cast fails if it is not a BookingDetailView.
        presenter = (BookingDetailView) view;
    }

    @Override public void finishScreen() {
        this.finish();
    }

    public void showProgress(String message) {
        // Does nothing if the dialog was never made or is already up, so repeated calls do not
        // stack it; touches outside the dialog do not close it.
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage(message);
            this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        }
    }

    public void showConfirmDialog(int dialogType, String action) {

        // Types other than 1 and 2 show nothing. In both dialogs, 'Yes' passes action to the
        // confirm handler, while 'No' gets a different listener in each dialog.
        if (dialogType == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Cancel");
            builder.setMessage("Do you want to cancel");

            builder.setPositiveButton("Yes", new ConfirmCancelDialogListener(this, action));

            builder.setNegativeButton("No", new DismissDialogListener(this));

            builder.show();
        } else if (dialogType == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Delete");
            builder.setMessage("Do you want to delete?");

            builder.setPositiveButton("Yes", new ConfirmDeleteDialogListener(this, action));

            builder.setNegativeButton("No", new KeepBookingDialogListener(this));

            builder.show();
        }
    }

    @Override public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Used for cancelled bookings; the delete button's handler receives action.
     */
    @Override public void showDeleteButton(String action) {
        this.deleteBookingButton.setVisibility(View.VISIBLE);
        this.deleteBookingButton.setOnClickListener(new SecondActionClickListener(this, action));
    }

    /**
     * The text and its title are shown or hidden together, and the same pairing holds for the
     * remarks and cancellation rows below.
     */
    public void showPayableBy(String payableBy) {
        this.payableBy.setText(payableBy);
        this.payableBy.setVisibility(View.VISIBLE);
        this.payableByTitle.setVisibility(View.VISIBLE);
    }

    public void hidePayableBy() {
        this.payableBy.setVisibility(View.GONE);
        this.payableByTitle.setVisibility(View.GONE);
    }

    public void showRemarks(String remarks) {
        this.remarks.setText(remarks);
        this.remarks.setVisibility(View.VISIBLE);
        this.remarksTitle.setVisibility(View.VISIBLE);
    }

    public void hideRemarks() {
        this.remarks.setVisibility(View.GONE);
        this.remarksTitle.setVisibility(View.GONE);
    }

    public void showCancellationInfo(String cancellationInfo) {
        this.cancellationInfo.setText(cancellationInfo);
        this.cancellationInfo.setVisibility(View.VISIBLE);
        this.cancellationInfoTitle.setVisibility(View.VISIBLE);
    }

    public void hideCancellationInfo() {
        this.cancellationInfo.setVisibility(View.GONE);
        this.cancellationInfoTitle.setVisibility(View.GONE);
    }

    @Override public void hideLoading() {
        // Dismisses only a dialog that is showing, so calling it without an earlier showProgress
        // does nothing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
}
