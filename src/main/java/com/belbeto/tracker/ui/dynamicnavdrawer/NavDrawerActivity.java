/*
 * Runs a navigation drawer that subclass screens share. It fills the drawer header from the
 * signed-in account, wires the fixed drawer entries through ButterKnife click bindings, and shows
 * a list of menu items in a RecyclerView. onCreate builds the LateralMenuPresenter; a subclass
 * then calls setUpNavDrawer with its NavigationView, which finds the views, shows the progress bar
 * and asks the presenter to load the menu. The MenuView callbacks showLateralMenu and
 * showEmptyState swap the progress bar for the item list or for the default entries. Row taps come
 * back through onItemClick and go to an in-app screen or a Custom Tab.
 */
package com.belbeto.tracker.ui.dynamicnavdrawer;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.airports.list.AirportListActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.ListPolicyActivity;
import com.belbeto.tracker.ui.cyrovia.taxfree.home.TaxFreeActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;
import com.belbeto.tracker.ui.favorites.FavoritesListActivity;
import com.belbeto.tracker.ui.insurancepolicy.list.PolicyListActivity;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import app.auth.logout.GenericBubbleController;
import app.ui.base.BaseProgressActivity;
import app.dialogs.ShareDialog;
import app.navdrawer.ContactsPermissionListener;
import app.navdrawer.LateralMenuPresenter;
import app.navdrawer.LogoutDialogListener;
import app.navdrawer.MenuView;
import app.navdrawer.NavDrawerMenuContract;
import app.navdrawer.ProfilePermissionListener;
import app.navdrawer.adapter.NavDrawerAdapter;
import app.session.AppUtils;
import app.session.LateralMenuListToken;
import app.session.manager.SessionManager;

import app.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import lib.serial.JsonSerializer;

/**
 * Abstract, so each screen supplies its own layout. setUpNavDrawer must run after onCreate,
 * because it casts and uses the presenter built there. It must also run before showLateralMenu,
 * showEmptyState or extractMenuItem, which all use the views it stores. refreshUserData can run
 * earlier only because it checks the header text views for null.
 */
public abstract class NavDrawerActivity extends BaseProgressActivity implements MenuView, NavDrawerAdapter.OnItemClickListener{

    /**
     * Tracker lists handed to the tracker screen by navTrackersClicked; each is serialized to JSON
     * only when non-null, so a null list means that extra is left out.
     */
    public List<Tracker> activeTrackers;
    public List<Tracker> finishedTrackers;
    /**
     * Sent as ARG_ORIGIN_VAL with every booking list launch; subclasses change it through
     * setOriginScreen.
     */
    public String originScreen = "MEGA_SCREEN_ACTIVITY";
    /**
     * Built from the runtime class, so log lines carry the concrete subclass name rather than this
     * base class name.
     */
    public final String TAG = getClass().getSimpleName();
    public NavigationView navigationView;
    public ImageButton settingsButton;
    public ImageButton profileImageButton;
    public TextView userNameView;
    public TextView userEmailView;
    public RelativeLayout headerBackground;
    /**
     * Hold the about and share entries that extractMenuItem pulls out of the loaded menu; their
     * click handlers do nothing while these are null or lack a url or store.
     */
    public LateralMenuItem aboutItem;
    public LateralMenuItem shareItem;
    /**
     * Declared as the contract type but cast to LateralMenuPresenter wherever used, because the
     * menuLoaded flag, menuItems list and loadLateralMenu are reached only through that class.
     */
    public NavDrawerMenuContract presenter;
    public AccountManager accountManager;

    // Lateral menu
    public RecyclerView lateralMenuRecyclerView;
    /**
     * Adapter whose items list showLateralMenu replaces in full; setUpNavDrawer makes this
     * activity its listener, so taps arrive in onItemClick.
     */
    public NavDrawerAdapter menuAdapter;
    /**
     * Only the progress bar or the item containers show at a time: setUpNavDrawer shows the bar,
     * and showLateralMenu or showEmptyState hide it again.
     */
    public ProgressBar lateralMenuProgressBar;
    public ViewGroup defaultItemsContainer;
    public ViewGroup lateralMenuItemsContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        new ProgressDialog(this);

        // Kept for refreshUserData, which reads the email and the first and last name stored as
        // user data on the app account.
        accountManager = AccountManager.get(getApplicationContext());

