/*
 * Shows the detail screen for one bookable activity or transfer. onCreate reads the launch intent
 * and picks one of three loaders (showLoading, hideLoading or showFavoriteError). Each loader
 * copies the intent extras into fields and into the bubble, hands them to ActivityDetailPresenter
 * and starts loadActivityDetail. The presenter answers through showDetail, which fills the header,
 * the image carousel, the description and availability fragments, the address and the map. A
 * gesture transition expands the small map image into a full-screen view, and its position
 * callbacks drive the onPanel* methods. The menu handles share, favorite and bubble actions, and
 * back press returns result 3 and asks the presenter to create a bubble.
 */
package com.belbeto.tracker.ui.cyrovia.activities.detail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetail;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;
import com.belbeto.tracker.model.cyrovia.activity.Location;
import com.belbeto.tracker.model.cyrovia.activity.Option;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.favorites.Favorites;
import com.belbeto.tracker.ui.cyrovia.activities.availability.AvailabilityActivity;
import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.ActivitiesDetailAvailabilityFragment;
import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.ActivitiesDetailDescriptionFragment;
import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.OptionDetailsFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.synnapps.carouselview.CarouselView;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import com.alexvasilkov.gestures.views.interfaces.AnimatorView;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import app.util.ActivityUtils;

import app.api.client.AncillaryActivitiesService;
import app.api.client.AncillaryExtrasService;
import app.auth.logout.ActivitiesBubbleController;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.AppState;
import app.session.manager.SessionManager;
import app.ui.base.BaseProgressActivity;
import app.ui.cyrovia.activities.detail.ActivityDetailClickListener;
import app.ui.cyrovia.activities.detail.BaseActivityDetailView;
import app.ui.cyrovia.activities.detail.ActivityDetailPresenter;
import app.ui.cyrovia.activities.detail.ActivityDetailView;
import app.ui.cyrovia.activities.detail.ActivityImageListener;
import app.ui.cyrovia.activities.detail.ActivityMapImageListener;
import app.ui.cyrovia.activities.detail.ActivityMapReadyCallback;
import app.ui.cyrovia.activities.detail.ActivityTouchListener;
import app.ui.cyrovia.activities.detail.MapLoadedCallback;
import app.ui.cyrovia.activities.detail.StringPairCallback;
import app.cyvalor.detail.widgets.AppBarOffsetListener;
import app.cyvalor.detail.widgets.GestureZoomListener;
import app.cyvalor.detail.widgets.PanelSlideListener;

import java.util.List;

import org.parceler.Parcels;

/**
 * Acts as the view for ActivityDetailPresenter. It also receives zoom requests from
 * GestureZoomListener, map transition states from PanelSlideListener, and new date ranges through
 * onResult.
 */
