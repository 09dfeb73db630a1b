/*
 * Shows a rental car's details and leads the user from the rules dialog through login into
 * checkout. onCreate reads the car, stations, request id and search parameters from the launching
 * intent and records them on a CarBubble. It then builds a CarRentalDetailsPresenter, stores it as
 * a CarRulesView through attachView, and drives it with pickup and return locations and a cleared
 * selection. The CarDetailView callbacks show the summary header, the programs fragment, prices
 * and fees, errors, or the buy button. Prices must come after the programs fragment exists,
 * because showPriceDetail and showMandatoryFees write straight into its views.
 */
package com.belbeto.tracker.ui.cyrovia.cars.detail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarProgramList;
import com.belbeto.tracker.model.cyrovia.car.MandatoryFeesAtPickup;
import com.belbeto.tracker.model.cyrovia.car.Rule;

import java.util.List;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.model.bubble.CarBubble;
import com.belbeto.tracker.ui.cyrovia.cars.checkout.CarCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.cars.detail.fragment.CarProgramsAndPriceFragment;
import com.belbeto.tracker.ui.cyrovia.cars.detail.fragment.HeaderFragment;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

import app.util.ViewUtils;
import app.api.client.AncillaryCarsService;
import app.auth.logout.CarBubbleController;
import app.ui.base.BaseProgressActivity;
import app.cyrovia.cars.rental.CarDetailView;
import app.cyrovia.cars.rental.CarRentalDetailsPresenter;
import app.cyrovia.cars.rental.CarRulesView;
import app.cyrovia.cars.rental.OverlayPermissionCallback;
import app.cyrovia.cars.rental.adapter.InclusionsAdapter;
import app.tracker.dialog.SimpleListDialog;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.util.ActivityUtils;

import org.parceler.Parcels;

public class CarRentalDetailsActivity extends BaseProgressActivity implements CarDetailView {

    /**
     * Hidden by showLoading and shown again by showRules.
     */
    @BindView(R.id.buy_button)
    public Button buyButton;
    /**
     * Collects the selected car, stations and request id, plus search parameters in the floating
     * branch; showCarSummary and showProgramList reset its clicked car.
     */
    public CarBubble carBubble;
    /**
     * Set only through attachView by casting the presenter, and null until onCreate finds valid
     * extras, so every later call on it requires that path to have run.
     */
    public CarRulesView presenter;
    public Car car;
    public String requestId;
    public Station pickUpStation;
    public Station dropOffStation;
    /**
     * Copied from the car's carID in onCreate and reused as the return location on back and for
     * the bubble rebroadcast on destroy.
     */
    public String carId;
    public String pickUpDate;
    public String dropOffDate;
    /**
     * Both hours default to 0 when the intent lacks them, and stay 0 in the floating branch, which
     * never reads them.
     */
    public int pickUpHour;
    public int dropOffHour;
    public CarProgramsAndPriceFragment carProgramsFragment;
    /**
     * Holds the last value passed to showPriceDetail; startCheckout forwards it, so it is null if
     * checkout starts before any price arrived.
     */
    public PriceDetail priceDetail;
    public SearchParameters searchParameters;

