/*
 * Shows the user's bookings in a swipe-to-refresh list and routes the list adapter's taps,
 * cancellations, deletions, confirmations and trip links to detail screens, the presenter or REST
 * services. onCreate binds views, wires the adapter's listeners to this activity and attaches the
 * presenter. onStart registers on the event bus and, when a session is logged in, shows progress
 * and asks the presenter for bookings; onStop unregisters. Results return through presenter
 * callbacks such as showReservations and showHotelBookingRef, or through event-bus handlers for
 * cancel responses, which hide progress and reload the list on success. The reservations field is
 * shared by the adapter, item clicks and trip linking, all indexed by list position.
 */
package com.belbeto.tracker.ui.cyrovia.booking.list;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.events.ancillaires.activity.CancelReservationEvent;
import com.belbeto.tracker.api.events.ancillaires.car.CancelCarEvent;
import com.belbeto.tracker.api.events.ancillaires.lounge.BookCancelEvent;
import com.belbeto.tracker.api.services.CyroviaCarsRestService;
import com.belbeto.tracker.api.services.LoungesRestService;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.ui.cyrovia.activities.booking.ActivitiesBookingDetailActivity;
import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;
import com.belbeto.tracker.ui.cyrovia.cars.booking.CarBookingDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.payment.HotelPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.base.BaseProgressActivity;
import app.ui.base.ItemClickListener;
import app.base.mvp.MvpView;
import app.booking.reservations.list.BookingListAdapter;
import app.booking.reservations.list.BookingListCallbacks;
import app.booking.reservations.list.BookingListDismissListener;
import app.booking.reservations.list.BookingListCancelListener;
import app.booking.reservations.list.BookingListNavigator;
import app.booking.reservations.list.BookingListPresenter;
import app.booking.reservations.list.BookingListPresenterImpl;
import app.booking.reservations.list.BookingListSecondDismissListener;
import app.booking.reservations.list.BookingListThirdDismissListener;
import app.booking.reservations.list.BookingListActionClickListener;
import app.booking.reservations.list.BookingListRefreshListener;
import app.booking.reservations.list.OpenHotelSearchClickListener;
import app.session.AppUtils;
import app.session.manager.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingListActivity extends BaseProgressActivity implements ItemClickListener, BookingListCallbacks, BookingListNavigator {

    /**
     * Request code for the login screen; onActivityResult ignores results carrying any other code.
     */
    private static final int RC_LOGIN = 42;

    @BindView(R.id.booking_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.add_button)
    public FloatingActionButton searchButton;

    @BindView(R.id.login)
    public Button loginBtn;
    @BindView(R.id.linearIsLogged)
    public LinearLayout linearIsLogged;
    @BindView(R.id.linearNotLogged)
    public LinearLayout linearNotLogged;

    /**
     * Set by attachView during onCreate. Most calls cast it to BookingListPresenterImpl, so
     * attaching any other implementation would throw ClassCastException at those calls.
     */
    public BookingListPresenter presenter;

    /**
     * Starts empty and is handed to the adapter in onCreate; showReservations later replaces the
     * reference, so positions from the adapter index the most recently loaded list.
     */
    public List<CyroviaReservation> reservations = new ArrayList<CyroviaReservation>();
    public BookingListAdapter adapter;
    /**
     * Written by setReservationChecked and read by showBookingTrips to find the row whose trip
     * link was changed; if two link requests overlap, the later position wins for both responses.
     */
    public int selectedPosition=0;



    /**
     * Opens the login screen in add-account mode; its result comes back to onActivityResult under
     * RC_LOGIN.
     */
    public final void launchLogin() {

        Intent intent = new Intent(this.getBaseContext(), LoginActivity.class);
        intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        intent.putExtra("FROM_ACTIVITY", true);

        startActivityForResult(intent, RC_LOGIN);
    }

    /**
     * Stops both the progress dialog and the swipe spinner, because a load may have been started
     * by either onStart or a pull-to-refresh.
     */
    @Override
    public void showNoBookings() {
        hideProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        findViewById(R.id.empty_booking_list).setVisibility(View.VISIBLE);
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(@StringRes int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showReservations(List<CyroviaReservation> bookings) {
        hideProgress();
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        findViewById(R.id.empty_booking_list).setVisibility(View.GONE);

        Log.e("responsetBookingUser","entroo!");

        // Keeping the field on the same list the adapter shows lets onItemClick and
        // showBookingTrips index rows by adapter position.
        reservations = bookings;

        adapter.updateReservations(reservations);
    }

    /**
     * Handles the lounge cancel response on the main thread so dialogs and toasts can be shown.
     * For status 200 it shows the response note in a dialog, or a success toast when there is no
     * note, and reloads bookings either way; unlisted status codes only hide the progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelBookingEvent(BookCancelEvent event) {
        hideProgress();
        switch (event.responseType) {
            case 200:

                // The reload below starts at once rather than after the dialog is dismissed, so
                // the list may refresh behind the open dialog.
                if(event.bookCancelDetail!=null && event.bookCancelDetail.note!=null){

                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle(getString(R.string.cancel_booking));
                    alert.setMessage(event.bookCancelDetail.note);

                    alert.setPositiveButton(getString(R.string.accept), new BookingListDismissListener(this));
                    alert.setNegativeButton(getString(R.string.cancel), new BookingListCancelListener(this));
                    alert.show();

                }else{
                    showErrorMessage(R.string.cancel_booking_success_msg);
                }


                // Update the list
                ((BookingListPresenterImpl) presenter).loadBookingUser();
                break;
            case 502:
                showErrorMessage(R.string.fc_api_error);
                break;
            // 404 and 600 show the same message.
            case 404:
                showErrorMessage(R.string.cant_cancel_booking_error);
                break;
            case 600:
                showErrorMessage(R.string.cant_cancel_booking_error);
                break;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After login succeeds, the logged-out panel set up in onCreate is swapped for the list
        // panel and bookings are loaded; otherwise the panels stay as they were and a toast
        // explains that login is required.
        if (requestCode == RC_LOGIN) {
            if (SessionManager.getSession().isLoggedIn()) {


                linearNotLogged.setVisibility(View.GONE);
                linearIsLogged.setVisibility(View.VISIBLE);

                showSearching();

                ((BookingListPresenterImpl) presenter).loadBookingUser();
            } else {
                Toast.makeText(getApplicationContext(), R.string.must_log_in_to_continue, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The presenter chooses the next screen from the ARG_ORIGIN_VAL extra before the activity
     * finishes; hasExtra tells an absent extra apart from one whose value is null.
     */
    @Override
    public void onBackPressed() {

        ((BookingListPresenterImpl) presenter).openNextScreen(getIntent().hasExtra("ARG_ORIGIN_VAL"),getIntent().getStringExtra("ARG_ORIGIN_VAL"));

        super.onBackPressed();
    }

    /**
     * Order matters: the layout must be inflated before ButterKnife.bind, and the bound fields
     * must exist before any listener or adapter setup. The presenter is attached last, and
     * onStart, which runs after onCreate, relies on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_list);

        Log.e("BookingListActivity","ENTRO");

        ButterKnife.bind(this);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        // Only the logged-out case changes panel visibility here; when logged in, the layout's
        // initial visibility is kept.
        if(!SessionManager.getSession().isLoggedIn()){
            linearNotLogged.setVisibility(View.VISIBLE);
            linearIsLogged.setVisibility(View.GONE);

            loginBtn.setOnClickListener(new BookingListActionClickListener(this));
        }



        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        searchButton.setOnClickListener(new OpenHotelSearchClickListener(this));

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.background,
                android.R.color.holo_blue_dark, R.color.background,
                android.R.color.holo_blue_light);

        mSwipeRefreshLayout.setOnRefreshListener(new BookingListRefreshListener(this));

        // The adapter shares the still-empty reservations list, and this activity answers all five
        // of its callback slots.
        adapter = new BookingListAdapter(reservations);
        adapter.headerListener = this;
        adapter.cancelListener = this;
        adapter.deleteListener = this;
        adapter.confirmListener = this;
        adapter.actionListener = this;


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new ScrollListener());
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setRefreshing(false);


        // The presenter is built around this activity as its navigator and callback target, and
        // attachView stores it in the presenter field.
        attachView(new BookingListPresenterImpl(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow goes through onBackPressed so the presenter's openNextScreen also
        // runs.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("onStart","ENTRO");

        // Registering before the load starts lets cancel responses reach the handlers while the
        // screen is visible; bookings are reloaded each time the activity starts, not only on
        // creation.
        Application.getEventBus().register(this);

        if (SessionManager.getSession().isLoggedIn()) {
            showSearching();
            ((BookingListPresenterImpl) presenter).loadBookingUser();
        }
    }

    @Override
    public void onStop() {
        // Unregistering on stop means cancel responses that arrive while the screen is hidden are
        // not handled by this activity.
        Application.getEventBus().unregister(this);
        super.onStop();
    }

    // Slides the search button out while scrolling down and back in while scrolling up.
    private class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // For example, dy = -4 animates the button back to a 0 dp offset, and dy = 12 moves it
            // 100 dp to the right, converted to pixels by AppUtils.dpToPx; dy = 0 leaves it where
            // it is.
            if (dy < 0) {
                searchButton.animate().translationX(AppUtils.dpToPx(getApplicationContext(), 0)).start();

            } else if (dy > 0) {
                searchButton.animate().translationX(AppUtils.dpToPx(getApplicationContext(), 100)).start();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }


    public void showSearching() {
        showProgress(getString(R.string.searching));
    }

	/**
	 * On a non-null response the row at selectedPosition takes the returned link flag without
	 * redrawing the adapter. On null, an error is shown and the rows are redrawn from stored data
	 * whose linked flag was never changed.
	 */
	@Override
    public void showBookingTrips(BookingTrips bookingTrips){
        if(bookingTrips!=null){
            reservations.get(selectedPosition).trip.linked=bookingTrips.link;
        }else{
            Toast.makeText(this, getString(R.string.fc_api_error), Toast.LENGTH_SHORT).show();
            adapter.updateReservations(reservations);
        }
    }

    /**
     * Only confirmed bookings of the four known types open a detail screen, each carrying the
     * booking as a Parcels wrapper; lounge and car screens also get the request id. Incomplete
     * bookings show an explanatory dialog, and any other status or type does nothing. A null
     * status or type throws NullPointerException, because a switch on a String dereferences it.
     */
    @Override
    public void onItemClick(View view, int position) {

        Intent intent = null;

        final CyroviaReservation bookingInput = reservations.get(position);

        switch (bookingInput.status) {

            case "confirmed":

                switch (bookingInput.type) {

                    case "hotel":
                        intent = new Intent(BookingListActivity.this, BookingDetailActivity.class);
                        intent.putExtra("booking", Parcels.wrap(bookingInput));
                        break;

                    case "activity":
                        intent = new Intent(BookingListActivity.this, ActivitiesBookingDetailActivity.class);
                        intent.putExtra("booking", Parcels.wrap(bookingInput));
                        break;
                    case "lounge":
                        intent = new Intent(BookingListActivity.this, VipLoungesBookingDetailActivity.class);
                        intent.putExtra("booking", Parcels.wrap(bookingInput));
                        intent.putExtra("ARG_REQUEST_ID", bookingInput.requestId);
                        break;

                    case "car":
                        intent = new Intent(BookingListActivity.this, CarBookingDetailActivity.class);
                        intent.putExtra("booking", Parcels.wrap(bookingInput));
                        intent.putExtra("ARG_REQUEST_ID", bookingInput.requestId);
                        break;

                    default:
                        break;

                }
                break;
            case "incomplete":

                AlertDialog.Builder alert = new AlertDialog.Builder(BookingListActivity.this)
                        .setTitle(R.string.incomplete_booking)
                        .setMessage(R.string.incomplete_booking_dialog_msg)
                        .setPositiveButton(R.string.close, new BookingListThirdDismissListener(BookingListActivity.this));

                alert.create().show();
                break;
        }

        // The intent stays null for incomplete bookings and for unmatched statuses or types.
        if (intent != null) {
            startActivity(intent);
        }


    }

    /**
     * Receives the presenter as an MvpView and casts it, so anything that is not a
     * BookingListPresenter throws ClassCastException.
     */
    @Override
    public void attachView(MvpView presenter) {
        this.presenter = (BookingListPresenter) presenter;

    }

    /**
     * Picks the cancel path by booking type. Hotels first go through the presenter to fetch a
     * booking reference, and the result lands in showHotelBookingRef. Activities ask for
     * confirmation, and BookingListSecondDismissListener handles the accept. Cars and lounges call
     * their REST service directly, and the progress shown stays up until a handler hides it.
     * Unknown types do nothing.
     */
    @Override
    public void cancelReservation(CyroviaReservation booking) {

        switch (booking.type) {

            case "hotel":

                Log.e("****HOTEL", "ENTRO");
                showProgress(getString(R.string.cancelling_booking_msg));

                ((BookingListPresenterImpl) presenter).loadHotelBookingRef(booking);

                break;
            case "activity":

                Log.e("****ACTIVITY", "ENTRO");

                // A null negative listener just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.cancel_booking)
                        .setMessage(getString(R.string.cancel_reservation_message))
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.accept, new BookingListSecondDismissListener(this))
                        .create().show();
                break;

            case "car":

                Log.e("****CAR", "ENTRO");

                showProgress(getString(R.string.cancelling_booking_msg));

                new CyroviaCarsRestService()
                        .cancelCar(booking.reservationId, booking.requestId)
                        .callApi();

                break;

            case "lounge":
                Log.e("****VIP LOUNGE", "ENTRO");

                showProgress(getString(R.string.cancelling_booking_msg));

                // Lounge bookings need a non-null loungeDetail; the origin is read from it for the
                // cancel call.
                new LoungesRestService()
                        .bookCancel(booking.bookingId, booking.requestId, booking.loungeDetail.origin)
                        .callApi();
                break;
        }
    }

    /**
     * Handles activity cancel responses with the same status mapping as the lounge handler, but
     * status 200 always shows a toast instead of a note dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelBookingEvent(CancelReservationEvent event) {
        hideProgress();
        switch (event.responseType) {
            case 200:
                showErrorMessage(R.string.cancel_booking_success_msg);

                // Update the list
                ((BookingListPresenterImpl) presenter).loadBookingUser();
                break;
            case 502:
                showErrorMessage(R.string.fc_api_error);
                break;
            case 404:
                showErrorMessage(R.string.cant_cancel_booking_error);
                break;
            case 600:
                showErrorMessage(R.string.cant_cancel_booking_error);
                break;
        }

    }

    /**
     * Car cancel responses carry a success flag instead of a status code, so every failure shows
     * the same message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCancelBookingEvent(CancelCarEvent event) {
        hideProgress();
        if (event.isCanceled) {
            showErrorMessage(R.string.cancel_booking_success_msg);

            // Update the list
            ((BookingListPresenterImpl) presenter).loadBookingUser();
        } else {
            showErrorMessage(R.string.cant_cancel_booking_error);
        }
    }

    @Override
    public void deleteBooking(long bookingId) {
        // The progress is shown before delegating to the presenter, which then reports back
        // through the list callbacks.
        showProgress(getString(R.string.deleting_booking_msg));
        ((BookingListPresenterImpl) presenter).deleteBooking(bookingId);
    }

    @Override
    public void confirmReservation(CyroviaReservation booking) {
        // Only the first rate of the transaction's segment is used; a booking with no rates throws
        // IndexOutOfBoundsException here.
        HotelRate hotelRate = booking.transaction.segment.rates.get(0);

        // Launch the payment screen
        final Intent intent = new Intent(BookingListActivity.this, HotelPaymentActivity.class);

        intent.putExtra("book_create_ref", Parcels.wrap(booking.transaction.ref));
        intent.putExtra("hotel_book_input", Parcels.wrap(booking));
        // Both price and total_price get the first rate's price value; no other charges are added
        // here.
        intent.putExtra("price", hotelRate.price.value);
        intent.putExtra("total_price", hotelRate.price.value);
        intent.putExtra("currency", hotelRate.price.currency);
        intent.putExtra("request_id", booking.requestId);
        startActivity(intent);
    }

    /**
     * Hotel cancellation succeeds when the first result object's data has a null error list; then
     * the list is reloaded.
     */
    @Override
    public void showHotelBookingRef(ResultSet<HotelBookRefResponse> result) {

        hideProgress();

        List<Error> errors = result.objects.get(0).data.errors;

        if (errors == null) {
            showErrorMessage(R.string.cancel_booking_success_msg);

            // Update the list
            ((BookingListPresenterImpl) presenter).loadBookingUser();

        } else {
            // Builds the message shown: one error gives its text alone, and several give each text
            // followed by a newline, so ["A", "B"] becomes "A\nB\n". An empty, non-null list
            // leaves "" and shows an empty toast.
            String errorMsg = "";

            if (errors.size() == 1) {
                errorMsg = errors.get(0).message;
            } else if (errors.size() > 1) {
                for (Error error : errors) {
                    errorMsg = errorMsg + error.message + "\n";
                }
            }

            showMessage(errorMsg);
        }

    }

    @Override
    public void setReservationChecked(int position, long reservationId, boolean link) {
        // Stores the position so showBookingTrips can update the matching row, then sends the link
        // flag wrapped in a BookingTrips body.
        selectedPosition = position;
        BookingTrips bt = new BookingTrips();
        bt.link=link;
		((BookingListPresenterImpl) presenter).linkReservationToTrip( reservationId, bt );
    }

    @Override
    public void navigateToActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }
}
