/*
 * Drives the trip detail screen. It keeps the loaded trip, receives request failures as the
 * screen's error view, turns a section's first location into coordinates on the view, and opens
 * the hotel, activity, car or lounge search from a tapped block. Each open method builds an Intent
 * for the matching search activity. If the block has no location, it starts that activity with a
 * not-search flag; otherwise it fills a search object from the block's parameters and location and
 * puts it in the extras. All of them need the view's context and activity, so the view must be
 * attached.
 */
package app.trips.detail;

import android.content.Intent;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.Trips.ResponseEditTrip;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.cyrovia.activity.ActivitiesSearch;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsSearch;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeSearch;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.trips.tasks.EditTripTask;
import app.trips.tasks.ListTripsTask;

import app.util.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.parceler.Parcels;

public class TripDetailPresenter implements TripDetailBaseView {
    /**
     * The screen this presenter reports to; every method here calls it without a null check.
     */
    public TripDetailView view;
    public HomeService prefs;
    /**
     * Set by TripDetailCallback on a successful load; EditTripNameListener reads its id and
     * EditTripCallback overwrites its name.
     */
    public TripDetailResponse tripDetail;
    public ApiObserver<TripDetailResponse> tripDetailCallback;
    public ApiObserver<ResultSet<SectionMenu>> sectionsCallback;
    /**
     * Replaced by EditTripNameListener with a new callback for each edit request.
     */
    public ApiObserver<ResponseEditTrip> editTripCallback;


    public TripDetailPresenter(TripDetailView view, HomeService prefs) {
        this.view = view;
        this.prefs = prefs;
    }

    /**
     * Every error handler hides the progress, then shows error state 1 only for the trip-list and
     * edit-trip tasks; failures of any other task just hide the progress. The task class must not
     * be null, since equals is called on it.
     */
    @Override
    public void onUnknownError(String error, Class task) {
        this.view.hideProgress();
        if (task.equals(ListTripsTask.class)) {
            this.view.showErrorState(1);
        }
        if (task.equals(EditTripTask.class)) {
            this.view.showErrorState(1);
        }
    }

    @Override
    public void onNetworkError(Class task) {
        this.view.hideProgress();
        if (task.equals(ListTripsTask.class)) {
            this.view.showErrorState(1);
        }
        if (task.equals(EditTripTask.class)) {
            this.view.showErrorState(1);
        }
    }

    @Override
    public void onTimeoutError(Class task) {
        this.view.hideProgress();
        if (task.equals(ListTripsTask.class)) {
            this.view.showErrorState(1);
        }
        if (task.equals(EditTripTask.class)) {
            this.view.showErrorState(1);
        }
    }

    @Override
    public void onServerError(Class task) {
        this.view.hideProgress();
        if (task.equals(ListTripsTask.class)) {
            this.view.showErrorState(1);
        }
        if (task.equals(EditTripTask.class)) {
            this.view.showErrorState(1);
        }
    }

    @Override
    public void onBadRequestError(Class task, String errorMessage) {
        // The server's error message is not used; bad requests are handled the same way as the
        // other failures.
        this.view.hideProgress();
        if (task.equals(ListTripsTask.class)) {
            this.view.showErrorState(1);
        }
        if (task.equals(EditTripTask.class)) {
            this.view.showErrorState(1);
        }
    }

    /**
     * Called by SectionsCallback with the first screen's location. A null location or an empty
     * latitude string sends "0.00", "0.00"; otherwise the location's own latitude and longitude
     * are passed through unchanged.
     */
    public final void updateLocation(SectionLocation sectionLocation) {
        if (sectionLocation == null) {
            this.view.setLocation("0.00", "0.00");
        } else {
            if (sectionLocation.getLatitude().isEmpty() && sectionLocation.getLatitude().isEmpty()) {
                this.view.setLocation("0.00", "0.00");
            } else {
                this.view.setLocation(sectionLocation.getLatitude(), sectionLocation.getLongitude());
            }
        }
    }