        // Built here, ahead of setUpNavDrawer, so the casts there and in the click handlers find a
        // presenter; it receives the current language code.
        presenter = new LateralMenuPresenter(this, AppUtils.getLanguage());


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every resume, so the header picks up an account added in another screen,
        // such as after returning from login.
        refreshUserData();
    }

    /**
     * Does nothing when there is no account, or when setUpNavDrawer has not yet stored the header
     * text views. Otherwise it fills the header and attaches the same listener types that
     * setUpNavDrawer attaches only for a logged-in user while online.
     */
    public final void refreshUserData() {
        Account account = Application.getAccount();

        if (null != account) {

            if(null != userEmailView && null != userNameView) {
                String email = accountManager.getUserData(account, "email");
                String fName = accountManager.getUserData(account, "firstName");
                String lName = accountManager.getUserData(account, "lastName");

                // Every occurrence of that domain text is removed from the shown address.
                userEmailView.setText(email.replace("@withoutemail.com", ""));
                // String.format prints a missing first or last name as the word null.
                userNameView.setText(String.format("%s %s", fName, lName));

                userNameView.setVisibility(View.VISIBLE);
                // Unlike setUpNavDrawer, this shows the settings button without checking the
                // connection.
                settingsButton.setVisibility(View.VISIBLE);

                // The contacts listener serves the header background and the settings button; the
                // profile listener serves the photo, the name and the email.
                ProfilePermissionListener profileListener = new ProfilePermissionListener(this);
                ContactsPermissionListener contactsListener = new ContactsPermissionListener(this);

                headerBackground.setOnClickListener(contactsListener);
                settingsButton.setOnClickListener(contactsListener);

                profileImageButton.setOnClickListener(profileListener);
                userNameView.setOnClickListener(profileListener);
                userEmailView.setOnClickListener(profileListener);
            }
        }
    }

    /**
     * Lets a subclass tag which screen the booking list was opened from.
     */
    public void setOriginScreen(String screen){
        originScreen = screen;
    }

    /**
     * Opens onboarding with ARG_FROM_NAV set, marking the launch as coming from the drawer.
     */
    @OnClick(R.id.nav_help)
    public void navHelpClicked() {

        Intent toManual = new Intent(getApplication(), OnBoardingActivity.class);
        toManual.putExtra("ARG_FROM_NAV", Boolean.TRUE);
        startActivity(toManual);

    }

    /**
     * A logged-in user goes straight to the orders screen. Anyone else is sent to login as an
     * add-account request, and onActivityResult opens the orders screen if the login left a
     * session.
     */
    @OnClick(R.id.nav_orders)
    public void navOrderClicked() {
        if (SessionManager.getInstance().isLoggedIn()){
            Intent toOrders = new Intent(getApplicationContext(), MyOrdersActivity.class);
            toOrders.putExtra("ARG_FROM_HOME", Boolean.TRUE);
            startActivity(toOrders);
        } else {
            Intent toLogin = new Intent(getBaseContext(), LoginActivity.class);
            toLogin.putExtra("ACCOUNT_TYPE", "com.belbeto");
            toLogin.putExtra("IS_ADDING_ACCOUNT", true);
            toLogin.putExtra("FROM_ACTIVITY", true);
            // Request code 42 is the one onActivityResult checks for.
            startActivityForResult(toLogin, 42);
        }
    }

    /**
     * Logs both lists, then attaches whichever are non-null as JSON strings before opening the
     * tracker list.
     */
    @OnClick(R.id.nav_trackers)
    public void navTrackersClicked() {
        Intent toTrackers = new Intent(getApplication(), TrackerListActivity.class);
        Log.i(TAG, "navTrackersClicked: activeTrackers --->" + activeTrackers);
        Log.i(TAG, "navTrackersClicked: finishedTrackers--->" + finishedTrackers);
        if(activeTrackers != null) {
            Log.i(TAG, "navTrackersClicked: activeTrackers");
            toTrackers.putExtra("activeTrackers", JsonSerializer.toJson(activeTrackers));
        }
        if(finishedTrackers != null){
            Log.i(TAG, "navTrackersClicked: finishedTrackers ");
            toTrackers.putExtra("finishedTrackers", JsonSerializer.toJson(finishedTrackers));
        }
        startActivity(toTrackers);
    }

    /**
     * While the presenter's menuLoaded flag is false, the hotels item in the presenter's menu
     * decides the target. An item with action web_view opens its url in a Custom Tab; anything
     * else, including no such item, opens the native hotel search. When the flag is true, the
     * native screen opens at once. The booking, activities, transfers, cars, phonebook and lounges
     * handlers repeat this pattern with their own item types.
     */
    @OnClick(R.id.nav_hotels)
    public void navHotelsClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem hotelsItem = findMenuItem("hotels");
            // A found item must have a non-null action, since equals is called on it.
            if(null != hotelsItem && hotelsItem.action.equals("web_view")){
                openUrlInCustomTab(hotelsItem.url);
            } else {
                Intent toHotels = new Intent(getApplication(), HotelSearchActivity.class);
                startActivity(toHotels);
            }
        } else {
            Intent toHotels = new Intent(getApplication(), HotelSearchActivity.class);
            startActivity(toHotels);
        }
    }

    /**
     * Same menuLoaded check, keyed on bookings; both native paths pass originScreen so the booking
     * list knows its caller.
     */
    @OnClick(R.id.nav_booking)
    public void navBookingClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem bookingsItem = findMenuItem("bookings");
            if(null != bookingsItem && bookingsItem.action.equals("web_view")){
                openUrlInCustomTab(bookingsItem.url);
            } else {
                Intent toBookingList = new Intent(getApplication(), BookingListActivity.class);
                toBookingList.putExtra("ARG_ORIGIN_VAL", originScreen);
                startActivity(toBookingList);
            }
        } else {
            Intent toBookingList = new Intent(getApplication(), BookingListActivity.class);
            toBookingList.putExtra("ARG_ORIGIN_VAL", originScreen);
            startActivity(toBookingList);
        }
    }

    /**
     * Activities and transfers share ActivitiesSearchActivity and differ only in
     * ARG_SERVICE_TYPES: the comma-separated attraction,guide list here, and transfer alone in the
     * next handler.
     */
    @OnClick(R.id.nav_activities)
    public void navActivitiesClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem activitiesItem = findMenuItem("activities");
            if(null != activitiesItem && activitiesItem.action.equals("web_view")){
                openUrlInCustomTab(activitiesItem.url);
            } else {
                Intent toActivities = new Intent(getApplication(), ActivitiesSearchActivity.class);
                toActivities.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
                startActivity(toActivities);
            }
        } else {
            Intent toActivities = new Intent(getApplication(), ActivitiesSearchActivity.class);
            toActivities.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
            startActivity(toActivities);
        }
    }

    /**
     * Looks up the transfers item; the native fallback asks the shared search screen for the
     * transfer service type only.
     */
    @OnClick(R.id.nav_activities_transfer)
    public void navActivitiesTransferClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem transferItem = findMenuItem("transfers");
            if(null != transferItem && transferItem.action.equals("web_view")){
                openUrlInCustomTab(transferItem.url);
            } else {
                Intent toTransfers = new Intent(getApplication(), ActivitiesSearchActivity.class);
                toTransfers.putExtra("ARG_SERVICE_TYPES", "transfer");
                startActivity(toTransfers);
            }
        } else {
            Intent toTransfers = new Intent(getApplication(), ActivitiesSearchActivity.class);
            toTransfers.putExtra("ARG_SERVICE_TYPES", "transfer");
            startActivity(toTransfers);
        }
    }

    /**
     * Same pattern, keyed on the cars item type.
     */
    @OnClick(R.id.nav_cars_rental)
    public void navCarsRentalClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem carsItem = findMenuItem("cars");
            if(null != carsItem && carsItem.action.equals("web_view")){
                openUrlInCustomTab(carsItem.url);
            } else {
                Intent toCarsRental = new Intent(getApplication(), CarsRentalSearchActivity.class);
                startActivity(toCarsRental);
            }
        } else {
            Intent toCarsRental = new Intent(getApplication(), CarsRentalSearchActivity.class);
            startActivity(toCarsRental);
        }
    }

    /**
     * Same pattern, keyed on phonebook; both native launches pass the same affiliate id extra.
     */
    @OnClick(R.id.nav_phonebook)
    public void navPhonebookClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem phonebookItem = findMenuItem("phonebook");
            if(null != phonebookItem && phonebookItem.action.equals("web_view")){
                openUrlInCustomTab(phonebookItem.url);
            } else {
                Intent toPhoneCardList = new Intent(getApplication(), PhonebookCardListActivity.class);
                toPhoneCardList.putExtra("ARGUMENT_AFFILIATE_ID", "");
                startActivity(toPhoneCardList);
            }
        } else {
            Intent toPhoneCardList = new Intent(getApplication(), PhonebookCardListActivity.class);
            toPhoneCardList.putExtra("ARGUMENT_AFFILIATE_ID", "");
            startActivity(toPhoneCardList);
        }
    }

    /**
     * Goes through the permission request screen and names which permission flow to run, instead
     * of opening contacts directly.
     */
    @OnClick(R.id.nav_contacts)
    public void navContactsClicked() {
        Intent contactsIntent = new Intent(getApplication(), PermissionsRequestActivity.class);
        contactsIntent.putExtra("requested_permission", "READ_CONTACTS_FROM_CONTACTS");
        startActivity(contactsIntent);
    }

    @OnClick(R.id.nav_trip)
    public void navTripClicked() {
        Intent toTripList = new Intent(getApplication(), TripActivity.class);
        startActivity(toTripList);
    }

    @OnClick(R.id.nav_airports)
    public void navAirportsClicked() {
        Intent toAirportList = new Intent(getApplication(), AirportListActivity.class);
        startActivity(toAirportList);
    }

    /**
     * Same pattern, keyed on the lounges item type, falling back to the lounge search screen.
     */
    @OnClick(R.id.nav_vip_lounge)
    public void navCyvaLorClicked() {
        if(!((LateralMenuPresenter)presenter).menuLoaded){
            LateralMenuItem loungesItem = findMenuItem("lounges");
            if(null != loungesItem && loungesItem.action.equals("web_view")){
                openUrlInCustomTab(loungesItem.url);
            } else {
                Intent toCyvaLor = new Intent(getApplication(), LoungeSearchActivity.class);
                startActivity(toCyvaLor);
            }
        } else {
            Intent toCyvaLor = new Intent(getApplication(), LoungeSearchActivity.class);
            startActivity(toCyvaLor);
        }

    }


    @OnClick(R.id.nav_tax_free)
    public void navTaxFreeClicked() {
        Intent toTaxFree = new Intent(getApplication(), TaxFreeActivity.class);
        startActivity(toTaxFree);
    }

    @OnClick(R.id.nav_favorites)
    public void navFavoritesClicked() {
        Intent toFavorites = new Intent(getApplication(), FavoritesListActivity.class);
        startActivity(toFavorites);
    }

    /**
     * Unlike navOrderClicked, this starts login without asking for a result, so nothing opens
     * afterwards.
     */
    @OnClick(R.id.nav_login)
    public void navLoginClicked() {
        Intent addAccountIntent = new Intent(getApplicationContext(), LoginActivity.class);
        addAccountIntent.putExtra("ACCOUNT_TYPE", "com.belbeto");
        addAccountIntent.putExtra("IS_ADDING_ACCOUNT", true);
        startActivity(addAccountIntent);
    }

    /**
     * Shows a confirmation that cannot be cancelled by tapping outside it. Only OK acts: it builds
     * a LogoutDialogListener from this activity, passed twice, and a new GenericBubbleController.
     * Cancel only dismisses the dialog.
     */
    @OnClick(R.id.nav_logout)
    public void navLogoutClicked() {
        AlertDialog.Builder builder;
        GenericBubbleController genericBubbleController = new GenericBubbleController();
        builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.logout)
                .setMessage(R.string.logout_confirmation_message)
                .setCancelable(false)
                .setPositiveButton(R.string.OK, new LogoutDialogListener(this, genericBubbleController, this))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Opens the about url with a plain browsable VIEW intent rather than a Custom Tab; does
     * nothing until showLateralMenu has found an about item with a url.
     */
    @OnClick(R.id.nav_about)
    public void navAboutClicked() {
        if(null != aboutItem && null != aboutItem.url) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse(aboutItem.url));
            startActivity(i);
        }
    }

    /**
     * Shows the share dialog for the share item's store value under the fragment tag dialog;
     * skipped when no share item with a store was loaded.
     */
    @OnClick(R.id.nav_share)
    public void navShareClicked() {
        if(null != shareItem && null != shareItem.store){
            DialogFragment dialogFragment = ShareDialog.newInstance(shareItem.store);
            FragmentManager fragmentManager = getSupportFragmentManager();
            dialogFragment.show(fragmentManager, "dialog");
        }
    }

    /**
     * Reached only from onItemClick, for the insurance_policy type.
     */
    public void openPolicyList() {
        Intent listPolicyActivity = new Intent(getApplication(), PolicyListActivity.class);
        startActivity(listPolicyActivity);
    }

    /**
     * Reached from onItemClick for buy_insurance_policy; opens ListPolicyActivity, not the
     * PolicyListActivity that openPolicyList uses.
     */
    public void openBuyInsurancePolicy() {
        Intent listPolicyActivity = new Intent(getApplication(), ListPolicyActivity.class);
        startActivity(listPolicyActivity);
    }

    /**
     * Opens a fixed quote page in a Custom Tab; reached from onItemClick for travel_insurance.
     */
    public void openTravelInsuranceQuote() {
        openUrlInCustomTab("http://preprod-wl.allianz-assistance.com/LCWL/FLC/MX/es/travel-insurance-quote/");
    }

    /**
     * Must be called by the subclass once its NavigationView exists. It stores the drawer views,
     * writes the version line and fills the header. It then puts the list in its loading state,
     * attaches the header listeners and picks the background by language. Last, it sets the
     * presenter's menuLoaded flag from the session and asks the presenter to load the menu.
     */
    public void setUpNavDrawer(NavigationView navView) {

        navigationView = navView;

        TextView versionNameView = navView.findViewById(R.id.versionName);
        View navHeaderView = navView.findViewById(R.id.nav_header_main);
        headerBackground = navHeaderView.findViewById(R.id.header_background);
        settingsButton = navHeaderView.findViewById(R.id.nav_settings);
        profileImageButton = navHeaderView.findViewById(R.id.nav_profile_image);
        lateralMenuItemsContainer = navView.findViewById(R.id.lateral_menu_items_container);
        lateralMenuProgressBar = navView.findViewById(R.id.lateral_menu_progress_bar);
        defaultItemsContainer = navView.findViewById(R.id.default_items_container);
        lateralMenuRecyclerView = navView.findViewById(R.id.lateral_menu_recycler_view);


        userNameView = navHeaderView.findViewById(R.id.user_name);
        userEmailView = navHeaderView.findViewById(R.id.user_email);

        // If the lookup of the app's own package fails, packageInfoInfo stays null and the version
        // line is hidden instead of filled.
        PackageInfo packageInfoInfo = null;

        try {
            packageInfoInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // For versionName 2.5 and versionCode 40, the text is the two string resources followed by
        // 2.5 (40).
        if(null != packageInfoInfo)
        versionNameView.setText(String.format("%s %s %s (%s)", getString(R.string.flyers_concierge),getString(R.string.version), packageInfoInfo.versionName, String.valueOf(packageInfoInfo.versionCode)));
        else
        versionNameView.setVisibility(View.GONE);

        // Runs after userNameView and userEmailView are found, because refreshUserData skips all
        // its work while they are null.
        refreshUserData();

        // Lateral menu: show the progress bar until the items are loaded

        menuAdapter = new NavDrawerAdapter();
        menuAdapter.listener = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Auto-measure plus disabled nested scrolling make the list take the height of its rows
        // and leave scrolling to its parent.
        linearLayoutManager.setAutoMeasureEnabled(true);
        lateralMenuRecyclerView.setLayoutManager(linearLayoutManager);
        lateralMenuRecyclerView.setNestedScrollingEnabled(false);
        lateralMenuRecyclerView.setAdapter(menuAdapter);
        // Loading state: only the progress bar shows until showLateralMenu or showEmptyState
        // changes it.
        lateralMenuItemsContainer.setVisibility(View.GONE);
        Log.e(TAG, "PROGRESS BAR");
        lateralMenuProgressBar.setVisibility(View.VISIBLE);
        defaultItemsContainer.setVisibility(View.GONE);
        lateralMenuRecyclerView.setVisibility(View.GONE);

        ContactsPermissionListener contactsPermissionListener = new ContactsPermissionListener(this);
        ProfilePermissionListener profilePermissionListener = new ProfilePermissionListener(this);

        // Offline, the settings button is hidden and no header listeners are attached; online,
        // they are attached only for a logged-in user.
        if (!AppUtils.isConnected(getApplicationContext()))
            settingsButton.setVisibility(View.GONE);
        else {
            if (SessionManager.getInstance().isLoggedIn()) {

                headerBackground.setOnClickListener(contactsPermissionListener);
                settingsButton.setOnClickListener(contactsPermissionListener);

                profileImageButton.setOnClickListener(profilePermissionListener);
                userNameView.setOnClickListener(profilePermissionListener);
                userEmailView.setOnClickListener(profilePermissionListener);

            }
        }

        ImageButton bg_image = navView.findViewById(R.id.nav_bg_image);
        // The ar language code gets its own background line drawable; every other language uses
        // the default one.
        if (AppUtils.getLanguage().equals("ar"))
            bg_image.setImageResource(R.drawable.ic_flyers_bk_line);
        else
            bg_image.setImageResource(R.drawable.ic_flyers_line);

        Log.i(TAG, "setUpNavDrawer: ");


        // menuLoaded follows the login state at setup time. Logged out sets it false, which makes
        // the fixed hotels, bookings and similar handlers check the presenter's item list before
        // choosing a native screen.
        if (!SessionManager.getInstance().isLoggedIn()) {
            Log.e(TAG, "LOGEADO->FALSE");
            ((LateralMenuPresenter)presenter).menuLoaded = false;
        } else {
            Log.e(TAG, "LOGEADO->TRUE");
            ((LateralMenuPresenter)presenter).menuLoaded = true;
        }

        List<LateralMenuItem> storeList;

        // Reads the cached menu JSON from preferences. An empty value gives an empty list;
        // otherwise Gson parses it into LateralMenuItem objects using the type from
        // LateralMenuListToken. The presenter is then asked to load the menu.
        String JSONStringMenuItems = ActivityUtils.getPreferences().getString("PREF_LATERAL_MENU_ITEMS", "");

        if(JSONStringMenuItems.isEmpty()) {
            storeList = new ArrayList<>();
        } else {
            final Gson gson = new Gson();
            storeList = GsonInstrumentation.fromJson(gson, JSONStringMenuItems, new LateralMenuListToken().getType());
        }
        ((LateralMenuPresenter)presenter).loadLateralMenu();

    }

    /**
     * MenuView callback for a loaded menu: it hides the progress bar and default entries and shows
     * the item list.
     */
    @Override
    public void showLateralMenu(List<LateralMenuItem> items, boolean update) {

        Log.e("showMenuItems", "Entro!!!!");

        lateralMenuProgressBar.setVisibility(View.GONE);
        lateralMenuItemsContainer.setVisibility(View.VISIBLE);
        defaultItemsContainer.setVisibility(View.GONE);
        lateralMenuRecyclerView.setVisibility(View.VISIBLE);

        // Extraction runs before the adapter is filled, so the about and share entries leave the
        // list and appear only as the fixed drawer rows, which extractMenuItem hides when they
        // can't be used.
        aboutItem = extractMenuItem("about", items);
        shareItem = extractMenuItem("share", items);

        // When update is false the drawer shows login and hides logout; when it is true both rows
        // keep their current visibility.
        if(!update){
            RelativeLayout navLogout = navigationView.findViewById(R.id.nav_logout);
            navLogout.setVisibility(View.GONE);
            RelativeLayout navLogin = navigationView.findViewById(R.id.nav_login);
            navLogin.setVisibility(View.VISIBLE);
        }

        // Replaces rather than appends, so a second call shows only the new items.
        menuAdapter.items.clear();
        menuAdapter.items.addAll(items);
        menuAdapter.notifyDataSetChanged();

    }

    // Takes the item of the given type out of the list and hides its fixed entry when it can't be used
    public final LateralMenuItem extractMenuItem(String pref, List<LateralMenuItem> items) {

        // Starts from a blank item, so the url and store checks below have an object to read when
        // no entry matches.
        LateralMenuItem value = new LateralMenuItem();

        // Trace for about on the list flights, about, share: index 0 is skipped, index 1 matches
        // and about is removed, the list becomes flights, share, and the loop ends at index 2.
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).type.equals(pref)) {
                value = items.get(i);
                items.remove(i);
            }
        }

        // About needs a url and share needs a store; the fixed row is hidden when that field is
        // missing, and nothing here makes it visible again.
        if(pref.equals("about")) {
            if(null == value || null == value.url) {
                RelativeLayout navAbout = navigationView.findViewById(R.id.nav_about);
                navAbout.setVisibility(View.GONE);
            }
        } else if(null == value || null == value.store) {
            RelativeLayout navShare = navigationView.findViewById(R.id.nav_share);
            navShare.setVisibility(View.GONE);
        }

        // A blank placeholder with no type becomes null, so callers get null when no entry
        // matched.
        if(null == value.type)
            value = null;
        return value;
    }

    /**
     * Items with an empty action are ignored, and web_view items open their url in a Custom Tab.
     * Every other item is routed by type to the matching fixed handler, so it follows the same
     * rules as tapping that row, including the login check for orders. Unknown types match no case
     * and do nothing.
     */
    @Override
    public void onItemClick(LateralMenuItem item) {
        if(AppUtils.isEmpty(item.action))
            return;
        else if(item.action.equals("web_view")){
            openUrlInCustomTab(item.url);
            return;
        }
        // item.type must be non-null here, since a switch on a null string throws.
        switch (item.type){
            case "flights":
                navTrackersClicked();
                break;
            case "trip":
                navTripClicked();
                break;
            case "hotels":
                navHotelsClicked();
                break;
            case "bookings":
                navBookingClicked();
               break;
            case "activities":
                navActivitiesClicked();
                break;
            case "transfers":
                navActivitiesTransferClicked();
                break;
            case "cars":
                navCarsRentalClicked();
                break;
            case "phonebook":
                navPhonebookClicked();
                break;
            case "airports":
                navAirportsClicked();
                break;
            case "lounges":
                navCyvaLorClicked();
                break;
            case "tax_free":
                navTaxFreeClicked();
                break;
            case "favorites":
                navFavoritesClicked();
                break;
            case "orders":
                navOrderClicked();
                break;
            case "contacts":
                navContactsClicked();
                break;
            case "buy_insurance_policy":
                openBuyInsurancePolicy();
                break;
            case "insurance_policy":
                openPolicyList();
                break;
            case "travel_insurance":
                openTravelInsuranceQuote();
                break;
            case "login":
                navLoginClicked();
                break;
        }

    }

    /**
     * Builds the Custom Tabs intent by hand from its extra keys rather than through a builder,
     * then starts it; an empty url does nothing.
     */
    public final void openUrlInCustomTab(String url) {
        if(AppUtils.isEmpty(url))
            return;

        Intent intent = new Intent(Intent.ACTION_VIEW);

        Bundle extras = new Bundle();
        // Adding the session key, even with a null binder, marks the VIEW intent as a Custom Tabs
        // request for a browser that supports them; without it the url opens as a plain browser
        // page.
        androidx.core.app.BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);

        // Colours the tab toolbar with the accent colour, asks for the page title to be shown
        // (value 1) and allows instant apps.
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", getResources().getColor(R.color.accent_1));
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        Uri webUri = Uri.parse(url);
        intent.setData(webUri);

        ContextCompat.startActivity(this, intent, null);
    }

    /**
     * Returns the first item in the presenter's menuItems whose type equals id, or null when none
     * does; unlike extractMenuItem, it leaves the list unchanged.
     */
    public final LateralMenuItem findMenuItem(String id) {
        Log.e(TAG, id);
        LateralMenuItem value = null;

        List<LateralMenuItem> items = ((LateralMenuPresenter)presenter).menuItems;
        Log.e(TAG, "ITEMS: "+items.size()+"");
        for(LateralMenuItem item:items) {
            if(item.type.equals(id)){
                Log.e(TAG, "for->" + item.toString());
                value = item;
                break;
            }
        }
        return value;
    }

    /**
     * Handles only the login started by navOrderClicked (request code 42). The orders screen opens
     * if a session now exists, whatever the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(requestCode == 42){
            if (SessionManager.getInstance().isLoggedIn())
                startActivity(new Intent(this, MyOrdersActivity.class));
        }

    }

    /**
     * MenuView callback when there are no items: the default fixed entries show in place of the
     * item list.
     */
    @Override
    public void showEmptyState() {
        lateralMenuProgressBar.setVisibility(View.GONE);
        lateralMenuItemsContainer.setVisibility(View.VISIBLE);
        defaultItemsContainer.setVisibility(View.VISIBLE);
        lateralMenuRecyclerView.setVisibility(View.GONE);
    }
}
