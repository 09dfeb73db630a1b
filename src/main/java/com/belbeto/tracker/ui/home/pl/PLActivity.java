/*
 * Runs the airport screen: a navigation-drawer activity whose tabbed pager is filled from an
 * AirportsPresenter. onCreate binds the views, sets up the drawer, attaches the presenter and then
 * either retries or asks the presenter for the airport list. The presenter calls back into the
 * view methods here. showAirports or showOffline build the tabs, the error methods show toasts or
 * open another screen, and openAirport and showScreen move on to the next activity. The Google API
 * client is connected only once tabs are built, and getTabNames reads the last location from it.
 * onResume registers the presenter and onPause unregisters it and releases the client.
 */
package com.belbeto.tracker.ui.home.pl;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.base.mvp.MvpView;
import app.airports.AirportsView;
import app.airports.AirportsPresenter;
import app.airports.AirportsPresenterImpl;
import app.airports.AirportsGroupView;
import app.airports.SectionsPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class PLActivity extends NavDrawerActivity implements NavigationView.OnNavigationItemSelectedListener, AirportsGroupView, AirportsView, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.container)
    public ViewPager mViewPager;
    @BindView(R.id.group_name)
    public TextView mTabTittle;
    @BindView(R.id.by_flyers_concierge_subtitle)
    public TextView byBelbeToSubtitle;
    @BindView(R.id.nav_view)
    public NavigationView navigationView;
    @BindView(R.id.container_tittles)
    public View containerTitle;
    @BindView(R.id.title)
    public TextView mTittle;
    /**
     * Set by attachView during onCreate; every lifecycle and callback method here dereferences it,
     * so none may run before onCreate attaches the presenter.
     */
    public AirportsPresenter presenter3;
    /**
     * Starts empty, so tab titles stay blank until showAirports copies in the group name of a
     * non-empty list.
     */
    public String groupName = "";
    public AirportList airportList;
    /**
     * Read from the IS_AIRPORT intent extra in onCreate; it picks the three-tab layout in
     * showAirports over the two-tab showOffline layout.
     */
    public boolean isAirport = false;

    /**
     * Built lazily by connectGoogleApi, and tied to this activity through enableAutoManage until
     * onPause calls stopAutoManage.
     */
    public GoogleApiClient googleApiClient;

    /**
     * Builds and connects a location-enabled client only when there is none or the current one is
     * not connected, so repeated tab setups reuse a live connection; this activity receives both
     * the connection and the failure callbacks.
     */
    public final void connectGoogleApi() {

        if (googleApiClient == null || !googleApiClient.isConnected()) {

            try {
                googleApiClient = new GoogleApiClient.Builder(this)
                        .enableAutoManage(this, this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();

                googleApiClient.connect();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void showProgress() {
        showLoading();
    }

    /**
     * For this view the empty-state hook retries the presenter instead of drawing an empty state;
     * showAirports calls it when the list is null or empty.
     */
    @Override
    public void showEmptyState2() {
        presenter3.onRetry();
    }

    /**
     * The message is treated as an action request: the spinner is shown and the text is handed to
     * the presenter.
     */
    @Override
    public void showMessage(String message) {
        showLoading();
        presenter3.loadActionRequest(message);
    }

    @Override
    public AirportList getAirportList() {
        return airportList;
    }

    // Last known position as latitude and longitude strings, empty when unknown.
    @Override
    public String[] getTabNames() {
        Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        // Example: a fix at 19.5, -99.25 gives {"19.5", "-99.25"}, each value formatted by
        // Double.toString.
        if (location != null){
            String[] geoLocationStr = null;
            geoLocationStr = new String[]{Double.toString(location.getLatitude()),
                    Double.toString(location.getLongitude())};
            return geoLocationStr;
        }
        return new String[0];
    }

    @Override
    public void attachView(MvpView presenter) {
        // The presenter must be an AirportsPresenter; any other MvpView throws ClassCastException
        // here.
        this.presenter3 = (AirportsPresenter) presenter;
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void showStatusCode(int statusCode) {
        // The progress dialog is closed first, so no spinner stays over the toast.
        hideProgress();
        // Codes 517, 600, 502, 999 and 2 each pick a message; any other code, say 404, falls to
        // the same server-access message as 600.
        switch (statusCode) {
            case (517):
                Toast.makeText(getApplicationContext(), getString(R.string.unexpected_error_please_try_again), Toast.LENGTH_LONG).show();
                break;
            case (600):
                Toast.makeText(getApplicationContext(), getString(R.string.error_accessing_server), Toast.LENGTH_LONG).show();
                break;
            case (502):
                Toast.makeText(getApplicationContext(), getString(R.string.error_ocurred), Toast.LENGTH_LONG).show();
                break;
            case (999):
                Toast.makeText(getApplicationContext(), getString(R.string.we_cant_obtain_your_location), Toast.LENGTH_LONG).show();
                break;
            case (2):
                Toast.makeText(getApplicationContext(), getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(getApplicationContext(), getString(R.string.error_accessing_server), Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * Forwards the API error code as the destination id to MegaScreenActivity, with the from-PL
     * flag; this activity is not finished.
     */
    @Override
    public void showErrorCode(int apiErrorCode) {
        Intent intent = new Intent(this, MegaScreenActivity.class);
        intent.putExtra("ARG_FROM_PL", true);
        intent.putExtra("ARG_DESTINATION_ID", apiErrorCode);
        startActivity(intent);
        dismissProgressDialog();

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A first back press only closes an open drawer; only when it is closed does the activity
        // finish, with a slide-out animation.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

        // Both location permissions must be granted; if either is missing, both are requested
        // under request code 111.
        int permissionCheckCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheckFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean granted = permissionCheckCoarse == PackageManager.PERMISSION_GRANTED &&
                permissionCheckFine == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 111);

        }

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.i("PlActivity", "Could not connect to Google API Client: Error " + connectionResult.getErrorMessage());
    }

    /**
     * Only the two known suspension causes are logged; any other cause value is ignored.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            Log.i("LOCATION_SERVICE", "Google Api Client: Connection Suspended " +
                    " CAUSE_NETWORK_LOST");
        } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            Log.i("LOCATION_SERVICE", "Google Api Client: Connection Suspended " +
                    " CAUSE_SERVICE_DISCONNECTED");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlactivitiy);
        // Views must be bound before navigationView and the other bound fields are used below.
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar a = getSupportActionBar();
        if (a != null) {
            a.setDisplayShowTitleEnabled(false);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        setUpNavDrawer(navigationView);

        EventBus eventBus = Application.getEventBus();
        // The presenter is attached before the intent branch below, since both branches call
        // presenter3.
        attachView(new AirportsPresenterImpl(this, eventBus));


        // isAirport is read before the list loads, so showAirports sees the right mode when the
        // presenter answers.
        if (getIntent().hasExtra("IS_AIRPORT")) {
            isAirport = getIntent().getBooleanExtra("IS_AIRPORT", false);
        }
        // When coming back from MegaScreenActivity the presenter retries without a spinner here;
        // otherwise the spinner is shown and the airport list is requested.
        if (getIntent().hasExtra("ARG_FROM_MEGA_SCREEN_ACTIVITY")) {
            presenter3.onRetry();
        } else {
            showLoading();
            presenter3.loadAirportList();
        }

        setOriginScreen("PL_ACTIVITY");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_home_flyers, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();

        // The tracker lists inherited from the base class are wrapped with Parceler only when
        // non-null, so TrackerListActivity must cope with missing extras.
        if (id == R.id.action_notification) {
            Intent i = new Intent(getApplication(), TrackerListActivity.class);
            if (activeTrackers != null) {
                i.putExtra("activeTrackers", Parcels.wrap(activeTrackers));
            }
            if (finishedTrackers != null) {
                i.putExtra("finishedTrackers", Parcels.wrap(finishedTrackers));
            }
            i.putExtra("ARG_FROM_PL", true);
            startActivity(i);
        }


        // Every item, including the notification action, still goes to the base class handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume, so the presenter is registered only while this activity
        // is in the foreground.
        presenter3.unregister();

        if (googleApiClient != null) {
            // Detaching auto-management lets connectGoogleApi build a new auto-managed client
            // after the activity resumes.
            googleApiClient.stopAutoManage(this);
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter3.register();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Covers a client that is still connected at stop time.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void showError(int errorCode) {
        showStatusCode(errorCode);
    }


    @Override
    public void onMessage(String text) {
        Log.e("PlActivity", "########callHome");
        // The raw text is passed as the screen key with no affiliate id, unlike onAirportSelected,
        // which passes the airport's code and affiliate id.
        presenter3.loadScreen(text, null);
    }

    @Override
    public void showLoading() {
        showProgressDialog(getResources().getString(R.string.searching));
    }

    /**
     * Builds the two-page layout: the pager adapter gets 2, the group title row is hidden and the
     * plain title shown.
     */
    @Override
    public void showOffline() {
        connectGoogleApi();

        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), 2);

        mViewPager.setAdapter(mSectionsPagerAdapter);
        tabs.setupWithViewPager(mViewPager);
        containerTitle.setVisibility(View.GONE);
        mTittle.setVisibility(View.VISIBLE);
        String title = groupName.toUpperCase();
        mTabTittle.setText(title);
        byBelbeToSubtitle.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(this);
        TextView tabOne = (TextView) inflater.inflate(R.layout.tab_custom_tl, null);
        tabOne.setText(getResources().getString(R.string.destinies).toUpperCase());
        // getTabAt returns null for an index the adapter did not create, so the adapter must
        // produce at least two pages for these two calls.
        tabs.getTabAt(0).setCustomView(tabOne);

        TextView tabTwo = (TextView) inflater.inflate(R.layout.tab_custom_tl, null);
        tabTwo.setText(getResources().getString(R.string.airports).toUpperCase());
        tabs.getTabAt(1).setCustomView(tabTwo);
    }

    @Override
    public void onAirportSelected(PlAirport airport) {
        presenter3.loadScreen(airport.getmAirportCode(), airport.getmAffiliateId());
    }

    @Override
    public void openAirport(String airportCode) {
        // Opens MegaScreenActivity for the given IATA code with the from-PL flag, leaving this
        // activity on the stack.
        Intent intent = new Intent(this, MegaScreenActivity.class);
        intent.putExtra("ARG_FROM_PL", true);
        intent.putExtra("ARG_IATA_CODE", airportCode);
        startActivity(intent);
        dismissProgressDialog();
    }

    @Override
    public void showScreen(Screen screen) {
        // A new, cleared task replaces the whole back stack, this activity included, with
        // HomeActivity carrying the Parceler-wrapped screen.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("BUNDLE_SCREENS_HOME", Parcels.wrap(screen));
        intent.putExtra("ARG_FROM_PL", true);
        startActivity(intent);
        finish();
        dismissProgressDialog();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void showAirports(AirportList airports) {

        if (airports.getmPlAirports() != null && airports.getmPlAirports().size() > 0) {
            this.airportList = airports;
            this.groupName = airports.getGroupName();
            Log.e("manageAirportByGroup", "#1 ENTRO!");
        } else {
            showEmptyState2();
        }
        // Airport mode builds an adapter with argument 1 but labels three tabs, so getTabAt(2)
        // relies on the adapter yielding three pages; the first label is the upper-cased group
        // name, so "Cancun" becomes "CANCUN".
        if (isAirport) {
            connectGoogleApi();
            SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), 1);

            mViewPager.setAdapter(mSectionsPagerAdapter);
            tabs.setupWithViewPager(mViewPager);
            String title = groupName.toUpperCase();
            mTabTittle.setText(title);
            byBelbeToSubtitle.setVisibility(View.VISIBLE);

            LayoutInflater inflater = LayoutInflater.from(this);
            TextView tabOne = (TextView) inflater.inflate(R.layout.tab_custom_tl, null);
            tabOne.setText(title);
            tabs.getTabAt(0).setCustomView(tabOne);


            TextView tabTwo = (TextView) inflater.inflate(R.layout.tab_custom_tl, null);
            tabTwo.setText(getResources().getString(R.string.destinies).toUpperCase());
            tabs.getTabAt(1).setCustomView(tabTwo);

            TextView tabThree = (TextView) inflater.inflate(R.layout.tab_custom_tl, null);
            tabThree.setText(getResources().getString(R.string.airports).toUpperCase());
            tabs.getTabAt(2).setCustomView(tabThree);
            // Only this branch closes the progress dialog here; the other branch goes to
            // showOffline.
            dismissProgressDialog();
        } else showOffline();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public int getType() {
        return 2;
    }


}
