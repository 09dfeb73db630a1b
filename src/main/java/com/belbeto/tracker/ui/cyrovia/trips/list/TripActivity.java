/*
 * Shows the user's trips in three tabs, active, previous and followed, each rendered by a
 * TripListFragment placed in the content container. Every onResume fetches all three lists in
 * parallel, and the combined result reaches showTrips through the presenter's callback; showTrips
 * stores the lists and shows the one for the current tab. Selecting a tab later only swaps
 * fragments using the stored lists, without another request. Delete requests from a list are sent
 * from here to the presenter's callbacks, and they are skipped once onDestroy has cleared the
 * presenter's view.
 */
package com.belbeto.tracker.ui.cyrovia.trips.list;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.Trips.list.ResponseTripsStatesModel;
import com.belbeto.tracker.model.cyrovia.Trips.list.TripsListResponse;
import com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.fragment.TripListFragment;
import com.google.android.material.tabs.TabLayout;

import app.tracker.core.api.factory.ApiRequests;
import app.api.request.ApiRequest;
import app.tracker.core.api.request.trips.DeleteDestinyTask;
import app.trips.tasks.DeleteTripTask;
import app.trips.tasks.ListTripsTask;
import app.ui.base.BaseProgressActivity;
import app.trips.enums.TripArgKey;
import app.trips.enums.TripStatus;
import trips.presenter.DeleteDestinyTripCallback;
import trips.presenter.DeleteTripCallback;
import trips.presenter.TripsPresenter;
import trips.presenter.TripsStatesCallback;
import trips.presenter.TripsStatesView;
import trips.presenter.TripsView;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import io.reactivex.Observable;

public class TripActivity extends BaseProgressActivity implements TripsStatesView, TripListFragment.TripListListener, TabLayout.OnTabSelectedListener {

