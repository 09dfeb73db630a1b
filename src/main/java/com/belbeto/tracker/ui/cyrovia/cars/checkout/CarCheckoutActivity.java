/*
 * Collects driver and contact details for a chosen rental car, checks them, and sends a booking
 * request whose success opens the payment screen. onCreate reads the search and price extras,
 * builds a CarBookPresenter and hands it to attachView, then places the driver, contact and header
 * fragments into their frames. The checkout button validates the fragments' fields, builds the
 * request from them and the stored extras, and subscribes the presenter's BookCreateCallback to
 * the create-book call. showBookingCreated, showBadRequestError and showError each close the
 * progress dialog opened before that call.
 */
package com.belbeto.tracker.ui.cyrovia.cars.checkout;

import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.BookCarCreate;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateRequest;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.car.CarBookingRef;
import com.belbeto.tracker.model.cyrovia.car.CarBookingReservation;
import com.belbeto.tracker.model.cyrovia.car.CarDriverInfo;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.ui.cyrovia.cars.checkout.fragment.ContactInfoFragment;
import com.belbeto.tracker.ui.cyrovia.cars.checkout.fragment.DriverInfoFragment;
import com.belbeto.tracker.ui.cyrovia.cars.detail.PriceDetail;
import com.belbeto.tracker.ui.cyrovia.cars.detail.fragment.HeaderFragment;
import com.belbeto.tracker.ui.cyrovia.cars.payment.CarPaymentActivity;

import app.cyrovia.cars.CarBookCreateCall;
import app.util.ViewUtils;
import app.api.client.AncillaryCarsService;
import app.ui.base.BaseProgressActivity;
import app.cyrovia.cars.bookcar.BookCreateCallback;
import app.cyrovia.cars.bookcar.CarBookCreateBaseView;
import app.cyrovia.cars.bookcar.CarBookPresenter;
import app.cyrovia.cars.bookcar.CarBookView;
import app.base.mvp.MvpView;
import app.session.AppUtils;

