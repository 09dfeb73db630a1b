/*
 * Lets the user name a trip, build a list of destinations, and send a request to create it. The
 * destinations list is shared by reference with DestinationsAdapter, so every add or removal here
 * must be followed by a matching adapter notification. onCreate must run first: it binds the
 * views, builds the adapter, adds one empty destination and attaches a TripCreateErrorHandler as
 * presenter. onResume then hands the adapter the map bounds, the Google API client and the latest
 * location. createTrip validates the destinations and the name, then subscribes to the create call
 * on an IO thread, with the result delivered on the main thread to TripCreateSuccessCallback.
 */
package com.belbeto.tracker.ui.cyrovia.trips.create;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.DestinationsItem;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.RequestCreateTrips;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.api.client.TripsClient;
import app.trips.tasks.CreateTripsTask;
import app.trips.create.adapter.DestinationsAdapter;
import app.trips.create.adapter.ItemRemoveListener;
import app.trips.create.TripCreateCallback;
import app.trips.create.TripCreateView;
import app.trips.create.TripCreateSuccessCallback;
import app.trips.create.TripCreateErrorHandler;
import app.trips.create.ui.NonScrollingLayoutManager;
import app.ui.base.BasePlacesActivity;
import app.session.AppUtils;
import app.base.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

/**
 * Models the required elements for the user to create a trip
 */
public class CreateTripsActivity extends BasePlacesActivity implements ItemRemoveListener, TripCreateView {
	
	/**
	 * id ref of the edit text that contains the name of the trip
	 */
	@BindView(R.id.et_name_trip_create)
	public EditText et_name_trip_create;
	
	/**
	 * Error text shown on the name field when it is empty. It is filled from resources by the view
	 * binding.
	 */
	@BindString(R.string.error_field_required)
	public String fieldRequire;
	
	/**
	 * Format string for a name that is too long; createTrip fills its argument with the limit 255.
	 */
	@BindString(R.string.error_field_max_character_name)
	public String error_max_character;
	
	/**
	 * Shown on the name field when AppUtils.isValidText rejects the name.
	 */
	@BindString(R.string.error_field_cant_contain_special_characters)
	public String invalidField;
	/**
	 * Id ref that contains the toolbar
	 */
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	/**
	 * Id ref to the RecyclerView that contains all the destinations
	 */
	@BindView(R.id.rv_item_trip_create)
	public RecyclerView recyclerView;
	/**
	 * List containing the destinations
	 */
	public List<DestinationsItem> destinations = new ArrayList<>();
	/**
	 * List adapter for items that contain destinations
	 */
	public DestinationsAdapter adapter;
	
	
	/**
	 * Holds the object handed to attachView. createTrip casts it back to TripCreateErrorHandler,
	 * so it must be that type.
	 */
	public TripCreateCallback presenter;
	
	
	/**
	 * Classname for LOG purpose
	 */
	public String TAG = CreateTripsActivity.class.getSimpleName();
	
	
	/**
	 * Stores the presenter after casting it to TripCreateErrorHandler; any other MvpView type
	 * throws ClassCastException here.
	 */
	@Override
	public void attachView (MvpView presenter) {
		this.presenter = (TripCreateErrorHandler) presenter;
	}
	
	/**
	 * Action that add an item to the list
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.add_destination_trip_create)
	public void addDestiny () {
		//validate the dates of your items
		for (DestinationsItem item : destinations) {
			// A new destination is allowed only once every existing one has both from and to set.
			// The first incomplete item shows a message and nothing is added.
			if (item.from == null || item.from.isEmpty() || item.to == null || item.to.isEmpty()) {
				Log.i(TAG, "createTrip: city" + item.city);
				AppUtils.showMessage("debe seleccionar todos las Fechas", this);
				return;
			}
		}
		factoryItem();
	}
	
	/**
	 * Creates the item to be added to the destination list and also adds it
	 **/
	public final void factoryItem () {
		Log.i(TAG, "factoryItem: list size --->" + destinations.size());
		// Appends at the end, so after the add the new item's index is size - 1, which is what the
		// insert notification reports. For example, with two items the new one lands at index 2.
		destinations.add(destinations.size(), new DestinationsItem());
		adapter.notifyItemInserted(destinations.size() - 1);
		recyclerView.scrollToPosition(destinations.size());
	}
	
