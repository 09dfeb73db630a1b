/*
 * Builds a two-tab search screen for activities or transfers, with an airport tab at index 0 and a
 * city tab at index 1, and turns the selected tab's inputs into an intent for
 * ActivitiesSearchResultActivity. onCreate must run first: it reads the launching intent
 * (affiliate extras, section values, service types, deep link) and sets serviceTypes, searchType,
 * fromSection, fromHomeAffiliate and pagerAdapter, which startSearch and addCitySearchExtras later
 * read. Results that come back cancelled with request code 1 are turned into toasts by their
 * response code. Resources are wrapped once in DatePickerResources, and the getters expose the
 * deep-link values.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.ActivitiesSearch;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.ActivitiesSearchResultActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.ui.base.BaseProgressActivity;
import app.search.adapter.DatePickerResources;
import app.search.adapter.SearchActivityClickListener;
import app.search.adapter.SearchPagerAdapter;
import app.util.ViewUtils;
import app.util.ActivityUtils;

public class ActivitiesSearchActivity extends BaseProgressActivity {
    public static final String TAG = ActivitiesSearchActivity.class.getSimpleName();
    /**
     * destinationIds and airportName come from affiliate extras, and a deep link then overwrites
     * destinationIds; dateFrom and dateTo are set only by a deep link and stay null otherwise.
     */
    public String airportName, destinationIds, dateFrom, dateTo, serviceTypes;
    public boolean fromDeepLink = false;
    public boolean fromHomeAffiliate = false;
    /**
     * True only when a section ActivitiesSearch parcelable arrived; it makes the ARG_SERVICE_TYPES
     * branch skip and chooses the section pager constructor.
     */
    public boolean fromSection = Boolean.FALSE;
    public Resources wrappedResources;
    /**
     * 0 means transfer or airport search and 1 means activities; it stays 0 when no extra sets it,
     * for example section values with empty service types.
     */
    public int searchType;
    public ActivitiesSearch searchParams;
    public SearchPagerAdapter pagerAdapter;
    @BindView(R.id.pager)
    public ViewPager viewPager;
    @BindView(R.id.searchActivityFAB)
    public FloatingActionButton searchActivityFAB;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    /**
     * Selects the first (airport) tab
     */
    public final void selectFirstTab() {
        // setScrollPosition only moves the tab indicator, so the pager is moved as well to keep
        // the two in step.
        tabLayout.setScrollPosition(0, 0, true);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) ViewUtils.bindContentView(this, R.layout.app_bar_search_activities, this,
                R.id.toolbar));

        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // An affiliate launch stores its airport as a fallback destination, which startSearch uses
        // when no airport was picked in the list.
        if(getIntent().hasExtra("ARG_HOME_AFILIATE")) {
            fromHomeAffiliate = true;
            airportName = getIntent().getStringExtra("ARG_AIRPORT_NAME");
            destinationIds = getIntent().getStringExtra("ARG_AIRPORT_CODE");
        }

        // Section values are ignored when BUNDLE_ACTIVITIES_SEARCH_NOT_SEARCH is present. For
        // example, getmTypeServices "transfer" gives searchType 0 and the transfer title, "tour"
        // gives searchType 1 with "attraction,guide", and an empty value gives "attraction,guide"
        // while searchType keeps 0.
        if (getIntent().getExtras() != null &&
                !getIntent().getExtras().containsKey("BUNDLE_ACTIVITIES_SEARCH_NOT_SEARCH")) {
            searchParams = getIntent().getExtras().getParcelable("BUNDLE_ACTIVITIES_SEARCH_FROM_SECTION_VALUES");
            if (searchParams != null) {
                fromSection = Boolean.TRUE;

                if (!ActivityUtils.isEmpty(searchParams.getmTypeServices())) {
                    serviceTypes = searchParams.getmTypeServices();
                    if (serviceTypes != null && serviceTypes.equals("transfer")) {
                        searchType = 0;
                        getSupportActionBar().setTitle(getString(R.string.title_activity_transfer_search));
                    } else {
                        searchType = 1;
                        serviceTypes = "attraction,guide";
                    }
                } else {
                    serviceTypes = "attraction,guide";
                }
            }
        }

        // Used only outside section mode: searchType defaults to 1, "transfer" switches it to 0,
        // and a null value becomes "attraction,guide".
        if (getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("ARG_SERVICE_TYPES") && !fromSection) {
            serviceTypes = getIntent().getStringExtra("ARG_SERVICE_TYPES");
            searchType = 1;
            if(serviceTypes != null && serviceTypes.equals("transfer")) {
                searchType = 0;
                getSupportActionBar().setTitle(getString(R.string.title_activity_transfer_search));
            } else {
                if (serviceTypes == null) {
                    serviceTypes = "attraction,guide";
                }
            }
        }

        // The adapter is built after searchType is final because it receives it; in section mode
        // it gets the parcelable instead of the affiliate airport.
        if(!fromSection) {
            pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(),
                                                        this, destinationIds, airportName, searchType);
        } else {
            pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(),
                    this, true,  searchParams, searchType);
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Opened from a deep link
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            final Uri uriData = getIntent().getData();

            fromDeepLink = true;

            // These overwrite any affiliate destinationIds, but the pager adapter was already
            // built with the earlier value.
            destinationIds = uriData.getQueryParameter("destination_ids");
            dateFrom = uriData.getQueryParameter("date_from");
            dateTo = uriData.getQueryParameter("date_to");
            // A link names no service types: it searches activities, as a missing ARG_SERVICE_TYPES does.
            if (serviceTypes == null) {
                serviceTypes = "attraction,guide";
            }

            showLoading(getString(R.string.please_wait));
            // A deep link opens the city tab, which is why the default tab selection below is
            // skipped for it.
            tabLayout.setScrollPosition(1, 0, true);
            viewPager.setCurrentItem(1);
        }

        searchActivityFAB.setOnClickListener(new SearchActivityClickListener(this));

        // Section mode picks the tab; outside it, tab 0 unless a deep link opened the city tab.
        if(fromSection) {
            // "airport" selects tab 0, any other non-empty type selects tab 1, and an empty or
            // missing type falls back to tab 0.
            if (!ActivityUtils.isEmpty(searchParams.getmType())) {
                if(!searchParams.getmType().equals("")) {
                    if (searchParams.getmType().equals("airport")) {
                        selectFirstTab();
                    } else {
                        tabLayout.setScrollPosition(1, 0, true);
                        viewPager.setCurrentItem(1);
                    }
                } else {
                    selectFirstTab();
                }
            } else {
                selectFirstTab();
            }
        } else if (!fromDeepLink) {
            selectFirstTab();
        }
    }

    /**
     * Validates the city tab and starts the search with its parameters
     *
     * @param intent to add parameters for search function
     */
    public final void addCitySearchExtras(Intent intent) {
        // The fragment is read directly from the adapter, so its fields must already hold the
        // user's input.
        ActivitiesSearchByCityFragment fragment = pagerAdapter.cityFragment;

        try {
            Boolean validated = false;
            // Both flags set counts as valid; otherwise a non-empty destinationCode is required,
            // and an empty one marks the destination field with a required-field error and starts
            // nothing.
            if(fragment.hasDestinationId && fragment.hasCityName) {
                validated = true;
            } else {
                try {
                    if (TextUtils.isEmpty(fragment.destinationCode)) {
                        fragment.autocompleteDestination.setError(fragment.getString(R.string.error_field_required));
                    } else {
                        validated = true;
                    }
                } catch (NullPointerException npe) {
                    // If checking or flagging the field throws a NullPointerException, a short
                    // toast is shown and validated stays false.
                    Toast.makeText(fragment.getContext(), R.string.incomplete_required_field, Toast.LENGTH_SHORT).show();
                }
            }

            if (validated) {
                String currencyCode = (String) fragment.currency.getSelectedItem();
                // An empty currency selection is sent as "USD".
                intent.putExtra("ARG_CURRENCY", currencyCode.isEmpty() ? "USD" : currencyCode);
                // Either flag picks the stored id and city name; only with neither flag set are
                // destinationCode and selectedDestination used. For example, hasCityName true and
                // hasDestinationId false still sends destinationId.
                intent.putExtra("ARG_DESTINATION_IDS",
                        fragment.hasDestinationId || fragment.hasCityName ?  fragment.destinationId: fragment.destinationCode);
                intent.putExtra("ARG_DESTINATION_NAME",
                        fragment.hasDestinationId || fragment.hasCityName ?  fragment.cityName: fragment.selectedDestination);
                intent.putExtra("ARG_DATE_FROM", fragment.fromDateValue);
                intent.putExtra("ARG_DATE_TO", fragment.toDateValue);
                intent.putExtra("ARG_SERVICE_TYPES", serviceTypes);
                // 1 marks a city search and 0 an airport search; request code 1 is the one
                // onActivityResult handles.
                intent.putExtra("ARG_SEARCH_TYPES", 1);

                startActivityForResult(intent, 1);
            }
        } catch(Exception e){
            Toast.makeText(getApplicationContext(),
                    R.string.mgs_search_does_not_load_airport, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the search result screen for the selected tab
     */
    public final void startSearch() {
        Intent intent;
        intent = new Intent(this, ActivitiesSearchResultActivity.class);

        switch (viewPager.getCurrentItem()) {
            case 0:
                // In activities mode the first tab also goes through the city path; the airport
                // fields are used only when searchType is 0, and this break leaves the switch.
                if(searchType == 1) {
                    addCitySearchExtras(intent);
                    break;
                }

                ActivitiesSearchByAirportsFragment fragment = pagerAdapter.airportsFragment;

                try {
                    Boolean airportCheck = false;
                    // An invalid airport starts nothing and shows no message from here.
                    if (fragment.isAirportValid()) {
                        if(fromHomeAffiliate) {
                            try {
                                // An exception from the selection check is only printed, which
                                // leaves airportCheck false and triggers the affiliate fallback.
                                airportCheck = fragment.airportAdapter.isItemSelected();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (fromHomeAffiliate && !airportCheck) {
                            // No airport picked: fall back to the affiliate's airport
                            intent.putExtra("ARG_DESTINATION_IDS", destinationIds);
                            intent.putExtra("ARG_DESTINATION_NAME", airportName);
                        } else {
                            // Without hasAirport the adapter's selected code and name are sent;
                            // with it, airportCode and pendingDate are sent. The local airportName
                            // shadows the field of the same name.
                            String airportCode = !fragment.hasAirport ?
                                    fragment.airportAdapter.selectedCode : fragment.airportCode;

                            String airportName = !fragment.hasAirport ? fragment.airportAdapter.selectedName :
                                    fragment.pendingDate;

                            intent.putExtra("ARG_DESTINATION_IDS", airportCode);
                            intent.putExtra("ARG_DESTINATION_NAME", airportName);
                        }

                        String currencyCode = (String) fragment.currency.getSelectedItem();
                        intent.putExtra("ARG_CURRENCY", currencyCode.isEmpty() ? "USD" : currencyCode);

                        // Hot deals are sent only on this airport path; city searches omit the
                        // extra.
                        intent.putExtra("ARG_HOT_DEALS", fragment.hotDeals);
                        intent.putExtra("ARG_DATE_FROM", fragment.fromDateValue);
                        intent.putExtra("ARG_DATE_TO", fragment.toDateValue);
                        intent.putExtra("ARG_SERVICE_TYPES", serviceTypes);

                        intent.putExtra("ARG_SEARCH_TYPES", 0);

                        startActivityForResult(intent, 1);
                    }
                } catch(Exception e) {
                    Toast.makeText(getApplicationContext(),
                            R.string.mgs_search_does_not_load_airport, Toast.LENGTH_LONG).show();
                }
                break;

            case 1:
                addCitySearchExtras(intent);
                break;
        }
    }

    @Override
    public Resources getResources() {
        // Wrapped on first use and cached, so every caller shares one DatePickerResources
        // instance.
        if (wrappedResources == null) {
            wrappedResources = wrapResources(super.getResources());
        }

        return wrappedResources;
    }

    public Resources wrapResources(Resources resources) {
        // The wrapper reuses the assets, display metrics and configuration of the original
        // resources.
        return new DatePickerResources(this, resources.getAssets(), resources
                .getDisplayMetrics(), resources.getConfiguration());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only cancelled results of request 1 are handled. With no data it returns quietly, and a
        // missing response code defaults to 200, which is only logged.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            if(data == null) {
                return;
            }

            int resultCodeSearch = data.getIntExtra("ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE",
                            200);

            switch(resultCodeSearch) {
                case 200:
                    Log.i(TAG, "onActivityResult - Search Result >> " +
                            "SUCCESS");
                    break;

                // 600 and 502 both show the API error; -500 prefers the returned message; 2 and
                // any other code show no results.
                case 600:
                    Toast.makeText(this, R.string.fc_api_error, Toast
                            .LENGTH_SHORT).show();
                    break;

                case 502:
                    Toast.makeText(this, R.string.fc_api_error, Toast
                            .LENGTH_SHORT).show();
                    break;

                case -500:
                    String errorMessage = data.getStringExtra("DATA_ERROR_MESSAGE");
                    if(errorMessage == null) {
                        Toast.makeText(this, R.string.no_available_results, Toast
                                .LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, errorMessage, Toast
                                .LENGTH_SHORT).show();
                    }
                    break;

                case 2:
                    Toast.makeText(this, R.string.no_available_results, Toast
                            .LENGTH_SHORT).show();
                    break;

                default:
                    Toast.makeText(this, R.string.no_available_results, Toast
                            .LENGTH_SHORT).show();
                    break;
            }

            return;
        }
    }

    @Override
    public void onBackPressed() {
        // The transition runs after super and only for launches from the main activity. It reads
        // the raw ARG_SERVICE_TYPES extra, not the serviceTypes field, so a transfer chosen
        // through section values uses the else branch.
        super.onBackPressed();

        if(getIntent().getBooleanExtra("open_from_main_activity", false)) {
            String mServiceTypes = getIntent().getStringExtra("ARG_SERVICE_TYPES");
            if(!TextUtils.isEmpty(mServiceTypes) && mServiceTypes.equals(
                    "transfer")) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // The toolbar up arrow behaves exactly like back, including the transition.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean isFromDeepLink() {
        return fromDeepLink;
    }

    public String getDestinationIds() {
        return destinationIds;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    /**
     * Null when no section values, no ARG_SERVICE_TYPES and no deep link set it.
     */
    public String getServiceTypes() {
        return serviceTypes;
    }
}
