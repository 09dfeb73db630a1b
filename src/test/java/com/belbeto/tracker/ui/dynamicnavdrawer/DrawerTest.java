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
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.splash.StartTest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.util.ActivityUtils;

/** Job 4: the home's drawer, its items from the back end, the login gate and the logout. */
public class DrawerTest extends AppTestBase {

    /** The home as openScreen opens it for the server's general screen. */
    private HomeActivity home() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.openScreen(caller, new Gson().fromJson(server.store.seed("screens").get(0), Screen.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        waitFor(() -> home.lateralMenuProgressBar.getVisibility() == View.GONE);
        home.lateralMenuRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        home.lateralMenuRecyclerView.layout(0, 0, 600, 1920);
        return home;
    }

    private static Intent click(HomeActivity home, int row) {
        home.lateralMenuRecyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theDrawerListsTheServersMenuAndEachItemOpensItsScreen() throws Exception {
        StartTest.logIn();
        HomeActivity home = home();
        // "about" leaves the list for the drawer's fixed About entry.
        assertEquals(3, home.menuAdapter.getItemCount());
        assertEquals("My trips", ((TextView) home.lateralMenuRecyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.lateral_menu_item_text)).getText().toString());
        assertEquals("com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity", click(home, 0).getComponent().getClassName());
        assertEquals("com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity",
                click(home, 1).getComponent().getClassName());
        assertEquals("http://127.0.0.1/guide", click(home, 2).getDataString());
        assertEquals(View.VISIBLE, home.navigationView.findViewById(R.id.nav_about).getVisibility());
        assertTrue(server.log.contains("GET /menu"));
    }

    @Test
    public void withNobodyLoggedInOrdersAskForTheLoginFirst() throws Exception {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.navigationView.findViewById(R.id.nav_login).getVisibility());
        assertEquals(View.GONE, home.navigationView.findViewById(R.id.nav_logout).getVisibility());
        Intent login = click(home, 1);
        assertEquals("com.belbeto.tracker.ui.login.LoginActivity", login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("FROM_ACTIVITY", false));
    }

    @Test
    public void helpReopensTheOnboardingPagesWhichTheButtonCloses() throws Exception {
        HomeActivity home = home();
        home.navigationView.findViewById(R.id.nav_help).performClick();
        Intent help = shadowOf(home).getNextStartedActivity();
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, help).setup().get();
        waitFor(() -> onboarding.viewPager.getAdapter() != null);
        assertEquals(3, onboarding.viewPager.getAdapter().getCount());
        assertEquals(onboarding.getString(R.string.close), onboarding.startBtn.getText().toString());
        onboarding.startBtn.performClick();
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void logoutClearsTheSessionAndRestartsTheApp() throws Exception {
        StartTest.logIn();
        com.belbeto.tracker.Application.saveApiKey("key-1");
        HomeActivity home = home();
        home.navigationView.findViewById(R.id.nav_logout).performClick();
        // The home's Play services notice shows too: the confirmation is the dialog asking.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (StartTest.shows(dialog.getWindow().getDecorView(), home.getString(R.string.logout_confirmation_message))) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ActivityUtils.getString("PREF_USER_API_KEY"));
        Intent restart = shadowOf(home).getNextStartedActivity();
        if (restart.getComponent() == null) {
            restart = shadowOf(home).getNextStartedActivity(); // after the location permission request
        }
        assertEquals("com.belbeto.tracker.ui.splash.SplashActivity", restart.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void anEmptyMenuShowsTheDrawersDefaultItems() throws Exception {
        JsonElement seeded = server.store.seed.remove("lateral_menu");
        server.store.seed.add("lateral_menu", new JsonArray());
        try {
            HomeActivity home = home();
            assertEquals(View.VISIBLE, home.defaultItemsContainer.getVisibility());
            assertEquals(View.GONE, home.lateralMenuRecyclerView.getVisibility());
        } finally {
            server.store.seed.add("lateral_menu", seeded);
        }
    }
}