    /**
     * Opens the car rental search, filling the same location fields as the activity search but
     * without service types.
     */
    public final void openCarsSearch(Block block) {

        final Intent intent = new Intent(view.getContext(), CarsRentalSearchActivity.class);

        SectionLocation mLocation = block.getSectionLocation();
        // With no location, the search opens flagged as not-search and no values are filled.
        if (mLocation == null) {
            intent.putExtra("BUNDLE_CARS_SEARCH_NOT_SEARCH", Boolean.TRUE);
            view.getActivity().startActivity(intent);
            return;
        }

        CarsSearch mValues = new CarsSearch();
        if (block.getSectionLocation() == null) {
            intent.putExtra("BUNDLE_ACTIVITIES_SEARCH_NOT_SEARCH", Boolean.TRUE);
            view.getActivity().startActivity(intent);
            return;
        }

        // Hot deals is copied from the params, and order_by falls back to "price" when it is null
        // or empty. For example, params with no order_by give "price". Without params, both are
        // left as the new CarsSearch has them.
        if (block.getGetParams() != null) {
            if (block.getGetParams().ismHotDeals()) {
                mValues.setmHotDeals(true);
            } else {
                mValues.setmHotDeals(false);
            }

            if (block.getGetParams().getOrder_by()  != null && !block.getGetParams().getOrder_by().isEmpty()) {
                mValues.setmOrderBy(block.getGetParams().getOrder_by());
            } else {
                mValues.setmOrderBy("price");
            }
        }
        // Each location field is copied, or replaced by "" where ActivityUtils.isEmpty returns true for it.
        if (block.getSectionLocation() != null) {

            mValues.setmType(
                    ActivityUtils.isEmpty(block.getSectionLocation().getType()) ? "" : block.getSectionLocation().getType()
            );

            mValues.setAirportCode(
                    ActivityUtils.isEmpty(block.getSectionLocation().getAirportCode()) ? "" : block.getSectionLocation().getAirportCode()
            );

            mValues.setmCityCode(
                    ActivityUtils.isEmpty(block.getSectionLocation().getCityCode()) ? "" : block.getSectionLocation().getCityCode()
            );

            mValues.setmCityName(
                    ActivityUtils.isEmpty(block.getSectionLocation().getCityName()) ? "" : block.getSectionLocation().getCityName()
            );

            mValues.setmLatitude(
                    ActivityUtils.isEmpty(block.getSectionLocation().getLatitude()) ? "" : block.getSectionLocation().getLatitude()
            );

            mValues.setmLongitude(
                    ActivityUtils.isEmpty(block.getSectionLocation().getLongitude()) ? "" : block.getSectionLocation().getLongitude()
            );

            mValues.setmSestinationId(
                    !ActivityUtils.isEmpty(block.getSectionLocation().getDestinationId()) ? block.getSectionLocation().getDestinationId() : ""
            );
        }

        // The search object goes into the extras directly, so CarsSearch must be a type that one
        // of the Intent.putExtra overloads accepts.
        intent.putExtra("BUNDLE_CARS_SEARCH_FROM_SECTION_VALUES", mValues);
        view.getActivity().startActivity(intent);
    }

    /**
     * Opens the lounge search with only three values: hot deals when params exist, the airport
     * code, and a selected date one day after now.
     */
    public final void openLoungeSearch(Block block) {

        final Intent intent = new Intent(view.getContext(), LoungeSearchActivity.class);

        SectionLocation mLocation = block.getSectionLocation();
        if (mLocation == null) {
            intent.putExtra("BUNDLE_LOUNGE_SEARCH_NOT_SEARCH", Boolean.TRUE);
            view.getActivity().startActivity(intent);
            return;
        }

        // City, coordinates, type and order are not passed to the lounge search.
        LoungeSearch mValues = new LoungeSearch();
        if (block.getGetParams() != null) {
            mValues.hotDeals = block.getGetParams().ismHotDeals();
        }

        // The date uses the device's default time zone and locale and always gives the next
        // calendar day in yyyy-MM-dd form, rolling into the next month or year as Calendar.add
        // does.
        Calendar mCal = Calendar.getInstance();
        mCal.add(Calendar.DATE, 1); //Plus 1 day
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String minutesPlusOneDay = mFormat.format(mCal.getTime());
        mValues.selectedDate = minutesPlusOneDay;

        // Read from mLocation, which the early return guarantees is not null.
        mValues.airportCode = ActivityUtils.isEmpty(mLocation.getAirportCode()) ? "" : mLocation.getAirportCode();

        // Unlike the other searches, the values go through Parcels.wrap before being put in the extras.
        intent.putExtra("BUNDLE_LOUNGE_SEARCH_FROM_SECTION_VALUES", Parcels.wrap(mValues));
        view.getActivity().startActivity(intent);
    }

