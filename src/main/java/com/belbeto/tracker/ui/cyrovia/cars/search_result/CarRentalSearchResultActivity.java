/*
 * Shows car rental results for the search passed in the Intent, grouped into sticky-header
 * sections. onCreate reads the destination ids, dates and hours, attaches a CarSearchPresenterImpl
 * built from them, and setupView prepares the list and loads page one. loadCars fills in the
 * presenter's CarSearchCall and subscribes the presenter's searchCallback, with the network work
 * on the io scheduler and the result on the main thread. showCars, showNoResults and showErrorCode
 * are the CarSearchView callbacks. Picking a car opens the details screen with a station and a day
 * count, while clicking a car hands a CarBubble to the presenter.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search_result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.SearchParameters;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.model.bubble.CarBubble;
import com.belbeto.tracker.stickyheaders.StickyHeaderLayoutManager;
import com.belbeto.tracker.ui.cyrovia.cars.detail.CarRentalDetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import app.util.ViewUtils;
import app.cyrovia.cars.CarSearchCall;
import app.api.client.AncillaryCarsService;
import app.auth.logout.CarBubbleController;
import app.ui.icons.CarClickListener;
import app.ui.base.BaseProgressActivity;
import app.carrental.search.CarSearchPresenter;
import app.carrental.search.CarSearchPresenterImpl;
import app.carrental.search.CarSearchView;
import app.carrental.search.CarsAdapter;
import app.carrental.search.StationChoiceListener;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.util.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.parceler.Parcels;

import org.joda.time.Duration;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.content.ContextCompat;

public class CarRentalSearchResultActivity extends BaseProgressActivity implements CarSearchView,
        CarsAdapter.CarSelectionListener,
        CarClickListener {

    @BindView(R.id.cars_recycler_view)
    public RecyclerView carsRecyclerView;

    @BindView(R.id.cars_results_from_date_to_date)
    public TextView carsResultsFromDateToDate;

    /**
     * Raw search inputs from the Intent, where a missing hour extra reads as 0. The date strings
     * are shown in the header and forwarded unchanged to the details screen.
     */
    public String pickUpDestinationId;

    public String dropOffDestinationId;

    public String pickUpDate;

    public String dropOffDate;

    public int pickUpHour;

    public int dropOffHour;

    /**
     * Sort sent with each page request.
     */
    public String sortBy;
    public boolean sortDescending;

    private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Set only through attachView, and several methods cast it to CarSearchPresenterImpl, so it
     * must be that class.
     */
    public CarSearchPresenter presenter;

    /**
     * Only emptied and handed to the adapter here, which clears the list before a re-sort.
     */
    public TreeMap<String, List<Car>> carsByCompany = new TreeMap<>();

    public CarsAdapter adapter;

    /**
     * Created once in setupView and refilled in place on each car click.
     */
    public CarBubble carBubble;
    /**
     * Each sort key flips its own flag on each tap, so company and price alternate direction
     * independently.
     */
    public boolean companySortReversed = false;
    public boolean priceSortReversed = false;

    /**
     * Set by showCars and null before the first result; passed on to the details screen and the
     * bubble.
     */
    public SearchParameters searchParameters;

    public static void showCarDetails(CarRentalSearchResultActivity activity, Car car, Station station,
                                      Station dropOffStation) {
        activity.openCarDetails(car, station, dropOffStation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_search_result);
        ButterKnife.bind(this);

        pickUpDestinationId = getIntent().getStringExtra("ARG_PICK_UP_DESTINATION_ID");
        dropOffDestinationId = getIntent().getStringExtra("ARG_DROP_OFF_DESTINATION_ID");

        pickUpDate = getIntent().getStringExtra("ARG_PICK_UP_DATE");
        dropOffDate = getIntent().getStringExtra("ARG_DROP_OFF_DATE");

        pickUpHour = getIntent().getIntExtra("ARG_PICK_UP_HOUR", 0);
        dropOffHour = getIntent().getIntExtra("ARG_DROP_OFF_HOUR", 0);

        AncillaryCarsService carsService = new AncillaryCarsService();
        CarBubbleController carBubbleController = new CarBubbleController();

        // The presenter is attached before setupView, because loadCars casts and reads it at once.
        attachView(new CarSearchPresenterImpl(this, carsService, carBubbleController,
                pickUpDestinationId, dropOffDestinationId, pickUpDate, dropOffDate,
                pickUpHour, dropOffHour));

        setupView();
    }

    public void setupView() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The first load sorts by price with sortDescending false, because companySortReversed
        // starts false.
        sortBy = "price";
        sortDescending = companySortReversed;

        carBubble = new CarBubble();

        adapter = new CarsAdapter(this, this);
        adapter.selectionListener = this;
        carsRecyclerView.setAdapter(adapter);
        carsRecyclerView.setHasFixedSize(true);
        StickyHeaderLayoutManager layoutManager = new StickyHeaderLayoutManager();
        carsRecyclerView.setLayoutManager(layoutManager);
        carsResultsFromDateToDate.setText(getString(R.string.from_date_to_date,
                pickUpDate, dropOffDate));
        loadCars(1);
    }

    /**
     * Requests one page of results, and page 1 also shows the loading dialog that setLoading
     * hides. Fields set on the call object persist between requests, so a re-sort reuses it with
     * new sort values.
     */
    public final void loadCars(final int page) {
        if (page == 1) {
            showLoadingDialog(getString(R.string.searching));
        }
        CarSearchPresenterImpl carSearchPresenter = (CarSearchPresenterImpl) presenter;
        // The call object is built once from the presenter's location, dates and passenger counts
        // and then reused for every page and sort.
        if (carSearchPresenter.searchService == null) {
            carSearchPresenter.searchService = new CarSearchCall(carSearchPresenter.repository.getService(),
                    carSearchPresenter.pickupLocation, carSearchPresenter.pickupDate,
                    carSearchPresenter.returnDate, carSearchPresenter.adultCount,
                    carSearchPresenter.childCount);
        }
        String dropOffId = carSearchPresenter.dropoffLocation;
        // A null drop-off id leaves the call's existing value untouched.
        if (dropOffId != null) {
            carSearchPresenter.searchService.dropOffLocationId = dropOffId;
        }
        // -2147483648 marks a missing request id
        long searchId = carSearchPresenter.searchId;
        // Any other id is copied, which switches the query below to the id-based form.
        if (searchId != -2147483648L) {
            carSearchPresenter.searchService.requestId = searchId;
        }
        CarSearchCall carSearchCall = carSearchPresenter.searchService;
        // While requestId equals the marker, the full query goes out with locations, dates, hours,
        // driver age, country and currency. Once it holds an id, only the id, sort, page size,
        // page and language are sent.
        if (carSearchCall != null) {
            carSearchCall.sortBy = sortBy;
            carSearchCall.sortDescending = sortDescending;
            carSearchCall.page = page;
            carSearchCall.language = AppUtils.getLanguage();
            long requestId = carSearchCall.requestId;
            (requestId == -2147483648L
                    ? carSearchCall.api
                    .searchCars(carSearchCall.pickUpLocationId, carSearchCall.dropOffLocationId,
                            carSearchCall.pickUpDate, carSearchCall.dropOffDate,
                            carSearchCall.pickUpHour, carSearchCall.dropOffHour,
                            carSearchCall.driverAge, carSearchCall.countryCode,
                            carSearchCall.currency, carSearchCall.sortBy,
                            carSearchCall.sortDescending, carSearchCall.pageSize,
                            carSearchCall.page, carSearchCall.language)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    : carSearchCall.api
                    .searchCars(requestId, carSearchCall.sortBy, carSearchCall.sortDescending,
                            carSearchCall.pageSize, carSearchCall.page, carSearchCall.language)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())).subscribeWith(carSearchPresenter.searchCallback);
        }
    }

    @Override
    public void onCarSelected(final Car car, int accessibilitySectionPosition,
                              int accessibilityItemPosition) {
        /* Use selected car's available stations to determine if we should select one
         * or open a dialog to let the user pick one.
         */
        List<Station> stations = car.routeStations.stations;
        // Only the first drop-off station is used; a null or empty list gives none.
        List<Station> dropOffStations = car.routeStations.dropOffStations;

        // Zero stations does nothing, one opens the details directly, and more than one shows a
        // chooser.
        final int size = stations.size();

        Station dropOffStation = dropOffStations != null && !dropOffStations.isEmpty() ? dropOffStations.get(0) : null;

        if (size == 1) {
            openCarDetails(car, stations.get(0), dropOffStation);
        } else if (size > 1) {
            // The labels come from each station and the car's currency, and StationChoiceListener
            // gets the same list the labels were made from.
            final String[] items = Station.getStationsFriendlyDescriptions(stations,
                    car.currency);

            AlertDialog.Builder builder = new AlertDialog.Builder(CarRentalSearchResultActivity.this);
            builder.setTitle(R.string.select_a_station)
                    .setItems(items, new StationChoiceListener(this,
                            stations, car, dropOffStation));

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Starts the details screen with the car, station, dates, hours, search parameters and request
     * id; the drop-off station is added only when present.
     */
    public final void openCarDetails(Car car, Station station, Station dropOffStation) {
        Intent intent = new Intent(CarRentalSearchResultActivity.this,
                CarRentalDetailsActivity.class);
        intent.putExtra("ARG_SELECTED_CAR", Parcels.wrap(car));
        intent.putExtra("ARG_SELECTED_STATION", Parcels.wrap(station));

        CarSearchPresenterImpl carSearchPresenter = (CarSearchPresenterImpl) presenter;

        /* Pick up and drop off date needed to calculate the car rental number of days */
        String pickUpDate = carSearchPresenter.pickupDate;
        Date pickUpDateObject;

        // A date that fails to parse with the presenter's dateFormat falls back to now.
        try {
            pickUpDateObject = carSearchPresenter.dateFormat.parse(pickUpDate);
        } catch (ParseException ignore) {
            pickUpDateObject = new Date();
        }

        String dropOffDate = carSearchPresenter.returnDate;
        Date dropOffDateObject;

        try {
            dropOffDateObject = carSearchPresenter.dateFormat.parse(dropOffDate);
        } catch (ParseException ignore) {
            dropOffDateObject = new Date();
        }

        // getStandardDays counts whole 24-hour spans and drops the rest. Midnight of day 11 to
        // midnight of day 13 gives 2, a 47-hour span gives 1, and a return before the pick-up
        // gives a negative count.
        Duration numberOfDays = new Duration(pickUpDateObject.getTime(), dropOffDateObject.getTime());

        intent.putExtra("ARG_NUMBER_OF_DAYS", numberOfDays.getStandardDays());

        // These are the activity's own Intent strings, not the presenter dates parsed above.
        intent.putExtra("ARG_PICK_UP_DATE", this.pickUpDate);
        intent.putExtra("ARG_DROP_OFF_DATE", this.dropOffDate);

        intent.putExtra("ARG_PICK_UP_HOUR", this.pickUpHour);
        intent.putExtra("ARG_DROP_OFF_HOUR", this.dropOffHour);

        intent.putExtra("ARG_SEARCH_PARAMETERS", Parcels.wrap(searchParameters));
        intent.putExtra("ARG_DROP_OFF_DESTINATION_ID", dropOffDestinationId);
        // The request id is sent as text; when searchId holds the marker, the marker's digits are
        // what is sent.
        intent.putExtra("ARG_REQUEST_ID",
                String.valueOf(((CarSearchPresenterImpl) presenter).searchId));

        if (dropOffStation != null) {
            intent.putExtra("ARG_DROP_OFF_STATION", Parcels.wrap(dropOffStation));
        }

        startActivity(intent);
    }

    @Override
    public void attachView(MvpView presenter) {
        this.presenter = (CarSearchPresenter) presenter;
    }

    @Override
    public void setLoading(boolean active) {
        // Hides the dialog whatever value active has.
        hideLoadingDialog();
    }

    @Override
    public void showCars(TreeMap<String, List<Car>> carsByCategory,
                         SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
        adapter.setCarsByCategory(carsByCategory);
        // Every section is expanded after each new data set.
        for (int i = 0, j = adapter.categories.size(); i < j; i++) {
            adapter.setSectionExpanded(i, true);
        }
    }

    @Override
    public void showDialog(int message, int type) {
        Snackbar snackbar = ActivityUtils.makeSnackbar(findViewById(R.id.container), message, type);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.selected_gray));
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    /**
     * After a generic API error toast, ends the screen with RESULT_CANCELED and the error code
     * under CARS_SEARCH_RESULT_RESPONSE_TYPE.
     */
    @Override
    public void showErrorCode(int error) {
        Toast.makeText(CarRentalSearchResultActivity.this, R.string.fc_api_error,
                Toast.LENGTH_LONG).show();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("CARS_SEARCH_RESULT_RESPONSE_TYPE", error);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Same result shape as showErrorCode, with the fixed type 2.
     */
    @Override
    public void showNoResults() {
        Toast.makeText(CarRentalSearchResultActivity.this, R.string.no_available_results,
                Toast.LENGTH_LONG).show();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("CARS_SEARCH_RESULT_RESPONSE_TYPE", 2);
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Opens the system overlay-permission screen for this package. That settings action exists
     * from API 23, which is what the NewApi suppression covers. The result comes back under
     * request code 101.
     */
    @SuppressLint("NewApi")
    @Override
    public void requestOverlayPermission() {
        final Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse(ViewUtils.newStringBuilder("package:").append(getPackageName()).toString()));
        startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base handling, every result is forwarded to the presenter whatever its request
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        ((CarSearchPresenterImpl) presenter).handleActivityResult(requestCode, resultCode);
    }

    /**
     * Unlike onCarSelected, this always uses the first station with no chooser. An empty stations
     * list does nothing.
     */
    @Override
    public void onCarClick(Car car, View imageView, int position) {
        List<Station> stations = car.routeStations.stations;
        if (stations.isEmpty()) {
            return;
        }
        List<Station> dropOffStations = car.routeStations.dropOffStations;

        Station dropOffStation = dropOffStations != null && !dropOffStations.isEmpty() ? dropOffStations.get(0) : null;

        // The same bubble object is refilled on each click, so the presenter keeps one reference
        // across clicks.
        carBubble.setSearchParameters(searchParameters);
        carBubble.setCarClicked(car);
        carBubble.setId(car.carID);
        carBubble.setDropOffStation(dropOffStation);
        carBubble.setSelectedStation(stations.get(0));
        carBubble.setRequestId(String.valueOf(((CarSearchPresenterImpl) presenter).searchId));

        CarSearchPresenterImpl carSearchPresenter = (CarSearchPresenterImpl) presenter;
        if (carBubble != null) {
            carSearchPresenter.bubble = carBubble;
        } else {
            carSearchPresenter.view.showProgress(4);
        }

        ((CarSearchPresenterImpl) presenter).showBubble(true);
    }

    /**
     * Asks the presenter to show the bubble with false, where a car click passes true.
     */
    @Override
    public void onOverlayGranted() {
        ((CarSearchPresenterImpl) presenter).showBubble(false);
    }

    @Override
    public void showMessage(int message) {
        com.google.android.material.snackbar.Snackbar snackBar =
                com.google.android.material.snackbar.Snackbar.make(findViewById(R.id.container),
                message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);

        snackBar.getView().setBackgroundColor(ContextCompat.getColor(this,
                R.color.flyers_primary));
        snackBar.show();
    }

    /**
     * Only type 4 does anything, a debug log; other types are ignored.
     */
    @Override
    public void showProgress(int type) {
        switch (type) {
            case 4:
                Log.d("CarsSearchResultAct", "Error");
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.sort_cars, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sort_cars item goes to the default handling. Any other item empties the list before
        // the switch, including items the switch does not match.
        if (item.getItemId() == R.id.action_sort_cars) {
            // Falls through to the default handling
        } else {
            carsByCompany.clear();
            adapter.setCarsByCategory(carsByCompany);

            switch (item.getItemId()) {
                // The first company tap sends descending true and sets the flag, and the next tap
                // sends false and clears it.
                case R.id.action_sort_company:
                    sortBy = "company";
                    sortDescending = !companySortReversed;
                    companySortReversed = !companySortReversed;
                    loadCars(1);
                    return true;
                case R.id.action_sort_price:
                    sortBy = "price";
                    sortDescending = !priceSortReversed;
                    priceSortReversed = !priceSortReversed;
                    loadCars(1);
                    return true;
            }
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
}
