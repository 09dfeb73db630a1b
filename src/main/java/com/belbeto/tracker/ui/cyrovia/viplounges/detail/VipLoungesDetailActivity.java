/*
 * Shows one VIP lounge and lets the user pick a date, an option, passenger counts and an hour,
 * then start checkout. onCreate reads the launch extras to choose between loading the whole lounge
 * by id and loading images for a lounge passed in the intent. It then builds a CheckoutDraft and
 * attaches a CyvaLorDetailPresenter. After that, the presenter's callbacks drive the screen:
 * showLoungeDetails renders a read-only view, showLoungeImages renders the bookable view, and
 * showAvailability fills the options and seeds the unitSelections map. Date changes come through
 * showDialog, which rewrites the presenter's date fields and refreshes them through
 * updateSelectionInfo. Checkout, login and the overlay permission screen return through
 * onActivityResult with codes 3, 42 and 101.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.detail;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Airport;
import com.belbeto.tracker.model.cyrovia.lounge.Amenity;
import com.belbeto.tracker.model.cyrovia.lounge.Location;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;
import com.belbeto.tracker.model.cyrovia.lounge.Price;
import com.belbeto.tracker.model.cyrovia.lounge.Schedule;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;
import com.belbeto.tracker.model.bubble.VipDateValues;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.CyvaLorCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.adapter.CyvaLorOptionsRecyclerViewAdapter;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment.UpdateParamsDialogFragment;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.synnapps.carouselview.CarouselView;

import app.util.ActivityUtils;
import app.util.ViewUtils;
import app.api.client.LoungesService;
import app.auth.logout.CyvaLorBubbleController;
import app.ui.base.BaseProgressActivity;
import app.ui.base.ItemClickListener;
import app.lounge.details.AvailabilityRetryTask;
import app.lounge.details.BackClickListener;
import app.lounge.details.BookClickListener;
import app.lounge.details.BubbleClickListener;
import app.lounge.details.DialogCallback;
import app.lounge.details.GestureTouchListener;
import app.lounge.details.DetailActivityCallback;
import app.lounge.details.HourTextWatcher;
import app.lounge.details.ImagesRetryTask;
import app.lounge.details.InventoryClickListener;
import app.lounge.details.LoginGuardClickListener;
import app.lounge.details.LoungeDetailRetryTask;
import app.lounge.details.LoungeDetailView;
import app.lounge.details.LoungeDetailsView;
import app.lounge.details.LoungeImageListener;
import app.lounge.details.MapLoadedCallback;
import app.lounge.details.MapReadyCallback;
import app.lounge.details.ShowOptionsClickListener;
import app.lounge.details.CyvaLorDetailPresenter;
import cyvalor.detail.adapter.FacilitiesAdapter;
import cyvalor.detail.adapter.InventoryCopy;
import cyvalor.detail.adapter.PassengerPriceAdapter;
import app.cyvalor.detail.widgets.AppBarOffsetListener;
import app.cyvalor.detail.widgets.BookingInfo;
import app.cyvalor.detail.widgets.GestureZoomListener;
import app.cyvalor.detail.widgets.HourPickerDialogFragment;
import app.cyvalor.detail.widgets.PanelSlideListener;
import app.lounge.booking.CheckoutDraft;
import app.tracker.dialog.SimpleListDialog;
import app.base.mvp.MvpView;
import app.session.AppState;
import app.session.AppUtils;
import app.session.manager.SessionManager;

import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.interfaces.AnimatorView;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Serves as the presenter's view and as the listener for zoom, panel-slide, option-click,
 * passenger-selection and date-dialog callbacks. Every presenter-specific call casts presenter to
 * CyvaLorDetailPresenter, so attachView must have received that class before any of these
 * callbacks or helpers run.
 */
public class VipLoungesDetailActivity extends BaseProgressActivity implements LoungeDetailsView, GestureZoomListener.ZoomListener, PanelSlideListener.PanelStateCallback, ItemClickListener, PassengerPriceAdapter.SelectionListener, DialogCallback {

    public static final String TAG = "VipLoungesDetailActivity";

    /**
     * Every view field below is filled by ButterKnife.bind in onCreate and is null before that
     * call, so no method touching these views may run earlier.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_layout)
    public LinearLayout toolbarContent;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar_hotel_name)
    public TextView toolbarHotelName;
    @BindView(R.id.toolbar_stars)
    public RatingBar toolbarStars;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.scrollableView)
    public NestedScrollView scrollableView;
    @BindView(R.id.principal_toolbar_layout)
    public FrameLayout principalToolbarLayout;

    @BindView(R.id.hotel_name)
    public TextView hotelName;
    @BindView(R.id.additional_information)
    public TextView additionalInformation;
    @BindView(R.id.edit_date_and_guests_button)
    public ImageView editDateAndGuestsButton;
    @BindView(R.id.options_list)
    public RecyclerView optionsList;
    /**
     * Holds the per-unit-type price rows whose data setPrices replaces each time an availability
     * result arrives or an option is clicked.
     */
    @BindView(R.id.passaenger_list_option)
    public RecyclerView passagernList;
    /**
     * Its clicks pass through a LoginGuardClickListener and its text is watched by
     * HourTextWatcher; updateSelectionInfo sends its current text to checkAvailability2 as the
     * hour.
     */
    @BindView(R.id.selected_hour)
    public EditText selectedHourEditText;
    @BindView(R.id.text_empty_message)
    public TextView textEmptyMessage;

    @BindView(R.id.facilities_icons_container)
    public LinearLayout facilitiesIconsContainer;
    @BindView(R.id.see_more_facilities)
    public TextView seeMoreFacilities;
    @BindView(R.id.available_hours_info)
    public TextView availableHoursInfo;
    /**
     * Receives the presenter's HTML description in showLoungeDetails, and the plain
     * additionalInformation text is then hidden.
     */
    @BindView(R.id.additional_information_web_view) public WebView additionalInformationWebView;

    @BindView(R.id.selected_day_info)
    public TextView selectedDayInfo;
    @BindView(R.id.selected_date_and_guests)
    public TextView selectedDateAndGuests;
    @BindView(R.id.location)
    public TextView location;
    @BindView(R.id.buy_button)
    public Button buyButton;
    @BindView(R.id.buy_separator)
    public View buySeparator;
    @BindView(R.id.vip_lounge_from_price)
    public TextView cyvaLorFromPrice;
    @BindView(R.id.stars)
    public RatingBar stars;
    /**
     * Small map image; setupMapGestures routes its touches to the zoom detectors, and
     * onZoomRequested copies its drawable into mapFullPreview.
     */
    @BindView(R.id.map_image)
    public ImageView mapPreview;
    /**
     * Full-size map view that mapTransition animates from mapPreview; both show methods disable
     * pan, zoom, double tap and exit on it.
     */
    @BindView(R.id.map_preview_full)
    public GestureImageView mapFullPreview;
    @BindView(R.id.maps_full_layout)
    public FrameLayout mapFullLayout;
    @BindView(R.id.close_map_button)
    public Button closeMapButton;
    @BindView(R.id.carouselView)
    public CarouselView carouselView;