public class ActivitiesDetailActivity extends BaseProgressActivity implements ActivityDetailView, GestureZoomListener.ZoomListener,
        PanelSlideListener.PanelStateCallback, StringPairCallback{
    public static final String TAG = "ActivitiesDetailActivity";

    /**
     * Declared as BaseActivityDetailView, but attachView only ever stores an
     * ActivityDetailPresenter, and every use in this class casts it back to that type.
     */
    public BaseActivityDetailView presenter;

    /**
     * Passed to every availability fragment this class creates. It is not reassigned anywhere in
     * this class, so those fragments always receive true.
     */
    public Boolean megaScreen = true;

    /**
     * Set in onCreateOptionsMenu. updateFavoriteIcon and the request-code-4 branch of
     * onActivityResult dereference it, so they must not run before the menu has been created.
     */
    public MenuItem favoriteItem;

    /**
     * Created in onCreate and filled by the loader methods and by showDetail. It becomes null in
     * onDestroy, and the bubble menu action checks for that.
     */
    public ActivitiesBubble bubble;

    /**
     * Scratch model that carries the id, options, currency and thumbnail into the bubble through
     * setActivityClicked.
     */
    public CyroviaActivity activity;
    /**
     * Stays null until showDetail receives a response. The favorite action returns early while it
     * is null.
     */
    public CyroviaActivityDetail activityDetail = null;
    /**
     * Request id taken from the detail response and forwarded as REQUEST_ID to the availability
     * screen. It is separate from requestId, which comes from the launch intent.
     */
    public String responseRequestId;

    /**
     * ButterKnife bound views. Each is null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.coordinator) public CoordinatorLayout coordinator;
    @BindView(R.id.app_bar_layout) public AppBarLayout appBarLayout;
    @BindView(R.id.principal_toolbar_layout) public FrameLayout principalToolbarLayout;
    @BindView(R.id.carouselView) public CarouselView carouselView;
    @BindView(R.id.scrollableView) public NestedScrollView scrollableView;
    @BindView(R.id.activitie_name) public TextView name;
    @BindView(R.id.ratingBar) public RatingBar ratingBar;
    @BindView(R.id.activitie_address_first_line) public TextView first_address;
    @BindView(R.id.activitie_address_second_line) public TextView second_address;
    @BindView(R.id.toolbar) public Toolbar mToolbar;
    @BindView(R.id.map_preview_full) public GestureImageView mapFullPreview;
    @BindView(R.id.check_availabilitie_button) public Button check_availabilitie_button;
    @BindView(R.id.close_map_button) public Button closeMapButton;
    @BindView(R.id.maps_full_layout) public FrameLayout mapFullLayout;
    @BindView(R.id.map_image) public ImageView mapPreview;
    @BindView(R.id.toolbar_title) public TextView toolbarTitle;
    @BindView(R.id.toolbar_stars) public RatingBar toolbarStars;
    @BindView(R.id.toolbar_hotel_name) public TextView toolbarHotelName;
    @BindView(R.id.toolbar_layout) public LinearLayout toolbarContent;
    @BindView(R.id.buy_separator) public View separator;

    /**
     * Holds the path of every media image, even though the carousel shows at most six pages.
     */
    public String imageUrls[] = null;

    public OptionDetailsFragment optionDetailsFragment;
    /**
     * Built in showDetail. onZoomRequested calls enterSingle on it, so a zoom before the detail
     * arrives would dereference null.
     */
    public ViewsTransitionAnimator mapLoader;

    /**
     * Filled from intent extras by whichever loader method runs, then handed to the presenter and
     * the bubble.
     */
    public String activityIds, destinationIds, activityName,serviceTypes, dateFrom, dateTo,requestId, currency;
    public String thumbUrl;
    public List<Option> options;
    public Location location;
    /**
     * Set to true in showDetail. Before that, onPanelCollapsed brings back the availability button
     * and separator.
     */
    public boolean detailLoaded;

    /**
     * Selects "transfers" over "activities" when favorites are reloaded after login. It is not set
     * to true anywhere in this class.
     */
    public boolean isTransfer = false;


    /**
     * Updates the selected dates and reloads the availability fragment
     */
    @Override
    public void onResult(String dateFromParam, String dateToParam) {
        // Both dates must be non-empty. Otherwise showMessage(999) runs, and because 999 is
        // positive and matches no case, it only hides the progress dialog.
        if (!AppUtils.isEmpty(dateFromParam) && !AppUtils.isEmpty(dateToParam)){
            this.dateFrom = dateFromParam;
            this.dateTo = dateToParam;

            // Each call builds a new fragment and replaces whatever sits in frame_availability, so
            // the most recent date range is the one shown.
            ActivitiesDetailAvailabilityFragment availabelityFragment = ActivitiesDetailAvailabilityFragment
                    .newInstance(this.dateFrom, this.dateTo, this.megaScreen);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.replace(R.id.frame_availability, availabelityFragment, null);
            transaction.commit();
        }
        else {
            showMessage(999);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind further down, or every bound view
        // stays null.
        setContentView(R.layout.activity_detail_cyrovia_activity);

        ActivitiesBubbleController contr = new ActivitiesBubbleController();

        String userId = AppUtils.getUserId();

        AncillaryActivitiesService create = new AncillaryActivitiesService();

        // attachView casts to ActivityDetailPresenter and stores it in presenter. The next line
        // then swaps in an AncillaryExtrasService as the presenter's service.
        attachView(new ActivityDetailPresenter(this, create, contr, userId));

        ((ActivityDetailPresenter) presenter).service = new AncillaryExtrasService();

        // bubble and activity must exist before the loader methods run, because those methods
        // write into both.
        bubble = new ActivitiesBubble();

        activity = new CyroviaActivity();


        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Content stays hidden until showDetail makes it visible again. presenter is already set
        // at this point, so setViewsVisibility can consult getStars.
        setViewsVisibility(View.GONE);

        // Without extras there is nothing to load: showMessage(999) only hides progress, and
        // finish closes the screen.
        if (getIntent().getExtras() != null) {


            // The transfer title is chosen when ARG_SERVICE_TRANSFER is present, or when
            // ARG_SERVICE_TYPES equals "transfer" ignoring case. Any other case gets the activity
            // title.
            if(getIntent().hasExtra("ARG_SERVICE_TRANSFER")){
                toolbarTitle.setText(getResources().getString(R.string.selected_transfer));
            } else {
                toolbarTitle.setText(getResources().getString(R.string.title_activity_activities_detail));
            }

            if (getIntent().hasExtra("ARG_SERVICE_TYPES"))
            {
                if(getIntent().getStringExtra("ARG_SERVICE_TYPES").equalsIgnoreCase("transfer"))
                {
                    toolbarTitle.setText(getResources().getString(R.string.selected_transfer));
                }
            }

            // Picks the loading path by entry point: the mega or favorite extras call
            // showFavoriteError, the floating-screen extra calls hideLoading, and anything else
            // calls showLoading. All three go through the presenter's view reference, and in this
            // class each one reads the extras and starts loadActivityDetail.
            if (getIntent().hasExtra("ARG_OPEN_FROM_MEGA") || getIntent().hasExtra("ARG_OPEN_FROM_FAVORITE")){

                Log.e("ActivityDetail","entro1");
                ((ActivityDetailPresenter) presenter).view.showFavoriteError();

            }else if (getIntent().hasExtra("ARG_FLOATING_SCREEN")){

                Log.e("ActivityDetail","entro2");
                ((ActivityDetailPresenter) presenter).view.hideLoading();

            }else {

                Log.e("ActivityDetail","entro3");
                ((ActivityDetailPresenter) presenter).view.showLoading();

            }

            ((ActivityDetailPresenter) presenter).activityId = activityIds;

            // The progress dialog opened here is hidden by showDetail, by setFavoriteState, or by
            // a positive code passed to showMessage.
            showProgress(getString(R.string.please_wait));

        } else {
            showMessage(999);
            finish();
        }
    }


    @Override
    public void onPanelAnchored() {
        // Anchored state of the map transition: the scrolling content and buttons come back, and
        // the full map layout is hidden while the animated preview stays visible.
        coordinator.setVisibility(View.VISIBLE);

        mapFullLayout.setVisibility(View.INVISIBLE);
        mapFullPreview.setVisibility(View.VISIBLE);

        separator.setVisibility(View.VISIBLE);
        check_availabilitie_button.setVisibility(View.VISIBLE);

    }

    @Override
    public void onPanelCollapsed() {
        // The collapsed state hides the animated preview. The buttons are restored only when no
        // detail has been loaded yet.
        mapFullPreview.setVisibility(View.GONE);

        if(!detailLoaded){
            check_availabilitie_button.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPanelDragged() {
        // The preview image must stay visible while the transition is between states, so the
        // animation is drawn.
        mapFullPreview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPanelExpanded() {
        // Fully expanded: the full map layout replaces the whole coordinator content, and the
        // booking button and separator are hidden.
        mapFullLayout.setVisibility(View.VISIBLE);
        coordinator.setVisibility(View.GONE);
        mapFullPreview.setVisibility(View.GONE);


        separator.setVisibility(View.GONE);
        check_availabilitie_button.setVisibility(View.GONE);
    }


    @Override
    public void setFavoriteState(boolean bool){
        // Presenter callback after a favorites load. It closes the progress dialog opened in
        // onActivityResult and then sets the heart icon.
        hideProgress();
        updateFavoriteIcon(bool);
    }

    @Override
    public void showFavorite(Favorites favorites){

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Clears the bubble so getActivitiesBubble returns null, then reports the current
        // activityIds through a new ActivitiesBubbleController.
        super.onDestroy();
        boolean b = Boolean.FALSE;
        bubble = null;
        ActivitiesBubbleController controller = new ActivitiesBubbleController();

        controller.sendBubbleAction(activityIds);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hotel_detail, menu);
        favoriteItem = menu.findItem(R.id.action_favorite);
        // The favorite action is hidden for signed-out users. onActivityResult shows it again when
        // the availability screen reports a login.
        if (!SessionManager.getInstance().isLoggedIn()){
            favoriteItem.setVisible(false);
        }
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Up navigation goes through onBackPressed, so the back result and the bubble creation
            // happen here too.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_share: {
                ActivityDetailPresenter detailPresenter = (ActivityDetailPresenter) presenter;
                // Sharing needs enough data. An error is shown when the id and both dates are
                // empty, or when both dates, the destination and the name are all empty. For
                // example, id "A1" with empty dates, destination and name matches the second test
                // and shows the error.
                if (ActivityUtils.isEmpty(detailPresenter.activityId) && ActivityUtils.isEmpty(detailPresenter.dateFrom)
                        && ActivityUtils.isEmpty(detailPresenter.dateTo)) {
                    detailPresenter.view.showMessage(R.string.error_shared_info);
                } else if (ActivityUtils.isEmpty(detailPresenter.dateTo) && ActivityUtils.isEmpty(detailPresenter.dateFrom)
                        && ActivityUtils.isEmpty(detailPresenter.destinationId)
                        && ActivityUtils.isEmpty(detailPresenter.nameActivity)) {
                    detailPresenter.view.showMessage(R.string.error_shared_info);
                } else {
                    // showToast opens the share chooser in this class. The transfer text is used
                    // only when serviceTypes equals "transfer" exactly, which is case-sensitive,
                    // unlike the title check in onCreate.
                    detailPresenter.view.showToast("transfer".equals(serviceTypes)
                            ? ActivityUtils.getTransferShareMessage(detailPresenter.activityId, detailPresenter.dateFrom,
                                    detailPresenter.departureDate, detailPresenter.returnDate, detailPresenter.destinationId,
                                    detailPresenter.nameActivity)
                            : ActivityUtils.getActivityShareMessage(detailPresenter.activityId, detailPresenter.dateFrom,
                                    detailPresenter.departureDate, detailPresenter.returnDate, detailPresenter.destinationId,
                                    detailPresenter.nameActivity));
                }
                return true;
            }

            case R.id.action_favorite:
                // Tapping before the detail has loaded does nothing.
                if (activityDetail == null) {
                    return true;
                }
                // The local flag and icon flip right away, before the presenter request.
                // AppState.loggedIn is written to mirror the new favorite state.
                if (activityDetail.favorite){
                    Toast.makeText(getApplicationContext(),getString(R.string.activitie_delete_to_favorite), Toast.LENGTH_LONG).show();
                    updateFavoriteIcon(false);
                    activityDetail.favorite = false;
                    AppState.getInstance().loggedIn = false;

                }else {
                    Toast.makeText(getApplicationContext(),getString(R.string.activitie_added_to_favorite), Toast.LENGTH_LONG).show();
                    updateFavoriteIcon(true);
                    activityDetail.favorite = true;
                    AppState.getInstance().loggedIn = true;

                }

                // AppState receives the activity id, the category name and a syncing flag before
                // addFavorite is sent. The type argument is always "activities", whatever
                // isTransfer holds.
                AppState.getInstance().token = activityDetail.activityId;
                AppState.getInstance().setNotice(activityDetail.categoryName);
                AppState.getInstance().syncing = true;

                ((ActivityDetailPresenter) presenter).addFavorite("activities", activityDetail.activityId, AppUtils.getUserId());
                return true;
            case R.id.action_create_hotel_bubbles:

                // Asks for a bubble check with true only while the bubble still exists. After
                // overlay permission is granted, onActivityResult repeats the check with false.
                if (bubble != null) {
                    boolean b = Boolean.TRUE;
                    ((ActivityDetailPresenter) presenter).checkBubbleEligibility(b);
                }


                return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @TargetApi(23)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the request code used by showBubblePermissionRequest. The eligibility check is
        // repeated only on API 23 or higher, and only when overlay drawing is now allowed.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(Application.instance)) {
                    boolean b = Boolean.FALSE;
                    ((ActivityDetailPresenter) presenter).checkBubbleEligibility(b);
                }
            }

        }
        else if(requestCode == 4) {

            // 4 is the request code of clickCheckAvailability. A login reported there reveals the
            // favorite action, and when AppState.offline was set, the offline flag is cleared and
            // favorites are reloaded with a fresh service.
            if (data != null && data.hasExtra("IS_LOGGED")){

                if(data.getBooleanExtra("IS_LOGGED", false)){

                    favoriteItem.setVisible(true);

                    if (AppState.getInstance().offline) {

                        showProgress(getString(R.string.please_wait));
                        AppState.getInstance().offline = false;
                        ((ActivityDetailPresenter) presenter).service = new AncillaryExtrasService();
                        if (isTransfer)
                            ((ActivityDetailPresenter) presenter).loadFavorites("transfers");
                        else
                            ((ActivityDetailPresenter) presenter).loadFavorites("activities");

                    }
                }

            }
        }
    }

    /**
     * Besides swapping the heart drawable, it sets AppState.loggedIn to the favorite state. It
     * needs favoriteItem, so it only works after onCreateOptionsMenu.
     */
    public final void updateFavoriteIcon(boolean isFavorite){
        if (isFavorite){
            AppState.getInstance().loggedIn = true;
            favoriteItem.setIcon(R.drawable.heart_fill_red);
        }else{
            AppState.getInstance().loggedIn = false;
            favoriteItem.setIcon(R.drawable.heart_outline_white);
        }
    }

    @Override
    public void attachView(MvpView mvpView) {
        // Any MvpView that is not an ActivityDetailPresenter fails this cast with
        // ClassCastException.
        presenter = (ActivityDetailPresenter)mvpView;
    }


    /**
     * method to show the message for the given result code
     */
    @Override
    public void showMessage(int typeMessage) {
        System.out.println(typeMessage);
        if (typeMessage > 0) {
            switch (typeMessage) {
                case 1:
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_accessing_server), Toast.LENGTH_LONG).show();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
                    break;

                case 2:
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_available_results), Toast.LENGTH_LONG).show();
                    break;

                case 502:
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_ocurred), Toast.LENGTH_LONG).show();
                    break;

                case 600:
                    Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
            hideProgress();
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.fc_api_error), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void showError(String message) {
        // Any error passed here closes the screen after the toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();

        finish();
    }

    /**
     * method to show bubble permission request
     */
    @SuppressLint("NewApi")
    @Override
    public void showBubblePermissionRequest() {
        // Opens the system overlay permission page for this package. The result comes back to
        // onActivityResult under request code 101.
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName())),
                101);
    }

    /**
     * method to show message via snackbar
     */
    @Override
    public void showAlert(int messageId) {
        // The snackbar is anchored to R.id.container, so that view must exist in the layout.
        int color1 = ContextCompat.getColor(this, R.color.flyers_primary);

        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), messageId, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(color1);
        snackbar.show();
    }

    /**
     * method to show message via snackbar
     */
    @Override
    public void showAlertWithCode(int idMessage, int codeValue) {
        int color1 = ContextCompat.getColor(this, R.color.flyers_primary);

        // ActivityUtils builds the snackbar from the message and code. Only the action text color
        // and background are styled here.
        Snackbar snackbar = ActivityUtils.makeSnackbar(findViewById(R.id.container), idMessage, codeValue);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.selected_gray));
        snackbar.getView().setBackgroundColor(color1);
        snackbar.show();
    }

    /**
     * method to open the share chooser with the given text
     */
    @Override
    public void showToast(String toast) {
        // Opens a plain-text share chooser rather than a toast. The share menu action sends its
        // composed message here through the presenter's view.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, toast);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }

    /**
     * method to return the bubble of this screen
     */
    @Override
    public ActivitiesBubble getActivitiesBubble() {
        // Returns null after onDestroy has run.
        return bubble;
    }


    /**
     * shows the loaded activity detail
     */

    @Override
    public void showDetail(CyroviaActivityDetailResponse activityResponse) {

        Log.d(TAG, "loadFragments");
        int size;

        // A null response skips all view setup, and the method only hides progress.
        if (activityResponse != null){

            // Both values come from the presenter, where setParameters stored them during loading.
            destinationIds = ((ActivityDetailPresenter) presenter).destinationId;
            activityName = ((ActivityDetailPresenter) presenter).nameActivity;

            setViewsVisibility(View.VISIBLE);

            // Settings of the full screen map preview
            final com.alexvasilkov.gestures.Settings fromTop = mapFullPreview.getController().getSettings();

            fromTop.setFitMethod(com.alexvasilkov.gestures.Settings.Fit.VERTICAL);

            fromTop.setAnimationsDuration(400L);
            fromTop.setPanEnabled(false);
            fromTop.setZoomEnabled(false);
            fromTop.setDoubleTapEnabled(false);
            fromTop.setOverscrollDistance(this, 0F, 0F);
            fromTop.setOverzoomFactor(1F);

            fromTop.setExitEnabled(false);

            // Links the small map image to the full preview. Position updates go to a
            // PanelSlideListener built with this activity as its PanelStateCallback, which drives
            // the onPanel* methods above.
            mapLoader = GestureTransitions.from(mapPreview)
                    .into((AnimatorView) mapFullPreview);

            mapLoader.addPositionUpdateListener(new PanelSlideListener(this));

            closeMapButton.setOnClickListener(new ActivityDetailClickListener(this));

            // One GestureZoomListener handles pinch, single tap and double tap on the small map.
            // It is built with this activity as its ZoomListener.
            final GestureZoomListener zoomListener = new GestureZoomListener(this);
            ScaleGestureDetector scaleDetector = new ScaleGestureDetector(this, zoomListener);
            GestureDetector tapDetector = new GestureDetector(this, zoomListener);
            tapDetector.setOnDoubleTapListener(zoomListener);

            mapPreview.setOnTouchListener(new ActivityTouchListener(this, tapDetector, scaleDetector));

            // The stars come from the presenter, which parsed them from the intent in showLoading.
            // When there are none, both rating bars become invisible but keep their space.
            if (((ActivityDetailPresenter) presenter).getStars() != null){
                toolbarStars.setVisibility(View.VISIBLE);
                toolbarStars.setRating(((ActivityDetailPresenter) presenter).getStars());
                AppUtils.tintRatingBar(toolbarStars, this);

                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(((ActivityDetailPresenter) presenter).getStars());
                AppUtils.tintRatingBar(ratingBar, this);
            } else {
                toolbarStars.setVisibility(View.INVISIBLE);
                ratingBar.setVisibility(View.INVISIBLE);
            }

            // Reads the first detail entry without checking its size, so the response must hold at
            // least one entry.
            toolbarHotelName.setText(activityResponse.details.get(0).name);

            // Marked as loaded even when the first entry is null, so onPanelCollapsed stops
            // bringing back the buttons.
            detailLoaded = true;

            //GET THE RESPONSE ACTIVITY
            activityDetail = activityResponse.details.get(0);

            if(activityDetail != null) {

                // The heart starts from the server's favorite flag. This needs the options menu to
                // exist already.
                updateFavoriteIcon(activityDetail.favorite);
                boolean b = Boolean.TRUE;

                size = 6;

                // The bubble gets the raw image list, while the carousel below uses at most six of
                // those images.
                if (activityDetail.media != null) {
                    if (activityDetail.media.images != null) {
                        bubble.setImages(activityDetail.media.images);
                    }
                }

                // Refreshes the bubble with the detail's id and name, replacing the intent name
                // set by the loader.
                activity.activityId = activityDetail.activityId;
                activity.options = options;

                bubble.setRequestId(requestId);
                bubble.setActivityClicked(activity);
                bubble.setDateFrom(dateFrom);
                bubble.setDateTo(dateTo);
                bubble.setDestinationIds(destinationIds);
                bubble.setName(activityDetail.name);
                bubble.setServiceTypes(serviceTypes);

                // The inner media checks repeat the outer one. So setupThumbnail runs only when
                // media exists but its image list is null, and an empty list leaves the carousel
                // unset. The rating and the name below are set only when media is non-null.
                if (activityDetail.media != null) {
                    if (activityDetail.media != null) {
                        if (activityDetail.media != null) {
                            if (activityDetail.media.images != null) {
                                if (activityDetail.media.images.size() > 0) {
                                    this.imageUrls = new String[activityDetail.media.images.size()];


                                    for (int i = 0; i < activityDetail.media.images.size(); i++) {
                                        this.imageUrls[i] = activityDetail.media.images.get(i).path;
                                    }
                                    ActivityImageListener firendlyImageListener = new ActivityImageListener(this);

                                    // The carousel is capped at six pages: nine images give 6
                                    // pages, four images give 4.
                                    size = activityDetail.media.images.size() <= 6 ? activityDetail.media.images.size() : 6;
                                    Log.e("size media", "" + size);

                                    carouselView.setImageListener(firendlyImageListener);
                                    carouselView.setPageCount(size);
                                }
                            } else {
                                setupThumbnail();
                            }
                        } else {
                            setupThumbnail();
                        }
                    } else {
                        setupThumbnail();
                    }

                    // A missing level becomes "0". A non-numeric value would make Float.parseFloat
                    // throw NumberFormatException.
                    String stars = activityDetail.starsLevel;
                    stars = stars == null ? "0" : stars;
                    ratingBar.setRating(Float.parseFloat(stars));
                    AppUtils.styleRatingBar(ratingBar, getApplicationContext());
                    name.setText(activityDetail.name);
                }

                Log.d(TAG, "requestId: " + activityResponse.requestId);
                // Kept for clickCheckAvailability, which forwards it as REQUEST_ID.
                responseRequestId = activityResponse.requestId;

                if (activityDetail.description != null) {
                    ActivitiesDetailDescriptionFragment descriptionFragment = new ActivitiesDetailDescriptionFragment();
                    Bundle fragmentArgs = new Bundle();

                    // The description travels to its fragment wrapped by Parceler under
                    // "activityDescription".
                    fragmentArgs.putParcelable("activityDescription", Parcels.wrap(activityDetail.description));
                    descriptionFragment.setArguments(fragmentArgs);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                    transaction.replace(R.id.frame_description, descriptionFragment, null);
                    transaction.commit();
                }

                if (activityDetail.location != null) {
                    location = activityDetail.location;

                    if (location != null) {
                        // Each address line is hidden when its data is empty. The second line
                        // needs both city and country; for example, "Lima" and "Peru" show "Lima,
                        // Peru".
                        if (!ActivityUtils.isEmpty(location.address)) {
                            first_address.setText(location.address);
                        }
                        else
                            first_address.setVisibility(View.GONE);

                        if (!ActivityUtils.isEmpty(location.city) && !ActivityUtils.isEmpty(location.countryName))
                            second_address.setText(String.format("%s, %s", location.city, location.countryName));
                        else
                            second_address.setVisibility(View.GONE);
                    }

                    // The map image stays when at least one coordinate is non-null and non-zero.
                    // For example, latitude 0.0 with longitude -77.0 keeps it, and both zero or
                    // both null hide it.
                    if ((activityDetail.location.longitude != null && activityDetail.location.longitude != 0.0)
                            || (activityDetail.location.latitude != null && activityDetail.location.latitude != 0.0)){
                    }
                    else
                        mapPreview.setVisibility(View.GONE);
                }


                // The availability fragment uses the dates read from the intent by the loader.
                ActivitiesDetailAvailabilityFragment availabelityFragment = ActivitiesDetailAvailabilityFragment
                        .newInstance(dateFrom, dateTo, megaScreen);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


                transaction.replace(R.id.frame_availability, availabelityFragment, null);
                transaction.commit();
                // The option details fragment is found in the layout by id and must be present
                // there, since setOverlay is called on it without a null check.
                optionDetailsFragment = (OptionDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.content_option_detail);
                optionDetailsFragment.setOverlay(findViewById(R.id.option_detail_background_view));
                // Toggles the toolbar content and title as the app bar collapses or expands.
                AppBarOffsetListener appBarOffsetListener = new AppBarOffsetListener(mToolbar, toolbarContent, toolbarTitle);
                appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);

                // The map fragment comes from the platform fragment manager, not the support one.
                // The map loads asynchronously into an ActivityMapReadyCallback.
                MapFragment mapFragment = (MapFragment) getFragmentManager()
                        .findFragmentById(R.id.map);
                mapFragment.getMapAsync(new ActivityMapReadyCallback(this));


                separator.setVisibility(View.VISIBLE);
                check_availabilitie_button.setVisibility(View.VISIBLE);

            } else {
                // A null first entry leaves the screen open and shows only an API error toast.
                Toast.makeText(getApplicationContext(), getString(R.string.fc_api_error), Toast.LENGTH_LONG).show();
            }
        }
        // Runs on every path, including a null response.
        hideProgress();
    }

    /**
     * Used when the detail has no image list. It shows a single carousel page drawn by
     * ActivityMapImageListener, and only when thumbUrl is non-empty.
     */
    public final void setupThumbnail() {
        if (!ActivityUtils.isEmpty(thumbUrl)) {
            activity.thumbURL = thumbUrl;
            bubble.setActivityClicked(activity);

            ActivityMapImageListener imageListener = new ActivityMapImageListener(this);
            carouselView.setImageListener(imageListener);
            carouselView.setPageCount(1);
        }
    }

    /**
     * Takes the activity as an argument so helper classes can call it. It needs both coordinates
     * non-null, which is stricter than the check in showDetail. It registers MapLoadedCallback,
     * sets the full map layout to INVISIBLE, moves the camera to zoom 13 and adds one marker.
     * Otherwise it hides the map image.
     */
    public static void initMap(ActivitiesDetailActivity detailActivity, GoogleMap googleMap) {
        if (detailActivity.location != null && detailActivity.location.latitude != null && detailActivity.location.longitude
                != null) {
            Log.d(TAG, "latLong: " + detailActivity.location.latitude + ", " + detailActivity.location
                    .longitude);

            LatLng latLong = new LatLng(detailActivity.location.latitude, detailActivity.location.longitude);

            googleMap.setOnMapLoadedCallback(new MapLoadedCallback(detailActivity, googleMap));

            detailActivity.mapFullLayout.setVisibility(View.INVISIBLE);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLong, 13f));
            googleMap.addMarker(new MarkerOptions().position(latLong));
        } else detailActivity.mapPreview.setVisibility(View.GONE);
    }


    /**
     * Static accessors that take the activity instance, for classes outside this one that hold a
     * reference to it.
     */
    public static ViewsTransitionAnimator getMapLoader(ActivitiesDetailActivity activitiesDetailActivity) {
        return activitiesDetailActivity.mapLoader;
    }

    public static String getThumbUrl(ActivitiesDetailActivity activitiesDetailActivity) {
        return activitiesDetailActivity.thumbUrl;
    }

    public static Location getLocation(ActivitiesDetailActivity activitiesDetailActivity) {
        return activitiesDetailActivity.location;
    }

    /**
     * The argument is a visibility constant such as View.GONE, not a view id. The two rating bars
     * follow it only when the presenter has stars; otherwise they are always INVISIBLE.
     */
    public void setViewsVisibility(int viewId) {
        scrollableView.setVisibility(viewId);
        principalToolbarLayout.setVisibility(viewId);
        mapFullLayout.setVisibility(viewId);
        check_availabilitie_button.setVisibility(viewId);
        separator.setVisibility(viewId);
        if (presenter != null && ((ActivityDetailPresenter) presenter).getStars() != null) {
            toolbarStars.setVisibility(viewId);
            ratingBar.setVisibility(viewId);
        } else {
            toolbarStars.setVisibility(View.INVISIBLE);
            ratingBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * to go the availability screen on click
     */
    @OnClick(R.id.check_availabilitie_button)
    public void clickCheckAvailability() {
        // Passes the loaded detail, ids, dates and response request id to AvailabilityActivity.
        // The transfer extra is forwarded only when it was present. The result comes back under
        // request code 4.
        Intent intent = new Intent(this, AvailabilityActivity.class);
        Bundle bundle = new Bundle();

        bundle.putParcelable("ARG_ACTIVITY_DETAIL", Parcels.wrap(activityDetail));
        bundle.putString("ARG_ACTIVITY_IDS", activityIds);
        bundle.putString("ARG_DATE_FROM", dateFrom);
        bundle.putString("ARG_DATE_TO", dateTo);
        bundle.putString("REQUEST_ID", responseRequestId);
        if (getIntent().hasExtra("ARG_SERVICE_TRANSFER")){
            bundle.putString("ARG_SERVICE_TRANSFER", getIntent().getStringExtra("ARG_SERVICE_TRANSFER"));
        }

        intent.putExtras(bundle);
        startActivityForResult(intent, 4);
    }

    @Override
    public void onZoomRequested() {
        // The full preview borrows the small map's drawable only the first time. It is then reset
        // and the transition is animated in.
        if (mapFullPreview.getDrawable() == null) {
            mapFullPreview.setImageDrawable(mapPreview.getDrawable());
        }
        mapFullPreview.getController().resetState();
        mapLoader.enterSingle(true);
    }

    @Override
    public void showLoading() {
        // Default loading path: reads all extras, fills the activity and bubble, and parses the
        // star level before the presenter is configured. The presenter must get its search
        // parameters and setParameters call (dates in the order to, from) before
        // loadActivityDetail starts.
        activityIds = getIntent().getStringExtra("ARG_ACTIVITY_IDS");
        destinationIds = getIntent().getStringExtra("ARG_DESTINATION_IDS");
        activityName = getIntent().getStringExtra("ARG_NAME");
        requestId = getIntent().getStringExtra("REQUEST_ID");

        serviceTypes =  getIntent().getStringExtra("ARG_SERVICE_TYPES");

        // The options extra is unwrapped with Parceler and cast without a type check.
        if(getIntent().getParcelableExtra("ARG_ACTIVITY_OPTIONS") != null)
            options = (List<Option>) Parcels.unwrap(getIntent().getParcelableExtra("ARG_ACTIVITY_OPTIONS"));

        if(getIntent().getStringExtra("ARG_CURRENCY") != null)
            currency = getIntent().getStringExtra("ARG_CURRENCY");

        Log.e(TAG, "REQUESTID: " + requestId);
        dateFrom = getIntent().getStringExtra("ARG_DATE_FROM");
        dateTo = getIntent().getStringExtra("ARG_DATE_TO");

        // The star level is read under the key ARG_STARTS_LEVEL and parsed by the presenter.
        String starsLevel = getIntent().getStringExtra("ARG_STARTS_LEVEL");

        bubble.setMegaScreen(Boolean.FALSE);
        activity.activityId = activityIds;
        activity.options = options;
        activity.currency = currency;
        bubble.setRequestId(requestId);
        bubble.setActivityClicked(activity);
        bubble.setDateFrom(dateFrom);
        bubble.setDateTo(dateTo);
        bubble.setDestinationIds(destinationIds);
        bubble.setName(activityName);
        bubble.setServiceTypes(serviceTypes);
        ((ActivityDetailPresenter)presenter).parseStars(starsLevel);

        ((ActivityDetailPresenter) presenter).setSearchParams(activityIds, requestId, serviceTypes);
        ((ActivityDetailPresenter) presenter).setParameters(dateTo, dateFrom, destinationIds, activityName);
        ((ActivityDetailPresenter) presenter).loadActivityDetail();
    }

    @Override
    public void hideLoading() {
        // Floating-screen path: it differs from showLoading in that it parses no stars and does
        // not set the destination or name on the bubble.
        activityIds = getIntent().getStringExtra("ARG_ACTIVITY_IDS");

        if(getIntent().getParcelableExtra("ARG_ACTIVITY_OPTIONS") != null)
            options = (List<Option>) Parcels.unwrap(getIntent().getParcelableExtra("ARG_ACTIVITY_OPTIONS"));

        if(getIntent().getStringExtra("ARG_CURRENCY") != null)
            currency = getIntent().getStringExtra("ARG_CURRENCY");

        serviceTypes =  getIntent().getStringExtra("ARG_SERVICE_TYPES");
        destinationIds = getIntent().getStringExtra("ARG_DESTINATION_IDS");
        activityName = getIntent().getStringExtra("ARG_NAME");
        requestId = getIntent().getStringExtra("REQUEST_ID");
        dateFrom = getIntent().getStringExtra("ARG_DATE_FROM");
        dateTo = getIntent().getStringExtra("ARG_DATE_TO");
        bubble.setMegaScreen(Boolean.FALSE);
        activity.activityId = activityIds;
        activity.options = options;
        activity.currency = currency;
        bubble.setRequestId(requestId);
        bubble.setActivityClicked(activity);
        bubble.setDateFrom(dateFrom);
        bubble.setDateTo(dateTo);
        bubble.setServiceTypes(serviceTypes);

        ((ActivityDetailPresenter) presenter).setSearchParams(activityIds, requestId, serviceTypes);
        ((ActivityDetailPresenter) presenter).setParameters(dateTo, dateFrom, destinationIds, activityName);
        ((ActivityDetailPresenter) presenter).loadActivityDetail();
    }

    @Override
    public void showFavoriteError() {
        // Favorite and mega path: the id comes from ARG_ID_ACTIVITY, not ARG_ACTIVITY_IDS. The
        // bubble is flagged as mega and given an empty thumbnail. onResult builds the availability
        // fragment right away, or only hides progress when a date is missing. requestId is not
        // read from the intent here.
        activityName = getIntent().getStringExtra("ARG_NAME");
        activityIds = getIntent().getStringExtra("ARG_ID_ACTIVITY");
        dateFrom = getIntent().getStringExtra("ARG_DATE_FROM");
        dateTo = getIntent().getStringExtra("ARG_DATE_TO");
        serviceTypes=getIntent().getStringExtra("ARG_SERVICE_TYPES");
        destinationIds = getIntent().getStringExtra("ARG_DESTINATION_IDS");

        Log.e(TAG,"SERVICE TYPE = "+((serviceTypes == null)?"es nulo":serviceTypes));

        bubble.setMegaScreen(Boolean.TRUE);
        activity.thumbURL = "";
        bubble.setActivityClicked(activity);

        onResult(dateFrom, dateTo);

        ((ActivityDetailPresenter) presenter).setSearchParams(activityIds, requestId, serviceTypes);
        ((ActivityDetailPresenter) presenter).setParameters(dateTo, dateFrom, destinationIds, activityName);
        ((ActivityDetailPresenter) presenter).loadActivityDetail();

    }

    @Override
    public void onBackPressed() {
        // Stores the current ids as the last search, then returns result 3 with ARG_FROM_DETAIL
        // before finishing. The presenter is asked to create the bubble after super.onBackPressed
        // has run.
        AppState.getInstance().lastSearch = activityIds;
        Intent intent = new Intent();
        intent.putExtra("ARG_FROM_DETAIL", true);
        setResult(3, intent);
        super.onBackPressed();

        ((ActivityDetailPresenter) presenter).createBubble(activityIds);
    }

}
