/*
 * Displays one car booking that arrives in the launching Intent. onCreate unwraps the parcelled
 * reservation and hands it to a new CarBookingDetailPresenter along with a REST service and the
 * application event bus. It then fills every view from the reservation that presenter holds. The
 * booking status decides which action buttons appear, and their click listeners receive this
 * activity. A cancel result arrives as a CancelCarEvent on the bus, so the activity registers in
 * onCreate and unregisters in onDestroy. Email and delete outcomes reach the CarBookingDetailView
 * methods, which report them as toasts.
 */
package com.belbeto.tracker.ui.cyrovia.cars.booking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.events.ancillaires.car.CancelCarEvent;
import com.belbeto.tracker.api.services.CyroviaCarsRestService;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarBookingReservation;
import com.belbeto.tracker.model.cyrovia.car.CarProgram;
import com.belbeto.tracker.model.cyrovia.car.MandatoryFeesAtPickup;
import com.belbeto.tracker.model.cyrovia.car.Station;

import app.session.CircleTransformation;
import app.ui.base.BaseProgressActivity;
import app.cyrovia.cars.bookingdetail.CancelCarClickListener;
import app.cyrovia.cars.bookingdetail.CarBookingDetailBaseView;
import app.cyrovia.cars.bookingdetail.CarBookingDetailPresenter;
import app.cyrovia.cars.bookingdetail.CarBookingDetailView;
import app.cyrovia.cars.bookingdetail.CarImageCallback;
import app.cyrovia.cars.bookingdetail.DeleteBookingClickListener;
import app.cyrovia.cars.bookingdetail.ResendEmailClickListener;
import app.base.mvp.MvpView;
import app.util.ViewUtils;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

/**
 * Shows the details of a car booking.
 *
 * @see CarBookingDetailView
 * @see BaseProgressActivity
 */

public class CarBookingDetailActivity extends BaseProgressActivity implements CarBookingDetailView {

    /**
     * Set only through attachView. onCreate casts it to CarBookingDetailPresenter to read the
     * reservation, so any other CarBookingDetailBaseView passed to attachView would make those
     * casts throw ClassCastException.
     */
    public CarBookingDetailBaseView mPresenter;

    /**
     * The bound views are public because the binding class assigns them directly, both in its
     * constructor and in unbind. They stay null until ButterKnife.bind(this) runs.
     */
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

    @BindView(R.id.purchase_request_number_title)
    public TextView purchaseRequestNumberTitle;

    @BindView(R.id.purchase_request_number_content)
    public TextView purchaseRequestNumberContent;

    @BindView(R.id.reservation_number_title)
    public TextView reservationNumberTitle;

    @BindView(R.id.reservation_number_content)
    public TextView reservationNumberContent;

    @BindView(R.id.mandatory_fees_title)
    public TextView mandatoryFeesTitle;

    @BindView(R.id.mandatory_fees_price)
    public TextView mandatoryFeesPrice;

    @BindView(R.id.car_category)
    public TextView carCategoryTextView;

    @BindView(R.id.car_name)
    public TextView carNameTextView;

    @BindView(R.id.car_max_passengers)
    public TextView maxPassengersTextView;

    @BindView(R.id.car_large_bags)
    public TextView largeBagsTextView;

    @BindView(R.id.car_small_bags)
    public TextView smallBagsTextView;

    @BindView(R.id.car_features)
    public TextView carFeaturesTextView;

    @BindView(R.id.pickUp_destination_content)
    public TextView pickUpDestinationTextView;

    @BindView(R.id.dropOff_destination_content)
    public TextView dropOffDestinationTextView;