    @SuppressLint("NewApi")
    public void requestOverlayPermission() {
        // Opens the system screen for this app's overlay permission, addressed by a "package:" URI
        // built from the package name; the answer returns to onActivityResult under request code
        // 101.
        Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse(ViewUtils.stringBuilder("package:")
                        .append(getPackageName()).toString()));
        startActivityForResult(myIntent, 101);
    }

    /**
     * This no-argument form only sets up the toolbar with an up button and hides the buy button
     * until showRules; onCreate calls the overload that takes a message instead.
     */
    @Override
    public void showLoading() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        buyButton.setVisibility(View.GONE);
    }

    @Override
    public CarBubble getCarBubble() {
        return carBubble;
    }

    @Override
    public void showErrorCode(int errorCode) {
        // Codes 502 and 600 both show the connection-check message; any other code, including 0,
        // shows the generic error.
        switch (errorCode) {
            case 502:
                AppUtils.showMessage(getResources().getString(R.string.verifying_internet_connection), this);
                break;
            case 600:
                AppUtils.showMessage(getResources().getString(R.string.verifying_internet_connection), this);
                break;
            default:
                AppUtils.showMessage(getResources().getString(R.string.error_occurred), this);
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // setFeeVisible(false) is called only when overlay drawing has been granted, and the check
        // needs API level 23 or later.
        if (requestCode == 101) { // Launches after showing the overalay permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(Application.instance)) {
                    presenter.setFeeVisible(false);
                }
            }
        } else if (requestCode == REQUEST_LOGIN) {
            // Checkout proceeds only when the login screen returned IS_LOGIN as true; a cancelled
            // login with no data, or a false flag, shows the must-log-in toast.
            if (data == null || !data.hasExtra("IS_LOGIN") || !data.getBooleanExtra("IS_LOGIN", false)) {
                Toast.makeText(getApplicationContext(), R.string.must_log_in_to_continue, Toast.LENGTH_LONG).show();
            } else {
                startCheckout();
            }
        }
    }

    /**
     * The return location is reset to carId after the default back handling, which by default
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        presenter.setReturnLocation(carId);
    }

    /**
     * Shows the presenter's current rules in a list dialog with a confirm option; its callback is
     * an OverlayPermissionCallback holding this activity.
     */
    public void onClickBuyButton(final View view) {
        List<Rule> rules = presenter.getRules();
        InclusionsAdapter adapter = new InclusionsAdapter(rules);
        SimpleListDialog dialog = SimpleListDialog.newInstance(getString(R.string.rules_and_restrictions), adapter);
        dialog.showConfirm = true;
        dialog.callback = new OverlayPermissionCallback(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        dialog.show(fragmentManager, "rulesAndRestrictionsDialog");
    }

    /**
     * Both branches read the same car, station, request-id and search extras. The floating-bubble
     * branch also stores the search parameters on the bubble, while the normal branch also keeps
     * dates and hours for checkout.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_rental_details);
        ButterKnife.bind(this);

        carBubble = new CarBubble();
        // An intent with no extras at all shows the API error instead of building a presenter.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("ARG_FLOATING_SCREEN")) {
                // Floating bubble
                car = (Car) ViewUtils.getExtra(this, "ARG_SELECTED_CAR");
                // The pickup station is read once here and kept both in selectedStation and in the
                // pickUpStation field.
                Station selectedStation = pickUpStation = (Station) ViewUtils.getExtra(this, "ARG_SELECTED_STATION");
                dropOffStation = (Station) ViewUtils.getExtra(this, "ARG_DROP_OFF_STATION");
                requestId = getIntent().getStringExtra("ARG_REQUEST_ID");
                searchParameters = (SearchParameters) ViewUtils.getExtra(this, "ARG_SEARCH_PARAMETERS");
                carBubble.setSearchParameters(searchParameters);
                carBubble.setCarClicked(car);
                carBubble.setId(car.carID);
                carBubble.setDropOffStation(dropOffStation);
                carBubble.setSelectedStation(selectedStation);
                carBubble.setRequestId(requestId);
                carId = car.carID;

                AncillaryCarsService carsService = new AncillaryCarsService();

                // A presenter is built only when both the station and the request id are present;
                // otherwise the API error is shown and the presenter field stays null.
                if (selectedStation != null && requestId != null) {
                    CarRentalDetailsPresenter presenter = new CarRentalDetailsPresenter(this, carsService, car, selectedStation, dropOffStation, requestId, new CarBubbleController());
                    // The new presenter is a local that shadows the field; attachView stores it in
                    // the field, which is why the following calls go through this.presenter.
                    attachView(presenter);
                    this.presenter.setPickupLocation(AppUtils.getPickupLocation());
                    this.presenter.setReturnLocation(carId);
                    // Loading starts with the searching message before clearSelection, and later
                    // view callbacks end it through hideLoading.
                    showLoading(getString(R.string.searching));
                    this.presenter.clearSelection();
                } else {
                    ViewUtils.showError(this, R.string.fc_api_error, this, 1);
                }
            } else {
                car = (Car) ViewUtils.getExtra(this, "ARG_SELECTED_CAR");
                pickUpStation = (Station) ViewUtils.getExtra(this, "ARG_SELECTED_STATION");
                dropOffStation = (Station) ViewUtils.getExtra(this, "ARG_DROP_OFF_STATION");
                requestId = getIntent().getStringExtra("ARG_REQUEST_ID");
                searchParameters = (SearchParameters) ViewUtils.getExtra(this, "ARG_SEARCH_PARAMETERS");

                carBubble.setCarClicked(car);
                carBubble.setId(car.carID);
                carBubble.setDropOffStation(dropOffStation);
                carBubble.setSelectedStation(pickUpStation);
                carBubble.setRequestId(requestId);
                carId = car.carID;
                pickUpDate = getIntent().getStringExtra("ARG_PICK_UP_DATE");
                dropOffDate = getIntent().getStringExtra("ARG_DROP_OFF_DATE");
                pickUpHour = getIntent().getIntExtra("ARG_PICK_UP_HOUR", 0);
                dropOffHour = getIntent().getIntExtra("ARG_DROP_OFF_HOUR", 0);

                AncillaryCarsService carsService = new AncillaryCarsService();

                // Requires the car, pickup station and request id; if any is null, the presenter
                // is never created and the API error is shown.
                if (car != null && pickUpStation != null && requestId != null) {
                    CarRentalDetailsPresenter presenter = new CarRentalDetailsPresenter(this, carsService, car, pickUpStation, dropOffStation, requestId, new CarBubbleController());
                    attachView(presenter);
                    this.presenter.setPickupLocation(AppUtils.getPickupLocation());
                    this.presenter.setReturnLocation(carId);
                    showLoading(getString(R.string.searching));
                    this.presenter.clearSelection();
                } else {
                    ViewUtils.showError(this, R.string.fc_api_error, this, 1);
                }
            }
        } else {
            ViewUtils.showError(this, R.string.fc_api_error, this, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.car_detail, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each destroy hands carId to a new CarBubbleController for rebroadcast, after the base
        // class has run its own teardown.
        CarBubbleController bubbleController = new CarBubbleController();
        bubbleController.rebroadcastBubble(carId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The create-bubbles action calls setFeeVisible(true) whenever carBubble is set, which
            // onCreate does on every run.
            case R.id.action_create_bubbles:
                if (carBubble != null) {
                    boolean backPress = true;
                    this.presenter.setFeeVisible(backPress);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showRules() {
        buyButton.setVisibility(View.VISIBLE);
    }

    /**
     * Ends the loading state and shows a short toast saying the car details could not be
     * retrieved.
     */
    @Override
    public void showBubble() {
        hideLoading();
        Toast.makeText(this, R.string.error_could_not_retrieve_car_details, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideBubble() {
        finish();
    }

    @Override
    public void attachView(final MvpView mvpView) {
        // Casts whatever MvpView arrives to CarRulesView; passing another kind throws
        // ClassCastException.
        presenter = (CarRulesView) mvpView;
    }

    @Override
    public void showRatesError(final int messages) {
        // The argument is a string resource id, shown in a long snackbar on the container and
        // recoloured with the primary colour.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), messages, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    @Override
    public void showCarSummary(Car car, Station station, Station dropOffStation, String logoUrl) {
        hideLoading();
        carBubble.setCarClicked(car);

        Intent intent = getIntent();

        // Each call replaces the header frame with a fresh HeaderFragment, passing it the car and
        // both stations wrapped by Parceler, the logo URL and this activity's own launch intent.
        Fragment fragment = new HeaderFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_SELECTED_CAR", Parcels.wrap(car));
        args.putParcelable("ARG_SELECTED_STATION", Parcels.wrap(station));
        args.putParcelable("ARG_DROP_OFF_STATION", Parcels.wrap(dropOffStation));
        args.putParcelable("ARG_CAR_DETAILS_INTENT", intent);
        args.putString("ARG_CAR_COMPANY_LOGO", logoUrl);
        fragment.setArguments(args);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_header, fragment, null);
        transaction.commit();
    }

    @Override
    public void showRange(final int errorText, final int numberDaysOutRange) {
        Snackbar snackbar = ActivityUtils.makeSnackbar(findViewById(R.id.container), errorText, numberDaysOutRange);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.selected_gray));
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    @Override
    public void showProgramList(final CarProgramList carProgramList) {
        hideLoading();
        carBubble.setCarClicked(car);
        // The day count comes from the ARG_NUMBER_OF_DAYS extra, 0 when absent; a new programs
        // fragment replaces any earlier one and reports selections to the presenter through its
        // callback.
        presenter.setSelectedTime(getIntent().getLongExtra("ARG_NUMBER_OF_DAYS", 0));
        carProgramsFragment = new CarProgramsAndPriceFragment();
        carProgramsFragment.callback = presenter;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_car_programs_and_price, carProgramsFragment, null);
        transaction.commit();
    }

    @Override
    public void showPriceDetail(final PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
        // Requires showProgramList to have created carProgramsFragment and its views to exist;
        // each line joins amount and currency with a space, so pricePerDay 45.00 with currency USD
        // shows "45.00 USD".
        carProgramsFragment.carPricePerDayTextView.setText(String.format("%s %s",
                priceDetail.pricePerDay, priceDetail.priceCurrency));
        carProgramsFragment.carPriceNDaysTitleTextView.setText(
                carProgramsFragment.getString(R.string.price_per_n_days_title, priceDetail.numberOfDays));
        carProgramsFragment.carPriceNDaysContentTextView.setText(String.format("%s %s",
                priceDetail.priceTotalDays, priceDetail.priceCurrency));

        carProgramsFragment.taxesContentTextView.setText(String.format("%s %s",
                priceDetail.totalPriceTax, priceDetail.priceCurrency));
        carProgramsFragment.totalPriceTextView.setText(String.format("%s %s",
                priceDetail.priceTotalDaysWithTax, priceDetail.priceCurrency));
    }

    @Override
    public void showMandatoryFees(final MandatoryFeesAtPickup mandatoryFeesAtPickup) {
        // A null fee object hides the whole fees container rather than showing an empty price.
        if (mandatoryFeesAtPickup != null) {
            carProgramsFragment.mandatoryFeesPriceTextView.setText(String.format("%s %s",
                    mandatoryFeesAtPickup.price, mandatoryFeesAtPickup.currency));
        } else {
            carProgramsFragment.mandatoryFeesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The value 42 tells a login result apart from the overlay request's 101 in onActivityResult.
     */
    private static final int REQUEST_LOGIN = 0x2a;

    /**
     * Static entry points that delegate to the instance methods below.
     */
    public static void launchLogin(CarRentalDetailsActivity activity) {
        activity.startLogin();
    }

    public static void launchCheckout(CarRentalDetailsActivity activity) {
        activity.startCheckout();
    }

    public final void startLogin() {
        // These extras ask the login screen to add an account of type "com.belbeto". The
        // result returns under REQUEST_LOGIN.
        Intent intent = new Intent(getBaseContext(), LoginActivity.class);
        intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        intent.putExtra("FROM_ACTIVITY", true);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    /**
     * Bundles what checkout needs. The presenter must already hold rules and a selected program,
     * since their logo URL and program id are read here, and car must be non-null for its
     * currency.
     */
    public final void startCheckout() {
        Intent checkoutIntent = new Intent(this, CarCheckoutActivity.class);
        // The presenter's created time travels under the rules-and-restrictions id key.
        checkoutIntent.putExtra("ARG_RULES_AND_RESTRICTIONS_ID", presenter.getCreatedTime());
        checkoutIntent.putExtra("ARG_PICK_UP_DATE", pickUpDate);
        checkoutIntent.putExtra("ARG_DROP_OFF_DATE", dropOffDate);
        checkoutIntent.putExtra("ARG_PICK_UP_HOUR", pickUpHour);
        checkoutIntent.putExtra("ARG_DROP_OFF_HOUR", dropOffHour);
        checkoutIntent.putExtra("ARG_SELECTED_CAR", Parcels.wrap(car));
        checkoutIntent.putExtra("ARG_SELECTED_STATION", Parcels.wrap(pickUpStation));
        checkoutIntent.putExtra("ARG_CAR_COMPANY_LOGO", presenter.getRulesAndRestrictions().carCompanyLogoUrl);
        checkoutIntent.putExtra("ARG_REQUEST_ID", requestId);
        checkoutIntent.putExtra("ARG_SELECTED_PROGRAM", presenter.getSelectedProgram().id);
        checkoutIntent.putExtra("ARG_CURRENCY", car.currency);
        checkoutIntent.putExtra("ARG_PRICE_DETAILS", Parcels.wrap(priceDetail));
        checkoutIntent.putExtra("ARG_SEARCH_PARAMETERS", Parcels.wrap(searchParameters));
        // The drop-off station is added only when known, so checkout sees the extra as absent
        // rather than as a wrapped null.
        if (dropOffStation != null) {
            checkoutIntent.putExtra("ARG_DROP_OFF_STATION", Parcels.wrap(dropOffStation));
        }
        startActivity(checkoutIntent);
    }
}