    static String TAG = TripActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.tabs)
    public TabLayout tabLayout;

    /**
     * Declared as TripsView but cast to TripsPresenter in onDestroy, onResume and both delete
     * methods, so attachView must be given a TripsPresenter.
     */
    public TripsView presenter;

    public Fragment currentFragment;
    /**
     * Index of the shown tab, 0 to 2 in the order the tabs are added in onCreate; it survives
     * reloads, so showTrips reopens the same tab.
     */
    public int currentTab = 0;

    /**
     * Filled by showTrips; until the first response arrives these fields are null, and a tab
     * selected before then passes null to the fragment.
     */
    public ResultSet<TripsListResponse> activeTrips;
    public ResultSet<TripsListResponse> previousTrips;
    public ResultSet<TripsListResponse> followedTrips;

    // ciclo de vida

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip);
        ButterKnife.bind(this);

        // seteo los tabs
        tabLayout.addTab(tabLayout.newTab().setText(R.string.trip_list_tab_active));
        // The order of adding fixes the positions used by both switches: 0 active, 1 previous, 2
        // followed.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.trip_list_tab_previous));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.trip_list_tab_followed));

        // listener
        tabLayout.addOnTabSelectedListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Create and Attach Presenter
        attachView(new TripsPresenter(this, this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((TripsPresenter) presenter).view = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        TripsPresenter tripsPresenter = (TripsPresenter) presenter;
        // Shows the progress dialog through this activity acting as the presenter's view;
        // hideProgress dismisses it.
        tripsPresenter.view.showMessageRes(R.string.default_progress_message);
        // A new callback is made on each resume and stored on the presenter; it receives the
        // zipped result or its error.
        tripsPresenter.callback = new TripsStatesCallback(tripsPresenter, tripsPresenter, ListTripsTask.class);
        ApiRequest request = ApiRequests.listTrips();
        AppUtils.beforeApiCall();
        // loads the three trip lists at once
        Observable.zip(((TripsRestApi) request.api).getTrips("active").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                ((TripsRestApi) request.api).getTrips("previous").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                ((TripsRestApi) request.api).getTrips("followed").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()),
                ResponseTripsStatesModel::new).subscribeWith(tripsPresenter.callback);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button; returning true marks the event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public void attachView(MvpView view) {
        presenter = (TripsView) view;
    }

    @OnClick(R.id.layout_create_new_trip)
    public void onClickLayoutCreateNewTrip() {
        Bundle args = null;
        AppUtils.startActivity(CreateTripsActivity.class, args, this);
    }

    @Override
    public void showTrips(ResponseTripsStatesModel responseTripsStatesModel) {

        // All three lists are replaced together, so switching tabs afterwards shows data from the
        // same load.
        activeTrips = responseTripsStatesModel.active;
        previousTrips = responseTripsStatesModel.previous;
        followedTrips = responseTripsStatesModel.followed;

        // There is no default branch because currentTab is only ever set to 0, 1 or 2.
        switch (currentTab) {
            case 0:
                showFragment(TripListFragment.newInstance(activeTrips, TripStatus.ACTIVE));
                break;
            case 1:
                showFragment(TripListFragment.newInstance(previousTrips, TripStatus.PREVIOUS));
                break;
            case 2:
                showFragment(TripListFragment.newInstance(followedTrips, TripStatus.FOLLOWING));
                break;
        }
    }

    @Override
    public void navigate(Class activity, int _id, TripStatus type) {
        Bundle bun = new Bundle();

        // The trip id and list type travel under the TripArgKey labels, for the started activity
        // to read.
        bun.putInt(TripArgKey.ARG_ID_TRIP.label, _id);
        bun.putSerializable(TripArgKey.ARG_ENUM_TYPE_LIST.label, type);
        AppUtils.startActivity(activity, bun, this);
    }

    @Override
    public void showError(String msg) {
        AppUtils.showToast(msg, this);
    }

    @Override
    public void showMessageRes(int resMsgId) {
        // Converts the string resource id to text before opening the progress dialog.
        showProgressDialog(getResources().getString(resMsgId));
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                currentTab = 0;
                // currentTab is updated before the fragment swap, so a later reload returns to
                // this tab.
                showFragment(TripListFragment.newInstance(activeTrips, TripStatus.ACTIVE));
                break;
            case 1:
                currentTab = 1;
                showFragment(TripListFragment.newInstance(previousTrips, TripStatus.PREVIOUS));
                break;
            case 2:
                currentTab = 2;
                showFragment(TripListFragment.newInstance(followedTrips, TripStatus.FOLLOWING));
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    // fragments
    public void showFragment(Fragment fragment) {
        // Stored before the state check, so currentFragment holds the last requested list even
        // when no transaction runs.
        currentFragment = fragment;
        // After the state is saved the transaction is skipped; onResume loads the lists again.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction transaction = fragmentTransaction;
        // replace removes whatever fragment was in the container; commit schedules the transaction
        // rather than running it at once.
        transaction.replace(R.id.content_list_trip, currentFragment, null);
        transaction.commit();
    }


    @Override
    public void deleteTrip(int _id) {
        TripsPresenter tripsPresenter = (TripsPresenter) presenter;
        // Skips the request when onDestroy has already cleared the presenter's view.
        if (tripsPresenter.view != null) {
            Log.d(tripsPresenter.tag, "deleteTrip: id--->" + _id);
            tripsPresenter.view.showMessageRes(R.string.default_progress_message);
            // The task built by ApiRequests carries the API and the trip id; the delete runs on
            // the io scheduler, and DeleteTripCallback receives the outcome on the main thread.
            DeleteTripTask request = ApiRequests.deleteTrip(_id);
            Log.i(request.tag, "callApi: id--->" + request.tripId);
            request.api.deleteTrip(request.tripId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DeleteTripCallback(tripsPresenter, tripsPresenter, DeleteTripTask.class));
        }
    }

    @Override
    public void deleteDestination(int _id) {
        TripsPresenter tripsPresenter = (TripsPresenter) presenter;
        TripsStatesView view = tripsPresenter.view;
        if (view != null) {
            view.showMessageRes(R.string.default_progress_message);
            Log.i(tripsPresenter.tag, "deleteDestination: id-->" + _id);
            // Same flow as deleteTrip, using the destination id and DeleteDestinyTripCallback.
            DeleteDestinyTask request = ApiRequests.deleteDestiny(_id);
            Log.i(request.tag, "callApi: id--->" + request.id);
            request.api.deleteDestiny(request.id).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DeleteDestinyTripCallback(tripsPresenter, tripsPresenter, DeleteDestinyTask.class));
        }
    }
}
