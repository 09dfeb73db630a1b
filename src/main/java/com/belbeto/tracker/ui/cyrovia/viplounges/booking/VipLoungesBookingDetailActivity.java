/*
 * Shows one lounge booking taken from the intent: the image, name, rating, reference, date, price,
 * airport, pass count, type, terminal and status, plus action buttons chosen by the status.
 * onCreate reads the extras and attaches a BookingDetailPresenter built from the reservation, the
 * request id and a LoungesService. It then fills the views and, when the lounge has a description,
 * embeds the description fragment without amenities. Click listeners reach the presenter through
 * getPresenter, and the presenter acts on the screen through closeScreen, showMessage and
 * showNote.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.booking;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.Rating;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.util.ViewUtils;
import app.api.client.LoungesService;
import app.ui.base.BaseProgressActivity;
import app.lounges.booking.presenter.BookingContract;
import app.lounges.booking.presenter.BookingDetailPresenter;
import app.lounges.booking.presenter.BookingView;
import app.lounges.booking.presenter.CancelBookingClickListener;
import app.lounges.booking.presenter.DeleteBookingClickListener;
import app.lounges.booking.presenter.DismissDialogClickListener;
import app.lounges.booking.presenter.EmailConfirmClickListener;
import app.lounges.booking.presenter.LoungeImageLoadCallback;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.CircleTransformation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcels;

public class VipLoungesBookingDetailActivity extends BaseProgressActivity implements BookingView {

    public String requestId;
    /**
     * Set only by attachView in onCreate when the intent has extras; otherwise it stays null, and
     * getPresenter returns null.
     */
    public BookingContract presenter;
    public CyroviaReservation reservation;
    public Lounge lounge;

    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.ref_num)
    public TextView refNum;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.airport_name)
    public TextView airportName;
    @BindView(R.id.num_of_tickets)
    public TextView numOfTickets;
    @BindView(R.id.booking_type)
    public TextView bookingType;
    @BindView(R.id.terminal)
    public TextView terminal;
    @BindView(R.id.booking_status)
    public TextView bookingStatus;
    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;
    @BindView(R.id.cancel_booking_button)
    public TextView cancelBookingButton;
    @BindView(R.id.send_confirm_email_button)
    public TextView sendConfirmEmailButton;
    @BindView(R.id.delete_booking_button)
    public TextView deleteBookingButton;

    // Accessor used by the click listeners
    public static BookingContract getPresenter(VipLoungesBookingDetailActivity activity) {
        return activity.presenter;
    }

