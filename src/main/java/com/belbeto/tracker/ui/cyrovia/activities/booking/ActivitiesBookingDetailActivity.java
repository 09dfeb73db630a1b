/*
 * Shows the details of one activity reservation, which arrives in the intent extra "booking", and
 * closes the screen when no reservation is present. onCreate sets the layout and binds the views
 * first. It then builds a BookingPresenter from the reservation and a new
 * AncillaryActivitiesService, and stores it through attachView. After that it fills the header,
 * price, status-dependent buttons, location, phone, passenger list, remarks and cancellation
 * policy from the first activity entry of the booking. The cancel, delete, directions and dialog
 * listeners each receive this activity.
 */
package com.belbeto.tracker.ui.cyrovia.activities.booking;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo;
import com.belbeto.tracker.model.cyrovia.activity.BookActivity;
import com.belbeto.tracker.model.cyrovia.activity.CancellationPolicy;
import com.belbeto.tracker.model.cyrovia.activity.Location;
import com.belbeto.tracker.model.cyrovia.activity.VoucherRemarks;

import app.api.client.AncillaryActivitiesService;
import app.base.mvp.MvpView;
import app.booking.presenter.BookingDetailView;
import app.booking.presenter.BookingPresenter;
import app.booking.presenter.BookingView;
import app.booking.presenter.CancelBookingClickListener;
import app.booking.presenter.DeleteBookingClickListener;
import app.booking.presenter.DialogDismissListener;
import app.booking.presenter.DirectionsClickListener;
import app.booking.presenter.ImageLoadCallback;
import app.booking.presenter.SendConfirmationEmailClickListener;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.util.ViewUtils;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Locale;

public class ActivitiesBookingDetailActivity extends BaseProgressActivity implements BookingDetailView {

