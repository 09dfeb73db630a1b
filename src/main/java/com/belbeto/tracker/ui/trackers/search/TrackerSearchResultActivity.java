/*
 * Shows the carriers a flight search returned and lets the user pick one to track. onCreate builds
 * the list and puts up a spinner dialog; the activity is on the application event bus only between
 * onResume and onPause, and each onEvent handler dismisses that dialog. A carrier event fills the
 * adapter or shows a lasting snackbar, tracker events store the active and finished lists that
 * findTrackerByFlightId searches, and a failure event shows a toast and closes the screen.
 * openTracker either starts login with request code 42 or forwards the tracker, and
 * onActivityResult then registers a push token through Service.
 */
package com.belbeto.tracker.ui.trackers.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Carrier;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.trackers.recipients.SelectedRecipientsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;

import app.util.ActivityUtils;
import app.home.sections.AlphabetUtils;
import app.ui.search.BackButtonClickListener;
import app.ui.search.SearchResultItemClickListener;
import app.ui.search.TokenSuccessListener;
import app.session.AppUtils;
import app.session.TrackingUtils;
import app.session.manager.SessionManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class TrackerSearchResultActivity extends AppCompatActivity {

	public static final String TAG = "TrackerSearchResultActivity";
	public TrackerSearchResultArrayAdapter adapter;
	public CoordinatorLayout coordinatorLayout;

	public ProgressDialog mProgressDialog;
	public Context context;
	public List<Tracker> activeTrackers;
	public List<Tracker> finishedTrackers;
	/**
	 * Built in the field initializer, so it is given this before onCreate runs; it is only
	 * attached to the list view in onCreate.
	 */
	public AdapterView.OnItemClickListener mItemClickListener = new SearchResultItemClickListener(this);

	public Carrier carrier;

	/**
	 * Static accessors that take the activity as an argument, for use by code outside this class
	 * such as the listeners built with this.
	 */
	public static Carrier getCarrier(TrackerSearchResultActivity activity) {
		return activity.carrier;
	}

	public static TrackerSearchResultArrayAdapter getAdapter(TrackerSearchResultActivity activity) {
		return activity.adapter;
	}

	public static Context getContext(TrackerSearchResultActivity activity) {
		return activity.context;
	}

	public static Carrier setCarrier(TrackerSearchResultActivity activity, Carrier carrier) {
		activity.carrier = carrier;
		return carrier;
	}

	public static void openTrackerFor(TrackerSearchResultActivity activity, Tracker tracker) {
		activity.openTracker(tracker);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);

		final Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mActionBarToolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Kept for later colour lookups and intents; it is the base context, not the activity
		// itself.
		context = getBaseContext();

		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

		adapter = new TrackerSearchResultArrayAdapter(this);
		ListView mListView = (ListView) findViewById(R.id.flights_list);
		mListView.setAdapter(adapter);

		mListView.setOnItemClickListener(mItemClickListener);

		//Init progress dialog
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.searching));
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setIndeterminate(true);
		// Shown at once and left up until an onEvent handler dismisses it.
		mProgressDialog.show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@Subscribe
	public void onEvent(Event.CarriersLoadedEvent event) {
		mProgressDialog.dismiss();

		// Cleared before either branch so old rows disappear even when the new search finds
		// nothing.
		adapter.clear();

		// A null ResultSet, a null list and an empty list all take the snackbar branch.
		if(event.object!=null && ((ResultSet) event.object).objects!=null && ((ResultSet) event.object).objects.size() != 0) {

			// Saving Flag
			ActivityUtils.saveFlag("PREF_SUCCESSFUL_SEARCH_RESULT", true);

			AlphabetUtils.enabled = true;

			// Passes true here, where the menu's help action passes false.
			ActivityUtils.showHelp(this, R.string.title_activity_search_result, R.string.select_flight, 0, true);

			adapter.addAll(((ResultSet) event.object).objects);
			adapter.notifyDataSetChanged();
		} else {
			BackButtonClickListener backButtonListener = new BackButtonClickListener(this);

			// LENGTH_INDEFINITE keeps the message on screen until its action, handled by
			// BackButtonClickListener, is tapped.
			Snackbar snackbar = Snackbar.make(coordinatorLayout, R.string.noflightsfound, Snackbar.LENGTH_INDEFINITE);
			snackbar.setAction(R.string.search_button, backButtonListener);
			snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.link));
			View snackbarView = snackbar.getView();
			snackbarView.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
			snackbar.show();
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;

			case R.id.action_help:
				ActivityUtils.showHelp(this, R.string.title_activity_search_result, R.string.select_flight, 0, false);
				return true;


			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Once unregistered, events posted while the activity is paused are not delivered to its
		// @Subscribe methods.
		Application.getEventBus().unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		Application.getEventBus().register(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the login request started in openTracker uses code 42; resultCode is not read, so
		// the token step runs whenever that request returns with a logged-in session.
		if (requestCode == 42 && SessionManager.getInstance().isLoggedIn()) {
			Service service = new Service();
			SharedPreferences prefs = getSharedPreferences("BelbeTo", MODE_PRIVATE);
			String registrationId = prefs.getString("TOKEN_FCM", "");
			if (registrationId.isEmpty()) {
				Log.i(TAG, "getRegistrationId() Registration not found.");
				registrationId = "";
			} else {
				// Check if app was updated; if so, clear the registration ID
				int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
				int currentVersion = getVersionCode(this);
				if (registeredVersion != currentVersion) {
					Log.i(TAG, "App version changed.");
					registrationId = "";
				}else{
					Log.d(TAG, "token(): [hidden]");
				}
			}
			final int appVersion = getVersionCode(this);
			// An empty token means asking Firebase for the instance ID asynchronously, and
			// TokenSuccessListener gets the service and version; otherwise the stored token is
			// registered now, with the version sent as text, e.g. 17 becomes "17".
			if (registrationId.isEmpty()) {
				FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new TokenSuccessListener(this,service,appVersion));
			}else{
				service.register(registrationId,
						TrackingUtils.getAndroidId(this),
						TrackingUtils.getDeviceId(this),
						appVersion + "",
						AppUtils.getDeviceInfo());
			}
		}
	}


	/**
	 * When logged out the tracker is not passed on; after login the user has to pick the row again
	 * to reach SelectedRecipientsActivity.
	 */
	public final void openTracker(Tracker tracker) {
		if (!SessionManager.getInstance().isLoggedIn()) {
			Intent intent = new Intent(getBaseContext(), LoginActivity.class);
			intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
			intent.putExtra("IS_ADDING_ACCOUNT", true);
			intent.putExtra("FROM_ACTIVITY", true);
			startActivityForResult(intent, 42);

		} else {
			Log.e("call from", "TrackerSearchResultActivity");
			Intent intent = new Intent(context, SelectedRecipientsActivity.class);
			intent.putExtra("ARG_TRACKER", Parcels.wrap(tracker));
			startActivity(intent);
		}
	}



	/**
	 * Reads the app's own package info; NameNotFoundException is rethrown as an unchecked
	 * RuntimeException.
	 */
	public static int getVersionCode(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Scans both lists and skips either one when null; a match in finishedTrackers overrides one
	 * in activeTrackers, within each list the last match wins, and null is returned when nothing
	 * matches.
	 */
	public static Tracker findTrackerByFlightId(TrackerSearchResultActivity activity, int id) {
		Tracker result = null;
		if (activity.activeTrackers != null) {
			for (Tracker tracker : activity.activeTrackers) {
				boolean isFlight = tracker.carrier.flight.id == id;

				if (isFlight) {
					result = tracker;
				}
			}

		}
		if (activity.finishedTrackers != null) {

			for (Tracker tracker : activity.finishedTrackers) {
				boolean isFlight = tracker.carrier.flight.id == id;

				if (isFlight) {
					result = tracker;
				}
			}

		}

		return result;
	}



	/**
	 * An empty list is stored as null, which findTrackerByFlightId skips. Unlike the carrier
	 * handler, this one reads objects without a null check, so the event must carry a ResultSet
	 * with a list, and statuses other than "active" and "finished" change nothing.
	 */
	@Subscribe
	public void onEvent(Event.TrackersLoadedEvent event) {

		mProgressDialog.dismiss();
		String status = event.requestedStatus;

		if (status != null) {
			if (status.equals("active")) {
				activeTrackers = (((ResultSet) event.object).objects.size() == 0) ? null : ((ResultSet) event.object).objects;
			}

			if (event.requestedStatus.equals("finished")) {
				finishedTrackers = (((ResultSet) event.object).objects.size() == 0) ? null : ((ResultSet) event.object).objects;
			}
		}
	}

	@Subscribe
	public void onEvent(Event.TrackersFailEvent event) {
		mProgressDialog.dismiss();
		// Only failures tagged with this class's simple name show a toast, and response types
		// other than the four listed show none.
		if (event.nameClass.equals(TrackerSearchResultActivity.class.getSimpleName())) {
			switch (event.responseType) {
				case 1:
				case 502: {
					Toast.makeText(getApplicationContext(), R.string.error_ocurred, Toast.LENGTH_LONG).show();
				}
				break;
				case 2:
					Toast.makeText(getApplicationContext(), R.string.noflightsfound, Toast.LENGTH_LONG).show();
					break;
				case 600: {
					Toast.makeText(getApplicationContext(), R.string.error_ocurred, Toast.LENGTH_LONG).show();
				}
				break;
			}
		}

		// Runs for every failure event, whether or not a toast was shown.
		finish();
	}

}