    /**
     * Returns the presenter held by the given activity. It is null until onCreate has called
     * attachView.
     */
    public static CarBookingDetailBaseView getPresenter(CarBookingDetailActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before bind, because binding looks up each required id in this
        // content view.
        setContentView(R.layout.activity_car_booking_detail);
        ButterKnife.bind(this);

        // the reservation is a parameter for this activity
        CyroviaReservation bookingReservation = (CyroviaReservation) Parcels.unwrap(getIntent().getParcelableExtra("booking"));
        // getStringExtra returns null when the extra is missing, and that null is handed to the
        // presenter unchanged.
        String correlationId = getIntent().getStringExtra("ARG_REQUEST_ID");

        // init presenter
        EventBus bus = Application.getEventBus();
        CyroviaCarsRestService restService = new CyroviaCarsRestService();
        // Stores the presenter in mPresenter. Every UI step below reads the reservation through
        // it, so this call must come before them.
        attachView(new CarBookingDetailPresenter(this, restService, bus, bookingReservation, correlationId));
        // The cancel's answer comes as a CancelCarEvent.
        bus.register(this);

        // activate the ActionBar
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Without this the toolbar is not the support action bar and getSupportActionBar would not
        // return it.
        setSupportActionBar(mToolbar);

        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar may return null, so the up arrow is only enabled when a bar exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // init UI with the reservation values
        CyroviaReservation reservation = ((CarBookingDetailPresenter) mPresenter).reservation;
        // The reservation is read back from the presenter rather than from the unwrapped extra.
        // This null check covers only the header block that follows.
        if (reservation != null) {

            // basic info for this reservation
            CarBookingReservation carReservation = reservation.reservation;
            Car car = carReservation.car;

            String carTitle = car.carName;
            String imageURL = car.carThumb;

            // first letter as placeholder
            ColorGenerator generator = ColorGenerator.DEFAULT;
            // The placeholder is the upper-cased first character of the car name on a round colour
            // chip. getColor(carTitle) derives the colour from the name, so the same name always
            // gets the same colour; for example "Fiat 500" yields "F".
            String letter = carTitle.substring(0, 1);
            TextDrawable.IShapeBuilder shapeBuilder = TextDrawable.builder();
            // builder() is declared as IShapeBuilder, so it is cast to Builder to reach
            // buildRound.
            TextDrawable placeholder = ((TextDrawable.Builder) shapeBuilder).buildRound(letter.toUpperCase(), generator.getColor(carTitle));

            // image
            if (imageURL != null && !imageURL.isEmpty()) {
                // The placeholder shows while loading. fit() scales the image to the ImageView's
                // measured size, and the circle transformation crops it round. The callback also
                // receives the placeholder for its own use.
                RequestCreator requestCreator = Picasso.get().load(imageURL);
                requestCreator.placeholder(placeholder);
                requestCreator.fit();
                CircleTransformation transformation = ViewUtils.createTransformation(requestCreator);
                requestCreator.transform(transformation);
                requestCreator.into(image, new CarImageCallback(this, placeholder));
            } else {
                image.setImageDrawable(placeholder);
            }
            //description
            ratingBar.setVisibility(View.GONE);
            // car name
            name.setText(car.carName);
            // reference number
            refNum.setText(getString(R.string.reservation_code, reservation.reservationId));
            // date check in
            checkingDate.setText(String.format("%s: %s", getString(R.string.pickup_date),
                    carReservation.pickUpDate));
            // date check out
            checkoutDate.setText(String.format("%s: %s", getString(R.string.dropoff_date),
                    carReservation.toDate));
            // totalPrice & currency
            price.setText(String.format("%s %s", reservation.totalPrice, reservation.currency));

            // Status is matched exactly and case-sensitively. "confirmed" reveals the cancel and
            // resend-email buttons, "canceled" reveals the delete button, and any other value
            // changes no button visibility.
            switch (((CarBookingDetailPresenter) mPresenter).reservation.status) {
                case "confirmed":
                    cancelBookingButton.setVisibility(View.VISIBLE);
                    cancelBookingButton.setOnClickListener(new CancelCarClickListener(this));

                    sendConfirmEmailButton.setVisibility(View.VISIBLE);
                    sendConfirmEmailButton.setOnClickListener(new ResendEmailClickListener(this));
                    break;

                case "canceled":
                    deleteBookingButton.setVisibility(View.VISIBLE);
                    deleteBookingButton.setOnClickListener(new DeleteBookingClickListener(this));
                    break;
            }
        }

        // This is the same presenter reservation as above, read again for the detail sections.
        CyroviaReservation cloudBooking = ((CarBookingDetailPresenter) mPresenter).reservation;

        // Walks reservation, then car, then selected program, then fees, checking each link for
        // null. The result stays null if any link is missing, and a null hides both fee rows
        // below.
        MandatoryFeesAtPickup mandatoryFeesAtPickup = null;
        {
            CarBookingReservation bookingReservation_ = cloudBooking.reservation;
            if (bookingReservation_ != null) {
                Car car_ = bookingReservation_.car;
                if (car_ != null) {
                    CarProgram carProgram = car_.selectedCarProgram;
                    if (carProgram != null) {
                        mandatoryFeesAtPickup = carProgram.mandatoryFeesAtPickup;
                    }
                }
            }
        }
        {
            long orderId = cloudBooking.orderId;
            // An orderId of zero or below counts as no order and hides both rows. For example, 0
            // hides them, while 1234 shows the text "1234".
            if (orderId <= 0) {
                purchaseRequestNumberTitle.setVisibility(View.GONE);
                purchaseRequestNumberContent.setVisibility(View.GONE);
            } else {
                purchaseRequestNumberContent.setText(String.valueOf(cloudBooking.orderId));
            }
        }
        {
            String reservationId = cloudBooking.reservationId;
            // TextUtils.isEmpty is true for both null and "", so either one hides the reservation
            // number rows.
            if (TextUtils.isEmpty(reservationId)) {
                reservationNumberTitle.setVisibility(View.GONE);
                reservationNumberContent.setVisibility(View.GONE);
            } else {
                reservationNumberContent.setText(cloudBooking.reservationId);
            }
        }
        {
            if (mandatoryFeesAtPickup == null) {
                mandatoryFeesTitle.setVisibility(View.GONE);
                mandatoryFeesPrice.setVisibility(View.GONE);
            } else {
                // Formats as price, then currency. For example, price 25.0 with currency "EUR"
                // gives "25.0 EUR", and a null field prints as "null".
                String priceCurrency = String.format("%s %s", mandatoryFeesAtPickup.price,
                        mandatoryFeesAtPickup.currency);
                mandatoryFeesPrice.setText(priceCurrency);
            }
        }
        // Unlike the mandatory-fees walk above, this reads the car directly; only the car itself
        // is checked for null.
        Car car = ((CarBookingDetailPresenter) mPresenter).reservation.reservation.car;
        {
            if (car != null) {
                carCategoryTextView.setText(car.category);
                carNameTextView.setText(car.carName);

                maxPassengersTextView.setText(car.maxPassengers);
                largeBagsTextView.setText(car.luggageLarge);
                smallBagsTextView.setText(car.luggageSmall);

                String features = ((CarBookingDetailPresenter) mPresenter).reservation.reservation.car
                        .getFeaturesListAsFormattedString();
                // Each comma in the features string becomes a period and a line break. For
                // example, "A/C,GPS" shows as "A/C." and "GPS" on two lines. Visibility is set
                // explicitly in both branches.
                if (features.isEmpty()) {
                    carFeaturesTextView.setVisibility(View.GONE);
                } else {
                    carFeaturesTextView.setVisibility(View.VISIBLE);
                    carFeaturesTextView.setText(features.replace(",", ".\n"));
                }

                Station pickUpStation = car.pickUpStation;
                Station dropOffStation = car.dropOffStation;
                // Both stations must be present, otherwise neither the pick-up nor the drop-off
                // text is set.
                if (pickUpStation != null && dropOffStation != null) {
                    {
                        CarBookingReservation reservation_ = ((CarBookingDetailPresenter) mPresenter).reservation.reservation;
                        String pickUpDetail = String.format("%s, %s.\n%s",
                                reservation_.car.pickUpStation.name,
                                reservation_.car.pickUpStation.address,
                                reservation_.car.pickUpStation.phone
                        );
                        // ":00" is appended literally after pickUpTime, so an hour of 10 renders
                        // as "<at> 10:00 <hours>. Name, Address." followed by the phone on the
                        // next line.
                        String pickUpDesc = String.format("%s %s:00 %s. %s", getString(R.string.at),
                                reservation_.pickUpTime, getString(R.string.hours), pickUpDetail);

                        pickUpDestinationTextView.setText(pickUpDesc);
                    }
                    {
                        // The drop-off text carries only name, address and phone, with no time
                        // part.
                        Station dropOff = ((CarBookingDetailPresenter) mPresenter).reservation.reservation.car.dropOffStation;
                        String dropOffDetail = String.format("%s, %s.\n%s",
                                dropOff.name,
                                dropOff.address,
                                dropOff.phone
                        );
                        dropOffDestinationTextView.setText(dropOffDetail);
                    }

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Balances bus.register in onCreate. Without it the bus keeps a reference to this activity
        // and could still deliver events to it after it is destroyed.
        Application.getEventBus().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the toasts and finish() are safe to
     * call here. A successful cancel closes the screen, while a failure keeps it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelCarEvent(CancelCarEvent event) {
        hideProgress();
        if (event.isCanceled) {
            Toast.makeText(this, R.string.cancel_booking_success_msg, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, R.string.cant_cancel_booking_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void attachView(MvpView presenter) {
        // Any MvpView that is not a CarBookingDetailBaseView throws ClassCastException here.
        mPresenter = (CarBookingDetailBaseView) presenter;
    }

    @Override
    public void setEmailConfirmed(boolean isSuccess) {
        // The toast reflects only the boolean it receives. true shows the sent message and false
        // the not-sent message.
        if (isSuccess) {
            Toast.makeText(this, R.string.confirmation_email_sent, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, R.string.confirmation_email_not_sent, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showGenericError() {
        Toast
                .makeText(this, R.string.error_cant_send_confirmation_email, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void showEmailError(String error) {
        // The given error text is placed on its own line beneath the generic email-failure
        // message.
        Toast.makeText(
                this,
                String.format("%s:\n%s", getString(R.string.error_cant_send_confirmation_email), error),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void showCancelSuccess() {
        // Shows the delete-success string and closes the activity. The cancel-from-bus path is
        // handled separately in handleCancelCarEvent.
        hideProgress();
        Toast.makeText(this, R.string.delete_booking_success_msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showCancelError() {
        // Hides the progress indicator but keeps the activity open so the booking stays visible
        // after the error toast.
        hideProgress();

        Toast.makeText(this, R.string.error_cant_delete_booking, Toast.LENGTH_SHORT).show();
    }
}