//region lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewUtils.bindLayout is given the booking detail layout and the toolbar id; its result
        // is cast to Toolbar and used as the action bar.
        Toolbar toolbar = (Toolbar) ViewUtils.bindLayout(this, R.layout.activity_vip_lounges_booking_detail, this, R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent().getExtras() != null) {
            requestId = getIntent().getStringExtra("ARG_REQUEST_ID");
            reservation = (CyroviaReservation) ViewUtils.getParcelExtra(this, "booking");
            // The lounge comes from the reservation, so a missing reservation also leaves lounge
            // null and skips the whole detail block below.
            lounge = reservation != null ? reservation.loungeDetail : null;

            // The presenter is attached even when reservation is null, and it gets the request id
            // read just above.
            attachView(new BookingDetailPresenter(this, reservation, requestId, new LoungesService()));

            if ((reservation != null) && (lounge != null)) {
                ColorGenerator generator = ColorGenerator.DEFAULT;
                // Fallback avatar is a round drawable with the uppercased first letter of the
                // lounge name, coloured from the name, so the same name always gets the same
                // colour. substring(0, 1) needs a non-empty name.
                int color = generator.getColor(lounge.name);
                String letter = lounge.name.substring(0, 1);
                TextDrawable textDrawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(letter.toUpperCase(), color);

                String thumbnail = lounge.featuredImages.thumbnail;
                // Without a thumbnail the avatar is shown directly. Otherwise Picasso loads the
                // thumbnail with the avatar as placeholder, fits it to the view and applies the
                // circle transformation. The avatar is also handed to the load callback.
                if (thumbnail == null || thumbnail.isEmpty()) {
                    image.setImageDrawable(textDrawable);
                } else {
                    RequestCreator requestCreator = Picasso.get().load(lounge.featuredImages.thumbnail);
                    requestCreator.placeholder(textDrawable);
                    requestCreator.fit();
                    CircleTransformation transformation = ViewUtils.createTransformation(requestCreator);
                    requestCreator.transform(transformation);

                    requestCreator.into(this.image, new LoungeImageLoadCallback(this, textDrawable));
                }

                Rating rating = lounge.rating;
                // A missing rating or average hides the bar; otherwise the average is turned into
                // a string and parsed back to float for setRating.
                if (rating == null || rating.avg == null) {
                    ratingBar.setVisibility(View.GONE);
                } else {
                    ratingBar.setRating(Float.parseFloat(String.valueOf(rating.avg)));
                }
                AppUtils.styleRatingBar(ratingBar, this);
                name.setText(lounge.name);
                refNum.setText(getString(R.string.reservation_code, reservation.providerBookingId));

                // Stays N/A when the booking date does not match the pattern. Otherwise the same
                // formatter is switched to a date-only pattern, so the time part is dropped from
                // the shown value.
                String stringDate = "N/A";
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    Date bookingDate = dateFormat.parse(reservation.targetBookingDate);
                    dateFormat.applyPattern("yyyy-MM-dd");
                    stringDate = dateFormat.format(bookingDate);
                } catch (ParseException ignored) {
                }

                date.setText(String.format("%s: %s", getString(R.string.selected_date), stringDate));
                time.setVisibility(View.GONE);
                price.setText(String.format("%s %s", reservation.amount.value, reservation.amount.currency));
                airportName.setText(lounge.airport.name);

                if (reservation.units != null) {
                    Log.e("UNITS", "VALUE=" + reservation.units);

                    // Pass count is the sum of the adult, child and infant units, each added only
                    // when positive. For example, adult 2, child 1 and infant 0 give 3, and a
                    // negative count adds nothing.
                    int age = reservation.units.adult > 0 ? reservation.units.adult : 0;

                    if (reservation.units.child > 0) {
                        age += reservation.units.child;
                    }
                    if (reservation.units.infant > 0) {
                        age += reservation.units.infant;
                    }

                    String passes = String.valueOf(age);

                    numOfTickets.setText(String.format("%s: %s", getString(R.string.number_of_passes), passes));
                } else {
                    numOfTickets.setVisibility(View.GONE);
                }

                bookingType.setText(String.format("%s: %s", getString(R.string.booking), reservation.type));
                terminal.setText(lounge.location.terminal);
                bookingStatus.setText(reservation.status);

                final String status = reservation.status;

                // Only the listed statuses get a button. Confirmed shows cancel and hides the
                // email button, though that button still gets a listener. The other four listed
                // states show delete. Any other status leaves the buttons as the layout declares
                // them.
                switch (status) {
                    case "confirmed":
                        cancelBookingButton.setVisibility(View.VISIBLE);
                        cancelBookingButton.setOnClickListener(new CancelBookingClickListener(this));
                        sendConfirmEmailButton.setVisibility(View.GONE);
                        sendConfirmEmailButton.setOnClickListener(new EmailConfirmClickListener(this));
                        break;

                    case "canceled":
                    case "created":
                    case "obsolete":
                    case "finished":
                        deleteBookingButton.setVisibility(View.VISIBLE);
                        deleteBookingButton.setOnClickListener(new DeleteBookingClickListener(this));
                        break;
                }
            }

            if (lounge != null && lounge.description != null) {
                // The description fragment is added only when the layout has the frame for it,
                // always with amenities turned off; replace swaps out any fragment already in that
                // frame.
                if (findViewById(R.id.frame_description) != null) {
                    Lounge lounge = this.lounge;
                    CyvaLorDetailDescriptionFragment fragment = new CyvaLorDetailDescriptionFragment();
                    Bundle arguments = new Bundle();

                    // These keys must match the ones CyvaLorDetailDescriptionFragment reads in its
                    // onCreate.
                    arguments.putParcelable("cyvaLorDescription", Parcels.wrap(lounge));
                    arguments.putBoolean("ARG_SHOW_AMENITIES", false);
                    fragment.setArguments(arguments);

                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame_description, fragment);
                    transaction.commit();
                }
            }
            // Keeps the soft keyboard hidden when the screen opens.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else {
            // Without extras, nothing is filled and no presenter is attached; only an error toast
            // is shown.
            ViewUtils.showToast(this, R.string.fc_api_error, this, 1);
        }
    }

    @Override
    public void attachView(MvpView mvpView) {
        presenter = (BookingContract) mvpView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
//endregion

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showMessage(int resourceId) {
        Toast.makeText(this, resourceId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNote(String s) {
        // The note is titled as a booking cancellation and has one accept button whose listener
        // gets this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.cancel_booking));
        builder.setMessage(s);
        builder.setPositiveButton(getString(R.string.accept), new DismissDialogClickListener(this));
        builder.show();
    }
}
