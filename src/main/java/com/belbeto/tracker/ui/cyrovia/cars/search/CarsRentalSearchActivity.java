/*
 * Runs the car-rental search screen: a two-page pager (airport search at position 0, city search
 * at position 1) built by SearchPagerAdapter, plus a button whose CarsSearchClickListener takes
 * the user into the search. onCreate reads intent extras to decide whether the adapter is seeded
 * with an airport code and name or with a parcelled CarsSearch, and chooses the opening tab from
 * that search's type. startSearch checks the visible page's fragment fields, copies destination,
 * dates and hours into an intent, and opens the result screen with request code 1.
 * onActivityResult turns a cancelled result's response type into a toast, and getResources wraps
 * the platform resources once in FormatSafeResources.
 */
package com.belbeto.tracker.ui.cyrovia.cars.search;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.CarRentalSearchResultActivity;
import com.google.android.material.tabs.TabLayout;

import app.auth.logout.CarBubbleController;
import app.ui.base.BaseProgressActivity;
import app.cars.search.CarsSearchClickListener;
import app.cars.search.FormatSafeResources;
import app.cars.search.SearchPagerAdapter;
import app.util.ViewUtils;

public class CarsRentalSearchActivity extends BaseProgressActivity {
    /**
     * Set only when the intent carries ARG_HOME_AFILIATE; in startSearch it lets the airport page
     * fall back to airportCode when no pick-up item is selected.
     */
    public boolean fromHomeAffiliate = false;
    /**
     * Empty until the home-affiliate extra is present, then replaced by the intent's values for
     * the two keys, which getStringExtra returns as null when a key is absent.
     */
    public String airportCode = "";
    public String airportName = "";
    @BindView(R.id.pager)
    public ViewPager viewPager;
    @BindView(R.id.search_cars_rental_fab)
    public Button searchCarsRentalFab;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    /**
     * Parcelled search read from the intent; a non-null value is what sets hasSearchValues.
     */
    public CarsSearch carsSearch;
    /**
     * Null until the first getResources call, then holds the single wrapper that every later call
     * returns.
     */
    public Resources cachedResources;
    /**
     * Besides building the pages, exposes airportFragment and cityFragment, whose fields
     * startSearch reads directly.
     */
    public SearchPagerAdapter pagerAdapter;
    public boolean hasSearchValues = false;

    @Override
    public Resources getResources() {
        // The wrapper is built once from the assets, display metrics and configuration seen on the
        // first call; later calls reuse it without reading them again.
        if (cachedResources == null) {
            Resources res = super.getResources();
            cachedResources = new FormatSafeResources(this, res.getAssets(), res.getDisplayMetrics(),
                    res.getConfiguration());
        }
        return cachedResources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of the search launched by startSearch (request code 1) and only a
        // cancelled one is handled; a cancel with no data intent shows nothing.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            if (data == null) { return; }

            // A missing extra defaults to 200, so it is only logged as success. For example 502 or
            // 600 shows the connection toast, while -1 or any unlisted value such as 404 shows the
            // no-results toast.
            final int responseType = data.getIntExtra("CARS_SEARCH_RESULT_RESPONSE_TYPE", 200);
            switch (responseType) {
                case 600:
                case 502:
                    Toast.makeText(this, R.string.alert_conection, Toast.LENGTH_SHORT).show();
                    return;
                case 200:
                    Log.i("CarsRentalSearch", "onActivityResult - Search Result >> SUCCESS");
                    return;
                case -1:
                default:
                    Toast.makeText(this, R.string.no_available_results, Toast.LENGTH_SHORT).show();
                    return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes the activity first; the slide animation is applied only when the caller
        // set open_from_main_activity to true.
        if (getIntent().getBooleanExtra("open_from_main_activity", false)) {
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Toolbar toolbar = (Toolbar) ViewUtils.inflateToolbar(this, R.layout.app_bar_search_cars_rental, this, R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // Presence of the key, not its value, marks the home-affiliate route.
        if (getIntent().hasExtra("ARG_HOME_AFILIATE")) {
            fromHomeAffiliate = true;
            airportName = getIntent().getStringExtra("ARG_AIRPORT_NAME");
            airportCode = getIntent().getStringExtra("ARG_AIRPORT_CODE");
        }

        if(getIntent().getExtras() != null) {
            // The presence of BUNDLE_CARS_SEARCH_NOT_SEARCH keeps any attached search from being
            // read, so the screen opens as if no values were passed.
            if (!getIntent().getExtras().containsKey("BUNDLE_CARS_SEARCH_NOT_SEARCH")) {
                carsSearch = getIntent().getExtras().getParcelable("BUNDLE_CARS_SEARCH_FROM_SECTION_VALUES");
                if (carsSearch != null) {
                    hasSearchValues = Boolean.TRUE;
                }
            }
        }


        // Without a search the adapter gets the airport code and name for preselection; with one
        // it gets the parcelled search.
        if (!hasSearchValues) {
            pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), this, airportCode, airportName);
        } else {
            pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), this, Boolean.TRUE, carsSearch);
        }
        // The hour range 0 to 23 and starting hour 11 are assigned before setAdapter, which is
        // when the pager starts asking the adapter for pages.
        pagerAdapter.firstHour = 0;
        pagerAdapter.lastHour = 23;
        pagerAdapter.initialHour = 11;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        searchCarsRentalFab.setOnClickListener(new CarsSearchClickListener(this));

