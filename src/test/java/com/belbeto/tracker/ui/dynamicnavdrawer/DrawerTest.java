/*
 * Drives the home screen's drawer. The home is opened through ActivityUtils.openScreen with the
 * server's first seeded screen, and taps wait until its menu has loaded. Each case taps a drawer
 * entry and reads the Intent that the home, or a PermissionsRequestActivity in between, started.
 * Some cases swap the seeded lateral_menu for an empty array and put the saved value back in a
 * finally block so the seed keeps its menu. Login state comes from StartTest.logIn before the home
 * opens; without it, the login gate and its result handling are checked, including after a
 * recreate.
 */
package com.belbeto.tracker.ui.dynamicnavdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.splash.SplashActivity;
import com.belbeto.tracker.ui.splash.StartTest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.ActivityUtils;

/** Job 4: the home's drawer, its items from the back end, the login gate and the logout. */
public class DrawerTest extends AppTestBase {

    /** The home as openScreen opens it for the server's general screen. */
    private HomeActivity home() throws Exception {
        return homeController().get();
    }

    private ActivityController<HomeActivity> homeController() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // openScreen starts the home from a plain caller activity, and that started Intent builds
        // the home.
        ActivityUtils.openScreen(caller, new Gson().fromJson(server.store.seed("screens").get(0), Screen.class));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        HomeActivity home = controller.get();
        // The menu loads asynchronously; the progress bar going GONE marks its rows as ready.
        waitFor(() -> home.lateralMenuProgressBar.getVisibility() == View.GONE);
        return controller;
    }

    /**
     * Opens the drawer as a user does, by the toolbar's menu button, and taps the view. The drawer
     * slides in as the window draws its frames, which the host does not draw: the test draws them.
     */
    private static void tapInDrawer(HomeActivity home, View item) {
        androidx.drawerlayout.widget.DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opens the drawer only when it is closed, so repeated taps in one case do not toggle it
        // shut.
        if (!drawer.isDrawerOpen(home.navigationView)) {
            androidx.appcompat.widget.Toolbar toolbar = home.findViewById(R.id.toolbar);
            tap(toolbar.getChildAt(0)); // the menu button
            // The slide-in animation needs drawn frames before the drawer's items take taps.
            drawFrames(toolbar);
        }
        tap(item);
    }

    private static Intent click(HomeActivity home, int row) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Idles first so the row's holder is bound; returns whatever Intent the tap started.
        tapInDrawer(home, home.lateralMenuRecyclerView.findViewHolderForAdapterPosition(row).itemView);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theDrawerListsTheServersMenuAndEachItemOpensItsScreen() throws Exception {
        StartTest.logIn();
        HomeActivity home = home();
        // Each row of the server's menu, and the screen it opens ("about" leaves the list for the
        // drawer's fixed About entry).
        String ui = "com.belbeto.tracker.ui.";
        // One entry per menu row in order: an http entry is matched against the Intent's data,
        // null against ACTION_VIEW, and any other entry against the started class.
        String[] opens = {ui + "cyrovia.trips.list.TripActivity", ui + "airports.services.delivery.my_orders.MyOrdersActivity",
                "http://127.0.0.1/guide", ui + "trackers.list.TrackerListActivity", ui + "airports.list.AirportListActivity",
                ui + "cyrovia.hotels.search.HotelSearchActivity", ui + "cyrovia.booking.list.BookingListActivity",
                ui + "cyrovia.activities.search.ActivitiesSearchActivity", ui + "cyrovia.activities.search.ActivitiesSearchActivity",
                ui + "cyrovia.cars.search.CarsRentalSearchActivity", ui + "cyrovia.viplounges.search.LoungeSearchActivity",
                ui + "cyrovia.taxfree.home.TaxFreeActivity", ui + "favorites.FavoritesListActivity",
                ui + "phonebook.list.PhonebookCardListActivity", ui + "PermissionsRequestActivity",
                ui + "cyrovia.sura.listpolicy.ListPolicyActivity", ui + "insurancepolicy.list.PolicyListActivity",
                null, ui + "login.LoginActivity"};
        // The row count must equal the list length, so each row is checked exactly once.
        assertEquals(opens.length, home.menuAdapter.getItemCount());
        assertEquals("My trips", ((TextView) home.lateralMenuRecyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.lateral_menu_item_text)).getText().toString());
        for (int row = 0; row < opens.length; row++) {
            Intent opened = click(home, row);
            if (opens[row] == null) {
                assertEquals(Intent.ACTION_VIEW, opened.getAction()); // the insurance quote's page
            } else {
                // An http row opens its page by URL, so the data string is compared instead of a
                // component.
                assertEquals(opens[row], opens[row].startsWith("http") ? opened.getDataString() : opened.getComponent().getClassName());
            }
        }
        View about = home.navigationView.findViewById(R.id.nav_about);
        assertEquals(View.VISIBLE, about.getVisibility());
        tapInDrawer(home, about);
        // The fixed About entry opens its page by URL.
        assertEquals("http://127.0.0.1/about", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(server.log.contains("GET /menu"));
    }

    @Test
    public void theSettingsButtonAndTheUsersNameOpenTheSettingsOnceContactsAreAllowed() throws Exception {
        StartTest.logIn();
        // With contacts already allowed, the permission gate passes straight on to its target
        // screen.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        HomeActivity home = home();
        tapInDrawer(home, home.navigationView.findViewById(R.id.nav_settings));
        Intent permission = shadowOf(home).getNextStartedActivity();
        PermissionsRequestActivity gate = Robolectric.buildActivity(PermissionsRequestActivity.class, permission).setup().get();
        // The settings button goes through the gate, which then starts the settings screen.
        assertEquals("com.belbeto.tracker.ui.settings.SettingsActivity", shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

        tapInDrawer(home, home.navigationView.findViewById(R.id.user_name));
        gate = Robolectric.buildActivity(PermissionsRequestActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("com.belbeto.tracker.ui.settings.profile.SettingsProfileActivity",
                shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNobodyLoggedInOrdersAskForTheLoginFirst() throws Exception {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.navigationView.findViewById(R.id.nav_login).getVisibility());
        assertEquals(View.GONE, home.navigationView.findViewById(R.id.nav_logout).getVisibility());
        // Row 1 is My orders; with nobody logged in, its tap opens the login screen instead.
        Intent login = click(home, 1);
        assertEquals("com.belbeto.tracker.ui.login.LoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("FROM_ACTIVITY", false));
    }

    @Test
    public void withNobodyLoggedInOrdersOpenOnceTheUserHasLoggedInEvenIfTheHomeWasRecreatedMeanwhile() throws Exception {
        ActivityController<HomeActivity> controller = homeController();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapInDrawer(controller.get(), controller.get().lateralMenuRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        // The login is started for a result, and its request code is kept for the reply below.
        ShadowActivity.IntentForResult login = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals("com.belbeto.tracker.ui.login.LoginActivity", login.intent.getComponent().getClassName());
        controller.recreate(); // the device turned while the login screen was open
        // Drops Intents started during the recreate, so the next one read is what the result
        // starts.
        shadowOf(controller.get()).clearNextStartedActivities();
        StartTest.logIn(); // the login screen signs the user in and closes
        // The recreated instance receives the result under the original request code and opens My
        // orders.
        controller.get().onActivityResult(login.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals("com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity",
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpReopensTheOnboardingPagesWhichTheButtonCloses() throws Exception {
        // Help is one of the drawer's default items, shown when the server has no menu.
        JsonElement seeded = server.store.seed.remove("lateral_menu");
        server.store.seed.add("lateral_menu", new JsonArray());
        HomeActivity home;
        try {
            home = home();
        } finally {
            server.store.seed.add("lateral_menu", seeded);
        }
        tapInDrawer(home, home.navigationView.findViewById(R.id.nav_help));
        Intent help = shadowOf(home).getNextStartedActivity();
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, help).setup().get();
        waitFor(() -> onboarding.viewPager.getAdapter() != null);
        // Three onboarding pages; opened from help, the start button reads Close and finishes the
        // screen.
        assertEquals(3, onboarding.viewPager.getAdapter().getCount());
        assertEquals(onboarding.getString(R.string.close), onboarding.startBtn.getText().toString());
        tap(onboarding.startBtn);
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void withNobodyLoggedInAndAnEmptyMenuTheDrawersHotelsItemOpensTheHotelSearch() throws Exception {
        JsonElement seeded = server.store.seed.remove("lateral_menu");
        server.store.seed.add("lateral_menu", new JsonArray());
        HomeActivity home;
        try {
            home = home();
        } finally {
            server.store.seed.add("lateral_menu", seeded);
        }
        shadowOf(home).clearNextStartedActivities();
        tapInDrawer(home, home.navigationView.findViewById(R.id.nav_hotels));
        assertEquals("com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndRestartsTheApp() throws Exception {
        StartTest.logIn();
        HomeActivity home = home();
        tapInDrawer(home, home.navigationView.findViewById(R.id.nav_logout));
        // The home's Play services notice shows too: the confirmation is the dialog asking.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (StartTest.shows(dialog.getWindow().getDecorView(), home.getString(R.string.logout_confirmation_message))) {
                tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Logging out clears the stored API key.
        assertNull(ActivityUtils.getString("PREF_USER_API_KEY"));
        Intent restart = shadowOf(home).getNextStartedActivity();
        // A component-less Intent is the location permission request; the splash restart comes
        // next.
        if (restart.getComponent() == null) {
            restart = shadowOf(home).getNextStartedActivity(); // after the location permission request
        }
        assertEquals("com.belbeto.tracker.ui.splash.SplashActivity", restart.getComponent().getClassName());
        assertTrue(home.isFinishing());
        // The app starts again signed out: the onboarding pages, not the home.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        Intent next = StartTest.next(splash);
        if (next.getComponent() == null) {
            next = StartTest.next(splash); // after the location permission request
        }
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyMenuShowsTheDrawersDefaultItems() throws Exception {
        JsonElement seeded = server.store.seed.remove("lateral_menu");
        server.store.seed.add("lateral_menu", new JsonArray());
        try {
            HomeActivity home = home();
            // An empty menu hides the list and shows the default items container instead.
            assertEquals(View.VISIBLE, home.defaultItemsContainer.getVisibility());
            assertEquals(View.GONE, home.lateralMenuRecyclerView.getVisibility());
        } finally {
            server.store.seed.add("lateral_menu", seeded);
        }
    }
}