    /**
     * Opens the hotel search; unlike the car and activity searches, it sets no order and builds a
     * combined location string.
     */
    public final void openHotelSearch(Block block) {
        final Intent intent = new Intent(view.getContext(), HotelSearchActivity.class);
        SectionLocation mLocation = block.getSectionLocation();
        if (mLocation == null) {
            intent.putExtra("BUNDLE_HOTEL_SEARCH_NOT_SEARCH", Boolean.TRUE);
            view.getActivity().startActivity(intent);
            return;
        }

        HotelsSearch mValues = new HotelsSearch();
        if (block.getGetParams() != null) {
            if (block.getGetParams().ismHotDeals()) {
                mValues.setmHotDeals(true);
            } else {
                mValues.setmHotDeals(false);
            }

        }
        if (block.getSectionLocation() != null) {

            // This runs only when both coordinates are present: latitude "40.4" and longitude
            // "-3.7" give "40.4;-3.7;0.2". Otherwise mLocation is not set.
            if (!ActivityUtils.isEmpty(block.getSectionLocation().getLatitude()) &&
                    !ActivityUtils.isEmpty(block.getSectionLocation().getLongitude())) {
                String appendLocation = block.getSectionLocation().getLatitude() + ";"
                        + block.getSectionLocation().getLongitude() + ";" + "0.2";
                mValues.setmLocation(appendLocation);
            }

            // The city name is set only when present, so otherwise it stays as the new
            // HotelsSearch has it instead of becoming "".
            if (!ActivityUtils.isEmpty(block.getSectionLocation().getCityName())) {
                mValues.setmCityName(block.getSectionLocation().getCityName());
            }

            mValues.setmType(
                    ActivityUtils.isEmpty(block.getSectionLocation().getType()) ? "" : block.getSectionLocation().getType()
            );

            mValues.setAirportCode(
                    ActivityUtils.isEmpty(block.getSectionLocation().getAirportCode()) ? "" : block.getSectionLocation().getAirportCode()
            );

            mValues.setmCityCode(
                    ActivityUtils.isEmpty(block.getSectionLocation().getCityCode()) ? "" : block.getSectionLocation().getCityCode()
            );

            mValues.setmLatitude(
                    ActivityUtils.isEmpty(block.getSectionLocation().getLatitude()) ? "" : block.getSectionLocation().getLatitude()
            );

            mValues.setmLongitude(
                    ActivityUtils.isEmpty(block.getSectionLocation().getLongitude()) ? "" : block.getSectionLocation().getLongitude()
            );

            mValues.setmSestinationId(
                    !ActivityUtils.isEmpty(block.getSectionLocation().getDestinationId()) ? block.getSectionLocation().getDestinationId() : ""
            );
        }

        intent.putExtra("BUNDLE_HOTELS_SEARCH_FROM_SECTION_VALUES", mValues);
        view.getActivity().startActivity(intent);
    }

    /**
     * Routes by the block's service type. "mixed" opens the activities search, any unlisted value
     * opens nothing, and a null type throws, as a switch on a String does.
     */
    public void openSearch(Block block) {
        switch (block.getServiceType()) {
            case "hotels":
                openHotelSearch(block);
                break;
            case "activities":
                openActivitiesSearch(block);
                break;
            case "cars":
                openCarsSearch(block);
                break;
            case "lounges":
                openLoungeSearch(block);
                break;
            case "mixed":
                openActivitiesSearch(block);
                break;
        }
    }