        // A null or empty type, or "airport", opens the airport page; any other type, for example
        // "city", opens page 1. The indicator and the page are moved separately, so both calls are
        // needed.
        if(hasSearchValues){
            if(carsSearch.getmType() == null || carsSearch.getmType().equals("")){
                selectDefaultTab();
            }else if(carsSearch.getmType().equals("airport")){
                selectDefaultTab();
            }else{
                tabLayout.setScrollPosition(1, 0, true);
                viewPager.setCurrentItem(1);
            }
        } else {
            selectDefaultTab();
        }
    }

    public final void selectDefaultTab() {
        tabLayout.setScrollPosition(0, 0, true);
        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar's Up arrow goes through onBackPressed so it gets the same exit animation as
        // the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new controller is created on every start.
        new CarBubbleController().startBubbles();
    }

    /**
     * Only the visible page is validated and read. When validation fails, errors are set on that
     * page's fields and nothing is launched.
     */
    public final void startSearch() {
        Intent intent = new Intent(this, CarRentalSearchResultActivity.class);
        boolean isValid = false;

        switch (viewPager.getCurrentItem()) {


            case 0:
                SearchByAirportsFragment airportFragment = pagerAdapter.airportFragment;
                boolean isAValidation = false;

                // A preselected airport skips the field checks entirely.
                if (airportFragment.hasPreselectedAirport) {
                    isAValidation = Boolean.TRUE;
                } else {
                    // The pick-up code is always required, the drop-off code only while the "other
                    // place" box is checked. For example, with a pick-up code set, the box checked
                    // and no drop-off code, the result is false and the drop-off field shows the
                    // error.
                    if (TextUtils.isEmpty(airportFragment.pickUpAirportAdapter.selectedCode)) {
                        airportFragment.carsPickUpAirportAutocompleteTextView.setError(airportFragment.getString(R.string.error_field_required));
                        isAValidation = Boolean.FALSE;
                    } else {
                        isAValidation = Boolean.TRUE;
                    }
                    if (TextUtils.isEmpty(airportFragment.dropOffAirportAdapter.selectedCode) && airportFragment.carsDropOffInOtherPlaceCheckBox.isChecked()) {
                        airportFragment.carsDropOffAirportAutocompleteTextView.setError(airportFragment.getString(R.string.error_field_required));
                        isAValidation = Boolean.FALSE;
                    }
                }

                if (isAValidation) {
                    String dropOffValue = null;

                    // The drop-off id is sent only when the box is checked and a code exists;
                    // otherwise the result screen receives no drop-off extra.
                    if (airportFragment.carsDropOffInOtherPlaceCheckBox.isChecked()) {
                        dropOffValue = airportFragment.dropOffAirportAdapter.selectedCode;
                    }

                    if (dropOffValue != null) {
                        intent.putExtra("ARG_DROP_OFF_DESTINATION_ID", dropOffValue);
                    }

                    String pickUpAirport;

                    // On the home-affiliate route, an adapter that reports no selection, or that
                    // throws while being asked, falls back to the airportCode from the intent.
                    if (fromHomeAffiliate) {
                        Boolean isSelected;
                        try {
                            isSelected = airportFragment.pickUpAirportAdapter.isItemSelected();
                        }catch (Exception e) {
                            e.printStackTrace();
                            isSelected = false;
                        }
                        if (isSelected) {
                            pickUpAirport = (!airportFragment.hasPreselectedAirport) ? airportFragment.pickUpAirportAdapter.selectedCode : airportFragment.selectedAirportCode;
                        } else {
                            pickUpAirport = airportCode;
                        }
                    } else {
                        pickUpAirport = (!airportFragment.hasPreselectedAirport) ? airportFragment.pickUpAirportAdapter.selectedCode : airportFragment.selectedAirportCode;
                    }
                    intent.putExtra("ARG_PICK_UP_DESTINATION_ID", pickUpAirport);

                    // Dates are the fragment's stored search-format strings, not the text shown in
                    // the fields; hours come from dateHelper.
                    intent.putExtra("ARG_PICK_UP_DATE", airportFragment.pickUpDate);
                    intent.putExtra("ARG_PICK_UP_HOUR", airportFragment.dateHelper.pickUpHour);

                    intent.putExtra("ARG_DROP_OFF_DATE", airportFragment.dropOffDate);
                    intent.putExtra("ARG_DROP_OFF_HOUR", airportFragment.dateHelper.dropOffHour);

                    isValid = true;
                }

                break;



            case 1:
                SearchByCityFragment cityFragment = pagerAdapter.cityFragment;
                // The page is valid when both destination flags are set or when dropOffDestination
                // is non-empty; otherwise the error goes on the pick-up field.
                if(cityFragment.pickUpDestinationSelected && cityFragment.dropOffDestinationSelected) {
                    isValid = Boolean.TRUE;
                } else if (!TextUtils.isEmpty(cityFragment.dropOffDestination)) {
                    isValid = Boolean.TRUE;
                } else {
                    isValid = false;
                    cityFragment.carsPickUpDestinationAutocompleteTextView.setError(cityFragment.getString(R.string.error_field_required));
                }

                if (isValid) {
                    String pickUpCity = (cityFragment.pickUpDestinationSelected && cityFragment.dropOffDestinationSelected) ? cityFragment.dropOffDestinationText : cityFragment.dropOffDestination;
                    intent.putExtra("ARG_PICK_UP_DESTINATION_ID", pickUpCity);

                    intent.putExtra("ARG_PICK_UP_DATE", cityFragment.pickUpDate);
                    intent.putExtra("ARG_PICK_UP_HOUR", cityFragment.presenter.pickUpHour);

                    intent.putExtra("ARG_DROP_OFF_DATE", cityFragment.dropOffDate);
                    intent.putExtra("ARG_DROP_OFF_HOUR", cityFragment.presenter.dropOffHour);

                }
                break;
        }

        if (isValid) {
            // Request code 1 is the one onActivityResult checks.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Static entry point that runs startSearch on the given activity.
     */
    public static void triggerSearch(CarsRentalSearchActivity activity) {
        activity.startSearch();
    }

}
