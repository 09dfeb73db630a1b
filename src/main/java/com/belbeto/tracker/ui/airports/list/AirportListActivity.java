/*
 * Runs the airport search screen: an airport list with a search field, the user's recent airports
 * when logged in, and airports near the device. onCreate builds an AirportListPresenter, shows a
 * progress message and starts loading. The presenter answers through the view callbacks, and
 * hideLoading then wires up search, the location client and recent-airport loading. Event bus
 * registration follows onResume and onPause. Helper listener and runnable classes reach the
 * activity's state through the static accessors at the end, and both a row tap and an incoming
 * airport code open AirportDetailActivity.
 */
package com.belbeto.tracker.ui.airports.list;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.home.pl.NearlyAirport;
import com.belbeto.tracker.model.home.pl.PlAirport;
import com.belbeto.tracker.ui.airports.detail.AirportDetailActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.ui.base.BaseProgressActivity;
import airport.list.presenter.AirportFilterSource;
import airport.list.presenter.AirportItemListener;
import airport.list.presenter.AirportListPresenter;
import airport.list.presenter.AirportListView;
import airport.list.presenter.AirportMessageListener;
import airport.list.presenter.AirportRepository;
import airport.list.presenter.AirportSearchClickListener;
import airport.list.presenter.AirportSearchTextWatcher;
import airport.list.presenter.LocationFailureListener;
import airport.list.presenter.LocationSearchClickListener;
import airport.list.presenter.LocationSuccessListener;
import airport.list.presenter.NearbyAirportsView;
import airport.list.presenter.ScrollToOffsetRunnable;
import app.base.mvp.MvpView;
import airport.list.adapter.LastAirportsAdapter;
import airport.list.adapter.NearlyAirportsAdapter;
import app.session.AppUtils;
import app.session.manager.SessionManager;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AirportListActivity extends BaseProgressActivity implements AirportItemListener, NearbyAirportsView, AirportMessageListener, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

	@BindView(R.id.airports_list)
	public FastScrollRecyclerView mRecyclerView;

	@BindView(R.id.airport_search)
	public EditText mAirportSearcher;

	@BindView(R.id.airport_sections)
	public LinearLayout airportsLayout;

	@BindView(R.id.last_airport_list)
	public RecyclerView mLastAirports;

	@BindView(R.id.nearly_airport)
	public LinearLayout mNearlyAirportButton;

	@BindView(R.id.nearly_airports_layout)
	public LinearLayout mNearlyAirportLayout;

	@BindView(R.id.nearly_airports_list)
	public RecyclerView mNearlyAirports;

	@BindView(R.id.nested_scroll)
	public NestedScrollView mScrollView;

	@BindView(R.id.last_airport_layout)
	public LinearLayout lastAirportsLayout;

	/**
	 * List adapter built in onCreate over the airports field and an AirportFilterSource; helper
	 * classes reach it through getAdapter.
	 */
	public AirportRecyclerViewAdapter adapter;
	public List<Airport> airports = new ArrayList<>();
	public GoogleApiClient googleApiClient;
	/**
	 * Starts false; in this class it is read and written only through isLocationReady and
	 * setLocationReady.
	 */
	public boolean locationReady = false;

	/**
	 * Declared as AirportListView, although attachView stores an AirportListPresenter here;
	 * startLoading, registerBus, unregisterBus and loadLastAirports are called through it.
	 */
	public AirportListView presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// bind and set up the actionbar
		Toolbar toolbar = (Toolbar) ViewUtils.bindContentView(this, R.layout.activity_airports_list_new_design, this, R.id.toolbar);
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		// initialize the presenter
		org.greenrobot.eventbus.EventBus eventBus = Application.getEventBus();
		AirportRepository repository = new AirportRepository();
		AirportListPresenter listPresenter = new AirportListPresenter(this, eventBus, repository);
		// attachView fills the presenter field, which startLoading at the end of onCreate relies
		// on; skipping it would make that call throw NullPointerException.
		attachView(listPresenter);

		adapter = new AirportRecyclerViewAdapter(this, airports, new AirportFilterSource());
		// Row taps go to onItemClick, which opens the detail screen.
		adapter.clickListener = this;

		mRecyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(adapter);
		mAirportSearcher.setOnClickListener(new AirportSearchClickListener(this));
		// The search field starts without focus, and taps on it are routed to
		// AirportSearchClickListener.
		mAirportSearcher.clearFocus();

		// This progress message is dismissed by hideLoading, showEmptyState or showError, each of
		// which calls hideProgress when the presenter reports back.
		showProgress(getString(R.string.loading_airports));

		this.presenter.startLoading();
	}

	@Override
	public void attachView(MvpView base0) {
		// The cast makes any MvpView other than an AirportListPresenter fail with
		// ClassCastException.
		this.presenter = (AirportListPresenter) base0;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home:
				// The keyboard is hidden before going back, using the search field as its anchor.
				AppUtils.hideKeyboard(getApplicationContext(), mAirportSearcher);
				onBackPressed();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with registerBus in onResume, so the presenter is on the bus only while the
		// activity is resumed.
		presenter.unregisterBus();

	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.registerBus();

	}

	@Override
	public void showEmptyState() {
		hideProgress();
		lastAirportsLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		hideProgress();
		mAirportSearcher.addTextChangedListener(new AirportSearchTextWatcher(this));

		// The client is built at most once per activity; enableAutoManage ties its connection to
		// the activity lifecycle and routes unresolved failures to onConnectionFailed.
		if (googleApiClient == null) {
			googleApiClient = new GoogleApiClient.Builder(this)
					.enableAutoManage(this, 3, this)
					.addConnectionCallbacks(this)
					.addOnConnectionFailedListener(this)
					.addApi(LocationServices.API)
					.build();
			googleApiClient.connect();
		}

		mNearlyAirportButton.setOnClickListener(new LocationSearchClickListener(this));

		// Logged-out users never see the recent section; logged-in users get a second progress
		// message, which showLastAirports or showError dismisses.
		if (!SessionManager.getInstance().isLoggedIn()) {
			lastAirportsLayout.setVisibility(View.GONE);
		} else {
			showProgress(getString(R.string.getting_last_airports_searched));
			presenter.loadLastAirports();
		}
	}

	@Override
	public void showNearbyAirports(ArrayList<NearlyAirport> airports) {
		mNearlyAirportLayout.setVisibility(View.VISIBLE);
		NearlyAirportsAdapter nearlyAirportsAdapter = new NearlyAirportsAdapter(airports, this, getApplicationContext());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
		mNearlyAirports.setLayoutManager(linearLayoutManager);
		mNearlyAirports.setAdapter(nearlyAirportsAdapter);
		// Posting the runnable delays the scroll until the newly shown nearby list has been laid
		// out.
		mScrollView.post(new ScrollToOffsetRunnable(this));
		hideProgress();
	}

	@Override
	public void showLastAirports(ArrayList<PlAirport> airports) {
		LastAirportsAdapter lastAirportsAdapter = new LastAirportsAdapter(airports, this, getApplicationContext());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
		mLastAirports.setLayoutManager(linearLayoutManager);
		mLastAirports.setAdapter(lastAirportsAdapter);
		hideProgress();
	}

	@Override
	public void showError(int typeError) {
		hideProgress();
		switch (typeError) {
			case 2:
				ViewUtils.showToast(this, R.string.no_available_results, getApplicationContext(), Toast.LENGTH_LONG);
				break;
			case 999:
				ViewUtils.showToast(this, R.string.please_turn_on_gps, getApplicationContext(), Toast.LENGTH_LONG);
				break;
			default:
				ViewUtils.showToast(this, R.string.error_accessing_server, getApplicationContext(), Toast.LENGTH_LONG);
				break;
			case 502:
				ViewUtils.showToast(this, R.string.error_ocurred, getApplicationContext(), Toast.LENGTH_LONG);
				break;
			case 600:
				ViewUtils.showToast(this, R.string.error_accessing_server, getApplicationContext(), Toast.LENGTH_LONG);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		hideProgress();
		if (airportsLayout.getVisibility() == View.VISIBLE) {
			mAirportSearcher.setText("");
			airportsLayout.setVisibility(View.GONE);
		} else {
			if (getIntent().getBooleanExtra("open_from_main_activity", false))
				overridePendingTransition(R.anim.slide_out_down, R.anim.slide_in_down);
			super.onBackPressed();
		}
	}

	public final void fetchLastLocation() {

		// only gives up when neither location permission is granted
		if (ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}

		// Asks the fused location provider for the last known location; success goes to
		// LocationSuccessListener and failure to LocationFailureListener, both tied to this
		// activity's lifecycle.
		LocationServices.getFusedLocationProviderClient(this)
				.getLastLocation()
				.addOnSuccessListener(this, new LocationSuccessListener(this))
				.addOnFailureListener(this, new LocationFailureListener(this));
	}

	/**
	 * Requires both fine and coarse permission, so with only coarse granted this returns false
	 * while fetchLastLocation would still run.
	 */
	public final boolean checkLocationPermissions() {
		return ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void onMessage(String airportCode) {
		// Same navigation as onItemClick, but starting from an airport code delivered as a
		// message.
		Intent intent = ViewUtils.newIntent(this, AirportDetailActivity.class, "airportType", "search");
		intent.putExtra("airportCode", airportCode);
		startActivity(intent);
	}

	/**
	 * A null text throws NullPointerException inside the try and is reported as false, so both
	 * null and "" give false.
	 */
	public final boolean isNotEmpty(String text) {
		try {
			return text.length() > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private boolean isGpsEnabled() {
		LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// False when the location service is unavailable or the GPS provider is off; network-only
		// location does not count.
		return service != null && service.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	@Override
	public void onConnected(Bundle bundle) {
		// After the client connects, both location permissions are requested under request code
		// 111 whenever either one is missing.
		if (!checkLocationPermissions()) {
			ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 111);
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
		// Only the two suspension causes named by ConnectionCallbacks are logged; any other cause
		// passes silently.
		if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
			Log.i("LOCATION_SERVICE", "Google Api Client: Connection Suspended  CAUSE_NETWORK_LOST");
		} else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
			Log.i("LOCATION_SERVICE", "Google Api Client: Connection Suspended  CAUSE_SERVICE_DISCONNECTED");
		}
	}

	@Override
	public void onItemClick(View view, int position, Airport airport) {
		Intent intent = ViewUtils.newIntent(this, AirportDetailActivity.class, "airportType", "search");
		// The detail screen gets airportType set to search and the tapped airport's code as
		// extras.
		intent.putExtra("airportCode", airport.code);
		startActivity(intent);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		Log.i("AirportListActivity", "Could not connect to Google API Client: Error " + connectionResult.getErrorCode());
	}

	/**
	 * The static accessors from here on take the activity as an argument, so helper classes such
	 * as the listeners and the scroll runnable can reach its fields and private checks.
	 */
	public static AirportListView getPresenter(AirportListActivity airportListActivity) {
		return airportListActivity.presenter;
	}

	public static AirportRecyclerViewAdapter getAdapter(AirportListActivity airportListActivity) {
		return airportListActivity.adapter;
	}

	public static boolean isLocationReady(AirportListActivity airportListActivity) {
		return airportListActivity.locationReady;
	}

	/**
	 * Returns the value it has just stored.
	 */
	public static boolean setLocationReady(AirportListActivity airportListActivity, boolean locationReady) {
		airportListActivity.locationReady = locationReady;
		return airportListActivity.locationReady;
	}

	public static boolean hasLocationPermission(AirportListActivity airportListActivity) {
		return airportListActivity.checkLocationPermissions();
	}

	public static boolean isGpsEnabled(AirportListActivity airportListActivity) {
		return airportListActivity.isGpsEnabled();
	}

	public static void requestLocation(AirportListActivity airportListActivity) {
		airportListActivity.fetchLastLocation();
	}

	public static boolean hasText(AirportListActivity airportListActivity, String text) {
		return airportListActivity.isNotEmpty(text);
	}

}