    /**
     * Opens the activity search, filling the same fields as the car search plus the activity
     * service types.
     */
    public final void openActivitiesSearch(Block block) {
        final Intent intent = new Intent(view.getContext(), ActivitiesSearchActivity.class);
        SectionLocation mLocation = block.getSectionLocation();
        if (mLocation == null) {
            intent.putExtra("BUNDLE_ACTIVITIES_SEARCH_NOT_SEARCH", Boolean.TRUE);
            view.getActivity().startActivity(intent);
            return;
        }

        ActivitiesSearch mValues = new ActivitiesSearch();

        if (block.getGetParams() != null) {
            if (block.getGetParams().ismHotDeals()) {
                mValues.setmHotDeals(true);
            } else {
                mValues.setmHotDeals(false);

            }

            if (block.getGetParams().getOrder_by()  != null && !block.getGetParams().getOrder_by().isEmpty()) {
                mValues.setmOrderBy(block.getGetParams().getOrder_by());
            } else {
                mValues.setmOrderBy("price");
            }
            // Service types are copied only when the list is non-null and non-empty; otherwise
            // they stay as ActivitiesSearch has them.
            if (block.getGetParams().getmActivityServicesTypes() != null && !block.getGetParams().getmActivityServicesTypes().isEmpty()) {
                mValues.setmTypeServices(block.getGetParams().getmActivityServicesTypes());
            }
        }

        if (block.getSectionLocation() != null) {

            mValues.setmType(
                    ActivityUtils.isEmpty(block.getSectionLocation().getType()) ? "" : block.getSectionLocation().getType()
            );

            mValues.setAirportCode(
                    ActivityUtils.isEmpty(block.getSectionLocation().getAirportCode()) ? "" : block.getSectionLocation().getAirportCode()
            );

            mValues.setmCityCode(
                    ActivityUtils.isEmpty(block.getSectionLocation().getCityCode()) ? "" : block.getSectionLocation().getCityCode()
            );

            mValues.setmCityName(
                    ActivityUtils.isEmpty(block.getSectionLocation().getCityName()) ? "" : block.getSectionLocation().getCityName()
            );

            mValues.setmLatitude(
                    ActivityUtils.isEmpty(block.getSectionLocation().getLatitude()) ? "" : block.getSectionLocation().getLatitude()
            );

            mValues.setmLongitude(
                    ActivityUtils.isEmpty(block.getSectionLocation().getLongitude()) ? "" : block.getSectionLocation().getLongitude()
            );

            mValues.setmSestinationId(
                    !ActivityUtils.isEmpty(block.getSectionLocation().getDestinationId()) ? block.getSectionLocation().getDestinationId() : ""
            );
        }

        // Started from the view's activity, while the Intent was built with the view's context.
        intent.putExtra("BUNDLE_ACTIVITIES_SEARCH_FROM_SECTION_VALUES", mValues);
        view.getActivity().startActivity(intent);
    }

    /**
     * Like openSearch, but chooses the search from the content's service type while still filling
     * it from the block.
     */
    public void openSearchFromContent(BlockContent content, Block block) {
        switch (content.mServiceType) {
            case "hotels":
                openHotelSearch(block);
                break;
            case "activities":
                openActivitiesSearch(block);
                break;
            case "cars":
                openCarsSearch(block);
                break;
            case "lounges":
                openLoungeSearch(block);
                break;
            case "mixed":
                openActivitiesSearch(block);
                break;
        }
    }


    /**
     * Returns the trip stored by the last successful detail load, or null before one arrives.
     */
    public TripDetailResponse getTripDetail() {
        return this.tripDetail;
    }

    // Maps a Calendar day-of-week value (1 = Sunday) to its name.
    public String getDayName(int dayOfWeek) {
        switch (dayOfWeek) {
            case 1:
                return "SUNDAY";
            case 2:
                return "MONDAY";
            case 3:
                return "TUESDAY";
            case 4:
                return "WEDNESDAY";
            case 5:
                return "THURSDAY";
            case 6:
                return "FRIDAY";
            case 7:
                return "SATURDAY";
        }
        // Any value outside 1 to 7 gives an empty string.
        return "";
    }

}
