/*
 * Shows availability for one booking activity: onCreate reads the activity detail, ids, date range
 * and request id from the intent, builds an AvailabilityPresenter around an
 * AncillaryActivitiesService and the provider token, shows a progress dialog and asks the
 * presenter to fetch the activity. The presenter answers through the AvailabilityScreen callbacks.
 * showActivity installs the buy fragment and reveals the buy button, while the no-results,
 * no-options and some error paths close the screen. Buying needs a session, so without one the
 * login screen opens and checkout resumes in onActivityResult. Going back, by key or toolbar home,
 * reports result code 4 with the login state.
 */
package com.belbeto.tracker.ui.cyrovia.activities.availability;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;
import com.belbeto.tracker.model.cyrovia.activity.Option;
import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;
import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.OptionDetailsFragment;
import com.belbeto.tracker.ui.login.LoginActivity;

import app.util.ViewUtils;
import app.api.client.AncillaryActivitiesService;
import app.session.AppState;
import app.session.AppUtils;
import app.session.manager.SessionManager;
import app.ui.base.BaseProgressActivity;
import app.availability.presenter.AvailabilityPresenter;
import app.availability.presenter.AvailabilityScreen;
import app.availability.presenter.AvailabilityView;
import app.ui.cyrovia.activities.detail.OptionCallback;
import app.base.mvp.MvpView;

import org.parceler.Parcels;

import java.util.List;

public class AvailabilityActivity extends BaseProgressActivity implements AvailabilityScreen, OptionCallback {

    @BindView(R.id.buy_separator)
    public View separator;

    @BindView(R.id.buy_button)
    public Button buyButton;

    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;

    /**
     * Holds the presenter that attachView casts to AvailabilityPresenter; the buy paths and the
     * fetch in onCreate cast it back to reach provider and fetchActivity.
     */
    public AvailabilityView presenter;
    /**
     * Read from the launch extras and only passed on to the buy fragment's arguments; it stays
     * null when the intent has no extras.
     */
    public CyroviaActivityDetail activityDetail = null;
    public String activityIds;
    public String dateFrom;
    public String dateTo;
    /**
     * Null until showActivity builds it. The buy button is made visible in that same step, and
     * both buy paths dereference this field.
     */
    public ActivitiesDetailBuyFragment buyFragment;
    /**
     * Found in the layout by showActivity rather than created here; onOptionSelected uses it, so
     * option callbacks are expected only after showActivity.
     */
    public OptionDetailsFragment optionDetailsFragment;
    public String requestId;
    public List<Option> options;
    public String currency;
    public String thumbUrl;
    public CyroviaActivity activity;

