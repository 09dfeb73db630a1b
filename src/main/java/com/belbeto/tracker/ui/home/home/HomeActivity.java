/*
 * Home screen for the tracker app. onCreate chooses the affiliate and the static Screen data,
 * stores a HomeBlocksPresenter through attachView, sets flyersMode from the screen and adds a
 * PartnerFragment. onResume registers on the event buses, creates a new Service and requests
 * active and finished trackers. The @Subscribe handlers fill the tracker lists, the nearest
 * airport and the notification counts, then invalidate the options menu so the badge is redrawn.
 * The drawer, the toolbar and the home blocks all pass string keys into openMenuType or
 * showBlockTitled, which start the matching activity, usually with the airport code set through
 * displayPair.
 */
package com.belbeto.tracker.ui.home.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportServicesEvent;
import com.belbeto.tracker.api.services.AncillairesAirportRestService;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.list.AirportListActivity;
import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.DeliveryCategoryActivity;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsActivity;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsActivity;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingActivity;
import com.belbeto.tracker.ui.airports.services.promotions.detail.PromotionDetailActivity;
import com.belbeto.tracker.ui.airports.services.promotions.list.PromotionListActivity;
import com.belbeto.tracker.ui.airports.services.regulations.AirportServicesRegulationsActivity;
import com.belbeto.tracker.ui.airports.services.tenants.categories.TenantCategoriesActivity;
import com.belbeto.tracker.ui.airports.services.transportation.list.AirportServiceTransportsActivity;
import com.belbeto.tracker.ui.airports.services.wifi.list.AirportServicesWifiActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.TaxFreeActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;
import com.belbeto.tracker.ui.favorites.FavoritesListActivity;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;
import com.belbeto.tracker.ui.home.full_map.FullMapActivity;
import com.belbeto.tracker.ui.home.home.fragments.PartnerFragment;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;
import com.belbeto.tracker.ui.home.pl.PLActivity;
import com.belbeto.tracker.ui.insurancepolicy.list.PolicyListActivity;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;
import com.belbeto.tracker.ui.productfeatures.ProductFeaturesActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.client.core.contacts.ContactsSyncTask;
import app.contacts.ContactLookupTask;
import app.prefs.PrefsKeys;
import app.client.core.twitter.TwitterCredentialBuilder;
import app.client.core.twitter.TwitterLoginTask;
import app.base.mvp.MvpView;
import app.home2.DismissDialogListener;
import app.home2.HomeBlockActions;
import app.home2.HomeBlocksPresenter;
import app.home2.HomeExitDialogListener;
import app.home2.HomeMenuView;
import app.home2.HomePermissionCallback;
import app.home2.HomeTokenSuccessListener;
import app.home2.LateralMenuListView;
import app.session.AppState;
import app.session.AppUtils;
import app.session.BadgeDrawable;
import app.session.manager.SessionManager;
import app.util.ActivityUtils;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class HomeActivity extends HomeBlockActions
        implements NavigationView.OnNavigationItemSelectedListener, LateralMenuListView, HomeMenuView {

    /**
     * Taken from the first result of an AirportsLoadedEvent, or restored from the NEAREST_AIRPORT
     * JSON preference in onResume; callItem uses its affiliate_id when no affiliateId is set.
     */
    public Airport nearestAirport;
    /**
     * True when the nearest airport's service list contains "promotions"; it is kept in
     * NEAREST_AIRPORT_HAS_PROMOS and read back in onResume.
     */
    public boolean hasPromos;
    /**
     * Set by displayPair. While it stays null in non-flyers mode, each showStrings call adds one
     * more partner fragment.
     */
    public String airportName;
    /**
     * A new instance is created on every onResume, so it is null until the first resume;
     * getService and the permission callback read it.
     */
    public Service apiService;
    /**
     * Assigned only by attachView during onCreate; onResume, onPause and onStop call its bus
     * methods, so onCreate must have run first.
     */
    public HomeBlocksPresenter presenter2;
    /**
     * Created in requestLocation; onRequestPermissionsResult reads the last location through it,
     * which relies on requestLocation having run in onCreate.
     */
    public FusedLocationProviderClient locationClient;
    /**
     * Starts true and is replaced by screenData.isFlyers() when onCreate finds screen data. True
     * sends menu entries to general searches; false sends them to searches scoped to airportCode
     * and airportName.
     */
    public boolean flyersMode = true;

    /**
     * Static, so it outlives this activity and is seen by the next HomeActivity. onCreate reuses a
     * non-null value unless the intent carries ARG_FROM_MEGA or ARG_FROM_PL, which clear it first.
     */
    public static Screen screenData;
    /**
     * Unread tracker notifications drawn as the toolbar badge. onResume sets it to finished plus
     * active from preferences; an "active" load replaces it and a "finished" load adds to it, e.g.
     * 3 active then 2 finished gives 5.
     */
    public int notificationCount = 0;
    /**
     * Set when launched with ARG_FROM_MEGA; it stops onResume from sending a successful-search
     * user back to the mega screen.
     */
    public boolean fromMega = false;
    /**
     * Cached by onCreateOptionsMenu only when the count is above zero, so onResume can redraw its
     * badge directly.
     */
    public MenuItem notificationItem = null;
    /**
     * Static accessor for the host's current Service; it returns null before that host's first
     * onResume.
     */
    public static Service getService(HomeActivity host) {
        return host.apiService;
    }
    /**
     * The ARGUMENT_AFFILIATE_ID extra wins over the affiliate_id preference; it may stay null, and
     * it is forwarded to the phonebook and to contact lookups.
     */
    public String affiliateId = null;
    /**
     * Names the action to resume after a login started with request code 42; only "orders" is ever
     * stored here.
     */
    public String pendingAction = null;
    /**
     * Set by displayPair and sent as ARG_AIRPORT_CODE to the airport services; it can be null
     * before displayPair runs.
     */
    public String airportCode;
    /**
     * Zero on either axis means no fix yet; the "maps" branch then shows a location error instead
     * of opening the map.
     */
    public double latitude = 0;
    public double longitude = 0;

    /**
     * Replaces locationClient on each call, from both onCreate and onResume. With both permissions
     * granted, it reads the last known location asynchronously; otherwise it asks for both with
     * request code 3, which onRequestPermissionsResult answers.
     */
    @SuppressLint("MissingPermission")
    public final void requestLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        if (hasLocationPermission()) {
            // The listener is tied to this activity, so the Tasks API drops it when the activity
            // stops; a null location leaves the previous coordinates in place.
            locationClient.getLastLocation().addOnSuccessListener(this, location -> {
                if (location != null) {
                    // Logic to handle location object
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            });
        } else {
            // The code 3 must match the check in onRequestPermissionsResult, and fine location
            // must stay first because only grantResults[0] is read there.
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 3);
        }
    }

    /**
     * Both fine and coarse must be granted; either one alone returns false.
     */
    public final boolean hasLocationPermission(){
        return   ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses add, not replace, so each call puts one more PartnerFragment into main_container.
     * showStrings can call this again after onCreate has.
     */
    public final void showPartnerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment partnerFragment = new PartnerFragment();
        // PartnerFragment is given an empty argument bundle.
        partnerFragment.setArguments(new Bundle());
        fragmentTransaction.add(R.id.main_container, partnerFragment);
        // commit only schedules the transaction, so the fragment is attached after this method
        // returns.
        fragmentTransaction.commit();
    }

    /**
     * Called once at the end of onCreate.
     */
    public void showHomeFragment() {
        showPartnerFragment();
    }



    /**
     * Shows the "searching" progress first. Each branch either starts an activity, leaving
     * onPostResume or onPause to hide the progress, or hides it itself; unknown keys fall to
     * default and only hide it.
     */
    @Override
    public void openMenuType(String menuType) {
        showProgress(getString(R.string.searching));

        switch (menuType) {
            case "airports":
                // The intent variable declared in this case stays in scope for the later cases,
                // which assign it before use.
                Intent intent = new Intent(getApplication(), AirportListActivity.class);
                intent.putExtra("open_from_main_activity", true);
                startActivity(intent);
                break;
            case "maps":
                // Flyers mode maps the device location; otherwise it maps the airport from
                // screenData.
                if(flyersMode){
                    if(hasLocationPermission()){
                        Log.e("HomeActivity", "LATITUDE: " + latitude+ " Longitude: "+longitude);
                        // For example, latitude 0 with longitude -58.4 still counts as having no
                        // location.
                        if(latitude == 0 || longitude == 0){
                            hideProgress();
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.get_location_error), Toast.LENGTH_SHORT).show();
                        }
                        else{
                            // The coordinates travel as String extras, e.g. -34.6 becomes "-34.6".
                            String lat = Double.toString(latitude);
                            String lgn = Double.toString(longitude);

                            Intent mapIntent = new Intent(getApplication(), FullMapActivity.class);
                            mapIntent.putExtra("ARG_LOCATION", true);
                            mapIntent.putExtra("ARG_LATITUDE", lat);
                            mapIntent.putExtra("ARG_LONGITUDE", lgn);
                            startActivity(mapIntent);
                        }
                    }else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.needed_permission_to_continue),Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                }else{
                    // Only the code and coordinates are copied into a fresh Airport, which
                    // Parcels.wrap puts into the intent.
                    if (screenData.getAirport() != null) {
                        Airport airport = new Airport();
                        airport.setCode(screenData.getAirport().getCode());
                        airport.setLatitude(screenData.getAirport().getmLatitude());
                        airport.setLongitude(screenData.getAirport().getmLongitude());

                        // Both map cases open the same activity; ARG_MAP_SERVICE_TYPE "maps" here
                        // versus "maps_indoor" below picks the map kind.
                        this.startActivity(new Intent(this, AirportServicesMapsActivity.class).putExtra("ARG_MAP_SERVICE_TYPE", "maps").putExtra("airport", Parcels.wrap(airport)));
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_available_result_maps), Toast.LENGTH_SHORT).show();
                        hideProgress();
                    }
                }
                break;
            case "indoors_maps":
                // Indoor maps ignore flyersMode and need both the screen and its airport.
                if (screenData != null && screenData.getAirport() != null) {
                    Airport airport = new Airport();
                    airport.setCode(screenData.getAirport().getCode());
                    airport.setLatitude(screenData.getAirport().getmLatitude());
                    airport.setLongitude(screenData.getAirport().getmLongitude());

                    this.startActivity(new Intent(this, AirportServicesMapsActivity.class).putExtra("ARG_MAP_SERVICE_TYPE", "maps_indoor").putExtra("airport", Parcels.wrap(airport)));
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_available_result_maps), Toast.LENGTH_SHORT).show();
                    hideProgress();
                }
                break;
            case "phonebook": {
                Intent intentPhonebook = new Intent(getApplication(), PhonebookCardListActivity.class);
                // affiliateId may be null here; the extra is added anyway.
                intentPhonebook.putExtra("ARGUMENT_AFFILIATE_ID", affiliateId);
                intentPhonebook.putExtra("open_from_main_activity", true);
                startActivity(intentPhonebook);
                break;
            }
            case "favorites":
                startActivity(new Intent(this, FavoritesListActivity.class));
                break;
            case "cars":
                // Flyers mode searches cars without an airport; otherwise the airport code and
                // name plus ARG_HOME_AFILIATE scope the search.
                if (flyersMode) {
                    Intent i = new Intent(getApplication(), CarsRentalSearchActivity.class);
                    i.putExtra("open_from_main_activity", true);
                    startActivity(i);
                } else {
                    intent = new Intent(getApplication(), CarsRentalSearchActivity.class);
                    intent.putExtra("open_from_main_activity", true);
                    intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                    intent.putExtra("ARG_AIRPORT_NAME", airportName);
                    intent.putExtra("ARG_HOME_AFILIATE",true);
                    startActivity(intent);
                }
                break;
            case "hotels": {
                Intent i = new Intent(getApplication(), HotelSearchActivity.class);
                i.putExtra("open_from_main_activity", true);
                startActivity(i);
                break;
            }
            case "activities": {
                Log.e("HomeActivity", "click aqui!");
                if (flyersMode) {
                    Intent intentActivities = new Intent(getApplication(), ActivitiesSearchActivity.class);
                    // The service types are passed as one comma-separated string.
                    intentActivities.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
                    intentActivities.putExtra("open_from_main_activity", true);
                    startActivity(intentActivities);
                } else {
                    intent = new Intent(getApplication(), ActivitiesSearchActivity.class);
                    intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
                    intent.putExtra("open_from_main_activity", true);
                    intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                    intent.putExtra("ARG_AIRPORT_NAME", airportName);
                    intent.putExtra("ARG_HOME_AFILIATE",true);
                    startActivity(intent);
                }
            }
            break;
            // Both spellings of the key reach the same transfer search.
            case "tranfers":
            case "transfers":
                if (flyersMode) {
                    Intent intentActivities = new Intent(this, ActivitiesSearchActivity.class);
                    intentActivities.putExtra("open_from_main_activity", true);
                    intentActivities.putExtra("ARG_SERVICE_TYPES", "transfer");
                    startActivity(intentActivities);
                } else {
                    intent = new Intent(getApplication(), ActivitiesSearchActivity.class);
                    intent.putExtra("ARG_SERVICE_TYPES", "transfer");
                    intent.putExtra("open_from_main_activity", true);
                    intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                    intent.putExtra("ARG_AIRPORT_NAME", airportName);
                    intent.putExtra("ARG_HOME_AFILIATE",true);
                    startActivity(intent);
                }
                break;
            case "flights":
                Log.d("HomeActivity", "flights");
                // Wraps whichever tracker lists the TrackersLoadedEvent handler has already
                // stored; a list that has not loaded is left out.
                Intent intentTrackers = new Intent(getApplication(), TrackerListActivity.class);
                if (activeTrackers != null) {
                    Log.i("HomeActivity", "sendToCorrectActivity: activeTrackers");
                    intentTrackers.putExtra("activeTrackers", Parcels.wrap(activeTrackers));
                }
                if (finishedTrackers != null) {
                    Log.i("HomeActivity", "sendToCorrectActivity: finishedTrackers");
                    intentTrackers.putExtra("finishedTrackers", Parcels.wrap(finishedTrackers));
                }
                intentTrackers.putExtra("open_from_main_activity", true);
                intentTrackers.putExtra("ARG_FROM_HOME_ACTIVITY", true);
                startActivity(intentTrackers);
                break;

            case "trip":
                startActivity(new Intent(getApplication(), TripActivity.class));
                break;
            // "lounge_service" always uses airportCode, while "lounges" depends on flyersMode and
            // screenData.
            case "lounge_service":
                Intent intentLoung = new Intent(this, AirportServicesHallVipsActivity.class);
                intentLoung.putExtra("ARG_HOME_AFILIATE", true);
                intentLoung.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intentLoung);
                break;
            case "lounges":
                // Flyers mode opens the lounge search; otherwise the screen's airport is
                // parcelled. With neither, only the progress is hidden.
                if(flyersMode){
                    Intent iLounges = new Intent(getApplication(), LoungeSearchActivity.class);
                    iLounges.putExtra("open_from_main_activity", true);
                    startActivity(iLounges);
                }else if (screenData != null && screenData.getAirport() != null) {
                    Airport airportLounge = new Airport();
                    airportLounge.setCode(screenData.getAirport().getCode());
                    airportLounge.setLatitude(screenData.getAirport().getmLatitude());
                    airportLounge.setLongitude(screenData.getAirport().getmLongitude());

                    intent = new Intent(getApplication(), AirportServicesHallVipsActivity.class);
                    intent.putExtra("open_from_main_activity", true);
                    intent.putExtra("airport", Parcels.wrap(airportLounge));
                    startActivity(intent);
                } else {
                    hideProgress();
                }
                break;
            // Each airport service from here to "wifi" gets ARG_HOME_AFILIATE and the current
            // airportCode, which may be null.
            case "promos_airports":
                Intent promosAirports = new Intent(this, PromotionListActivity.class);
                promosAirports.putExtra("ARG_HOME_AFILIATE", true);
                promosAirports.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(promosAirports);
                break;
            case "regulation":
            case "regulations":
                Intent intentRegulations = new Intent(this, AirportServicesRegulationsActivity.class);
                intentRegulations.putExtra("ARG_HOME_AFILIATE", true);
                intentRegulations.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intentRegulations);
                break;
            case "tenants":
            case "shops":
                Intent categories = new Intent(this, TenantCategoriesActivity.class);
                categories.putExtra("ARG_HOME_AFILIATE", true);
                categories.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(categories);
                break;
            case "transport":
            case "transportation":
                Intent intentTransports = new Intent(this, AirportServiceTransportsActivity.class);
                intentTransports.putExtra("ARG_HOME_AFILIATE", true);
                intentTransports.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intentTransports);
                break;
            case "parking":
                Intent intentParking = new Intent(this, AirportServiceParkingActivity.class);
                intentParking.putExtra("ARG_HOME_AFILIATE", true);
                intentParking.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intentParking);
                break;
            case "wifi":
                Intent intentWifi = new Intent(this, AirportServicesWifiActivity.class);
                intentWifi.putExtra("ARG_HOME_AFILIATE", true);
                intentWifi.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intentWifi);
                break;
            case "dropdown": {
                Intent intentDropDown = new Intent(this, DropdownAirportActivity.class);
                intentDropDown.putExtra("ARG_HOME_AFILIATE", true);
                // The code is added only when it is non-empty, so the dropdown can open with no
                // airport preselected.
                if (airportCode != null && !airportCode.isEmpty()) {
                    intentDropDown.putExtra("ARG_AIRPORT_CODE", airportCode);
                }
                startActivity(intentDropDown);
                break;
            }
            case "delivery_tenants":
                Log.e("HomeActivity", "airport: " + airportCode);

                Intent intentCategory = new Intent(this, DeliveryCategoryActivity.class);
                intentCategory.putExtra("ARG_HOME_AFILIATE", true);
                intentCategory.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intentCategory);
                break;

            case "insurance_policy":
                startActivity(new Intent(this, PolicyListActivity.class));
                break;
            case "orders":
                // Set before the login check, so onActivityResult can tell this login request from
                // the drawer's.
                pendingAction = "orders";
                if (SessionManager.getInstance().isLoggedIn()) {
                    startActivity(new Intent(this, MyOrdersActivity.class));
                } else {
                    intent = new Intent(getBaseContext(), LoginActivity.class);
                    intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
                    intent.putExtra("IS_ADDING_ACCOUNT", true);
                    intent.putExtra("FROM_ACTIVITY", true);
                    // Request code 42 links this login to the orders handling in onActivityResult.
                    startActivityForResult(intent, 42);
                }
                break;
            case "bookings":
                startActivity(new Intent(this, BookingListActivity.class));
                break;
            case "tax_free":
                startActivity(new Intent(this, TaxFreeActivity.class));
                break;
            case "contacts":
                // Contacts are not opened directly; PermissionsRequestActivity gets a tag naming
                // the permission flow.
                Intent requestPermission = new Intent(this, PermissionsRequestActivity.class);
                requestPermission.putExtra("requested_permission", "READ_CONTACTS_FROM_CONTACTS");
                startActivity(requestPermission);
                break;

            default:
                hideProgress();
                break;
        }
    }

    @Override
    public void setTitle2(String lateralMenuItem) {
        if (lateralMenuItem != null) {
            openMenuType(lateralMenuItem);
        }
    }

    @Override
    public void openWebView(LateralMenuItem lateralMenuItem) {
        // Uri.parse below requires a non-null url.
        String url = lateralMenuItem.url;

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        // The Custom Tab toolbar takes the app's accent_1 colour and shows the page title.
        builder.setToolbarColor(getResources().getColor(R.color.accent_1))
                .setShowTitle(true);

        CustomTabsIntent customTabsIntent = builder.build();

        Uri uri = Uri.parse(url);
        customTabsIntent.intent.setData(uri);
        // The builder's start animation bundle is passed here; the "web_view" block in
        // showBlockTitled passes null.
        ContextCompat.startActivity(this, customTabsIntent.intent, customTabsIntent.startAnimationBundle);
    }


    @Override
    public void displayPair(String airportName, String airportCode) {
        this.airportCode = airportCode;
        this.airportName = airportName;
    }

    @Override
    public void enforceCallingOrSelfPermission(String permission, String message) {
        super.enforceCallingOrSelfPermission(permission, message);
    }

    @Subscribe
    public void handleAirportsLoadedEvent(Event.AirportsLoadedEvent event) {
        ResultSet airportResultSet = (ResultSet) event.object;
        List airports = airportResultSet.objects;
        if(airports != null && !airports.isEmpty()) {
            nearestAirport = (Airport) airports.get(0);
            Airport airport = nearestAirport;
            Gson gson = AppUtils.getGsonProvider().getGson();
            // For any non-null Gson the instanceof test is true, so GsonInstrumentation does the
            // serialisation.
            AppUtils.editPreferences(Application.instance).putString("NEAREST_AIRPORT", !(gson instanceof Gson) ? gson.toJson(airport) : GsonInstrumentation.toJson(gson, airport)).commit();

            AncillairesAirportRestService.getAirportServices(nearestAirport.code);
        }
    }
    @Subscribe
    public void onEvent(Event.TrackersLoadFailEvent event) {
    }

    @Subscribe
    public void onEvent(Event.TrackersLoadedEvent event) {
        // Events without a requested status are ignored. For "active" or "finished", the unread
        // count is saved to its own preference, the list is kept for the tracker screens and
        // notificationCount is updated.
        if(event.requestedStatus != null) {
            Log.e("HomeActivity", "Event.TrackersLoadedEvent");
            ResultSet resultSet = (ResultSet) event.object;
            int unreadNotifications = com.belbeto.tracker.model.Tracker.getAllUnreadNotificationsFromAllTrackers(resultSet.objects);
            Log.e("HomeActivity", "unreadNotifications [status = " + event.requestedStatus + "] -> " + unreadNotifications);
            if (event.requestedStatus.equals("active")) {
                AppUtils.editPreferences(getApplicationContext()).putInt("NOTIFICATION_BADGE_ACTIVE", unreadNotifications).commit();
                // Only active trackers update the tracked-airports record.
                com.belbeto.tracker.model.Tracker.setAirportsTracked(resultSet.objects);
                activeTrackers = resultSet.objects;
                notificationCount = unreadNotifications;
            }
            if (event.requestedStatus.equals("finished")) {
                AppUtils.editPreferences(getApplicationContext()).putInt("NOTIFICATION_BADGE_FINISHED", unreadNotifications).commit();
                finishedTrackers = resultSet.objects;
                notificationCount += unreadNotifications;
            }
            Log.e("HomeActivity", "OnEvent -> current_notifications: " + notificationCount);
            // Invalidating the menu makes onCreateOptionsMenu run again and redraw the badge from
            // notificationCount.
            invalidateOptionsMenu();
        }
    }

    @Subscribe
    public void handleGetAirportServicesEvent(AirportServicesEvent event) {
        List<String> services = event.services;
        if(event.responseType == 200 && services != null) {

            hasPromos = services.contains("promotions");
            AppUtils.editPreferences(Application.instance).putBoolean("NEAREST_AIRPORT_HAS_PROMOS", hasPromos).commit();
        }
    }

    @Override
    public Screen getScreen() {
        // Returns the static screen, which may be null in flyers mode.
        return screenData;
    }

    /**
     * Request code 42 is sent by the "orders" branch, which sets pendingAction first, and by the
     * drawer's Orders entry, which does not. Without pendingAction (also when this activity was
     * recreated meanwhile) the drawer's handling opens the orders. A login that ends logged out
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == 42 && pendingAction == null) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 42 && SessionManager.getInstance().isLoggedIn()) {
            // "orders" is the only pending action handled; pendingAction is not cleared
            // afterwards.
            switch (pendingAction) {
                case "orders":
                    startActivity(new Intent(this, MyOrdersActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.close_app_message);
            alertDialogBuilder.setPositiveButton(R.string.yes, new HomeExitDialogListener(this));
            alertDialogBuilder.setNegativeButton(R.string.no, new DismissDialogListener(this));

            alertDialogBuilder.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_afiliate_new_design);
        // Marks the shared app state as dirty on the first home creation.
        if(!AppState.getInstance().dirty) {
            AppState.getInstance().dirty = true;
        }
        // Requested early so coordinates may be ready by the time the user opens maps.
        requestLocation();

        String localAffiliateId = AppUtils.getStringPreference(this,"affiliate_id");

        if(getIntent().hasExtra("ARGUMENT_AFFILIATE_ID")){
            affiliateId = getIntent().getStringExtra("ARGUMENT_AFFILIATE_ID");
        }else if(localAffiliateId != null){
            affiliateId = localAffiliateId;
        }

        Dialog alertDialog = new Dialog(this);
        // Coming from the mega screen or from PL discards the static screen, so it is reloaded
        // from the intent.
        if(getIntent().hasExtra("ARG_FROM_MEGA")){
            Log.i("--->","onCreate: ARG_FROM_MEGA-->" + getIntent().hasExtra("ARG_FROM_MEGA"));
            fromMega = true;
            screenData = null;
        }
        if(getIntent().hasExtra("ARG_FROM_PL")){
            Log.i("--->","onCreate: ARG_FROM_PL-->" + getIntent().hasExtra("ARG_FROM_PL"));
            screenData = null;
        }

        // A cached screen is reused. Otherwise it is unwrapped from BUNDLE_SCREENS_HOME, and if
        // that throws, a presenter with no screen builds the blocks and supplies the screen.
        if(screenData == null) {
            try {
                Log.i("--->","onCreate: try mScreenData -->"+ screenData);
                screenData = (Screen) Parcels.unwrap(getIntent().getParcelableExtra("BUNDLE_SCREENS_HOME"));
                // attachView receives the presenter itself and stores it in presenter2.
                attachView(new HomeBlocksPresenter(this,screenData));
            } catch (Exception e) {
                Log.i("--->","onCreate: catch mScreenData -->"+ screenData);
                attachView(new HomeBlocksPresenter(this,null));
                // Must follow attachView, because it is called through presenter2.
                presenter2.populateBlocks();
                screenData = presenter2.getScreen();
                e.printStackTrace();
            }
        }
        else{
            Log.i("--->","onCreate: mScreenData --> not null");
            attachView(new HomeBlocksPresenter(this,screenData));
        }

        if (screenData != null) {
            // With no screen, flyersMode keeps its default of true.
            flyersMode = screenData.isFlyers();
            Log.e("--->",flyersMode+"--> mScreenData");
        }
        // These are the launch extras; the "twitter" flag marks a return from the Twitter login
        // flow.
        Bundle savedInstance = getIntent().getExtras();
        if (savedInstance != null) {
            if (savedInstance.getBoolean("twitter")) {
                TwitterLoginTask twitterLoginTask = new TwitterLoginTask();
                twitterLoginTask.activity = this;
                Uri uri = getIntent().getData();
                // The credential builder singleton is created lazily and pointed at this activity.
                if (TwitterCredentialBuilder.instance == null) {
                    TwitterCredentialBuilder.instance = new TwitterCredentialBuilder();
                }
                TwitterCredentialBuilder.instance.activity = this;
                twitterLoginTask.callbackUrl = PrefsKeys.CALLBACK_URL;
                // A redirect to the callback URL passes its verifier query parameter to the login
                // task; anything else passes an empty string.
                if (uri != null && uri.toString().startsWith(PrefsKeys.CALLBACK_URL)) {
                    AsyncTaskInstrumentation.execute(twitterLoginTask, new String[]{uri.getQueryParameter(PrefsKeys.VERIFIER_PARAM)});
                } else {
                    AsyncTaskInstrumentation.execute(twitterLoginTask, new String[]{""});
                }
            }
        }
        // Sends a "home Screen" view hit to the global analytics tracker, with advertising id
        // collection on.
        Tracker mTracker = Application.instance.getTracker(Application.TrackerType.GLOBAL_TRACKER);
        mTracker.setScreenName("home Screen");
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        setOriginScreen("HOME_ACTIVITY");

        // An expired nearest-airport cache has its three keys removed together, so onResume has no
        // stale airport to restore.
        if(ActivityUtils.isNearestAirportExpired()) {
            AppUtils.editPreferences(Application.instance).remove("NEAREST_AIRPORT").remove("NEAREST_AIRPORT_HAS_PROMOS").remove("NEAREST_AIRPORT_EXPIRATION_TIME").commit();
        }
        if(Application.getSavedUserId() != null) {
            // Contact sync runs once per install, and only when a user id is saved. The flag is
            // written right after the task starts, so it is set whether or not the sync succeeds.
            if (!getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getBoolean("SHARE_PREFERENCE_CONTACTS_FROM_PERSON_API_TASK_EXECUTED", false)) {
                AsyncTaskInstrumentation.execute(new ContactsSyncTask(this));
                getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).edit().putBoolean("SHARE_PREFERENCE_CONTACTS_FROM_PERSON_API_TASK_EXECUTED", true).commit();
            }
        }

        // The limited-function notice is shown once, to a logged-out user; the flag is set before
        // the dialog appears.
        if(!getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getBoolean("SHARE_PREFERENCE_SHOW_DIALOG_LIMITED_FUNCTION", false) && !SessionManager.getInstance().isLoggedIn()) {
            getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).edit().putBoolean("SHARE_PREFERENCE_SHOW_DIALOG_LIMITED_FUNCTION", true).commit();
            DialogInfo dialog = new DialogInfo();
            dialog.show(getSupportFragmentManager(), "DialogInfo");
        }

        showHomeFragment();

    }



    /**
     * When offline, no menu is inflated, so findItem returns null and no badge is drawn. A screen
     * whose header is "h1" gets the flyers menu whatever the login state.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        if (AppUtils.isNetworkAvailable(getApplicationContext())) {
            if(screenData != null && "h1".equals(screenData.header)){
                getMenuInflater().inflate(R.menu.activity_home_flyers, menu);
            }
            else if (SessionManager.getInstance().isLoggedIn()) {
                getMenuInflater().inflate(R.menu.activity_home_afiliate, menu);
            } else {
                getMenuInflater().inflate(R.menu.activity_home_flyers, menu);
            }
        }
        if (notificationCount > 0) {
            notificationItem = menu.findItem(R.id.action_notification);
            if (notificationItem != null) {
                // The notification icon must be a LayerDrawable for the badge to be drawn into it;
                // the count is passed as text, e.g. 5 becomes "5".
                LayerDrawable icon = (LayerDrawable) notificationItem.getIcon();
                BadgeDrawable.setBadgeCount(this, icon, notificationCount + "");
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("HomeActivity", "ON_DESTROY HOMEACTIVITY");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.action_notification:
                openMenuType("flights");
                return true;
            case R.id.action_search:
                Intent intent = new Intent(this, PLActivity.class);
                if (screenData != null && screenData.airport != null) {
                    intent.putExtra("IS_AIRPORT", true);
                } else {
                    intent.putExtra("IS_AIRPORT", false);
                }
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        hideProgress();
        presenter2.unregisterBus();
        Application.getEventBus().unregister(this);
    }

    @Override
    public void onPostResume() {
        // Clears the progress shown before starting another activity once the user comes back.
        super.onPostResume();
        hideProgress();
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the location request with code 3 is handled here.
        if (requestCode != 3) {
            return;
        }
        if (requestCode == 3) {
            // Only the first result, fine location, is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationClient.getLastLocation().addOnSuccessListener(this, location -> {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        if (ActivityUtils.isNearestAirportExpired()) {
                            // An expired nearest-airport cache triggers a lookup by the new
                            // coordinates; apiService was created in onResume.
                            apiService.getAirportByLatitudeAndLongitude(latitude, longitude).callApi();
                            // The nearest airport is cached for two hours
                            Calendar expiration = Calendar.getInstance();
                            expiration.setTimeInMillis(System.currentTimeMillis());
                            // For example, a grant at 10:00 sets the cache expiry to 12:00.
                            expiration.add(Calendar.HOUR, 2);
                            AppUtils.editPreferences(Application.instance).putLong("NEAREST_AIRPORT_EXPIRATION_TIME", expiration.getTimeInMillis()).commit();
                        }
                    }
                });
            } else {
                Toast.makeText(this, R.string.needed_permission_to_continue, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter2.registerBus();
        Application.getEventBus().register(this);
        apiService = new Service();
        Log.e("HomeActivity", "onResume!!!");
        // The tracker page limit is stored as a string and defaults to "30".
        String trackersLimit = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getString("PREFERENCE_TRACKERS_LIMIT", "30");
        if (AppUtils.isNetworkAvailable(this)) {
            // Both statuses are requested under this class name as tag; the results arrive through
            // the TrackersLoadedEvent handler.
            apiService.getTrackersByStatus("active", trackersLimit, HomeActivity.class.getSimpleName());
            apiService.getTrackersByStatus("finished", trackersLimit, HomeActivity.class.getSimpleName());
        }
        SharedPreferences badgePreferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        int activeBadge = badgePreferences.getInt("NOTIFICATION_BADGE_ACTIVE", 0);
        // The stored counts are summed, e.g. 3 finished and 2 active give a badge of 5, which is
        // saved as NOTIFICATION_BADGE.
        int badgeCount = badgePreferences.getInt("NOTIFICATION_BADGE_FINISHED", 0) + activeBadge;
        AppUtils.editPreferences(getApplicationContext()).putInt("NOTIFICATION_BADGE", badgeCount).commit();
        Log.e("HomeActivity", "ONeVENT-> NOTIFICATION: " + badgeCount);
        notificationCount = badgeCount;
        invalidateOptionsMenu();
        // Any Throwable from the launcher badge library is logged and swallowed, so resuming
        // continues.
        try {
            ShortcutBadger.applyCount(getApplicationContext(), badgeCount);
        } catch (Throwable e) {
            Log.e("badge", "" + e.getMessage());
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        AppUtils.isNetworkAvailable(this);
        // The cached menu item gets the stored total at once, before the fresh tracker counts
        // arrive.
        if (notificationItem != null) {
            LayerDrawable icon = (LayerDrawable) notificationItem.getIcon();
            SharedPreferences menuBadgePreferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
            int activeCount = menuBadgePreferences.getInt("NOTIFICATION_BADGE_ACTIVE", 0);
            int totalCount = menuBadgePreferences.getInt("NOTIFICATION_BADGE_FINISHED", 0) + activeCount;
            getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).edit().putInt("NOTIFICATION_BADGE", totalCount).commit();
            BadgeDrawable.setBadgeCount(this, icon, "" + totalCount);
        }
        int playServicesResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        boolean playServicesAvailable;
        // 0 = success, 2 = update required; both are accepted
        if (playServicesResult != 0 && playServicesResult != 2) {
            Crashlytics.log("checkPlayServices() resultCode: " + playServicesResult);
            if (GooglePlayServicesUtil.isUserRecoverableError(playServicesResult)) {
                // A recoverable Play Services error shows the library's dialog with request code
                // 9000; an unrecoverable one finishes this activity.
                GooglePlayServicesUtil.getErrorDialog(playServicesResult, this, 9000).show();
            } else {
                if (!AppUtils.isNetworkAvailable(getApplication())) {
                    Toast.makeText(getApplication(), R.string.offline_error, Toast.LENGTH_SHORT).show();
                }
                Log.i("HomeActivity", "This device is not supported.");
                finish();
            }
            playServicesAvailable = false;
        } else {
            playServicesAvailable = true;
        }
        if (playServicesAvailable) {
            int versionCode;
            try {
                // The app's version code goes to the token listener; a missing package is raised
                // as a RuntimeException.
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException("Could not get package name: " + e);
            }
            // The token listener is bound to this activity and gets this activity and the version
            // code.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new HomeTokenSuccessListener(this, versionCode));
        } else {
            Log.i("HomeActivity", "No valid Google Play Services APK found.");
        }
        SharedPreferences preferences = AppUtils.getPreferences(Application.instance);
        Airport airport = null;
        // An airport missing from the preference leaves nearestAirport null.
        String airportJson = preferences.getString("NEAREST_AIRPORT", null);
        if (airportJson != null) {
            Gson gson = AppUtils.getGsonProvider().getGson();
            airport = !(gson instanceof Gson) ? gson.fromJson(airportJson, Airport.class)
                    : GsonInstrumentation.fromJson(gson, airportJson, Airport.class);
        }
        nearestAirport = airport;
        hasPromos = AppUtils.getPreferences(Application.instance).getBoolean("NEAREST_AIRPORT_HAS_PROMOS", false);
        // Asks again for location, or for permission, on every resume.
        requestLocation();
        // && binds tighter than ||: a logged-in user goes to the mega screen when the session
        // says so, or after a successful search unless this home came from the mega screen or PL.
        // This activity then finishes.
        if (SessionManager.getInstance().isLoggedIn() && (ActivityUtils.getBooleanPreference("PREF_SUCCESSFUL_SEARCH_RESULT") && !fromMega
                && !getIntent().hasExtra("ARG_FROM_PL") || SessionManager.getInstance().isMegaScreenEnabled())) {
            Log.e("HomeActivity", "---->go to MEGA SCREEN");
            startActivity(new Intent(this, MegaScreenActivity.class));
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onStop() {
        // Unregisters the presenter from its bus before stopping.
        presenter2.unregisterBus();
        super.onStop();
    }

    /**
     * Takes a View so it can serve as a click handler; it opens the tracker list with the loaded
     * lists and a slide transition.
     */
    public void onTrackersLinkClicked(View view) {
        Intent intentTrackers = new Intent(this, TrackerListActivity.class);
        if (activeTrackers != null) {
            intentTrackers.putExtra("activeTrackers", Parcels.wrap(activeTrackers));
        }
        if (finishedTrackers != null) {
            intentTrackers.putExtra("finishedTrackers", Parcels.wrap(finishedTrackers));
        }
        intentTrackers.putExtra("open_from_main_activity", true);
        startActivity(intentTrackers);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    @Override
    public void showStrings(List<String> services) {
        hideProgress();
        if (airportName == null && !flyersMode) {
            showPartnerFragment();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        setUpNavDrawer(navigationView);
    }

    @Override
    public void showBlock(Block block) {
        // Only the first content of the block is opened. "activities" and "tranfers" share the
        // same detail screen, hotels also get the screen's airport, and "web_view" or unknown
        // types do nothing.
        switch (block.mServiceType) {
            case "activities":
                openActivityDetail(block,block.getFirstContent());
                break;
            case "tranfers":
                openActivityDetail(block,block.getFirstContent());
                break;
            case "hotels":
                openHotelDetail(block, block.getFirstContent(), screenData.getAirport());
                break;
            case "lounges":
                openCyvaLor(block,block.getFirstContent());
                break;
            case "web_view":
                break;
        }
    }

    @Override
    public void attachView(MvpView view) {
        presenter2 = (HomeBlocksPresenter) view;
    }

    @Override
    public void callItem(LateralMenuItem item) {
        showProgress(getString(R.string.searching));
        switch (item.type) {
            case "call":
                if(item.phonebookContactId != null) {
                    Log.e("HomeActivity", item.phonebookContactId);
                    // The affiliate comes from affiliateId, then the nearest airport's
                    // affiliate_id, then null.
                    AsyncTaskInstrumentation.execute(new ContactLookupTask(item.phonebookContactId, (affiliateId != null) ? affiliateId : (nearestAirport != null) ? nearestAirport.affiliate_id : null, new HomePermissionCallback(this)));
                }else{
                    hideProgress();
                    Toast.makeText(this, getString(R.string.message_error_phonebook_contact_id), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                hideProgress();
                break;
        }
    }

    @Override
    public void showBlockTitled(String type, Block block) {
        showProgress(getString(R.string.searching));
        switch (type) {
            case "promos_airports":
                Intent promoIntent = new Intent(this, PromotionDetailActivity.class);
                // The promotion is addressed by the block's promotion_id, with the current airport
                // code alongside.
                promoIntent.putExtra("PROMO_ID", block.promotion_id);
                promoIntent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(promoIntent);
                break;
            case "web_view": {
                String url = block.getUrl();
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

                builder.setToolbarColor(getResources().getColor(R.color.accent_1))
                        .setShowTitle(true);

                CustomTabsIntent customTabsIntent = builder.build();

                // The web block's url opens in a Custom Tab with the accent_1 toolbar and no start
                // animation bundle.
                customTabsIntent.intent.setData(Uri.parse(url));
                ContextCompat.startActivity(this, customTabsIntent.intent, null);
            }
            break;
            case "delivery_tenants":
                Log.e("HomeActivity", "airport: " + airportCode);
                Intent i = new Intent(this, MenuByTenantActivity.class);
                // The tenant id is sent as a String, and the airport goes under ARG_AIRPORT_ID
                // rather than ARG_AIRPORT_CODE.
                i.putExtra("ARG_TENANT_ID", String.valueOf(block.mDeliveryTenantId));
                i.putExtra("ARG_AIRPORT_ID", airportCode);
                startActivity(i);
                // falls through to open the product features as well
            case "features":
                if (block != null && block.featuresId > 0) {
                    Intent intentDetailFeature = new Intent(this, ProductFeaturesActivity.class);
                    intentDetailFeature.putExtra("id", block.featuresId);
                    startActivity(intentDetailFeature);
                }
        }
    }
}
