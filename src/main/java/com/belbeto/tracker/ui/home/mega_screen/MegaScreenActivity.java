/*
 * Shows the app's main sections screen and sends taps on its blocks, lateral menu, toolbar and
 * drawer to booking, search, airport-service and web screens. onCreate attaches a
 * SectionBlockPresenter, starts a sections request by destination, airport code or affiliate id,
 * refreshes tracker counts and paints the badge. The presenter answers through view callbacks such
 * as showSections, showHelpImages and showScreen. Block callbacks pick a target from the block's
 * next screen, or from its content's next screen when the block has none and is mixed, then fill
 * an Intent from the matching parameters. Every presenter cast assumes attachView stored a
 * SectionBlockPresenter.
 */
package com.belbeto.tracker.ui.home.mega_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import app.util.ViewUtils;
import app.api.client.HomeService;
import home.megascreen.MegaScreenMenuRequest;
import app.contacts.ContactLookupTask;
import app.cars.search.DestinationAdapter;
import app.base.mvp.MvpView;
import app.home.sections.MegaScreenCallListener;
import app.flyers.core.ui.home.megascreen.MegaScreenFlags;
import app.home.sections.MegaScreenHostView;
import app.home.sections.MegaScreenBaseView;
import app.home.sections.MegaScreenView;
import app.home.sections.SectionBlockPresenter;
import app.session.AppUtils;
import app.session.BadgeDrawable;
import app.session.manager.SessionManager;

import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.model.cyrovia.Trips.MegaScreenSections;
import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.model.home.UrlParams;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.list.AirportListActivity;
import com.belbeto.tracker.ui.airports.services.delivery.category_delivery.DeliveryCategoryActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingActivity;
import com.belbeto.tracker.ui.airports.services.promotions.list.PromotionListActivity;
import com.belbeto.tracker.ui.airports.services.tenants.categories.TenantCategoriesActivity;
import com.belbeto.tracker.ui.airports.services.transportation.list.AirportServiceTransportsActivity;
import com.belbeto.tracker.ui.airports.services.wifi.list.AirportServicesWifiActivity;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.ActivitiesSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.CarRentalSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.TaxFreeActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.LoungeSearchResultActivity;
import com.belbeto.tracker.ui.dynamicnavdrawer.NavDrawerActivity;
import com.belbeto.tracker.ui.favorites.FavoritesListActivity;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.home.mega_screen.fragments.MainFragment;
import com.belbeto.tracker.ui.home.pl.PLActivity;
import com.belbeto.tracker.ui.insurancepolicy.list.PolicyListActivity;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.material.navigation.NavigationView;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.parceler.Parcels;

/**
 * Activity for showing all sections
 */