import org.parceler.Parcels;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarCheckoutActivity extends BaseProgressActivity implements CarBookView {

    /**
     * Set by showServerError and hideLoading; onClickCheckoutButton and createBookRequest read
     * their views directly, so both fragments must exist with their views created before checkout.
     */
    public DriverInfoFragment driverInfoFragment;
    public ContactInfoFragment contactInfoFragment;

    /**
     * Filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.special_requests)
    public EditText specialRequests;

    /**
     * Defaults to 0 when the extra is missing and is sent to the server as a string.
     */
    public long rulesAndRestrictionsId;
    public String selectedProgram;
    /**
     * Used for the requested price in the request and forwarded unchanged to the payment screen.
     */
    public PriceDetail priceDetail;
    public String currency;
    public SearchParameters searchParameters;

    /**
     * Holds whatever attachView receives; onCreate and onClickCheckoutButton cast it to
     * CarBookPresenter.
     */
    public CarBookCreateBaseView presenter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in showLoading, acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_checkout);
        // Must follow setContentView, because binding looks up special_requests in the inflated
        // layout.
        ButterKnife.bind(this);

        Intent intent = getIntent();

        rulesAndRestrictionsId = intent.getLongExtra("ARG_RULES_AND_RESTRICTIONS_ID", 0);
        selectedProgram = intent.getStringExtra("ARG_SELECTED_PROGRAM");
        priceDetail = (PriceDetail) ViewUtils.getExtra(this, "ARG_PRICE_DETAILS");
        currency = intent.getStringExtra("ARG_CURRENCY");
        String pickupDate = intent.getStringExtra("ARG_PICK_UP_DATE");
        String pickupTime = intent.getStringExtra("ARG_DROP_OFF_DATE");
        int pickupHour = intent.getIntExtra("ARG_PICK_UP_HOUR", 0);
        int dropupHour = intent.getIntExtra("ARG_DROP_OFF_HOUR", 0);
        Car car = (Car) ViewUtils.getExtra(this, "ARG_SELECTED_CAR");
        Station station = (Station) ViewUtils.getExtra(this, "ARG_SELECTED_STATION");
        Station dropOffStation = (Station) ViewUtils.getExtra(this, "ARG_DROP_OFF_STATION");
        String logo = intent.getStringExtra("ARG_CAR_COMPANY_LOGO");
        searchParameters = (SearchParameters) ViewUtils.getExtra(this, "ARG_SEARCH_PARAMETERS");
        String requestId = intent.getStringExtra("ARG_REQUEST_ID");
        // The presenter gets this activity as its view, plus the car, both stations, logo, dates,
        // hours and request id.
        attachView(new CarBookPresenter(this, Application.getEventBus(), new AncillaryCarsService(), car, station, dropOffStation, logo, pickupDate, pickupTime, pickupHour, dropupHour, requestId));

        // The cast holds because attachView has just stored the CarBookPresenter built above.
        CarBookPresenter carBookPresenter = (CarBookPresenter) presenter;
        // Here showServerError and hideLoading place the driver-info and contact-info fragments
        // into their frames; no error is shown and no loading state changes.
        carBookPresenter.view.showServerError();
        carBookPresenter.view.hideLoading();

        // The presenter's fields fill the header form, matched to showBookCarForm's parameters by
        // position only.
        carBookPresenter.view.showBookCarForm(carBookPresenter.car, carBookPresenter.pickupStation, carBookPresenter.returnStation, carBookPresenter.pickupDate, carBookPresenter.returnDate, carBookPresenter.pickupTime, carBookPresenter.driverAge, carBookPresenter.returnTime);
    }

    /**
     * Errors from an earlier tap are cleared first, so only problems found by this pass stay on
     * screen.
     */
    public void onClickCheckoutButton(View view) {
        driverInfoFragment.firstName.setError(null);
        driverInfoFragment.lastName.setError(null);
        contactInfoFragment.fullName.setError(null);
        contactInfoFragment.email.setError(null);
        contactInfoFragment.phone.setError(null);

        // First name rule: empty gives the required error, one character such as "A" gives the
        // invalid error, two or more passes.
        Resources driverResources = driverInfoFragment.getResources();
        boolean driverInfoValid;
        if (TextUtils.isEmpty(driverInfoFragment.getFirstName())) {
            driverInfoFragment.firstName.setError(driverResources.getString(R.string.error_field_required));
            driverInfoFragment.firstName.requestFocus();
            driverInfoValid = false;
        } else if (driverInfoFragment.getFirstName().length() >= 2) {
            driverInfoValid = true;
        } else {
            driverInfoFragment.firstName.setError(driverResources.getString(R.string.error_invalid_field));
            driverInfoFragment.firstName.requestFocus();
            driverInfoValid = false;
        }
        // The last-name check can only turn driverInfoValid false; when both names fail, focus
        // ends on the last name because it requests focus later.
        if (TextUtils.isEmpty(driverInfoFragment.getLastName())) {
            driverInfoFragment.lastName.setError(driverResources.getString(R.string.error_field_required));
            driverInfoFragment.lastName.requestFocus();
            driverInfoValid = false;
        } else if (driverInfoFragment.getLastName().length() < 2) {
            driverInfoFragment.lastName.setError(driverResources.getString(R.string.error_invalid_field));
            driverInfoFragment.lastName.requestFocus();
            driverInfoValid = false;
        }

        // Contact fields are checked only once the driver fields pass, so their errors show up on
        // a later tap.
        if (driverInfoValid) {
            Resources contactResources = contactInfoFragment.getResources();
            boolean contactInfoValid;
            if (TextUtils.isEmpty(contactInfoFragment.getFullName())) {
                contactInfoFragment.fullName.setError(contactResources.getString(R.string.error_field_required));
                contactInfoFragment.fullName.requestFocus();
                contactInfoValid = false;
            } else if (contactInfoFragment.getFullName().length() >= 2) {
                contactInfoValid = true;
            } else {
                contactInfoFragment.fullName.setError(contactResources.getString(R.string.error_invalid_field));
                contactInfoFragment.fullName.requestFocus();
                contactInfoValid = false;
            }
            // The e-mail is optional, but must be valid when given
            if (!TextUtils.isEmpty(contactInfoFragment.getEmail()) && !AppUtils.isValidEmail((CharSequence) contactInfoFragment.getEmail())) {
                contactInfoFragment.email.setError(contactInfoFragment.getString(R.string.error_invalid_email));
                contactInfoValid = false;
            }
            // The phone is required and must match Patterns.PHONE; neither the email nor the phone
            // check moves the focus.
            if (TextUtils.isEmpty(contactInfoFragment.getPhone())) {
                contactInfoFragment.phone.setError(contactResources.getString(R.string.error_field_required));
                contactInfoValid = false;
            } else {
                String phone = contactInfoFragment.getPhone();
                if (!Patterns.PHONE.matcher(phone).matches()) {
                    contactInfoFragment.phone.setError(contactResources.getString(R.string.wrong_phone_number_msg));
                    contactInfoValid = false;
                }
            }

            if (contactInfoValid) {
                // The progress dialog stays up until showBookingCreated, showBadRequestError or
                // showError hides it.
                showProgressDialog(getString(R.string.searching));
                // Built here so the request carries the field values as they are at the moment of
                // the tap.
                CarBookCreateRequest request = createBookRequest();
                CarBookPresenter carBookPresenter = (CarBookPresenter) presenter;
                // The call takes the presenter's service and currency; its api and sessionId
                // fields are used just below.
                CarBookCreateCall call = new CarBookCreateCall(carBookPresenter.service.getService(), request, carBookPresenter.currency);
                carBookPresenter.bookCallback = new BookCreateCallback(carBookPresenter, carBookPresenter, CarBookCreateCall.class);
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so the callback can touch views.
                call.api.createBook(call.bookCreateRequest, call.sessionId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(carBookPresenter.bookCallback);
            }
        }
    }

    /**
     * Assembles the request from the two fragments' views and the extras saved in onCreate.
     * priceDetail must be non-null, and the age spinner must have a selected item, or toString
     * fails.
     */
    public CarBookCreateRequest createBookRequest() {
        CarBookingRef carBookingRef = new CarBookingRef();
        carBookingRef.fcUserId = AppUtils.getUserId(this);
        carBookingRef.fcUserLang = AppUtils.getUserLanguage();
        carBookingRef.apiKey = Application.getApiKey();
        carBookingRef.email = contactInfoFragment.getEmail();
        carBookingRef.fcUserName = contactInfoFragment.getFullName();
        carBookingRef.phone = contactInfoFragment.getPhone();

        CarBookingReservation carBookingReservation = new CarBookingReservation();
        carBookingReservation.selectedProgram = selectedProgram;
        carBookingReservation.searchParameters = searchParameters;
        carBookingReservation.driverInfo = new CarDriverInfo();
        carBookingReservation.driverInfo.firstName = driverInfoFragment.getFirstName();
        carBookingReservation.driverInfo.lastName = driverInfoFragment.getLastName();
        carBookingReservation.driverInfo.homePhone = driverInfoFragment.homePhone.getText().toString();
        carBookingReservation.driverInfo.mobilePhone = driverInfoFragment.mobilePhone.getText().toString();
        carBookingReservation.driverInfo.age = driverInfoFragment.age.getSelectedItem().toString();
        carBookingReservation.driverInfo.carCompanyDiscountNumber = driverInfoFragment.carCompanyDiscountNumber.getText().toString();
        carBookingReservation.driverInfo.frequentFlyerProgram = driverInfoFragment.frequentFlyerProgram.getText().toString();
        carBookingReservation.driverInfo.frequentFlyerNumber = driverInfoFragment.frequentFlyerNumber.getText().toString();
        carBookingReservation.driverInfo.flightInformation = driverInfoFragment.flightInformation.getText().toString();
        carBookingReservation.specialRequest = specialRequests.getText().toString();
        carBookingReservation.requestedPrice = priceDetail.priceTotalDaysWithTax;
        carBookingReservation.currency = currency;
        // With no extra, rulesAndRestrictionsId is 0 and is sent as "0".
        carBookingReservation.rulesAndRestrictionsId = String.valueOf(rulesAndRestrictionsId);

        CarBookCreateRequest carBookCreateRequest = new CarBookCreateRequest();
        carBookCreateRequest.ref = carBookingRef;
        carBookCreateRequest.reservation = carBookingReservation;

        return carBookCreateRequest;
    }

    @Override
    public void showLoading() {
        // All this method does is install the toolbar and show the up arrow that
        // onOptionsItemSelected handles.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showError(int code) {
        hideProgressDialog();
        String message;
        // Codes 502 and 600 ask the user to check the connection; any other code, such as 404,
        // gets the generic error message.
        switch (code) {
            case 502: // Bad gateway
            case 600:
                message = getResources().getString(R.string.verifying_internet_connection);
                break;
            default:
                message = getResources().getString(R.string.error_occurred);
        }
        AppUtils.showMessage(message, this);
    }

    @Override
    public void showBadRequestError() {
        hideProgressDialog();
        // The short toast uses the string resource as it stands.
        Toast.makeText(this, R.string.error_hotel_book_create, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachView(MvpView mvpView) {
        // Throws ClassCastException if the given view is not a CarBookCreateBaseView.
        presenter = (CarBookCreateBaseView) mvpView;
    }

    @Override
    public void showBookCarForm(Car car, Station selectedStation, Station dropOffStation, String carCompanyLogoUrl, String queryDate, String queryTimee, int queryHour1, int queryHour2) {
        // Model objects go through Parcels.wrap, under the same keys this activity reads from its
        // own intent.
        Fragment fragment = new HeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SELECTED_CAR", Parcels.wrap(car));
        bundle.putParcelable("ARG_SELECTED_STATION", Parcels.wrap(selectedStation));
        bundle.putParcelable("ARG_DROP_OFF_STATION", Parcels.wrap(dropOffStation));
        bundle.putString("ARG_CAR_COMPANY_LOGO", carCompanyLogoUrl);
        bundle.putString("ARG_PICK_UP_DATE", queryDate);
        bundle.putString("ARG_DROP_OFF_DATE", queryTimee);
        bundle.putInt("ARG_PICK_UP_HOUR", queryHour1);
        bundle.putInt("ARG_DROP_OFF_HOUR", queryHour2);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Using replace means a repeat call swaps the header instead of stacking a second one.
        fragmentTransaction.replace(R.id.frame_header, fragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public void showServerError() {
        // A new fragment is created on each call, and the field always points at the latest one.
        driverInfoFragment = new DriverInfoFragment();

        FragmentTransaction driverInfoFragmentTransaction = getSupportFragmentManager().beginTransaction();
        driverInfoFragmentTransaction.replace(R.id.frame_driver_info, driverInfoFragment, null);
        driverInfoFragmentTransaction.commit();
    }

    @Override
    public void hideLoading() {
        contactInfoFragment = new ContactInfoFragment();

        FragmentTransaction contactInfoFragmentTransaction = getSupportFragmentManager().beginTransaction();
        contactInfoFragmentTransaction.replace(R.id.frame_contact_info, contactInfoFragment, null);
        contactInfoFragmentTransaction.commit();
    }

    @Override
    public void showBookingCreated(CarBookCreateResponse carBookCreateResponse) {
        // The dialog is closed before the payment screen starts, so it is not left showing when
        // the user returns.
        hideProgressDialog();

        Intent intent = new Intent(this, CarPaymentActivity.class);
        BookCarCreate bookCarCreate = carBookCreateResponse.bookCarCreate;
        intent.putExtra("ARG_CURRENCY", bookCarCreate.currency);
        intent.putExtra("BOOKING_ID", bookCarCreate.bookingId);
        intent.putExtra("ARG_ORDER_ID", bookCarCreate.orderId);
        intent.putExtra("ARG_REQUESTED_PRICE", bookCarCreate.requestedPrice);
        intent.putExtra("ARG_PRICE_DETAILS", Parcels.wrap(priceDetail));
        // The request id is read again from the intent that launched this activity.
        intent.putExtra("ARG_REQUEST_ID", getIntent().getStringExtra("ARG_REQUEST_ID"));

        startActivity(intent);
    }
}