	/**
	 * Action that add a trip
	 */
	@SuppressWarnings("unused")
	@OnClick(R.id.bn_create_trip)
	public void createTrip () {
		
		
		Log.i(TAG, "createTrip: tamaño lista" + destinations.size());
		
		//validate your items
		for (DestinationsItem item : destinations) {
			// Any destination without a city stops the submission before the name is even checked.
			if (item.city == null || item.city.isEmpty()) {
				Log.i(TAG, "createTrip: city" + item.city);
				AppUtils.showMessage("debe seleccionar todos los destinos", this);
				return;
			}
			Log.i(TAG, "createTrip: item-->" + item.toString());
		}
		
		
		String name_trip = et_name_trip_create.getText().toString();
		
		// The name is checked in this order: empty, invalid characters, then length. Only the
		// first failure is reported, on the field, and focus moves to it.
		if (name_trip.isEmpty()) {
			et_name_trip_create.setError(fieldRequire);
			et_name_trip_create.requestFocus();
			return;
		}
		
		
		if (!AppUtils.isValidText(name_trip)) {
			et_name_trip_create.setError(invalidField);
			et_name_trip_create.requestFocus();
			return;
		}
		
		// Names of up to 255 characters pass; a name of 256 or more gets the formatted error.
		if (!(name_trip.length() <= 255)) {
			String mensaje_error = String.format(error_max_character, 255);
			et_name_trip_create.setError(mensaje_error);
			et_name_trip_create.requestFocus();
			return;
		}
		
		
		// The request carries the live destinations list together with the name.
		RequestCreateTrips request = new RequestCreateTrips(destinations, name_trip);
		Log.i(TAG, "createTrip: request -->" + request.toString());
		
		
		TripCreateErrorHandler tripPresenter = (TripCreateErrorHandler) presenter;
		// If the presenter has no view attached, the button press does nothing.
		if (tripPresenter.view != null) {
			Log.i(tripPresenter.tag, "createTrip: request -->" + request.toString());
			// Loading is shown before the request is built; hiding it again is left to the
			// callback.
			tripPresenter.view.setLoading(true);
			CreateTripsTask task = TripsClient.buildCreateTripTask(request);
			Log.i(task.tag, "createTrip: request -->" + task.request.toString());
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			RequestCreateTrips taskRequest = task.request;
			Log.i(task.tag, "--->" + (!(gson instanceof Gson) ? gson.toJson(taskRequest) : GsonInstrumentation.toJson(gson, taskRequest)));
			// The network call runs on the IO scheduler and its result is observed on the main
			// thread, so the callback can update views. The presenter is passed as both of the
			// first two callback arguments.
			task.api.createTrip(task.request).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribeWith(new TripCreateSuccessCallback(tripPresenter, tripPresenter, CreateTripsTask.class));
		}
		
	}
	
	
	/**
	 * Initialize the necessary variables
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_trips);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		
		// The adapter gets the same list object as destinations and this activity as its remove
		// listener, which is how removeItem gets called.
		adapter = new DestinationsAdapter(this, this, destinations);
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new NonScrollingLayoutManager(this, this, RecyclerView.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		//crear primera vista
		
		factoryItem();
		
		// The presenter is attached last, after the first empty destination exists.
		attachView(new TripCreateErrorHandler(this, this));
	}
	
	@Override
	public void onResume () {
		super.onResume();
		// These values are refreshed on each resume, so the adapter's place lookups use the
		// current bounds, client and location from BasePlacesActivity.
		adapter.bounds = getBounds();
		adapter.apiClient = getGoogleApiClient();
		Log.i(adapter.TAG, "setmGoogleApiClient: " + adapter.apiClient);
		adapter.location = getLatestUserLocation();
		Log.i(adapter.TAG, "setLatestUserLocation: " + adapter.location);
	}
	
	/**
	 * Set the button to return to the previous activity
	 *
	 * @return pop return button functionality
	 */
	@Override
	public boolean onSupportNavigateUp () {
		onBackPressed();
		return true;
	}
	
	
	@Override
	public void navigateBack () {
		finish();
	}
	
	
	@Override
	public void setLoading (boolean isLoad) {
		// true shows the loading indicator with the searching text; false hides it.
		if (!isLoad) {
			hideLoading();
		} else {
			showLoading(getString(R.string.searching));
		}
		
	}
	
	/**
	 * Method that eliminates an item from the list
	 *
	 * @param position of the item inside the list
	 */
	@Override
	public void removeItem (int position) {
		// Removes the item from the shared list first, then tells the adapter that the row is gone
		// and that the rows after it shifted, so they are rebound at their new positions.
		destinations.remove(position);
		adapter.notifyItemRemoved(position);
		adapter.notifyItemRangeChanged(position, (adapter.destinations != null ? adapter.destinations.size() : 0) - 1);
		recyclerView.scrollToPosition(position);
	}
	
	@Override
	public void showError (String message) {
		AppUtils.showMessage(message, this);
	}
	
	@Override
	public void showSuccessMessage () {
		// On success, opens the trip list. With FLAG_ACTIVITY_CLEAR_TOP, if a TripActivity is
		// already in the task, the activities above it are closed, this one included.
		Intent intent = new Intent(getApplication(), TripActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	
}