public class MegaScreenActivity extends NavDrawerActivity
        implements NavigationView.OnNavigationItemSelectedListener, MegaScreenHostView, MegaScreenView {

    /**
     * Declared as MegaScreenBaseView but filled only by attachView, which casts its argument to
     * SectionBlockPresenter. Each later ((SectionBlockPresenter) presenter) cast depends on that,
     * and onResume checks it for null before searching again.
     */
    public MegaScreenBaseView presenter;
    /**
     * Read from the ARG_AFFILIATE_ID extra in onCreate and may be null. It is given to the
     * presenter, replaces the request page when non-empty, and is passed on to the phonebook
     * screen and to the contact lookup task.
     */
    public String affiliateId;
    /**
     * Written only by setLocation and handed unchanged to the presenter's showMap under the "maps"
     * key, so both coordinates stay null until setLocation has run.
     */
    public String mapLatitude;
    public String mapLongitude;
    /**
     * Held as a field so the autocomplete item listener, which is created before the dialog
     * exists, can later dismiss the dialog that builder.create() stores here.
     */
    public AlertDialog searchDialog = null;
    /**
     * Captured in onCreateOptionsMenu and returned by getOptionsMenuItem. It is null whenever no
     * inflated menu holds an item with that id, for example when the logged-in menu was not
     * inflated.
     */
    public MenuItem searchMenuItem;
    /**
     * The count drawn on the notification icon. setSelectedIndex writes it and invalidates the
     * menu so that onCreateOptionsMenu redraws the badge; zero leaves the icon without a number.
     */
    public int notificationBadgeCount = 0;
    /**
     * Set only when the activity is started with both ARG_FROM_PL and ARG_IATA_CODE. The
     * airport-service keys in setTitle pass it on, so after any other launch they receive null.
     */
    public String airportCode;
    /**
     * Records which key asked for a login. setTitle sets it to "orders" before starting
     * LoginActivity with request code 42, and onActivityResult reads it to resume that navigation.
     */
    public String pendingNavigation = null;
    /**
     * The last non-null list handed to showSections. Only the first element's lateral menu is used
     * to build the fragment.
     */
    public ArrayList<SectionMenu> sections;
    public MainFragment mainFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mega_screen_new_design);
        // Binding has to follow setContentView, because ButterKnife looks up views in the layout
        // that was just inflated.
        ButterKnife.bind(this);
        affiliateId = getIntent().getStringExtra("ARG_AFFILIATE_ID");
        // The presenter is attached before any request starts, so the casts below and the
        // presenter's callbacks find it set.
        attachView(new SectionBlockPresenter(this, new HomeService(),  affiliateId));
        // The spinner stays up until a callback such as showSections, showError or showEmptyState
        // hides it, or until onPause does.
        showLoading(getResources().getString(R.string.searching));

        // Launches from the PL screen carry ARG_FROM_PL and choose the request by destination or
        // by airport. Any other launch falls through to the presenter's plain search by affiliate
        // id.
        if (getIntent().hasExtra("ARG_FROM_PL")) {
            if (getIntent().hasExtra("ARG_DESTINATION_ID")) {
                // A missing extra reads as 0, which the check below treats as having no
                // destination.
                int destinationId = getIntent().getIntExtra("ARG_DESTINATION_ID", 0);
                SectionBlockPresenter sectionPresenter = (SectionBlockPresenter) presenter;
                if (sectionPresenter.api != null && destinationId != 0) {
                    // The observer is created before the request is built, because execute's
                    // result is subscribed straight to searchResultsObserver.
                    sectionPresenter.createSearchObserver();
                    MegaScreenMenuRequest request = sectionPresenter.api
                            .getMegaScreenByDestination(Integer.toString(destinationId));
                    // A null or empty affiliate id leaves the request's own page untouched;
                    // only a non-empty one overrides it.
                    if (affiliateId != null && !affiliateId.isEmpty()) {
                        request.page = affiliateId;
                    }
                    // The request's result stream goes to the presenter's observer, which drives
                    // the view callbacks of this activity.
                    request.execute().subscribeWith(sectionPresenter.searchResultsObserver);
                } else {
                    // no service or no destination: report error 899
                    sectionPresenter.view.setTabPosition(899);
                }
            }
            // This is not an else. When both ARG_DESTINATION_ID and ARG_IATA_CODE are present,
            // both requests are sent and both report to the observer made last.
            if (getIntent().hasExtra("ARG_IATA_CODE")) {
                airportCode = getIntent().getStringExtra("ARG_IATA_CODE");
                SectionBlockPresenter sectionPresenter = (SectionBlockPresenter) presenter;
                // createSearchObserver runs again here, so the airport request is subscribed to
                // the observer created at this point.
                sectionPresenter.createSearchObserver();
                MegaScreenMenuRequest request = sectionPresenter.api.getMegaScreenByAirport(airportCode);
                // Same rule as in the destination branch: only a non-empty affiliate id replaces
                // the request's page.
                if (affiliateId != null && !affiliateId.isEmpty()) {
                    request.page = affiliateId;
                }
                request.execute().subscribeWith(sectionPresenter.searchResultsObserver);
            }
        } else {
            // Normal launch: the presenter's own search, keyed by the affiliate id (null allowed),
            // loads the sections.
            Log.e("mEGAsCREENaCTIVITY", "ENTRO1");
            ((SectionBlockPresenter) presenter).search(affiliateId);
        }

        //actualizar el contador de vuelos.
        //si el usuario esta logeado

        Service service = new Service();
        SharedPreferences sharedPreferences;
        String trackerLimit;
        sharedPreferences = AppUtils.getPreferences(getContext());
        // The limit is stored as a string and defaults to "30" when it was never saved. It is
        // passed unchanged to both tracker requests.
        trackerLimit = sharedPreferences.getString("PREFERENCE_TRACKERS_LIMIT", "30");

        // Trackers are refreshed only for a logged-in user, once for "active" and once for
        // "finished", and each request is tagged with this class's simple name.
        if (AppUtils.isUserLoggedIn(getContext())) {
            service.getTrackersByStatus("active", trackerLimit, MegaScreenActivity.class.getSimpleName());
            service.getTrackersByStatus("finished", trackerLimit,MegaScreenActivity.class.getSimpleName());
        }


        SharedPreferences sp = AppUtils.getPreferences(getContext());
        // Each stored count defaults to 0 when absent, so a fresh install gives a total of 0 and
        // no badge.
        int active = sp.getInt("NOTIFICATION_BADGE_ACTIVE", 0);
        int finished = sp.getInt("NOTIFICATION_BADGE_FINISHED", 0);
        // The badge total is the sum of the two stored counts. For example, 3 active and 2
        // finished give 5, which is saved under NOTIFICATION_BADGE with a synchronous commit. The
        // values are those stored at this moment, not results of the requests just sent.
        int total = finished + active;
        AppUtils.getEditor(getContext()).putInt("NOTIFICATION_BADGE", total).commit();


        // setSelectedIndex is reused to store the total and rebuild the toolbar menu, which then
        // draws the badge.
        setSelectedIndex(total);


        // ShortcutBadger sets the count on the launcher icon. A Throwable raised inside applyCount
        // is caught and its message logged at info level, so onCreate goes on.
        try {
            ShortcutBadger.applyCount(getContext(),total);
        } catch (Throwable t) {
            Log.i("badge", t.getMessage());
        }
    }

    @Override
    public void setSelectedIndex(int invoiceCount) {
        // The parameter is stored as the notification badge count. invalidateOptionsMenu makes the
        // system call onCreateOptionsMenu again, and that is where the count is drawn.
        this.notificationBadgeCount = invoiceCount;
        invalidateOptionsMenu();
    }

    @Override
    public void setToolbar(Toolbar toolbar) {
        // Installs the toolbar as the action bar with its title hidden, ties the drawer toggle to
        // it, routes drawer item taps to onNavigationItemSelected and lets the base class fill the
        // drawer. syncState keeps the toggle icon in step with whether the drawer is open.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null)
            ab.setDisplayShowTitleEnabled(false);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        setUpNavDrawer(navigationView);
        // The base drawer activity is told that the origin screen is HOME_ACTIVITY.
        setOriginScreen("HOME_ACTIVITY");
    }

    @Override
    public void setTabPosition(int position) {
        // The position argument is not read: any call, including the 899 sent from onCreate's
        // destination branch, shows the same short error_occurred toast.
        ViewUtils.showToast(this, R.string.error_occurred, getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity, so callers that use it for
        // preferences, toasts or Intents get application scope.
        return getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public ArrayList<SectionMenu> getSections() {
        // Null until showSections stores a list.
        return sections;
    }

    @Override
    public MenuItem getOptionsMenuItem() {
        return searchMenuItem;
    }

    /**
     * Has no effect in this activity.
     */
    @Override
    public void setSelectedSection(int position) {

    }

    @Override
    public void setSectionIndex(int section) {
        // The spinner is hidden first. The int then goes to Toast.makeText, whose int overload
        // treats it as a string resource id.
        hideLoading();
        Toast.makeText(getApplicationContext(), section, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        // Only hides the spinner and shows no message. onResume also calls it to clear a spinner
        // left by a navigation.
        hideLoading();
    }

    @Override
    public void showHelpImages(HelpImages images) {
        // An init equal to HelpImages.HOME, ignoring case, makes the presenter load the screens.
        // Any other value, including a null init, opens DropdownAirportActivity instead and
        // finishes this activity.
        if (HelpImages.HOME.equalsIgnoreCase(images.init)) {
            ((SectionBlockPresenter) presenter).loadScreens();
        } else {
            Log.e("goPartner", "entro!!");
            Intent intent = new Intent(this, DropdownAirportActivity.class);
            intent.putExtra("FROM_ACTIVITY", false);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so leaving the airport picker
            // does not return here.
            finish();
        }
    }

    @Override
    public void showSections(ArrayList<SectionMenu> sectionMenu) {
        Log.e("MegaScreenActivity", "entro ---- 2");

        // A null argument keeps the list stored earlier. If none was stored, sections stays null
        // and the get(0) below throws NullPointerException; an empty list throws
        // IndexOutOfBoundsException.
        if (sectionMenu != null)
            this.sections = sectionMenu;

        // Only the first section's lateral menu drives the screen. The other sections are kept in
        // the field but not shown here.
        ArrayList<LateralMenuItem> lateralMenuItems = sections.get(0).menu;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();


        //init the fragment

        Log.e("MegaScreenActivity", "initFragmentMenu");

        // replace swaps out any fragment already in main_fragment, so a repeated call, such as one
        // after the reload in onResume, leaves a single MainFragment.
        mainFragment = MainFragment.newInstance(lateralMenuItems);
        transaction.replace(R.id.main_fragment, mainFragment);
        transaction.commit();

        hideLoading();

    }

    @Override
    public void hideProgress() {
        // Opens PLActivity flagged with ARG_FROM_MEGA_SCREEN_ACTIVITY. The toolbar's
        // action_search_to_pl item reaches it through the presenter's view.
        startActivity(new Intent(getApplicationContext(), PLActivity.class).putExtra("ARG_FROM_MEGA_SCREEN_ACTIVITY", true));

    }

    @Override
    public ArrayList<MegaScreenSections> getMegaScreenSections() {
        // Always returns null.
        return null;
    }

    @Override
    public void showEmptyState() {
        // Called when the request yields nothing to show: the spinner is hidden and the
        // error_main_screen message appears.
        hideLoading();
        Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showScreen(Screen screen) {
        // The Screen goes to HomeActivity wrapped by Parceler under BUNDLE_SCREENS_HOME and is
        // marked ARG_FROM_MEGA. This activity then finishes, and the fade override placed right
        // after finish replaces the default transition.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("BUNDLE_SCREENS_HOME", Parcels.wrap(screen));
        intent.putExtra("ARG_FROM_MEGA", true);
        startActivity(intent);
        finish();

        // animate the transition
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    //open web views
    @Override
    public void showBlockDetails(Block block, BlockContent blockContent) {
        // Only a web_view target opens anything. With no next screen, the block must be "mixed"
        // and its content "web_view", and the content's url opens; otherwise the block's own next
        // screen must be "web_view", and the block url opens. Other combinations do nothing, and
        // exceptions such as a null service type become the error_main_screen toast.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")
                        && blockContent.mServiceType.equalsIgnoreCase("web_view")) {
                    openUrlFromContent(blockContent);
                }
            } else {
                // A switch on a null String throws NullPointerException, but this branch runs only
                // when getNextScreen is non-null.
                switch (block.getNextScreen()) {
                    case "web_view":
                        openUrlFromBlock(block);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    //car rentals
    @Override
    public void openBlockLink(Block block, BlockContent blockContent) {
        // Car-rental blocks. "list" opens the results screen built from get params, and "search"
        // has the presenter open the search form. In the mixed branch the content's mNextScreen
        // picks the case, and a null there throws inside the switch and ends in the toast below.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")){
                    switch (blockContent.mNextScreen){
                        case "list":
                            openCarRentalFromContent(blockContent);

                            break;
                        case "search":

                            ((SectionBlockPresenter) presenter).goSearchFromContent(blockContent, block);
                            break;
                        default:
                            break;
                    }

                }
            } else{
                switch (block.getNextScreen()){
                    case "list":
                        openCarRentalFromBlock(block);

                        break;
                    case "search":
                        ((SectionBlockPresenter) presenter).goSearch(block);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void openBlockWeb(Block block, BlockContent blockContent) {
        // Activity blocks. "detail" opens one activity, "list" opens results and "search" goes to
        // the form. The non-mixed "list" case takes its parameters from the block but its city
        // name from the content, so blockContent has to be non-null even then.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")){
                    switch (blockContent.mNextScreen) {
                        case "detail":
                            openActivitiesDetail(block, blockContent);
                            break;
                        case "list":
                            openActivitiesResultsFromContent(block, blockContent.getmServiceCity(), blockContent);

                            break;
                        case "search":
                            ((SectionBlockPresenter) presenter).goSearchFromContent(blockContent, block);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                switch (block.getNextScreen()){
                    case "detail":
                        openActivitiesDetail(block, blockContent);
                        break;
                    case "list":
                        openActivitiesResults(block, blockContent.getmServiceCity());
                        break;
                    case "search":
                        ((SectionBlockPresenter) presenter).goSearch(block);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    //lounges
    @Override
    public void openBlockContent(Block block, BlockContent blockContent) {
        // Lounge blocks. "detail" opens the lounge detail screen, "list" opens lounge results and
        // "search" goes to the form, using the content's values in the mixed branch and the
        // block's values otherwise.
        try {
            if (block.getNextScreen() == null) {
                if (block.getServiceType().equalsIgnoreCase("mixed")){
                    switch (blockContent.mNextScreen) {
                        case "detail":
                            openCyvaLorFromContent(blockContent);
                            break;
                        case "list":
                            openLoungeFromContent(blockContent);
                            break;
                        case "search":
                            ((SectionBlockPresenter) presenter).goSearchFromContent(blockContent, block);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                switch (block.getNextScreen()){
                    case "detail":
                        openCyvaLor(block, blockContent);
                        break;
                    case "list":
                        openLoungeFromBlock(block);
                        break;
                    case "search":
                        ((SectionBlockPresenter) presenter).goSearch(block);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void openBlockContentAt(Block block, BlockContent blockContent, SectionLocation location) {
        // Hotel blocks. The section location is passed through to each hotel screen, and any
        // exception, including a null location or null params, ends in the error_main_screen
        // toast.
        try {
            if (block.getNextScreen() == null) {
                // The service type is read from the mServiceType field here, where the sibling
                // callbacks call getServiceType().
                if (block.mServiceType.equalsIgnoreCase("mixed")){
                    switch (blockContent.mNextScreen) {
                        case "detail":
                            openHotelDetail(block, blockContent, location);

                            break;
                        case "list":
                            openHotelSearchFromContent(blockContent, location);
                            break;
                        case "search":
                            ((SectionBlockPresenter) presenter).goSearchFromContent(blockContent, block);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                switch (block.getNextScreen()){
                    case "detail":
                        openHotelDetailFromBlock(block, blockContent, location);
                        break;
                    case "list":
                        openHotelSearchFromBlock(block, location);
                        break;
                    case "search":
                        ((SectionBlockPresenter) presenter).goSearch(block);
                        break;
                    default:
                        break;
                }

            }

        } catch (Exception e) {
            Toast.makeText(this, R.string.error_main_screen, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    //hotel search results
    public final void openHotelSearchFromBlock(Block block, SectionLocation location) {
        // buildLocationQuery returns an empty string when the block has no url params, no location
        // code and no complete coordinate pair.
        String destination = buildLocationQuery(block.getUrlParams());

        // With no location to search, the user is sent to the hotel search form instead of the
        // results.
        if (destination.equalsIgnoreCase("")) {
            ((SectionBlockPresenter) presenter).goSearch(block);
        } else {
            // get params may be missing here; the currency is then left null.
            String currency = block.getGetParams() != null ? block.getGetParams().getmCurrency() : null;
            String searchExpression = block.getUrlParams().getmSearchExpresion();
            String checkDate = block.getUrlParams().getmDates();
            // Rooms are rebuilt from the search expression by Room's parser, and the same
            // expression is also sent raw under searchExpression.
            List<Room> roomList = Room.getRoomsFromSearchExpressionAndRoomType(searchExpression);

            Intent intent = ViewUtils.intentWithExtra(this, HotelSearchResultActivity.class, "atv_destination", destination);

            intent.putExtra("checkDates", checkDate);
            intent.putExtra("language", AppUtils.getLanguage());
            intent.putExtra("currency", currency);
            intent.putExtra("roomsToSend", Parcels.wrap(roomList));
            intent.putExtra("searchExpression", searchExpression);
            intent.putExtra("ARG_CITY_NAME", location.getCityName());
            intent.putExtra("ARG_CITY_CODE", location.getCityCode());
            intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

            // hotDeals is written only when get params exist; otherwise the extra is absent from
            // the Intent.
            if (block.getGetParams() != null) {
                if (block.getGetParams().ismHotDeals()) {
                    intent.putExtra("hotDeals", true);
                } else {
                    intent.putExtra("hotDeals", false);
                }
            }

            // Request code 1 has no branch in onActivityResult, so the returned result is ignored.
            startActivityForResult(intent, 1);
        }
    }

    //hotel search results from the content params
    public final void openHotelSearchFromContent(BlockContent blockContent, SectionLocation location) {
        String destination = buildLocationQuery(blockContent.mUrlParams);
        // Unlike the block version, an empty destination here sends the user nowhere: no results
        // screen and no search form.
        if (!destination.equalsIgnoreCase("")) {
            String currency;
            String searchExpression;
            String checkDate;
            List<Room> roomList;

            // The currency read tolerates missing get params. mUrlParams is known to be non-null
            // because the destination was non-empty.
            currency = blockContent.mGetParams != null ? blockContent.mGetParams.getmCurrency() : null;
            searchExpression = blockContent.mUrlParams.getmSearchExpresion();
            checkDate = blockContent.mUrlParams.getmDates();
            roomList = Room.getRoomsFromSearchExpressionAndRoomType(searchExpression);

            Intent intent = ViewUtils.intentWithExtra(this, HotelSearchResultActivity.class, "atv_destination", destination);

            intent.putExtra("checkDates", checkDate);
            intent.putExtra("language", AppUtils.getLanguage());
            intent.putExtra("currency", currency);
            intent.putExtra("roomsToSend", Parcels.wrap(roomList));
            intent.putExtra("searchExpression", searchExpression);
            intent.putExtra("ARG_CITY_NAME", location.getCityName());
            intent.putExtra("ARG_CITY_CODE", location.getCityCode());
            intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

            if (blockContent.mGetParams != null) {
                if (blockContent.mGetParams.ismHotDeals()) {
                    intent.putExtra("hotDeals", true);
                } else {
                    intent.putExtra("hotDeals", false);
                }
            }

            startActivityForResult(intent, 1);
        }
    }

    /**
     * Every value except the city fields comes from the content's params, so a null mGetParams or
     * mUrlParams throws NullPointerException, which openBlockContentAt turns into the error toast.
     */
    public void openHotelDetail(Block block, BlockContent blockContent, SectionLocation location) {

        Intent intent = new Intent(this, HotelDetailActivity.class);

        String currency;
        String hotelId;
        String searchExpression;
        String language;
        String checkDate;
        List<Room> roomList = null;
        String nameHotel;

        currency = blockContent.mGetParams.getmCurrency();
        hotelId = blockContent.getmHotelCode();
        searchExpression = blockContent.mUrlParams.getmSearchExpresion();
        language = blockContent.mGetParams.getmLanguage();
        checkDate = blockContent.mUrlParams.getmDates();
        String cityCode = location.getCityCode();
        String cityName = location.getCityName();

        nameHotel = blockContent.getName();
        roomList = Room.getRoomsFromSearchExpressionAndRoomType(searchExpression);

        intent.putExtra("ARG_NAME", nameHotel);
        intent.putExtra("HotelInfo", hotelId);
        intent.putExtra("Language", language);
        intent.putExtra("searchExpression", searchExpression);
        intent.putExtra("dates", checkDate);
        intent.putExtra("currency", currency);
        intent.putExtra("HomeActivity", true);
        intent.putExtra("roomsToSend", Parcels.wrap(roomList));

        // The location's coordinates, type, city name and code go to the detail screen along with
        // ARG_SEARCH_FROM_MEGA.
        intent.putExtra("ARG_LATITUDE", location.getLatitude());
        intent.putExtra("ARG_LONGITUDE", location.getLongitude());
        intent.putExtra("ARG_LOCATION_TYPE", location.getType());
        intent.putExtra("ARG_CITY_NAME", cityName);
        intent.putExtra("ARG_CITY_CODE", cityCode);
        intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

        startActivity(intent);
    }

    //hotel detail from the block params
    public void openHotelDetailFromBlock(Block block, BlockContent blockContent, SectionLocation location) {

        // Currency, language, search expression and dates come from the block's params. The hotel
        // code and name come from the content, so both objects must be non-null.
        Intent intent = new Intent(this, HotelDetailActivity.class);

        String currency;
        String hotelId;
        String searchExpression;
        String language;
        String checkDate;
        List<Room> roomList = null;
        String nameHotel;

        currency = block.getGetParams().getmCurrency();
        hotelId = blockContent.getmHotelCode();
        searchExpression = block.getUrlParams().getmSearchExpresion();
        language = block.getGetParams().getmLanguage();
        checkDate = block.getUrlParams().getmDates();
        String cityCode = location.getCityCode();
        String cityName = location.getCityName();

        nameHotel = blockContent.getName();
        roomList = Room.getRoomsFromSearchExpressionAndRoomType(searchExpression);

        intent.putExtra("HotelInfo", hotelId);
        intent.putExtra("Language", language);
        intent.putExtra("searchExpression", searchExpression);
        intent.putExtra("dates", checkDate);
        intent.putExtra("ARG_NAME", nameHotel);
        intent.putExtra("currency", currency);
        intent.putExtra("HomeActivity", true);

        intent.putExtra("roomsToSend", Parcels.wrap(roomList));

        intent.putExtra("ARG_LATITUDE", location.getLatitude());
        intent.putExtra("ARG_LONGITUDE", location.getLongitude());
        intent.putExtra("ARG_LOCATION_TYPE", location.getType());
        intent.putExtra("ARG_CITY_NAME", cityName);
        intent.putExtra("ARG_CITY_CODE", cityCode);
        intent.putExtra("ARG_SEARCH_FROM_MEGA", true);

        startActivity(intent);
    }

    //location code, or "lat;lng;0.2", or empty when there is none
    public final String buildLocationQuery(UrlParams urlParams) {
        // A location code takes priority. Failing that, both coordinates must be present;
        // otherwise the result is an empty string. A null urlParams, or any exception raised by
        // its getters, also yields "".
        try {
            if (urlParams != null) {
                if (urlParams.getmHotelLocationCode() != null) {
                    return urlParams.getmHotelLocationCode();
                } else if (urlParams.getmHotelLatitude() != null && urlParams.getmHotelLongitude() != null) {
                    // Example: latitude "19.4" and longitude "-99.1" produce "19.4;-99.1;0.2". A
                    // single missing coordinate gives "".
                    return urlParams.getmHotelLatitude() + ";" + urlParams.getmHotelLongitude() + ";0.2";
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Every value comes from the block's get params. A null getGetParams() throws
     * NullPointerException, which openBlockLink turns into the error toast.
     */
    public final void openCarRentalFromBlock(Block block) {
        String dropOffDestinationID, pickUpDestinationID, pickUpDate, DropOffDate;
        int pickUpHour = 0, dropOffHour = 0;

        pickUpDestinationID = block.getGetParams().getmPickUpCode();
        dropOffDestinationID = block.getGetParams().getmDropOffCode();
        pickUpDate = block.getGetParams().getmPickUpDate();
        DropOffDate = block.getGetParams().getmDropOffDate();
        pickUpHour = block.getGetParams().getmPickUpHour();
        dropOffHour = block.getGetParams().getmDropOffHour();

        // The pick-up id is handed to ViewUtils.intentWithExtra under ARG_PICK_UP_DESTINATION_ID,
        // and the remaining values are added as extras with the hours as ints.
        Intent intent = ViewUtils.intentWithExtra(this, CarRentalSearchResultActivity.class, "ARG_PICK_UP_DESTINATION_ID", pickUpDestinationID);
        intent.putExtra("ARG_DROP_OFF_DESTINATION_ID", dropOffDestinationID);
        intent.putExtra("ARG_PICK_UP_DATE", pickUpDate);
        intent.putExtra("ARG_DROP_OFF_DATE", DropOffDate);
        intent.putExtra("ARG_PICK_UP_HOUR", pickUpHour);
        intent.putExtra("ARG_DROP_OFF_HOUR", dropOffHour);
        startActivityForResult(intent, 1);
    }

    /**
     * The content-level version reads the same six values from mGetParams and starts the same
     * results screen with request code 1.
     */
    public final void openCarRentalFromContent(BlockContent blockContent) {
        String dropOffDestinationID, pickUpDestinationID, pickUpDate, DropOffDate;
        int pickUpHour, dropOffHour;

        pickUpDestinationID = blockContent.mGetParams.getmPickUpCode();
        dropOffDestinationID = blockContent.mGetParams.getmDropOffCode();
        pickUpDate = blockContent.mGetParams.getmPickUpDate();
        DropOffDate = blockContent.mGetParams.getmDropOffDate();
        pickUpHour = blockContent.mGetParams.getmPickUpHour();
        dropOffHour = blockContent.mGetParams.getmDropOffHour();

        Intent intent = ViewUtils.intentWithExtra(this, CarRentalSearchResultActivity.class, "ARG_PICK_UP_DESTINATION_ID", pickUpDestinationID);
        intent.putExtra("ARG_DROP_OFF_DESTINATION_ID", dropOffDestinationID);
        intent.putExtra("ARG_PICK_UP_DATE", pickUpDate);
        intent.putExtra("ARG_DROP_OFF_DATE", DropOffDate);
        intent.putExtra("ARG_PICK_UP_HOUR", pickUpHour);
        intent.putExtra("ARG_DROP_OFF_HOUR", dropOffHour);
        startActivityForResult(intent, 1);
    }

    /**
     * The airport code, date and currency come from the block's get params. The guest count is
     * fixed at 1.
     */
    public final void openLoungeFromBlock(Block block) {
        Intent intent;


        String iataCode, selectedDate, selectedDayOfWeek, currency;

        // The calendar is moved to tomorrow on the device clock. If it runs on a Friday,
        // DAY_OF_WEEK yields Calendar.SATURDAY, and the presenter's getDayName turns that into the
        // day name sent. It does not come from selectedDate.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);


        iataCode = block.getGetParams().getmIataCode();
        selectedDate = block.getGetParams().getmLoungeDate();
        currency = block.getGetParams().getmCurrency();

        //obtenemos el día de la semana
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        selectedDayOfWeek = ((SectionBlockPresenter) presenter).getDayName(dayOfTheWeek);

        intent = new Intent(this, LoungeSearchResultActivity.class);
        intent.putExtra("ARG_AIRPORT_CODE", iataCode);
        intent.putExtra("ARG_SELECTED_DATE", selectedDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", selectedDayOfWeek);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
        intent.putExtra("ARG_SELECTED_CURRENCY", currency);
        startActivity(intent);
    }

    /**
     * The content-level lounge results path reads the same three values from mGetParams, with the
     * same tomorrow-based day name and a guest count of 1.
     */
    public final void openLoungeFromContent(BlockContent blockContent) {
        Intent intent;


        String iataCode, selectedDate, selectedDayOfWeek, currency;

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);


        iataCode = blockContent.mGetParams.getmIataCode();
        selectedDate = blockContent.mGetParams.getmLoungeDate();
        currency = blockContent.mGetParams.getmCurrency();

        //obtenemos el date of the week
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        selectedDayOfWeek = ((SectionBlockPresenter) presenter).getDayName(dayOfTheWeek);

        intent = new Intent(this, LoungeSearchResultActivity.class);
        intent.putExtra("ARG_AIRPORT_CODE", iataCode);
        intent.putExtra("ARG_SELECTED_DATE", selectedDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", selectedDayOfWeek);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);
        intent.putExtra("ARG_SELECTED_CURRENCY", currency);
        startActivity(intent);
    }

    /**
     * Opens one lounge's detail. The lounge id and origin come from the content, while the date
     * and currency come from the block's get params.
     */
    public final void openCyvaLor(Block block, BlockContent blockContent) {
        Intent intent;


        String selectedDate, selectedDayOfWeek, currency;


        Calendar calendar = Calendar.getInstance();
        // As in the results paths, the day name is tomorrow's weekday, taken from the device
        // clock.
        calendar.add(Calendar.DATE, 1);


        selectedDate = block.getGetParams().getmLoungeDate();
        currency = block.getGetParams().getmCurrency();

        //obtenemos el date of the week
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        selectedDayOfWeek = ((SectionBlockPresenter) presenter).getDayName(dayOfTheWeek);

        intent = new Intent(this, VipLoungesDetailActivity.class);

        intent.putExtra("ARG_VIP_LOUNGE_ID", blockContent.getmId());
        intent.putExtra("ARG_ORIGIN", blockContent.origin);
        intent.putExtra("ARG_HOME_SCREEN", true);
        intent.putExtra("ARG_SELECTED_CURRENCY", currency);
        intent.putExtra("ARG_SELECTED_DATE", selectedDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", selectedDayOfWeek);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);

        startActivity(intent);
    }

    /**
     * The content-only detail path reads the date and currency from mGetParams instead of from the
     * block.
     */
    public final void openCyvaLorFromContent(BlockContent blockContent) {
        Intent intent;


        String selectedDate, selectedDayOfWeek, currency;


        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);


        selectedDate = blockContent.mGetParams.getmLoungeDate();
        currency = blockContent.mGetParams.getmCurrency();

        //obtenemos el date of the week
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);
        selectedDayOfWeek = ((SectionBlockPresenter) presenter).getDayName(dayOfTheWeek);

        intent = new Intent(this, VipLoungesDetailActivity.class);

        intent.putExtra("ARG_VIP_LOUNGE_ID", blockContent.getmId());
        intent.putExtra("ARG_ORIGIN", blockContent.origin);
        intent.putExtra("ARG_HOME_SCREEN", true);
        intent.putExtra("ARG_SELECTED_CURRENCY", currency);
        intent.putExtra("ARG_SELECTED_DATE", selectedDate);
        intent.putExtra("ARG_SELECTED_DAY_OF_WEEK", selectedDayOfWeek);
        intent.putExtra("ARG_SELECTED_NUMBER_OF_GUESTS", 1);

        startActivity(intent);
    }

    public final void openActivitiesDetail(Block block, BlockContent blockContent) {
        Intent intent;
        String idActivity, nameActivity, dateFrom, dateTo, language;

        // Mixed blocks take dates and language from the content's params, other blocks from the
        // block's params.
        if (block.isMixedBlock()) {
            dateFrom = blockContent.mGetParams.getmFromDate();
            dateTo = blockContent.mGetParams.getmToDate();
            language = blockContent.mGetParams.getmLanguage();
        } else {
            dateFrom = block.getGetParams().getmFromDate();
            dateTo = block.getGetParams().getmToDate();
            language = block.getGetParams().getmLanguage();
        }

        intent = new Intent(this, ActivitiesDetailActivity.class);

        // Both checks run, and the content's check runs second, so its ARG_SERVICE_TYPES
        // overwrites the block's. For example, block "transfer" with content "attraction" leaves
        // ARG_SERVICE_TRANSFER true and ARG_SERVICE_TYPES "attraction,guide".
        if (block.getGetParams() != null) {
            // A null services type throws on equalsIgnoreCase, and the calling block callback
            // shows the error toast.
            if (block.getGetParams().getmActivityServicesTypes().equalsIgnoreCase("transfer")) {
                intent.putExtra("ARG_SERVICE_TRANSFER", true);
                intent.putExtra("ARG_SERVICE_TYPES", "transfer");
            } else {
                intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
            }
        }

        if (blockContent.mGetParams != null) {

            if (blockContent.mGetParams.getmActivityServicesTypes().equalsIgnoreCase("transfer")) {
                intent.putExtra("ARG_SERVICE_TRANSFER", true);
                intent.putExtra("ARG_SERVICE_TYPES", "transfer");

            } else {
                intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
            }

        }

        idActivity = blockContent.getmId();
        nameActivity = blockContent.getName();

        intent.putExtra("ARG_ID_ACTIVITY", idActivity);
        intent.putExtra("ARG_NAME", nameActivity);
        intent.putExtra("ARG_DATE_FROM", dateFrom);
        intent.putExtra("ARG_DATE_TO", dateTo);
        intent.putExtra("ARG_LANGUAGE", language);
        intent.putExtra("ARG_OPEN_FROM_MEGA", true);

        // Request code 1 is not handled in onActivityResult.
        startActivityForResult(intent, 1);


    }

    public final void openActivitiesResults(Block block, String city) {
        Intent intent;

        String destinationIds, dateFrom, dateTo, serviceTypes, cityName;
        int searchType;


        // If the destination id is null, the airport code is used with search type 0. For example,
        // no destination id and airport code "XYZ" send "XYZ" with type 0.
        destinationIds = block.getGetParams().getmActivityDestinationId();
        // 1: by destination id, 0: by airport code
        searchType = 1;
        cityName = city;
        if (destinationIds == null) {
            destinationIds = block.getGetParams().getmAirportCode();
            searchType = 0;
        }

        // When neither a destination id nor an airport code exists, the presenter's goSearch opens
        // the search form.
        if (destinationIds != null) {
            dateFrom = block.getGetParams().getmFromDate();
            dateTo = block.getGetParams().getmToDate();
            serviceTypes = block.getGetParams().getmActivityServicesTypes();

            intent = ViewUtils.intentWithExtra(this, ActivitiesSearchResultActivity.class, "ARG_DESTINATION_IDS", destinationIds);
            // The name shown on the results screen is the city passed by the caller, the content's
            // service city.
            intent.putExtra("ARG_DESTINATION_NAME", cityName);
            intent.putExtra("ARG_DATE_FROM", dateFrom);
            intent.putExtra("ARG_DATE_TO", dateTo);
            intent.putExtra("ARG_SERVICE_TYPES", serviceTypes);
            intent.putExtra("ARG_SEARCH_TYPES", searchType);

            startActivityForResult(intent, 1);

        } else {
            //airportCode = null
            ((SectionBlockPresenter) presenter).goSearch(block);
        }
    }

    public final void openActivitiesResultsFromContent(Block block, String city, BlockContent blockContent) {

        Intent intent;
        String destinationIds, dateFrom, dateTo, serviceTypes, cityName;
        int searchType;

        // Same fallback as openActivitiesResults, but every parameter is taken from the content's
        // get params.
        destinationIds = blockContent.mGetParams.getmActivityDestinationId();
        // 1: by destination id, 0: by airport code
        searchType = 1;
        cityName = city;

        if (destinationIds == null) {
            destinationIds = blockContent.mGetParams.getmAirportCode();
            searchType = 0;
        }

        if (destinationIds != null) {
            dateFrom = blockContent.mGetParams.getmFromDate();
            dateTo = blockContent.mGetParams.getmToDate();
            serviceTypes = blockContent.mGetParams.getmActivityServicesTypes();

            intent = ViewUtils.intentWithExtra(this, ActivitiesSearchResultActivity.class, "ARG_DESTINATION_IDS", destinationIds);
            intent.putExtra("ARG_DESTINATION_NAME", cityName);
            intent.putExtra("ARG_DATE_FROM", dateFrom);
            intent.putExtra("ARG_DATE_TO", dateTo);
            intent.putExtra("ARG_SERVICE_TYPES", serviceTypes);
            intent.putExtra("ARG_SEARCH_TYPES", searchType);

            startActivityForResult(intent, 1);

        } else {
            //airportCode = null
            ((SectionBlockPresenter) presenter).goSearch(block);
        }
    }

    //open the urls.
    public final void openUrlFromContent(BlockContent blockContent) {
        // A null url makes Uri.parse throw, and the calling showBlockDetails turns that into the
        // error toast.
        String url = blockContent.url;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // Putting the session key, even with a null binder, marks the VIEW Intent as a Custom Tabs
        // request without a connected session. A browser that supports Custom Tabs opens a tab,
        // and others treat it as a plain link.
        androidx.core.app.BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        // The tab gets the accent_1 toolbar colour, shows the page title and allows instant apps.
        intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, getResources().getColor(R.color.accent_1));
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
        intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);

        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // If no app can handle the link, startActivity throws ActivityNotFoundException, which the
        // calling callback catches.
        ContextCompat.startActivity(this, intent, null);
    }

    //open the block url.
    public final void openUrlFromBlock(Block block) {
        // Same Custom Tabs launch as openUrlFromContent, but with the block's own url.
        String url = block.getUrl();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        androidx.core.app.BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
        intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, getResources().getColor(R.color.accent_1));
        intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
        intent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);

        Uri uri = Uri.parse(url);
        intent.setData(uri);
        ContextCompat.startActivity(this, intent, null);
    }

    //navigate to the section named by the key
    @Override
    public void setTitle(String title) {
        // The spinner is shown before dispatch. Most keys start another activity, and onPause then
        // hides the spinner; unknown keys hide it in the default case. A null title throws in the
        // String switch.
        showLoading(getString(R.string.searching));
        Intent intent;

        switch (title) {
            case "flights":

                // The tracker lists held on this activity are attached only when they are set.
                intent = new Intent(getApplication(), TrackerListActivity.class);
                //Categorize the trackers
                if (activeTrackers != null) {
                    intent.putExtra("activeTrackers", Parcels.wrap(activeTrackers));
                }
                if (finishedTrackers != null) {
                    intent.putExtra("finishedTrackers", Parcels.wrap(finishedTrackers));
                }
                intent.putExtra("ARG_OPEN_FROM_MEGA", true);

                startActivity(intent);
                break;
            case "trip":
                startActivity(new Intent(getApplication(), TripActivity.class));
                break;
            case "booking":
            case "bookings":
                intent = new Intent(getApplication(), BookingListActivity.class);

                startActivity(intent);
                break;

            case "orders":
                // Set before the login check, so the result of request 42 knows to open the orders
                // screen after a successful login.
                pendingNavigation = "orders";
                if (SessionManager.getInstance().isLoggedIn()) {
                    ViewUtils.launch(this, MyOrdersActivity.class);
                } else {
                    // Logged-out users get LoginActivity for result 42, flagged to add an account
                    // of type com.belbeto.
                    intent = new Intent(getBaseContext(), LoginActivity.class);
                    intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
                    intent.putExtra("IS_ADDING_ACCOUNT", true);
                    intent.putExtra("FROM_ACTIVITY", true);
                    startActivityForResult(intent, 42);
                }
                break;

            case "insurance_policy":
                ViewUtils.launch(this, PolicyListActivity.class);
                break;

            case "phonebook":
                intent = new Intent(getApplication(), PhonebookCardListActivity.class);
                intent.putExtra("open_from_main_activity", true);
                intent.putExtra("ARGUMENT_AFFILIATE_ID", affiliateId);
                startActivity(intent);
                break;

            case "contacts":
                // The contacts screen is reached through PermissionsRequestActivity, which
                // receives the READ_CONTACTS_FROM_CONTACTS request key.
                startActivity(new Intent(this, PermissionsRequestActivity.class).putExtra("requested_permission",
                        "READ_CONTACTS_FROM_CONTACTS"));
                break;

            case "tenants":
            case "shops":
                // The airport-service screens all receive ARG_HOME_AFILIATE true plus airportCode,
                // which is null unless the activity was launched with ARG_IATA_CODE.
                intent = ViewUtils.intentWithFlag(this, TenantCategoriesActivity.class, "ARG_HOME_AFILIATE", true);
                intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intent);

                break;

            case "lounges":
                intent = new Intent(getApplication(), LoungeSearchActivity.class);
                intent.putExtra("open_from_main_activity", true);
                startActivity(intent);
                break;

            case "tax_free":
                ViewUtils.launch(this, TaxFreeActivity.class);

                break;

            case "wifi":
                intent = ViewUtils.intentWithFlag(this, AirportServicesWifiActivity.class, "ARG_HOME_AFILIATE", true);
                intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intent);

                break;

            case "promos_airports":
                intent = ViewUtils.intentWithFlag(this, PromotionListActivity.class, "ARG_HOME_AFILIATE", true);
                intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intent);
                break;

            case "transportation":
            case "transport":
                intent = ViewUtils.intentWithFlag(this, AirportServiceTransportsActivity.class, "ARG_HOME_AFILIATE", true);
                intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intent);

                break;

            case "transfer":
            case "transfers":
                // Transfers reuse the activities search screen, narrowed to the "transfer" service
                // type.
                intent = ViewUtils.intentWithFlag(this, ActivitiesSearchActivity.class, "open_from_main_activity", true);
                intent.putExtra("ARG_SERVICE_TYPES", "transfer");
                startActivity(intent);
                break;

            // The stored coordinates, null until setLocation runs, go to the presenter's showMap.
            case "maps":
                ((SectionBlockPresenter) presenter).showMap(mapLatitude, mapLongitude);
                break;

            case "parking":
                intent = ViewUtils.intentWithFlag(this, AirportServiceParkingActivity.class, "ARG_HOME_AFILIATE", true);
                intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intent);

                break;

            case "favorites":
                ViewUtils.launch(this, FavoritesListActivity.class);

                break;

            case "home":
                // "home" has the presenter subscribe to the help images instead of starting an
                // activity here.
                Log.e("go to->", "home");
                ((SectionBlockPresenter) presenter).subscribeHelpImages();
                break;

            case "activity":
            case "activities":
                // Activities use "attraction,guide", the same types that openActivitiesDetail
                // sends for non-transfer services.
                intent = new Intent(getApplication(), ActivitiesSearchActivity.class);
                intent.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
                intent.putExtra("open_from_main_activity", true);
                startActivity(intent);
                break;

            case "airports":
                intent = new Intent(getApplication(), AirportListActivity.class);
                intent.putExtra("open_from_main_activity", true);
                startActivity(intent);

                break;

            case "hotels":
                intent = new Intent(getApplication(), HotelSearchActivity.class);
                intent.putExtra("open_from_main_activity", true);
                startActivity(intent);
                break;

            case "car":
            case "cars":
                intent = new Intent(getApplication(), CarsRentalSearchActivity.class);
                intent.putExtra("open_from_main_activity", true);
                startActivity(intent);
                break;

            case "delivery_tenants":
                intent = ViewUtils.intentWithFlag(this, DeliveryCategoryActivity.class, "ARG_HOME_AFILIATE", true);
                intent.putExtra("ARG_AIRPORT_CODE", airportCode);
                startActivity(intent);

                break;

            default:
                // An unrecognised key only hides the spinner.
                hideLoading();
                break;


        }
    }

    //on click the navigation menu items.
    @Override
    public void onLateralMenuItemSelected(LateralMenuItem item) {
        // Only the "call" type does anything. Every other type, or a null contact id, hides the
        // spinner at once.
        showLoading(getString(R.string.searching));
        switch (item.type) {
            case "call":
                String idCnctP = item.phonebookContactId;

                if (idCnctP != null) {
                    Log.e("MegaScreenActivity", idCnctP);
                    String contactId = item.phonebookContactId;
                    // The contact lookup runs as a task executed through New Relic's
                    // AsyncTaskInstrumentation with no arguments, and it reports to a
                    // MegaScreenCallListener built on this activity.
                    ContactLookupTask task = new ContactLookupTask(contactId,
                            affiliateId, new MegaScreenCallListener(this));
                    AsyncTaskInstrumentation.execute(task, new Void[0]);
                } else {
                    hideLoading();
                    // The long toast explains that the item carries no phonebook contact id.
                    Toast.makeText(this,
                            getString(R.string.message_error_phonebook_contact_id),
                            Toast.LENGTH_LONG).show();
                }
                break;

            default:
                hideLoading();
                break;


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The toolbar menu is inflated only for a logged-in user. Otherwise findItem finds nothing
        // unless the base class added the item.
        if(AppUtils.isUserLoggedIn(getApplicationContext()))
            inflater.inflate(R.menu.menu_pl_home_flyers, menu);
        searchMenuItem = menu.findItem(R.id.action_search_to_pl);

        // A badge is drawn only for a positive count when the notification item exists. Its icon
        // must be a LayerDrawable for the cast, and the count is passed as text.
        if (notificationBadgeCount > 0 && menu.findItem(R.id.action_notification) != null) {
            LayerDrawable notification = (LayerDrawable) menu.findItem(R.id.action_notification).getIcon();
            BadgeDrawable.setBadgeCount(this, notification, "" + notificationBadgeCount);

        }

        // The same badge update runs a second time with the same count.
        if (notificationBadgeCount > 0 && menu.findItem(R.id.action_notification) != null) {
            LayerDrawable notification = (LayerDrawable) menu.findItem(R.id.action_notification).getIcon();
            BadgeDrawable.setBadgeCount(this, notification, "" + notificationBadgeCount);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Any drawer item only closes the drawer. Returning true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {
            // The notification icon reuses the "flights" key of setTitle, which opens the tracker
            // list.
            case R.id.action_notification:
                setTitle("flights");
                return true;

            // This goes through the presenter's view, and hideProgress in this activity opens
            // PLActivity.
            case R.id.action_search_to_pl:
                ((SectionBlockPresenter) presenter).view.hideProgress();
                return true;

            case R.id.action_search:
                // The destination dialog is built each time the item is tapped, and the new dialog
                // replaces the one stored in searchDialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_auto_complete_search, null);
                builder.setTitle(getResources().getString(R.string.indicate_your_destination));
                builder.setView(view);

                AutoCompleteTextView tvDestination = view.findViewById(R.id.autocomplete_destination);
                DestinationAdapter adapter = new DestinationAdapter(this, R.layout.autocomplete_google_places);
                tvDestination.setAdapter(adapter);
                // Suggestions appear once three characters are typed.
                tvDestination.setThreshold(3);
                tvDestination.setOnItemClickListener((adapterView, view1, i, l) -> {
                    // The clicked position indexes the adapter's destinations list. A non-null
                    // entry fills the field with its name and closes the dialog.
                    Destination dest = adapter.destinations.get(i);
                    if (dest != null) {
                        tvDestination.setText(dest.name);

                        if (searchDialog != null) {
                            searchDialog.dismiss();
                        }
                    }
                });

                // A tap on the field clears its text, so a new query starts empty.
                tvDestination.setOnClickListener(view12 -> tvDestination.setText(""));

                // Cancel clears the field, and the dialog closes as the button is pressed.
                builder.setNegativeButton(getResources().getString(R.string.cancel), (dialogInterface, id) -> {
                    tvDestination.setText("");
                });

                // The dialog is stored before it is shown, so the item listener above can dismiss
                // it.
                searchDialog = builder.create();
                searchDialog.show();
                return true;
        }

        // Unhandled ids go to the base activity.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling showError here only hides a spinner left by a navigation started from setTitle.
        showError();
        //Main screen searches again when flagged for a reload
        if (presenter != null) {
            // While the static MegaScreenFlags.reloadOnResume is set, each resume runs the search
            // by affiliate id again. The flag is not cleared here.
            if (MegaScreenFlags.reloadOnResume) {
                showLoading(getResources().getString(R.string.searching));
                ((SectionBlockPresenter) presenter).search(affiliateId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the spinner on pause keeps it from still showing when the user comes back.
        hideLoading();
    }

    @Override
    public void onBackPressed() {

        // Back closes an open drawer first and does nothing else.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START))
            drawer.closeDrawer(Gravity.START);
        else {
            // Launches from the PL screen just finish. Otherwise a yes/no dialog confirms leaving
            // the app.
            if (getIntent().hasExtra("ARG_FROM_PL")) {
                finish();
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.close_app_message);

                dialog.setPositiveButton(R.string.yes, (dialog1, which) -> {
                    dialog1.dismiss();
                    // finishAndRemoveTask also removes the task from the recent-apps list.
                    finishAndRemoveTask();
                });

                dialog.setNegativeButton(R.string.no, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 99 and 42 are handled, and the result code and data are not read.
        // Request 99 only hides the spinner.
        if(requestCode == 99)
            hideLoading();
        else if (requestCode == 42) {
            // The login outcome is judged from SessionManager rather than from resultCode.
            if (SessionManager.getInstance().isLoggedIn()) {
                // Comparing from the constant side keeps a null pendingNavigation from throwing.
                if ("orders".equals(pendingNavigation)) {
                    ViewUtils.launch(this, MyOrdersActivity.class);
                }
            }
        }
    }

    @Override
    public void setLocation(String lat, String lng) {
        // The coordinates are stored as given, and a later "maps" key uses them.
        mapLatitude = lat;
        mapLongitude = lng;
    }

    @Override
    public void attachView(MvpView presenter) {
        // Any presenter that is not a SectionBlockPresenter makes this cast throw
        // ClassCastException.
        this.presenter = (SectionBlockPresenter) presenter;
    }

}