    /**
     * Set in onCreateOptionsMenu; loadLoungeData and setFavoriteState dereference it, so both rely
     * on the options menu having been created first.
     */
    public MenuItem favoriteMenuItem;
    /* MVP Presenter */
    public LoungeDetailView presenter;
    /**
     * Built anew by whichever show method runs; onZoomRequested calls enterSingle on it, so a show
     * method has to run before any zoom request.
     */
    public ViewsTransitionAnimator<Object> mapTransition;
    /**
     * Created in showLoungeImages; showAvailability and onItemClick use it, so availability
     * results are expected only after the bookable view has been shown.
     */
    public CyvaLorOptionsRecyclerViewAdapter optionsAdapter;
    /**
     * Created in showLoungeImages and refilled by setPrices with the prices of the selected
     * option.
     */
    public PassengerPriceAdapter passengerAdapter;
    /**
     * Upper limit on the summed unit counts checked by showCheckoutActivity. It comes from the
     * lounge model at launch, then from the presenter in showAvailability, and setPrices forces it
     * to 5 for the lounge_buddy origin.
     */
    public int maxPassengers;

    /**
     * Set only on launch paths that also attach a presenter; it stays null when launch ends in
     * showApiError, and the removeBubble guard at the end of onCreate relies on that.
     */
    public String idLounge;
    /**
     * Origin tag of the lounge, passed to the presenter, the passenger adapter, availability
     * checks and checkout, and compared with lounge_buddy in setPrices.
     */
    public String origin;
    public String currency;

    /**
     * Date of the search from the launch extras, replaced in showDialog by the picked check-in
     * date in yyyy-MM-dd form.
     */
    public String selectedDate;
    /**
     * Weekday name from the extras, or the upper-case English name that showDialog derives from
     * the picked date.
     */
    public String selectedDayOfWeek;
    /**
     * Guest count from the search, 1 when the extra is absent; showAvailability preselects this
     * many adult units.
     */
    public int numberOfGuests;
    /**
     * Snapshot of the lounge, images, text and dates built by both show methods; the bubble menu
     * action only runs while it is non-null, and onDestroy clears it.
     */
    public BubbleCyvaLor bubbleLounge;
    /**
     * True after the read-only view is shown and false after the bookable one; onPanelCollapsed
     * restores the buy controls only while it is false.
     */
    public boolean fromBubble;
    /**
     * Selected units keyed by unit type (adult, child, infant or room), so there is at most one
     * entry per type and a new selection replaces the old one; showCheckoutActivity sums the
     * counts.
     */
    public Map<String, UnitSelectModel> unitSelections;
    /**
     * Options from the last non-null availability result; onItemClick indexes it with the clicked
     * adapter position.
     */
    public List<InventoryCopy> inventories;

    /**
     * Stores this lounge as AppState.lastSearch and sets result code 3 with ARG_FROM_DETAIL true.
     * It then asks the presenter to add a bubble for the lounge, after super.onBackPressed has
     * already requested the finish.
     */
    @Override
    public void onBackPressed() {
        AppState.getInstance().lastSearch = idLounge;
        Intent data = new Intent();
        data.putExtra("ARG_FROM_DETAIL",true);
        setResult(3,data);
        super.onBackPressed();
        ((CyvaLorDetailPresenter) presenter).addBubble(idLounge);
    }

    /**
     * Picks one of three launch paths. With ARG_HOME_SCREEN or ARG_FAVORITE_SCREEN it loads the
     * whole lounge by id. With ARG_FLOATING_SCREEN it takes a parcelled Lounge plus one
     * VipDateValues extra. Any other intent needs a parcelled Lounge and ARG_REQUEST_ID. Each
     * successful path shows a loading dialog and leaves rendering to presenter callbacks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_lounges_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        unitSelections = new HashMap<>();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // Hides every content block until a presenter callback renders it; presenter is still null
        // here, so both rating bars start INVISIBLE.
        setContentVisibility(View.GONE);

        // Without any extras nothing identifies the lounge, so only the error toast runs and no
        // presenter is attached.
        if (getIntent().getExtras() == null) {
            showApiError();
        } else {
            Log.i(TAG, "onCreate: extras != null");
            if (getIntent().hasExtra("ARG_HOME_SCREEN") || getIntent().hasExtra("ARG_FAVORITE_SCREEN")) {
                String cyvaLorId = getIntent().getStringExtra("ARG_VIP_LOUNGE_ID");
                ViewUtils.logWithTag("onCreate: cyvaLorId --> ", cyvaLorId,TAG);
                if (cyvaLorId == null) {
                    showApiError();
                } else {
                    Log.i(TAG, "setPresenterFromHome: ");
                    idLounge = cyvaLorId;
                    Log.e("ID-VIP-LOUNGE", idLounge);
                    currency = getIntent().getStringExtra("ARG_SELECTED_CURRENCY");
                    selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
                    selectedDayOfWeek = getIntent().getStringExtra("ARG_SELECTED_DAY_OF_WEEK");
                    // Falls back to 1 guest when the search did not pass a count.
                    numberOfGuests = getIntent().getIntExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
                    origin = getIntent().getStringExtra("ARG_ORIGIN");
                    Log.e("ORIGIN", "->" + origin);
                    Log.e("viplounges--->", currency+ " - "+selectedDate+ " - "+selectedDayOfWeek);
                    // On this path the draft gets the lounge id and origin but no lounge model,
                    // unlike the other two paths, and loadFullLounge is the call used instead of
                    // loadImages.
                    CheckoutDraft data = new CheckoutDraft();
                    data.request = new LoungesService();
                    data.loungeId = cyvaLorId;
                    data.origin = origin;
                    data.dateValues = new VipDateValues(currency, selectedDate, selectedDayOfWeek, numberOfGuests);
                    // attachView stores the new presenter in the presenter field, so the casts
                    // right after it depend on this call coming first.
                    attachView(new CyvaLorDetailPresenter(this, data, new CyvaLorBubbleController()));
                    ((CyvaLorDetailPresenter) presenter).loungeId = idLounge;
                    showLoading(getString(R.string.please_wait));
                    ((CyvaLorDetailPresenter) presenter).loadFullLounge();
                }
            } else if (getIntent().hasExtra("ARG_FLOATING_SCREEN")) {
                Log.i(TAG, "onCreate: ARG_FLOATING_SCREEN");
                // Requires ARG_VIP_LOUNGE to carry a parcelled Lounge, because its origin,
                // maxPassenger and id are read immediately.
                Lounge loungeModel = (Lounge) Parcels.unwrap(getIntent().getParcelableExtra("ARG_VIP_LOUNGE"));
                // Here the date, currency, weekday and guest count arrive together as one
                // VipDateValues extra rather than as separate strings.
                VipDateValues vipDateValues = (VipDateValues) ViewUtils.getExtra(this, "ARG_VIP_LOUNGE_DATE");
                // The request id is stored in the draft as given; this path does not check it the
                // way the default path does.
                String contactId = getIntent().getStringExtra("ARG_REQUEST_ID");
                origin = loungeModel.origin;
                ViewUtils.logValue(new StringBuilder("->"), origin, "origin");
                maxPassengers = loungeModel.maxPassenger;
                idLounge = loungeModel.id;
                Log.e("ID-VIP-LOUNGE", idLounge);
                currency = vipDateValues.getSelectedCurrency();
                selectedDate = vipDateValues.getSelectedDate();
                selectedDayOfWeek =vipDateValues.getSelectedDayOfWeek();
                numberOfGuests = vipDateValues.getNumberOfGuests();
                CheckoutDraft data = new CheckoutDraft();
                data.request = new LoungesService();
                data.lounge = loungeModel;
                data.contactId = contactId;
                data.dateValues = vipDateValues;
                attachView(new CyvaLorDetailPresenter(this, data, new CyvaLorBubbleController()));
                // Id and origin are set on the presenter itself as well as being available through
                // the draft.
                CyvaLorDetailPresenter detailPresenter = (CyvaLorDetailPresenter) presenter;
                detailPresenter.loungeId = idLounge;
                detailPresenter.origin = origin;
                showLoading(getString(R.string.please_wait));
                ((CyvaLorDetailPresenter) presenter).loadImages();
                ((CyvaLorDetailPresenter) presenter).maxPassengers = maxPassengers;
            } else {
                Log.i(TAG, "onCreate: else !!ARG_FLOATING_SCREEN");
                // Default path: same parcelled Lounge as the floating path, but the dates come as
                // separate extras.
                Lounge loungeModel = (Lounge) Parcels.unwrap(getIntent().getParcelableExtra("ARG_VIP_LOUNGE"));
                String contactId = getIntent().getStringExtra("ARG_REQUEST_ID");
                origin = loungeModel.origin;
                ViewUtils.logValue(new StringBuilder("->"), origin, "origin");
                maxPassengers = loungeModel.maxPassenger;
                // This path requires ARG_REQUEST_ID; without it the error toast shows and no
                // presenter is attached.
                if (contactId == null) {
                    showApiError();
                } else {
                    idLounge = loungeModel.id;
                    origin = loungeModel.origin;
                    Log.i(TAG, "setPresenterAndCallApi: idLounge --->" + idLounge);
                    currency = getIntent().getStringExtra("ARG_SELECTED_CURRENCY");
                    selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
                    selectedDayOfWeek = getIntent().getStringExtra("ARG_SELECTED_DAY_OF_WEEK");
                    numberOfGuests = getIntent().getIntExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
                    Log.e("viplounges--->", currency+ " - "+selectedDate+ " - "+selectedDayOfWeek);
                    CheckoutDraft data = new CheckoutDraft();
                    data.request = new LoungesService();
                    data.lounge = loungeModel;
                    data.contactId = contactId;
                    data.dateValues = new VipDateValues(currency, selectedDate, selectedDayOfWeek, numberOfGuests);
                    attachView(new CyvaLorDetailPresenter(this, data, new CyvaLorBubbleController()));
                    CyvaLorDetailPresenter detailPresenter = (CyvaLorDetailPresenter) presenter;
                    detailPresenter.loungeId = idLounge;
                    detailPresenter.origin = origin;
                    showLoading(getString(R.string.please_wait));
                    ((CyvaLorDetailPresenter) presenter).loadImages();
                    ((CyvaLorDetailPresenter) presenter).maxPassengers = maxPassengers;
                }
            }
        }
        // Every path that set idLounge also attached a presenter, so this guard keeps the
        // removeBubble cast from running on a null presenter.
        if(idLounge!=null) {
            ((CyvaLorDetailPresenter) presenter).removeBubble(idLounge);
        }
    }

    /**
     * Runs after a login succeeds. It gives the presenter a fresh LoungesService, both as its api
     * and inside its draft, and shows the favorite menu item. Only when AppState.offline is set,
     * which the code-42 result sets just before calling here, does it show loading, clear the flag
     * and ask the presenter to check the lounges favorite list.
     */
    public final void loadLoungeData() {
        CyvaLorDetailPresenter detailPresenter = (CyvaLorDetailPresenter) presenter;
        LoungesService service = new LoungesService();
        detailPresenter.api = service;
        detailPresenter.loungeData.request = service;
        favoriteMenuItem.setVisible(true);
        if (AppState.getInstance().offline) {
            showLoading(getString(R.string.please_wait));
            Log.e("***singleton", "entro");
            AppState.getInstance().offline = false;
            ((CyvaLorDetailPresenter) presenter).checkFavoriteList("lounges");
        }
    }