    /**
     * Set only by attachView, which onCreate calls when a reservation exists; otherwise it stays
     * null.
     */
    public BookingView presenter;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.image)
    public ImageView image;

    @BindView(R.id.name)
    public TextView name;

    @BindView(R.id.ref_num)
    public TextView refNum;

    @BindView(R.id.checking_date)
    public TextView checkingDate;

    @BindView(R.id.checkout_date)
    public TextView checkoutDate;

    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;

    @BindView(R.id.cancel_booking_button)
    public TextView cancelBookingButton;

    @BindView(R.id.delete_booking_button)
    public TextView deleteBookingButton;

    @BindView(R.id.send_confirm_email_button)
    public TextView sendConfirmEmailButton;

    @BindView(R.id.activity_name)
    public TextView activityName;

    @BindView(R.id.address)
    public TextView address;

    @BindView(R.id.phone)
    public TextView phone;

    @BindView(R.id.passengers_info_recycler_view)
    public RecyclerView passengersInfoRecyclerView;

    @BindView(R.id.remarks_content)
    public TextView remarks;

    @BindView(R.id.remarks_title)
    public TextView remarksTitle;

    @BindView(R.id.cancellation_information)
    public TextView cancellationInfo;

    @BindView(R.id.cancellation_information_title)
    public TextView cancellationInfoTitle;

    /**
     * Read from the "booking" extra in onCreate; it stays null when the intent has no extras, and
     * onCreate then closes the screen.
     */
    public CyroviaReservation reservation;
    /**
     * Cancel has a null listener, so it only dismisses the dialog. Accept passes control to a
     * DialogDismissListener that holds this activity.
     */
    public final void showCancelDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancel_booking)
                .setMessage(getString(R.string.cancel_reservation_message))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.accept, new DialogDismissListener(this))
                .create().show();
    }

    @Override
    public void showToast(int text, int duration) {
        // If showing the toast with the requested duration throws, the toast is retried with
        // LENGTH_LONG; an exception from the retry is not caught.
        try {
            Toast.makeText(this, text, duration).show();
        } catch (Exception e) {
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cyrovia_activity_booking_detail);

        // Binding must follow setContentView and come before any @BindView field is read, or those
        // fields are still null.
        ButterKnife.bind(this);

        // The email button starts hidden, and no status branch below makes it visible; the
        // confirmed branch only attaches its listener.
        sendConfirmEmailButton.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Log.e("ActivitiesBookingDetail", "entro!!!");

        AncillaryActivitiesService service = new AncillaryActivitiesService();
        if (getIntent().getExtras() != null) {
            reservation = (CyroviaReservation) ViewUtils.getExtra(this, "booking");
        }

        // The presenter is created and the screen filled only when a reservation was found;
        // otherwise closeScreen finishes the activity.
        if (reservation != null) {
            attachView(new BookingPresenter(this, service, reservation));
            if (reservation != null) {
                BookActivity bookActivity = reservation.bookActivity;
                // Only the first activity entry is shown, so the list must hold at least one entry
                // or get(0) throws.
                CyroviaActivityInfo activityInfo = bookActivity.cyroviaActivityInfo.get(0);
                ColorGenerator generator = ColorGenerator.DEFAULT;
                // The colour is derived from the name, so the same name always gets the same
                // avatar colour.
                int color1 = generator.getColor(activityInfo.name);

                // Letter avatar used as placeholder and as fallback when there is no thumbnail
                String letter = activityInfo.name.substring(0, 1);
                // The name must be non-empty for substring(0, 1); for example a name of "kayak
                // tour" gives a round "K" avatar.
                TextDrawable drawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(letter.toUpperCase(), color1);
                // With a thumbnail URL, Picasso shows the letter avatar while loading and fits the
                // image to the view. It applies the circle transform and hands the same avatar to
                // ImageLoadCallback.
                if (activityInfo.thumb != null && !activityInfo.thumb.isEmpty()) {
                    RequestCreator request = Picasso.get().load(activityInfo.thumb);
                    request.placeholder(drawable);
                    request.fit();
                    request.transform(ViewUtils.toCircle(request));
                    request.into(image, new ImageLoadCallback(this, drawable));
                } else {
                    image.setImageDrawable(drawable);
                }

                // starsLevel is a string: "4.5" shows 4.5 stars. A null value hides the bar, and a
                // non-numeric value makes parseFloat throw, which the catch also handles by hiding
                // the bar.
                try {
                    if (activityInfo.starsLevel != null) {
                        ratingBar.setRating(Float.parseFloat(activityInfo.starsLevel));
                    } else {
                        ratingBar.setVisibility(View.GONE);
                    }
                    AppUtils.tintRatingBar(ratingBar, this);
                } catch (Exception e) {
                    ratingBar.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                name.setText(activityInfo.name);

                // The reservation id is inserted into the reservation_code string resource.
                refNum.setText(getString(R.string.reservation_code, reservation.reservationId));

                // Only one date is shown for an activity, so the check-out row is hidden.
                checkingDate.setText(String.format("%s: %s", getString(R.string.selected_date), activityInfo.date));
                checkoutDate.setVisibility(View.GONE);

                // A null or empty formatted price falls back to the requested price and currency;
                // for example, 120 and "EUR" give "120 EUR".
                if (bookActivity.cyroviaActivityInfo.get(0).activityPricing.priceFormatted == null || bookActivity.cyroviaActivityInfo.get(0).activityPricing.priceFormatted.isEmpty()) {
                    price.setText(String.format("%s %s", bookActivity.requestedPrice, bookActivity.currency));
                } else {
                    price.setText(bookActivity.cyroviaActivityInfo.get(0).activityPricing.priceFormatted);
                }

                // A null status would make this String switch throw NullPointerException. Any
                // status other than these two leaves both buttons as the layout set them.
                switch (reservation.status) {
                    case "confirmed":
                        cancelBookingButton.setVisibility(View.VISIBLE);
                        cancelBookingButton.setOnClickListener(new CancelBookingClickListener(this));
                        sendConfirmEmailButton.setVisibility(View.GONE);
                        sendConfirmEmailButton.setOnClickListener(new SendConfirmationEmailClickListener(this));
                        break;

                    case "cancelled":
                        deleteBookingButton.setVisibility(View.VISIBLE);
                        deleteBookingButton.setOnClickListener(new DeleteBookingClickListener(this));
                        break;
                }

                // In "%1s" the 1 is a minimum width, not an argument index, so it acts like "%s":
                // a name "Kayak" gives "Name: Kayak".
                activityName.setText(String.format("%1s: %2s", getString(R.string.name), activityInfo.name));

                Location loc = activityInfo.location;
                // The location must be non-null. Null parts become empty strings, so a missing
                // city yields text like "Address: Main St, . Spain".
                String address_text = String.format(Locale.getDefault(), "%1s: %2s, %3s. %4s",
                        getString(R.string.address),
                        (loc.address != null) ? loc.address : "",
                        (loc.city != null) ? loc.city : "",
                        (loc.countryName != null) ? loc.countryName : "");

                address.setText(address_text);

                // Tapping the address hands the same location object to the directions listener.
                address.setOnClickListener(new DirectionsClickListener(this, loc));

                // TextUtils.isEmpty treats both null and "" as empty, and either one hides the
                // phone row.
                if (!TextUtils.isEmpty(activityInfo.activityPhone)) {
                    phone.setText(String.format("%1s: %2s", getString(R.string.phone_number), activityInfo.activityPhone));
                } else {
                    phone.setVisibility(View.GONE);
                }

                // A null passenger list is allowed; the adapter then reports zero rows.
                PassengersAdapter passengersAdapter = new PassengersAdapter(activityInfo.passengers);
                passengersInfoRecyclerView.setAdapter(passengersAdapter);
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                linearLayoutManager.setAutoMeasureEnabled(true);
                passengersInfoRecyclerView.setLayoutManager(linearLayoutManager);

                // The remarks text and its title are always shown or hidden together.
                VoucherRemarks remarks1 = activityInfo.voucherRemarks;
                if (remarks1 != null) {
                    remarks.setText(remarks1.desc);
                    remarks.setVisibility(View.VISIBLE);
                    remarksTitle.setVisibility(View.VISIBLE);
                } else {
                    remarks.setVisibility(View.GONE);
                    remarksTitle.setVisibility(View.GONE);
                }

                // The policy text is built by the CancellationPolicy helper, and the text and its
                // title are toggled as a pair.
                CancellationPolicy cancellationPolicy = activityInfo.cancellationPolicy;
                if (cancellationPolicy != null) {
                    cancellationInfo.setText(CancellationPolicy.getFormattedCancellationPolicy(this, cancellationPolicy));
                    cancellationInfo.setVisibility(View.VISIBLE);
                    cancellationInfoTitle.setVisibility(View.VISIBLE);
                } else {
                    cancellationInfo.setVisibility(View.GONE);
                    cancellationInfoTitle.setVisibility(View.GONE);
                }
            }

            // Keeps the soft keyboard hidden when the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else {
            closeScreen();
        }

    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Finishing the activity is the whole close action; onCreate uses it when there is no
     * reservation.
     */
    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * The cast throws ClassCastException if the given view is not a BookingView.
     */
    @Override
    public void attachView(MvpView mvpView) {
        presenter = (BookingView) mvpView;
    }
}
