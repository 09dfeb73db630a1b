/*
 * Shows an airport's status log in a pull-to-refresh list, loading it either by the airport code
 * passed in, or by airport id after fetching an auth token for the stored account when opened from
 * a push notification. onCreate reads the intent extras and starts one of the two loads. Results
 * come back as event-bus events, which reach the onEvent handlers only while the activity is
 * registered, from onResume to onPause. Both load paths end in displayAirport, which fills or
 * refreshes the adapter, header and last-update line. On the push path, AuthTokenCallback shows a
 * progress dialog that the single-airport handlers close.
 */
package com.belbeto.tracker.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.Timelog;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogArrayAdapter;

import app.session.AppUtils;
import app.ui.base.OkClickListener;
import app.ui.base.RefreshListener;
import app.ui.base.ScrollListener;

import app.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AirportAlertsActivity extends AppCompatActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public ListView statusesList;
    public TrackerTimeLogArrayAdapter timelogAdapter;
    /**
     * Zero means no id was passed. On the push path a zero id keeps pull-to-refresh disabled.
     */
    public int airportId = 0;
    public String airportCode;
    public boolean fromPush;
    public Context context;
    public Service service;
    public TextView emptyView;
    public TextView lastUpdateView;
    /**
     * Holds the text built by the latest displayAirport call and stays null until the first one.
     */
    public String lastUpdateMessage;
    public TextView airlineHeader;
    public Airport airport;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker_timelog);
        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Without extras, the defaults stay in place: id 0, a null code and the normal, non-push
        // path.
        if (getIntent().getExtras() != null) {
            airportId = getIntent().getIntExtra("airport_id", 0);
            airportCode = getIntent().getStringExtra("airportCode");
            fromPush = getIntent().getBooleanExtra("from_push", false);
        }

        context = this;
        service = new Service();

        emptyView = (TextView) findViewById(R.id.empty);
        lastUpdateView = (TextView) findViewById(R.id.last_update_text);
        airlineHeader = (TextView) findViewById(R.id.airline_header);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        // This is the pull distance the gesture needs before it triggers a refresh.
        swipeRefreshLayout.setDistanceToTriggerSync(256);
        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        swipeRefreshLayout.setColorSchemeResources(
                R.color.background,
                android.R.color.holo_blue_dark,
                R.color.background,
                android.R.color.holo_blue_light);

        // When there is no connection, the refresh gesture is turned off so the user cannot start
        // a request that would fail.
        if(!AppUtils.isConnected(context)){
            swipeRefreshLayout.setEnabled(false);
        }

        statusesList = (ListView) findViewById(R.id.statuses_list);
        statusesList.setOnScrollListener(new ScrollListener(this));

        // A push-opened screen loads by id, and that needs an auth token first. The load itself
        // starts later, inside AuthTokenCallback.
        if(fromPush){
            Account account = Application.getAccount();
            if (account != null) {
                // The null handler makes the callback run on the main thread, so it can create and
                // show the dialog directly.
                AccountManager.get(context).getAuthToken(
                        account, "com.belbeto", null, false, new AuthTokenCallback(), null);
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.tracker_info_dlg))
                        .setMessage(getString(R.string.sign_in_first))
                        .setPositiveButton("OK", new OkClickListener(this))
                        .show();
            }
        } else {
            // Codes are looked up in upper case. With a null or empty code nothing is requested,
            // and the list stays empty.
            if (airportCode != null && !airportCode.isEmpty()) {
                service.getAirportByTerm(airportCode.toUpperCase()).callApi();
            }
        }

        if(!fromPush && this.airport != null && this.airport.remote_id == 0)
            swipeRefreshLayout.setEnabled(false);

        // A push without an airport id has nothing to refresh.
        if(fromPush && airportId == 0)
            swipeRefreshLayout.setEnabled(false);

        if(!AppUtils.isConnected(context))
            swipeRefreshLayout.setEnabled(false);

    }

    @Subscribe
    public void onEvent(Event.AirportLoadedEvent event){
        // The shown airport is replaced only when the loaded one has at least one log entry. The
        // spinner and the dialog are cleared in every case.
        if(event.object != null && event.object.timelog != null && event.object.timelog.size() > 0){
            this.airport = event.object;
            displayAirport(airport);
        }
        swipeRefreshLayout.setRefreshing(false);
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(Event.AirportLoadFailEvent event){
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    @Subscribe
    public void onEvent(Event.AirportsLoadedEvent event){
        // The search result may hold several airports, and only the first match is displayed.
        if(((ResultSet) event.object).objects.size() > 0){
            this.airport = (Airport) ((ResultSet) event.object).objects.get(0);
            displayAirport(airport);
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(Event.AirportsLoadFailEvent event){
        swipeRefreshLayout.setRefreshing(false);
        // 502 means the server could not be reached
        if(event.responseType != 502){
            // Any failure code other than 502 shows the server-error toast through the activity.
            ViewUtils.showToast((Activity) this, R.string.error_accessing_server, AirportAlertsActivity.this, Toast.LENGTH_LONG);
        } else {
            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe
    public void onEvent(Event.ResetNotificationsSuccessEvent event){
        Log.i("resetNotifications", "success");
    }

    @Subscribe
    public void onEvent(Event.ResetNotificationsFailureEvent event){
        Log.i("resetNotifications", "failure");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                // The action-bar up arrow behaves like the back button.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause(){
        super.onPause();
        // Unregistering here means events that arrive while the screen is paused are not handled
        // by this activity.
        Application.getEventBus().unregister(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        Application.getEventBus().register(this);
    }

    /**
     * Both the code path and the id path use this to render an airport. It updates the list, the
     * header text and the last-update line.
     */
    public void displayAirport(final Airport airportLoaded){
        ArrayList<Timelog> statuses = airportLoaded.timelog;
        String headerString = ViewUtils.newBuilder("(").append(airportLoaded.code).append(") ").append(airportLoaded.name).toString();
        // The adapter is created once. Later loads swap its contents so that the list keeps the
        // same adapter.
        if(timelogAdapter == null){
            timelogAdapter = new TrackerTimeLogArrayAdapter(context, statuses);
            statusesList.setAdapter(timelogAdapter);
        }else{
            timelogAdapter.clear();
            timelogAdapter.addAll(statuses);
            timelogAdapter.notifyDataSetChanged();
        }
        airlineHeader.setText(headerString);
        lastUpdateView.setText(lastUpdateMessage);
        // The empty view is hidden once entries exist, but nothing in this method makes it visible
        // again.
        if(statuses.size() > 0){
            emptyView.setVisibility(View.GONE);
        }
        Timelog lastTimelog = null;
        if(statuses.size() > 0)
            lastTimelog = statuses.get(0);

        // The last-update time comes from the first entry's created_at. It falls back to the
        // current time when the list is empty or that field is null.
        DateTime lastCreated = lastTimelog != null ? lastTimelog.created_at != null ? new DateTime(lastTimelog.created_at) : new DateTime() : new DateTime();

        // The time is moved to the device's default zone before formatting. For example, an entry
        // created at 12:00 UTC shows as 14:00 on a device set to UTC+2.
        DateTime localDate = lastCreated.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));

        SimpleDateFormat pattern = new SimpleDateFormat(Application.getDateTimePattern(), Locale.getDefault());

        String formattedLastUpdate = pattern.format(localDate.toDate());
        // The result has the form "<last update label>: <formatted time>".
        lastUpdateMessage = String.format("%s: %s", getString(R.string.last_update_text), formattedLastUpdate);

        if(statuses.size() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        lastUpdateView.setText(lastUpdateMessage);

        if(progressDialog!=null){
            progressDialog.dismiss();
        }
    }

    /**
     * Handles the reply to the token request started in onCreate. It either launches the account's
     * sign-in screen or stores the token and loads the airport by id.
     */
    private class AuthTokenCallback implements AccountManagerCallback<Bundle> {
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {

                Bundle bundle = future.getResult();
                // A KEY_INTENT in the result means the account manager needs the user to act
                // before it can issue a token. That intent is launched with request code 989.
                if (bundle.containsKey(AccountManager.KEY_INTENT)) {
                    Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
                    if (intent != null) {
                        // Clearing FLAG_ACTIVITY_NEW_TASK lets the prompt start for a result from
                        // this activity instead of in a separate task.
                        intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);

                    }
                    startActivityForResult(intent, 989);
                } else {

                    String api_key = bundle.getString(AccountManager.KEY_AUTHTOKEN);
                    // The token is saved as the API key before the airport request below is
                    // started.
                    Application.saveApiKey(api_key);

                    // The user cannot dismiss this dialog, so it blocks the screen until
                    // the airport's answer or its load failure closes it.
                    progressDialog = new ProgressDialog(AirportAlertsActivity.this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.setCancelable(false);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(getString(R.string.default_progress_message));
                    progressDialog.show();
                    service.getAirport(airportId);
                }


            } catch (Exception e) {
               // getResult throws when the request is cancelled or fails. Such errors are only
               // printed, so the screen stays without data.
               e.printStackTrace();
            }
        }
    }
}