    @Override
    public void showNoResults() {
        hideProgress();
        Toast.makeText(this, getResources().getString(R.string.not_available_from_to, dateFrom,dateTo), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showError(int which) {
        // Positive codes are reported and keep the screen open, while zero or negative codes show
        // a generic API error and finish. Among positive codes only 1, 502 and 999 get a message;
        // any other positive code just hides the progress.
        System.out.println(which);
        if ( which > 0) {

                switch (which){
                    case 1: ViewUtils.showToast(this, R.string.error_accessing_server, getApplicationContext(), 1);break;
                    case 502: ViewUtils.showToast(this, R.string.error_ocurred, getApplicationContext(), 1);break;
                    case 999: ViewUtils.showToast(this, R.string.fc_api_error, getApplicationContext(), 1);break;
                    default:
                        break;
                }
            hideProgress();
        }else{
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.fc_api_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @OnClick(R.id.buy_button)
    public void clickBuyButton(){
        // Request code 42 is what routes the login result back into the first branch of
        // onActivityResult.
        Intent loginIntent;
        if (!SessionManager.getInstance().isLoggedIn()) {
            loginIntent = new Intent(this.getBaseContext(), LoginActivity.class);
            loginIntent.putExtra("ACCOUNT_TYPE", "com.belbeto");
            loginIntent.putExtra("IS_ADDING_ACCOUNT", true);
            loginIntent.putExtra("FROM_ACTIVITY", true);
            startActivityForResult(loginIntent, 42);
        } else {
            // Already logged in, so checkout opens at once with the provider held by the
            // presenter.
            buyFragment.openCheckout(((AvailabilityPresenter) presenter).provider);
        }
    }

    @Override
    public void showNoOptions() {
        hideProgress();
        Toast.makeText(this,getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent upgradeIntent) {
        // 42: returning from the login screen opened by the buy button
        if (requestCode == 42) {
            if (SessionManager.getInstance().isLoggedIn()) {
                // After a successful login the shared AppState offline flag is set, then checkout
                // opens with the same call the logged-in click path makes.
                AppState.getInstance().offline = true;
                buyFragment.openCheckout(((AvailabilityPresenter) presenter).provider);
            } else {
                // Login was cancelled or failed, so the user stays on this screen with a toast and
                // no checkout.
                Toast.makeText(getApplicationContext(), R.string.must_log_in_to_continue, Toast.LENGTH_LONG).show();
            }

        } else if (requestCode == 3 && upgradeIntent != null && upgradeIntent.hasExtra("IS_LOGGED")) {
            upgradeIntent.getBooleanExtra("IS_LOGGED", false);
        }

    }

    @Override
    public void onBackPressed() {

        // The caller receives result code 4 with IS_LOGGED, so it can learn whether the user
        // logged in while on this screen.
        Intent data = new Intent();
        if (SessionManager.getInstance().isLoggedIn() ) {
            data.putExtra("IS_LOGGED", true);
        } else {
            data.putExtra("IS_LOGGED", false);
        }
        setResult(4, data);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_availability);
        // Binding must run before the extras block, which writes to toolbarTitle.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        SessionManager.getInstance().isLoggedIn();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Bundle bundle = getIntent().getExtras();

        // Without extras, the ids, dates and request id stay null and are passed to fetchActivity
        // as they are.
        if( getIntent().getExtras() != null)
        {
            activityDetail = (CyroviaActivityDetail) Parcels.unwrap(bundle.getParcelable("ARG_ACTIVITY_DETAIL"));

            activityIds = bundle.getString("ARG_ACTIVITY_IDS");
            dateFrom = bundle.getString("ARG_DATE_FROM");
            dateTo = bundle.getString("ARG_DATE_TO");
            requestId = bundle.getString("REQUEST_ID");
            // The presence of ARG_SERVICE_TRANSFER alone, whatever its value, switches the title
            // to the transfer wording.
            if( getIntent().hasExtra("ARG_SERVICE_TRANSFER") ){
                toolbarTitle.setText(getResources().getString(R.string.selected_transfer));
            }else {
                toolbarTitle.setText(getResources().getString(R.string.title_activity_availability));
            }

        }

        Application.getEventBus();
        String sessionToken =  AppUtils.getProvider();

        AncillaryActivitiesService service = new AncillaryActivitiesService();
        // attachView stores the presenter, and this must happen before the fetch call below
        // dereferences it.
        attachView(new AvailabilityPresenter(this,service, sessionToken));

        // The progress shown here is hidden by showActivity, showNoResults, showNoOptions or a
        // positive-code showError.
        showProgress(getString(R.string.please_wait));
        ((AvailabilityPresenter) presenter).fetchActivity(activityIds,dateFrom,dateTo);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Toolbar up goes through onBackPressed, so it sets the same result code 4 as the back
        // key.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showActivity(CyroviaActivityByIdResponse response) {
        hideProgress();
        // A null response or an empty activities list hides the progress and leaves the screen
        // without the buy fragment or buy button. Only the first activity in the response is used.
        if(response != null){
            if( !response.activities.isEmpty()){
                 activity = response.getActivities().get(0);
                options =  activity.options;
                 currency = activity.currency;
                 thumbUrl = activity.thumbURL;
                // A null option list ends the screen through showNoOptions, but an empty non-null
                // list still builds the fragment.
                if(options!= null) {
                    ActivitiesDetailBuyFragment fragment = new ActivitiesDetailBuyFragment();
                    Bundle args = new Bundle();
                    // The fragment receives the detail from the launch intent and the fetched
                    // activity, both wrapped with Parceler, plus the activity's currency and the
                    // request id.
                    args.putParcelable("activityDetail", Parcels.wrap(activityDetail));
                    args.putParcelable("ARG_CYROVIA_ACTIVITY", Parcels.wrap(activity));
                    args.putString("ARG_CURRENCY", currency);
                    args.putString("REQUEST_ID", requestId);
                    fragment.setArguments(args);
                    buyFragment = fragment;
                    buyFragment.thumbnailPath = thumbUrl;
                    // This activity, as an OptionCallback, is handed to the fragment as its
                    // selectionState.
                    buyFragment.selectionState = this;
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame_buy, buyFragment, null);
                    transaction.commit();
                    findViewById(R.id.frame_buy).setVisibility(View.VISIBLE);
                    // The option detail fragment already lives in the layout; it is given the
                    // background view to use as its overlay.
                    optionDetailsFragment = (OptionDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_option_detail);
                    optionDetailsFragment.setOverlay(findViewById(R.id.option_detail_background_view));
                    separator.setVisibility(View.VISIBLE);
                    buyButton.setVisibility(View.VISIBLE);
                }else{
                    showNoOptions();
                }
            }
        }
    }

    @Override
    public void onOptionSelected(Option op) {
        // Forwards the chosen option to the detail fragment found in showActivity.
        optionDetailsFragment.showOption(op);
    }

    @Override
    public void attachView(MvpView view) {
        // The cast means only an AvailabilityPresenter may be attached; any other MvpView throws
        // ClassCastException.
        presenter = (AvailabilityPresenter) view;
    }
}