    /**
     * Null until a show method builds it, and null again after onDestroy.
     */
    @Override
    public BubbleCyvaLor getBubbleLounge() {
        return bubbleLounge;
    }

    /**
     * Handles three request codes: 101 from the overlay permission screen, 42 from the login
     * started by openLogin, and 3 from checkout. Any other code is ignored.
     */
    @Override
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the overlay permission screen
        if (requestCode == 101) {
            // Settings.canDrawOverlays exists only from API 23, so the version check comes first;
            // once the permission is granted the bubble is retried with false, whereas the menu
            // action passes true.
            if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(Application.appContext)) {
                ((CyvaLorDetailPresenter) presenter).tryShowBubble(false);
            }
        } else if (requestCode == 42) {
            // Login result: offline is set before loadLoungeData so that it runs its favorite
            // check; if the session is still not logged in, only a toast is shown.
            if (SessionManager.getInstance().isLoggedIn()) {
                AppState.getInstance().offline = true;
                loadLoungeData();
            } else {
                Toast.makeText(getApplicationContext(), R.string.must_log_in_to_continue, Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 3) {
            // Checkout result: it reloads only when IS_LOGGED is present and true; a missing extra
            // reads as false.
            if (data != null && data.hasExtra("IS_LOGGED") && data.getBooleanExtra("IS_LOGGED", false)) {
                loadLoungeData();
            }
        }
    }

    /**
     * Starts LoginActivity as an add-account flow with code 42, whose result onActivityResult
     * turns into loadLoungeData or a must-log-in toast.
     */
    public final void openLogin() {
        Intent i = new Intent(getBaseContext(), LoginActivity.class);
        i.putExtra("ACCOUNT_TYPE", "com.belbeto");
        i.putExtra("IS_ADDING_ACCOUNT", true);
        i.putExtra("FROM_ACTIVITY", true);
        startActivityForResult(i, 42);
    }

    /**
     * A null or empty list leaves the carousel untouched; otherwise it gets one page per image,
     * with LoungeImageListener given the same list.
     */
    public final void setupCarousel(List<LoungeVipImage> images) {
        if (images != null && !images.isEmpty()) {
            carouselView.setImageListener(new LoungeImageListener(this, images));
            carouselView.setPageCount(images.size());
        }
    }

    /**
     * Renders the read-only view. It sets fromBubble, builds bubbleLounge from the current date
     * fields, loads the HTML description when the presenter has one, and sets up the full map view
     * and its transition. It then hides every booking container, the location block and the buy
     * controls.
     */
    @Override
    public void showLoungeDetails(Lounge fullLounge, List<LoungeVipImage> images, String hotelName) {
        hideLoading();
        fromBubble = true;
        bubbleLounge = new BubbleCyvaLor(fullLounge, images, hotelName, new VipDateValues(currency,selectedDate,selectedDayOfWeek,numberOfGuests));
        toolbarHotelName.setText(fullLounge.name);
        this.hotelName.setText(fullLounge.name);
        // With no description, the web view stays empty and the plain additionalInformation text
        // remains visible.
        if(((CyvaLorDetailPresenter) presenter).getDescription() != null) {
            additionalInformationWebView.loadData(((CyvaLorDetailPresenter) presenter).getDescription(), "text/html", "utf-8");
            additionalInformationWebView.setBackgroundColor(ContextCompat.getColor(this,R.color.gray_background));
            additionalInformation.setVisibility(View.GONE);
        }
        // The full map image is only animated into place: pan, zoom, double tap and exit are off,
        // overscroll is 0 and overzoom is 1, so it cannot be moved once shown. It fits vertically
        // and animates over 400 ms.
        com.alexvasilkov.gestures.Settings gestureControls = mapFullPreview.getController().getSettings();
        gestureControls.setFitMethod(com.alexvasilkov.gestures.Settings.Fit.VERTICAL);
        gestureControls.setAnimationsDuration(400L);
        gestureControls.setPanEnabled(false);
        gestureControls.setZoomEnabled(false);
        gestureControls.setDoubleTapEnabled(false);
        gestureControls.setOverscrollDistance(this, 0.0F, 0.0F);
        gestureControls.setOverzoomFactor(1.0F);
        gestureControls.setExitEnabled(false);
        // The transition runs from the small preview into the full view, and PanelSlideListener is
        // given this activity, which implements the PanelStateCallback methods below.
        mapTransition = GestureTransitions.from(mapPreview)
                .into((AnimatorView) mapFullPreview);
        mapTransition.addPositionUpdateListener(new PanelSlideListener(this));

        // In the read-only view the close button gets BubbleClickListener, whereas
        // showLoungeImages gives it ShowOptionsClickListener.
        closeMapButton.setOnClickListener(new BubbleClickListener(this));

        updateRatings();
        setupMapGestures();
        setupCarousel(images);

        // Hides every booking-related container, so this view offers no date, facility, hour,
        // location or buy controls.
        optionsList.setVisibility(View.GONE);
        findViewById(R.id.selected_date_container).setVisibility(View.GONE);
        findViewById(R.id.facilities_container).setVisibility(View.GONE);
        findViewById(R.id.available_hours_container).setVisibility(View.GONE);
        findViewById(R.id.selected_hour_container).setVisibility(View.GONE);
        findViewById(R.id.location_title).setVisibility(View.GONE);
        buyButton.setVisibility(View.GONE);
        buySeparator.setVisibility(View.GONE);
        location.setVisibility(View.GONE);

        // These blocks are shown directly rather than through setContentVisibility, which would
        // also make the buy button and separator visible again.
        mapFullLayout.setVisibility(View.VISIBLE);
        scrollableView.setVisibility(View.VISIBLE);
        principalToolbarLayout.setVisibility(View.VISIBLE);
        // The stars appear only when the presenter has an average rating; INVISIBLE keeps their
        // layout space, so the rows do not shift.
        if (presenter != null && ((CyvaLorDetailPresenter) presenter).getAverageRating() != null) {
            toolbarStars.setVisibility(View.VISIBLE);
            stars.setVisibility(View.VISIBLE);
        } else {
            toolbarStars.setVisibility(View.INVISIBLE);
            stars.setVisibility(View.INVISIBLE);
        }
        setupToolbarAndMap();
    }

    /**
     * One GestureZoomListener serves as scale listener, gesture listener and double-tap listener,
     * and both detectors are handed to the touch listener on mapPreview.
     */
    public final void setupMapGestures() {
        GestureZoomListener gestureZoomListener = new GestureZoomListener(this);
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, gestureZoomListener);
        GestureDetector gestureDetector = new GestureDetector(this, gestureZoomListener);
        gestureDetector.setOnDoubleTapListener(gestureZoomListener);

        mapPreview.setOnTouchListener(new GestureTouchListener(this, gestureDetector, scaleGestureDetector));
    }

    /**
     * Centers the map on the airport location at zoom level 13 and drops one marker there, falling
     * back to latitude 0, longitude 0 when the airport or its location is missing. It reads
     * presenter.lounge, so the lounge must already be loaded.
     */
    public static void setupMap(VipLoungesDetailActivity activity, GoogleMap googleMap) {
        Airport airport = ((CyvaLorDetailPresenter) activity.presenter).lounge.airport;
        Location airportLocation;
        LatLng latLng;
        if (airport != null && (airportLocation = airport.location) != null) {
            latLng = new LatLng(airportLocation.latitude, airportLocation.longitude);
        } else {
            latLng = new LatLng(0.0, 0.0);
        }
        googleMap.setOnMapLoadedCallback(new MapLoadedCallback(activity, googleMap));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0F));
        googleMap.addMarker(new MarkerOptions().position(latLng));
    }

    /**
     * With an average rating, both bars get that value and the app's star tint; without one, both
     * turn INVISIBLE.
     */
    public final void updateRatings() {
        if (((CyvaLorDetailPresenter) presenter).getAverageRating() != null) {
            toolbarStars.setRating(((CyvaLorDetailPresenter) presenter).getAverageRating());
            AppUtils.setStarTint(toolbarStars, this);

            stars.setRating(((CyvaLorDetailPresenter) presenter).getAverageRating());
            AppUtils.setStarTint(stars, this);
        } else {
            toolbarStars.setVisibility(View.INVISIBLE);
            stars.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds an AppBarOffsetListener for the toolbar content and title, and requests the map
     * asynchronously. The map fragment is found through the framework FragmentManager and cast to
     * MapFragment, so R.id.map has to be one in the layout.
     */
    public final void setupToolbarAndMap() {
        AppBarOffsetListener onAppBarLayoutOffsetChanged = new AppBarOffsetListener(toolbar, toolbarContent, toolbarTitle);
        appBarLayout.addOnOffsetChangedListener(onAppBarLayoutOffsetChanged);
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(new MapReadyCallback(this));
    }

    @Override
    public void showNoAvailability() {
        Toast.makeText(this, R.string.lounge_not_available_at_the_requested_hour, Toast.LENGTH_SHORT).show();
    }

    /**
     * The panel callbacks follow the map transition. Anchored shows the main coordinator together
     * with the full map image.
     */
    @Override
    public void onPanelAnchored() {
        coordinator.setVisibility(View.VISIBLE);
        mapFullPreview.setVisibility(View.VISIBLE);
    }

    /**
     * While the map is moving, the buy button and its separator are hidden.
     */
    @Override
    public void onPanelDragged() {
        mapFullPreview.setVisibility(View.VISIBLE);
        buyButton.setVisibility(View.GONE);
        buySeparator.setVisibility(View.GONE);
    }

    /**
     * Fully expanded: the map frame stays visible while the main coordinator and the animated
     * image view are hidden.
     */
    @Override
    public void onPanelExpanded() {
        mapFullLayout.setVisibility(View.VISIBLE);
        coordinator.setVisibility(View.GONE);
        mapFullPreview.setVisibility(View.GONE);
    }

    /**
     * On collapse the buy controls return only in the bookable view; fromBubble true keeps them
     * hidden.
     */
    @Override
    public void onPanelCollapsed() {
        mapFullPreview.setVisibility(View.GONE);
        if (!fromBubble) {
            buyButton.setVisibility(View.VISIBLE);
            buySeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the preview drawable into the full view the first time only, resets any previous
     * gesture state, and starts the animated enter transition; mapTransition must already be
     * built.
     */
    @Override
    public void onZoomRequested() {
        if (mapFullPreview.getDrawable() == null) {
            mapFullPreview.setImageDrawable(mapPreview.getDrawable());
        }
        mapFullPreview.getController().resetState();
        mapTransition.enterSingle(true);
    }

    /**
     * Shows or hides the main blocks together. The rating bars follow the requested visibility
     * only when a presenter exists and has an average; otherwise they stay INVISIBLE.
     */
    public final void setContentVisibility(int visibility) {
        scrollableView.setVisibility(visibility);
        principalToolbarLayout.setVisibility(visibility);
        mapFullLayout.setVisibility(visibility);
        buyButton.setVisibility(visibility);
        buySeparator.setVisibility(visibility);
        if (presenter != null && ((CyvaLorDetailPresenter) presenter).getAverageRating() != null) {
            toolbarStars.setVisibility(visibility);
            stars.setVisibility(visibility);
        } else {
            toolbarStars.setVisibility(View.INVISIBLE);
            stars.setVisibility(View.INVISIBLE);
        }
    }

    public void showApiError() {
        ViewUtils.showErrorToast(this,R.string.fc_api_error,this,1);
    }

    @Override
    public void showFavoriteAdded() {
        setFavorite(true);
    }

    /**
     * Shows a retrying message (5000 / 1000 gives the 5 seconds shown) and posts ImagesRetryTask
     * to run 5000 ms later on a Handler of the current thread.
     */
    @Override
    public void showNoFavorites() {
        ImagesRetryTask retryTask = new ImagesRetryTask(this);
        showLoading(getString(R.string.retrying_in_X_seconds, 5000 / 1000));
        new Handler().postDelayed(retryTask, 5000);
    }

    /**
     * Casts the view to LoungeDetailView; the later casts to CyvaLorDetailPresenter work because
     * onCreate always passes that class.
     */
    @Override
    public void attachView(MvpView view) {
        presenter = (LoungeDetailView) view;
    }

    /**
     * Shows the message long enough to be read and then closes the screen.
     */
    @Override
    public void showError(int stringId) {
        Toast.makeText(this, stringId, Toast.LENGTH_LONG).show();
        finish();
    }


    /**
     * Renders the bookable view. It shows the booking containers and fills name, from-price, date,
     * weekday and opening hours, then wires the map, edit, hour and buy listeners. It also creates
     * the option and passenger adapters, adds up to three amenity icons and shows the hour guide.
     * Last, it reveals the content and sets up the toolbar and map.
     */
    @Override
    public void showLoungeImages(Lounge lounge, List<LoungeVipImage> images, String term) {
        hideLoading();
        fromBubble = false;
        findViewById(R.id.selected_date_container).setVisibility(View.VISIBLE);
        findViewById(R.id.facilities_container).setVisibility(View.VISIBLE);
        findViewById(R.id.available_hours_container).setVisibility(View.VISIBLE);
        findViewById(R.id.selected_hour_container).setVisibility(View.VISIBLE);
        findViewById(R.id.location_title).setVisibility(View.VISIBLE);
        buyButton.setVisibility(View.VISIBLE);
        buySeparator.setVisibility(View.VISIBLE);
        location.setVisibility(View.VISIBLE);

        toolbarHotelName.setText(lounge.name);
        hotelName.setText(lounge.name);

        // lounge.price must be set; the label is value then currency, so value 45 with currency
        // USD shows "45 USD".
        Price starPrice = lounge.price;
        cyvaLorFromPrice.setText(String.format("%s %s", starPrice.value, starPrice.currency));

        String selectedMonth = ((CyvaLorDetailPresenter) presenter).getSelectedMonth();
        getString(R.string.guests);
        selectedDateAndGuests.setText(String.format("%s", selectedMonth));
        String dayName = AppUtils.getDayName(this, ((CyvaLorDetailPresenter) presenter).getSelectedDayOfWeek());
        // Weekday name and day of month on two lines, for example Friday above 14.
        selectedDayInfo.setText(String.format("%s\n%s", dayName, ((CyvaLorDetailPresenter) presenter).getSelectedDay()));
        Log.e(TAG, "HERE->getFormattedScheduleOfSelectedDay");
        String formattedOpeningHours = ((CyvaLorDetailPresenter) presenter).formatOpeningHours();
        // A null from formatOpeningHours means there is no schedule text for the day, and the
        // hours-not-available label is shown instead.
        if (formattedOpeningHours != null) {
            availableHoursInfo.setText(String.format("%s\n%s", getString(R.string.open), formattedOpeningHours));
        } else {
            availableHoursInfo.setText(R.string.hours_not_available);
        }
        // Requires lounge.location to be set, since its terminal directions are read directly.
        location.setText(((CyvaLorDetailPresenter) presenter).lounge.location.terminalDirections);
        additionalInformation.setText(((CyvaLorDetailPresenter) presenter).lounge.description);
        com.alexvasilkov.gestures.Settings gestureControls = mapFullPreview.getController().getSettings();
        gestureControls.setFitMethod(com.alexvasilkov.gestures.Settings.Fit.VERTICAL);
        gestureControls.setAnimationsDuration(400L);
        gestureControls.setPanEnabled(false);
        gestureControls.setZoomEnabled(false);
        gestureControls.setDoubleTapEnabled(false);
        gestureControls.setOverscrollDistance(this, 0.0F, 0.0F);
        gestureControls.setOverzoomFactor(1.0F);
        gestureControls.setExitEnabled(false);
        mapTransition = GestureTransitions.from(mapPreview)
                .into((AnimatorView) mapFullPreview);
        mapTransition.addPositionUpdateListener(new PanelSlideListener(this));

        // Each of these listeners receives this activity: the close button takes
        // ShowOptionsClickListener, the edit button BackClickListener, the hour field
        // LoginGuardClickListener and the buy button BookClickListener.
        closeMapButton.setOnClickListener(new ShowOptionsClickListener(this));
        editDateAndGuestsButton.setOnClickListener(new BackClickListener(this));
        selectedHourEditText.setOnClickListener(new LoginGuardClickListener(this));

        buyButton.setOnClickListener(new BookClickListener(this));
        updateRatings();
        setupCarousel(images);

        // The options adapter reports row clicks to this activity through its listener field, and
        // they arrive in onItemClick.
        optionsAdapter = new CyvaLorOptionsRecyclerViewAdapter(this);
        optionsAdapter.listener = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Auto-measure lets each list size itself inside the NestedScrollView; fixed size tells
        // the RecyclerView that item changes do not change its own size.
        linearLayoutManager.setAutoMeasureEnabled(true);
        optionsList.setHasFixedSize(true);
        optionsList.setLayoutManager(linearLayoutManager);
        optionsList.setAdapter(optionsAdapter);

        // The passenger adapter gets the origin and this activity, which implements
        // SelectionListener and so receives onSelectionChanged.
        passengerAdapter = new PassengerPriceAdapter(this.origin,this,this);
        LinearLayoutManager passengLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        passengLayoutManager.setAutoMeasureEnabled(true);
        passagernList.setHasFixedSize(true);
        passagernList.setLayoutManager(passengLayoutManager);
        passagernList.setAdapter(passengerAdapter);

        setupMapGestures();


        List<Amenity> amenities = lounge.amenities;

        // Only the first three facilities are shown as icons
        if (amenities != null && !amenities.isEmpty()) {
            // Caps the icon count at three: five amenities give 3 icons and two give 2, while the
            // see-more link still receives the whole list.
            int size = amenities.size() <= 3 ? amenities.size() : 3;
            for (int i = 0; i < size; i++) {
                Amenity amenity = amenities.get(i);
                // A bundled icon resource takes priority; otherwise the 24-size remote icon is
                // loaded with Picasso, and with neither the ImageView stays empty but keeps its 8
                // dp margin.
                Integer resource = Amenity.getIconResource(amenity.id);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.rightMargin = AppUtils.dpToPx(this, 8);
                ImageView imageView = new ImageView(this);
                imageView.setLayoutParams(params);
                // Icons are appended to the container rather than replacing earlier ones.
                facilitiesIconsContainer.addView(imageView);

                if (resource != null) {
                    imageView.setImageResource(resource);
                } else if (amenity.icons != null) {
                    Picasso.get()
                            .load(amenity.icons.size24)
                            .into(imageView, null);
                }
            }
            seeMoreFacilities.setOnClickListener(new InventoryClickListener(this, amenities));
        }

        // Shows a guide pointing at the selected-hour field.
        ActivityUtils.showGuide(this, R.string.selected_hour, R.string.showcase_description_select_hour, R.id.selected_hour, true);

        selectedHourEditText.addTextChangedListener(new HourTextWatcher(this));

        // Sets the heart icon from the presenter's favorite flag; favoriteMenuItem has to exist by
        // this point.
        setFavoriteState(((CyvaLorDetailPresenter) presenter).isFavorite());

        // Unlike showLoungeDetails, the bubble snapshot here uses the term passed by the presenter
        // as its text.
        bubbleLounge = new BubbleCyvaLor(lounge, images,term,new VipDateValues(currency,selectedDate,selectedDayOfWeek,numberOfGuests));

        // Runs after the presenter is attached, so the stars now follow the rating instead of
        // staying INVISIBLE.
        setContentVisibility(View.VISIBLE);
        setupToolbarAndMap();
    }

    /**
     * Switches the heart icon between filled red and white outline and copies the same flag into
     * AppState.loggedIn; lastSearch is set to this lounge in both cases.
     */
    public final void setFavoriteState(boolean isFavorite) {
        if (isFavorite) {
            AppState.getInstance().loggedIn = true;
            favoriteMenuItem.setIcon(R.drawable.heart_fill_red);
        } else {
            AppState.getInstance().loggedIn = false;
            favoriteMenuItem.setIcon(R.drawable.heart_outline_white);
        }
        AppState.getInstance().lastSearch = idLounge;
    }

    /**
     * Closes any loading dialog before updating the heart icon.
     */
    @Override
    public void setFavorite(boolean isFavorite) {
        hideLoading();
        setFavoriteState(isFavorite);
    }

    /**
     * Shows the 5-second retry message and posts LoungeDetailRetryTask after 5000 ms to load the
     * lounge details again.
     */
    @Override
    public void showLoungeImagesEmpty() {
        LoungeDetailRetryTask retryTask = new LoungeDetailRetryTask(this);
        showLoading(getString(R.string.retrying_in_X_seconds, 5000 / 1000));
        new Handler().postDelayed(retryTask, 5000);
    }

    /**
     * Keeps a reference to the favorite item, which is hidden without a logged-in session;
     * loadLoungeData makes it visible after login.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vip_lounge_detail, menu);
        this.favoriteMenuItem = menu.findItem(R.id.action_favorite);
        if (!SessionManager.getInstance().isLoggedIn()) {
            favoriteMenuItem.setVisible(false);
        }
        return true;
    }

    /**
     * Clears AppState.currentDetail and the bubble snapshot, then sends a bubble action for this
     * lounge through a new CyvaLorBubbleController; idLounge is null if launch ended in the error
     * path.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.getInstance().currentDetail = null;
        bubbleLounge = null;
        new CyvaLorBubbleController().sendBubbleAction(idLounge);
    }

    /**
     * Home goes through onBackPressed, so the back result and addBubble run as well. The favorite
     * action flips the local state before calling the presenter, and the bubble action acts only
     * once bubbleLounge exists.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_favorite:
                // The icon and lounge.favorite flip before loadFavoriteStatus runs, with
                // AppState.syncing set, so the screen shows the new state immediately.
                if (((CyvaLorDetailPresenter) presenter).lounge.favorite) {
                    setFavoriteState(false);
                    ((CyvaLorDetailPresenter) presenter).lounge.favorite = false;
                } else {
                    setFavoriteState(true);
                    ((CyvaLorDetailPresenter) presenter).lounge.favorite = true;
                }

                AppState.getInstance().syncing = true;
                ((CyvaLorDetailPresenter) presenter).loadFavoriteStatus();
                // Breaks rather than returns, so the result of the favorite action comes from
                // super.onOptionsItemSelected.
                break;
            case R.id.action_create_bubbles:
                // Without a bubble snapshot the item does nothing but still reports the event as
                // handled.
                if(bubbleLounge != null)
                ((CyvaLorDetailPresenter) presenter).tryShowBubble(true);
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the hour list from the presenter's schedules for the selected day. Each open and
     * close time is reduced to its hour of day and expanded with generateHours. A schedule that
     * fails to parse is logged and skipped, so the others still contribute. The chosen hour
     * returns through DetailActivityCallback.
     */
    public static void showHourPicker(VipLoungesDetailActivity activity) {
        String title = activity.getString(R.string.select_an_hour);
        String subtitle = activity.origin;
        HourPickerDialogFragment hourPicker = new HourPickerDialogFragment();
        hourPicker.title = title;
        List<Schedule> schedules = ((CyvaLorDetailPresenter) activity.presenter).getDaySchedule();
        hourPicker.hours = new ArrayList<>();
        // Parses HHmm, so "09:30" becomes "0930" and yields hour 9; minutes are dropped, so a
        // close time of 17:45 yields 17.
        SimpleDateFormat format = new SimpleDateFormat("HHmm", Locale.getDefault());
        for (Schedule schedule : schedules) {
            try {
                // Accepts both "HH:mm" and "HHmm" values
                String openTime;
                // Only the first two colon parts are joined, so "09:30:00" also becomes "0930"; a
                // value without a colon is used as is.
                if (schedule.open.contains(":")) {
                    String[] parts = schedule.open.split(":");
                    openTime = parts[0] + parts[1];
                } else {
                    openTime = schedule.open;
                }
                String closeTime;
                if (schedule.close.contains(":")) {
                    String[] parts = schedule.close.split(":");
                    closeTime = parts[0] + parts[1];
                } else {
                    closeTime = schedule.close;
                }
                // The picker's own calendar is reused for both parses, and the hour is read out
                // right after each setTime.
                hourPicker.calendar.setTime(format.parse(openTime));
                int openHour = hourPicker.calendar.get(Calendar.HOUR_OF_DAY);
                hourPicker.calendar.setTime(format.parse(closeTime));
                int closeHour = hourPicker.calendar.get(Calendar.HOUR_OF_DAY);
                hourPicker.hours.addAll(hourPicker.generateHours(openHour, closeHour));
            } catch (Exception e) {
                Log.e("LoungeHourPickerDialog",
                        "Error trying to parse schedule.open [" + schedule.open + "] and schedule.close [" + schedule.close + "]", e);
            }
        }
        hourPicker.listener = new DetailActivityCallback(activity);
        // Shown on the framework FragmentManager, whereas the facilities and update dialogs use
        // the support manager.
        hourPicker.show(activity.getFragmentManager(), "CyvaLorHourPickerDialog");
    }

    /**
     * Sums the unit counts across every unitSelections entry and starts checkout only when the
     * total is at most maxPassengers. For example, 2 adults and 1 child with a limit of 3 total 3
     * and proceed; with 4 units a toast shows the limit instead.
     */
    private static void showCheckoutActivity(VipLoungesDetailActivity activity, BookingInfo bookingData) {
        int validNumerPassenger = 0;
        for (Map.Entry<String, UnitSelectModel> entry : activity.unitSelections.entrySet()) {
            validNumerPassenger = validNumerPassenger + entry.getValue().getNumerUnitSelected();

            ViewUtils.logCountWithTag("showCheckoutActivity: validNumerPassenger", validNumerPassenger, TAG);
        }

        // Equality is allowed: a total equal to maxPassengers still counts as correct.
        boolean correctNumberPassenger = validNumerPassenger > activity.maxPassengers ? false : true;
        Log.i(TAG, "showCheckoutActivity: correctNumberPassenger -->"+correctNumberPassenger);

        if (correctNumberPassenger) {
            Intent intent = new Intent(activity, CyvaLorCheckoutActivity.class);
            // The lounge, option price and unit map are wrapped with Parcels, currency and origin
            // come from the activity and the rest from bookingData; code 3 brings the result back
            // to onActivityResult.
            intent.putExtra("ARG_VIP_LOUNGE", Parcels.wrap(bookingData.lounge));
            intent.putExtra("ARG_SELECTED_CURRENCY", activity.currency);
            intent.putExtra("ARG_SELECTED_DATE", bookingData.date);
            intent.putExtra("ARG_SELECTED_HOUR", bookingData.time);
            intent.putExtra("ARG_OPTION_ID", bookingData.inventoryId);
            intent.putExtra("ARG_OPTION_NAME", bookingData.inventoryName);
            intent.putExtra("ARG_REQUEST_ID", bookingData.partnerCode);
            intent.putExtra("ARG_OPTION_PRICE", Parcels.wrap(bookingData.price));
            intent.putExtra("ARG_NUM_OF_UNITS", bookingData.passengers);
            intent.putExtra("ARG_VIP_LOUNGE_THUMB", bookingData.image);
            intent.putExtra("ARG_UNIT_TYPE_SELECTED",Parcels.wrap(activity.unitSelections));
            intent.putExtra("ARG_TOTAL_PASSENGER_SELECTED",validNumerPassenger);
            intent.putExtra("ARG_ORIGIN",activity.origin);

            activity.startActivityForResult(intent, 3);
        }
        else {
            AppUtils.showToast(activity.getResources().getString(R.string.error_to_much_number_passenger_vip_lounge, activity.maxPassengers),activity);
        }
    }

    /**
     * Static accessors that return the presenter, map transition and origin of the given activity.
     */
    public static LoungeDetailView getPresenter(VipLoungesDetailActivity activity) {
        return activity.presenter;
    }

    public static ViewsTransitionAnimator getMapTransition(VipLoungesDetailActivity activity) {
        return activity.mapTransition;
    }

    public static String getOrigin(VipLoungesDetailActivity activity) {
        return activity.origin;
    }

    /**
     * Starts the login flow on the given activity, whose result arrives with code 42.
     */
    public static void triggerOpenLogin(VipLoungesDetailActivity activity) {
        activity.openLogin();
    }

    /**
     * Asks the presenter for the booking data and hands it to the passenger-limit check and
     * checkout launch.
     */
    public static void openCheckout(VipLoungesDetailActivity activity) {
        BookingInfo bookingData = ((CyvaLorDetailPresenter) activity.presenter).createBookingData();
        showCheckoutActivity(activity, bookingData);
    }

    /**
     * Lists every amenity, not only the three shown as icons, in a SimpleListDialog titled with
     * the facilities string.
     */
    public static void showFacilitiesDialog(VipLoungesDetailActivity activity, List<Amenity> amenities) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FacilitiesAdapter adapter = new FacilitiesAdapter(amenities);
        DialogFragment dialog = SimpleListDialog.newInstance(activity.getString(R.string.facilities), adapter);
        dialog.show(fm, "CyvaLorFacilitiesDialog");
    }

    /**
     * Opens UpdateParamsDialogFragment, setting its dateFrom and dateTo fields from the activity's
     * selectedDate and currency.
     */
    public static void showUpdateParams(VipLoungesDetailActivity activity) {
        String selectedDate = activity.selectedDate;
        String currency = activity.currency;
        UpdateParamsDialogFragment newFragment = new UpdateParamsDialogFragment();
        newFragment.dateFrom = selectedDate;
        newFragment.dateTo = currency;
        newFragment.show(activity.getSupportFragmentManager(), "TAG");
    }

    /**
     * Opens the system overlay-permission screen for this package with code 101, where
     * onActivityResult checks canDrawOverlays again; the settings action exists only from API 23.
     */
    @Override
    @SuppressLint("NewApi")
    public void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 101);
    }

    /**
     * Closes the loading dialog, tells the user that not all information loaded, and finishes the
     * screen.
     */
    @Override
    public void showNoResults() {
        hideLoading();
        Toast.makeText(this, R.string.could_not_load_all_the_information, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Fills the retrying-X-of-Y message with i and travelerCount, for example 2 and 5.
     */
    @Override
    public void showPassengerCount(int i, int travelerCount) {
        showLoading(getString(R.string.retrying_X_of_Y, i, travelerCount));
    }

    /**
     * Uses the position as an index into the last availability result, tells the presenter which
     * option was chosen and redraws the options list. The passenger rows then switch to that
     * option's prices, while unitSelections keeps its earlier counts.
     */
    @Override
    public void onItemClick(View view, int position) {

        List<Price> prices  = inventories.get(position).prices;

        ((CyvaLorDetailPresenter) presenter).selectInventory(position);
        optionsAdapter.notifyDataSetChanged();

        setPrices(prices);
    }

    /**
     * Refreshes the date, weekday and opening-hours text from the presenter fields that showDialog
     * just set; unlike showLoungeImages, missing hours also raise a toast. If the presenter
     * already holds a selected time and the hour field has text, it shows a searching dialog and
     * checks availability for that hour and origin.
     */
    public void updateSelectionInfo(){
        CyvaLorDetailPresenter detailPresenter = (CyvaLorDetailPresenter) presenter;
        String selectedMonth = detailPresenter.selectedMonth;
        String.valueOf(detailPresenter.numberOfGuests);
        getString(R.string.guests);
        selectedDateAndGuests.setText(String.format("%s", selectedMonth));
        String dayName = AppUtils.getDayName(this, ((CyvaLorDetailPresenter) presenter).selectedDayOfWeek);
        selectedDayInfo.setText(String.format("%s\n%s", dayName, ((CyvaLorDetailPresenter) presenter).selectedDay));
        Log.e(TAG, "HERE2->getFormattedScheduleOfSelectedDay");
        String formattedOpeningHours = ((CyvaLorDetailPresenter) presenter).formatOpeningHours();
        if (formattedOpeningHours != null) {
            availableHoursInfo.setText(String.format("%s\n%s", getString(R.string.open), formattedOpeningHours));
        } else {
            ViewUtils.showToast(this,R.string.hours_not_available,this,0);
            availableHoursInfo.setText(R.string.hours_not_available);
        }

        // Check the hour
        if (!AppUtils.isBlank(((CyvaLorDetailPresenter) presenter).selectedTime)) {
            String selectedHour = selectedHourEditText.getText().toString();
            if (!selectedHour.isEmpty()) {
                showLoading(getString(R.string.searching));
                ((CyvaLorDetailPresenter) presenter).checkAvailability2(selectedHour,origin);
            }
        }
    }

    /**
     * Takes the picked check-in date in yyyy-MM-dd form. If it is non-empty, it becomes
     * selectedDate, its English weekday name is derived, and the draft and presenter date fields
     * are rebuilt before the labels refresh. An empty check-in shows a no-results toast and
     * changes nothing.
     */
    @Override
    public void showDialog(String checkInFormatted,String checkoutFormatted) {
        if(!AppUtils.isEmpty(checkInFormatted)) {
            selectedDate = checkInFormatted;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar cal = Calendar.getInstance();
            try {
                // On a parse failure the stack trace is printed and cal keeps the current time, so
                // the weekday then comes from today.
                cal.setTime(sdf.parse(checkInFormatted));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Maps the Calendar weekday to an upper-case English name, so a date falling on a
            // Friday gives FRIDAY.
            switch(cal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.MONDAY:
                    selectedDayOfWeek = "MONDAY";
                    break;
                case Calendar.TUESDAY:
                    selectedDayOfWeek = "TUESDAY";
                    break;
                case Calendar.WEDNESDAY:
                    selectedDayOfWeek = "WEDNESDAY";
                    break;
                case Calendar.THURSDAY:
                    selectedDayOfWeek = "THURSDAY";
                    break;
                case Calendar.FRIDAY:
                    selectedDayOfWeek = "FRIDAY";
                    break;
                case Calendar.SATURDAY:
                    selectedDayOfWeek = "SATURDAY";
                    break;
                case Calendar.SUNDAY:
                    selectedDayOfWeek = "SUNDAY";
                    break;
                default:
                    selectedDayOfWeek = "";
                    break;
            }

            // The new VipDateValues replaces the draft's dates, and the presenter's currency,
            // guests, weekday and date are then copied from it, so the draft and the presenter
            // agree.
            VipDateValues vipValues = new VipDateValues(currency,selectedDate,selectedDayOfWeek,numberOfGuests);
            CyvaLorDetailPresenter detailPresenter = (CyvaLorDetailPresenter) presenter;
            CheckoutDraft params = detailPresenter.loungeData;
            params.dateValues = vipValues;
            detailPresenter.selectedCurrency = params.dateValues.getSelectedCurrency();
            detailPresenter.numberOfGuests = detailPresenter.loungeData.dateValues.getNumberOfGuests();
            detailPresenter.selectedDayOfWeek = detailPresenter.loungeData.dateValues.getSelectedDayOfWeek();
            detailPresenter.selectedDate = detailPresenter.loungeData.dateValues.getSelectedDate();
            String presenterDate = detailPresenter.selectedDate;
            // selectedDay is the plain day of month, for example 7, and selectedMonth uses dd
            // MMMM, giving 07 followed by the locale's month name.
            if (presenterDate != null) {
                Date date = detailPresenter.parseSelectedDate(presenterDate);
                Calendar dayCalendar = Calendar.getInstance();
                dayCalendar.setTime(date);
                detailPresenter.selectedDay = String.valueOf(dayCalendar.get(Calendar.DAY_OF_MONTH));
                detailPresenter.selectedMonth = new SimpleDateFormat("dd MMMM", Locale.getDefault()).format(date);
            }
            updateSelectionInfo();
        }else{
            ViewUtils.showToast(this,R.string.message_not_result_hotels_rooms,this.getApplicationContext(),1);
        }
    }

    /**
     * Stores the selection under its unit type, built from that type, the unit price and id. A
     * repeated type replaces the earlier entry, and a type other than adult, child, infant or room
     * is not stored at all.
     */
    @Override
    public void onSelectionChanged(int id, String numberPassengType, float priceTypePassenger) {
        UnitSelectModel select = new UnitSelectModel(numberPassengType, priceTypePassenger, id);
        Log.i(TAG, "setNumeberPassanger: ----->" + select.getNumerUnitSelected());
        Log.i(TAG, "setPriceTotalPassanger: ----->" + select.getPriceUnit());
        switch (numberPassengType) {
            case "adult":
                unitSelections.put("adult", select);
                break;
            case "child":
                unitSelections.put("child", select);
                break;
            case "infant":
                unitSelections.put("infant", select);
                break;
            case "room":
                unitSelections.put("room", select);
                break;
        }
    }

    /**
     * A null list shows the empty message and hides the options. Otherwise it stores the options,
     * selects option 0 in the presenter and preloads unitSelections from that option's prices. It
     * then fills the options adapter, takes maxPassengers from the presenter and shows the
     * passenger prices. A non-null list must hold at least one option, because element 0 is read.
     */
    @Override
    public void showAvailability(List<InventoryCopy> inventories, String lastSearchedHour) {
        hideLoading();
        if (inventories == null) {
            textEmptyMessage.setVisibility(View.VISIBLE);
            optionsList.setVisibility(View.GONE);
        } else {
            this.inventories = inventories;
            List<Price> prices  = this.inventories.get(0).prices;

            // The guests searched for are selected as adults by default
            for (Price price : prices) {
                // The searched guests count as adults and every other type starts at zero, so with
                // numberOfGuests 2 the adult entry holds 2 and child and infant hold 0.
                UnitSelectModel unit = price.unitType.equals("adult") ? new UnitSelectModel(price.unitType, price.value, numberOfGuests)
                        : new UnitSelectModel(price.unitType, price.value,0);
                switch (price.unitType) {
                    case "adult":
                        unitSelections.put("adult", unit);
                        break;
                    case "child":
                        unitSelections.put("child", unit);
                        break;
                    case "infant":
                        unitSelections.put("infant", unit);
                        break;
                    case "room":
                        unitSelections.put("room", unit);
                        break;
                }
            }
            ((CyvaLorDetailPresenter) presenter).selectInventory(0);

            optionsAdapter.items = inventories;
            optionsAdapter.currency = lastSearchedHour;
            optionsAdapter.notifyDataSetChanged();
            optionsList.setVisibility(View.VISIBLE);
            textEmptyMessage.setVisibility(View.GONE);
            // Takes the limit from the presenter before setPrices, which may still override it for
            // lounge_buddy.
            maxPassengers = ((CyvaLorDetailPresenter) presenter).maxPassengers;
            setPrices(prices);
        }
    }

    /**
     * Gives the passenger adapter the prices and the guest count and refreshes it. Its
     * passengerType is set to the limit: 5 for the lounge_buddy origin, which also overwrites
     * maxPassengers for the checkout check, and the current maxPassengers otherwise.
     */
    public final void setPrices(List<Price> prices){
        passengerAdapter.prices = prices;
        passengerAdapter.adults = numberOfGuests;
        passengerAdapter.notifyDataSetChanged();
        if(origin !=null && origin.equals("lounge_buddy")){
            maxPassengers = 5;
            passengerAdapter.passengerType = maxPassengers;

        }else{
            passengerAdapter.passengerType = maxPassengers;
        }
        passagernList.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the message in a long Snackbar on the coordinator, tinted with the app's primary
     * colour.
     */
    @Override
    public void showMaxPassengers(int messageId) {
        Snackbar snack = Snackbar.make(coordinator,messageId,Snackbar.LENGTH_LONG);
        snack.getView().setBackgroundColor(ContextCompat.getColor(this,R.color.flyers_primary));
        snack.show();
    }

    /**
     * Instead of only closing a progress indicator, it shows the 5-second retry message and posts
     * AvailabilityRetryTask to run after 5000 ms.
     */
    @Override
    public void hideProgress() {
        AvailabilityRetryTask retryTask = new AvailabilityRetryTask(this);
        showLoading(getString(R.string.retrying_in_X_seconds, 5000 / 1000));
        new Handler().postDelayed(retryTask, 5000);
    }
}
