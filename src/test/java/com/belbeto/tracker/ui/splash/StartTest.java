/*
 * Drives the app from its splash screen under Robolectric and checks where each kind of start
 * lands. A first start goes to the onboarding pages and then the login, and a logged-in start goes
 * to the home built from the server's screen. Other setups lead to the airport picker, a retry
 * dialog or a browser view of a portal page. The static helpers are shared: next advances the main
 * looper until a screen asks to start another, logIn stores what a logged-in start reads, and
 * shows and tap walk a view tree looking for a text. Tests that change the test server's seed data
 * put it back in a finally block, so later tests see the default seed.
 */
package com.belbeto.tracker.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.productfeatures.ProductFeaturesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import app.util.ActivityUtils;

/** Jobs 1 and 2: the first start and the logged-in start, from the launcher; the splash's branches. */
public class StartTest extends AppTestBase {

    /** Runs the app's timers and calls until the screen starts another one. */
    public static Intent next(Activity activity) throws InterruptedException {
        // Polls at most 300 rounds. Each round sleeps 10 ms of real time, giving work on other
        // threads a chance to finish, then advances the paused main looper by 100 ms of simulated
        // time so posted delays and timers fire. That gives up after roughly 3 s real and 30 s
        // simulated time.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent from the shadow's queue, so a later call
            // on the same activity sees only starts that come after this one.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        // Reached only when no screen was started in any of the 300 rounds, so a stuck start fails
        // the test instead of hanging it.
        throw new AssertionError("no screen opened");
    }

    public static Intent startApp() throws InterruptedException {
        // setup() runs the splash through create, start and resume, so its work is already under
        // way when next begins polling.
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The account, key and user id the login stores. */
    public static void logIn() {
        // This bundle becomes the account's user data, with its e-mail and names under the keys
        // the app reads back.
        Bundle user = new Bundle();
        user.putString("email", "traveller@example.com");
        user.putString("firstName", "Ana");
        user.putString("lastName", "Diaz");
        // The first-start test skips this call and lands on onboarding, while the tests that call
        // it reach the home.
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account("traveller@example.com", "com.belbeto"), "secret", user);
        com.belbeto.tracker.Application.saveApiKey("key-traveller");
        com.belbeto.tracker.Application.saveUserId("1");
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. A matching view counts
     * only if isShown, meaning it and all its ancestors are visible. A hidden match returns false
     * for that branch, and the search goes on through the remaining siblings.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        // The instanceof check runs in the loop condition, so a plain View never enters the loop
        // and falls through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void firstStartShowsTheOnboardingPagesThenTheLogin() throws Exception {
        // No logIn here, so the splash treats this as a first start.
        Intent onboarding = startApp();
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        // The onboarding screen is built from the exact intent the splash started, so it gets the
        // same extras.
        OnBoardingActivity screen = Robolectric.buildActivity(OnBoardingActivity.class, onboarding).setup().get();
        // The pager gets its adapter only after setup has returned, so the test waits for it
        // before counting pages.
        waitFor(() -> screen.viewPager.getAdapter() != null);
        // The pager's pages and the dot list's items must agree: three each.
        assertEquals(3, screen.viewPager.getAdapter().getCount());
        assertEquals(3, screen.dotsAdapter.getItemCount());
        // The pages show the pictures the back end names, and the start button comes after them.
        waitFor(() -> pictureShown(screen.viewPager.getChildAt(0).findViewById(R.id.imageView))
                && pictureShown(screen.viewPager.getChildAt(1).findViewById(R.id.imageView)));
        // The request log shows the page picture came from the test server rather than from a
        // bundled resource.
        assertTrue(server.log.contains("GET /images/help/track-flights.png"));
        // The start button must sit in the same parent as the pager and after it in child order.
        ViewGroup column = (ViewGroup) screen.startBtn.getParent();
        assertTrue(column.indexOfChild(screen.startBtn) > column.indexOfChild(screen.viewPager));
        // A dot turns to its page.
        tap(screen.rvDots.findViewHolderForAdapterPosition(2).itemView);
        // Runs the work the tap posted, so the pager has switched and the dots have been updated
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.viewPager.getCurrentItem());
        // After the tap, dot 2 is selected and dot 0 is not.
        assertTrue(screen.dotsAdapter.items.get(2).selected && !screen.dotsAdapter.items.get(0).selected);
        tap(screen.startBtn);
        // next polls again because the login may be started from a posted task rather than inside
        // the tap itself.
        assertEquals("com.belbeto.tracker.ui.login.LoginActivity", next(screen).getComponent().getClassName());
    }

    @Test
    public void theOpeningTheStartReportsIsAnsweredAsSent() throws Exception {
        // The intent that startApp returns does not matter here; only the report the splash sends
        // does.
        startApp();
        // The back end files the report and answers 201 with no body, which the app takes as sent.
        waitFor(() -> ShadowLog.getLogsForTag("POST_INSTALL_OPEN").stream().anyMatch(log -> "success".equals(log.msg)));
        // Confirms the report reached the test server, not just that the app logged success.
        assertTrue(server.log.contains("POST /events/open/"));
    }

    @Test
    public void loggedInStartOpensTheHomeOfTheServersScreenWhoseBlocksOpenTheirScreens() throws Exception {
        logIn();
        Intent home = startApp();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Builds the home from the splash's intent, so it renders the screen the server returned.
        HomeActivity screen = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        View shown = screen.getWindow().getDecorView();
        // All three block titles must be visible on the window, not merely present in the view
        // tree.
        assertTrue(shows(shown, "Track a flight") && shows(shown, "My trips") && shows(shown, "Partner airports"));
        assertTrue(server.log.contains("GET /screens/home/"));
        // The block's type names the screen it opens (the location permission request goes first).
        shadowOf(screen).clearNextStartedActivities();
        // Because the queue was cleared first, the next started activity checked below can only
        // come from this tap.
        tap(shown, "Partner airports");
        assertEquals("com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** A picture of the back end (a 96-pixel placeholder) has been loaded into the image view. */
    public static boolean pictureShown(android.widget.ImageView image) {
        // Only the bitmap's width is compared, so a bitmap of any height counts as long as it is
        // 96 pixels wide. A drawable that is not a BitmapDrawable fails the check.
        return image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 96;
    }

    /** Taps the clickable view that holds the text. */
    public static boolean tap(View view, String text) {
        // On a text match, the loop climbs from the text view through its parents and taps the
        // first one that has a click listener. This lets a title inside a clickable block act as
        // that block. The climb stops at the first parent that is not a View. If nothing on the
        // way is clickable, the match does not count and the search goes on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    tap(v);
                    return true;
                }
            }
        }
        // Children are tried in order and the first successful tap ends the search, so at most one
        // view is tapped even when the text appears twice.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aFeaturesBlockOfTheHomeOpensEveryFeatureOfTheProduct() throws Exception {
        logIn();
        // Opens the home from the splash's intent so it shows the server's blocks.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, startApp()).setup().get();
        shadowOf(home).clearNextStartedActivities();
        // tap returns false when no clickable holder of the text exists, so a missing block fails
        // here instead of later.
        assertTrue(tap(home.getWindow().getDecorView(), "Hotels near the airport"));
        Intent features = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductFeaturesActivity.class.getName(), features.getComponent().getClassName());
        ProductFeaturesActivity screen = Robolectric.buildActivity(ProductFeaturesActivity.class, features).setup().get();
        // The feature list's adapter arrives after setup; idling the main looper afterwards lets
        // the RecyclerView lay out its rows before shows inspects them.
        waitFor(() -> screen.rvFeature.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The feature name is the assertion message, so a failure names the missing feature.
        for (String feature : new String[]{"Free cancellation", "Pay at the hotel", "Airport shuttle"}) {
            assertTrue(feature, shows(screen.rvFeature, feature));
        }
    }

    @Test
    public void anInitOtherThanHomeOpensTheAirportPicker() throws Exception {
        logIn();
        // Changes the seed's home_init object in place; the next start reads init as
        // airports_affiliates instead of home.
        JsonObject init = server.store.seed.getAsJsonObject("home_init");
        init.addProperty("init", "airports_affiliates");
        try {
            assertEquals("com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity",
                    startApp().getComponent().getClassName());
        } finally {
            // Restores home even when the assertion fails, because the seed outlives this test.
            init.addProperty("init", "home");
        }
    }

    @Test
    public void noScreenFromTheServerShowsTheRetryDialog() throws Exception {
        logIn();
        // Keeps the removed screens so the finally block can put them back; adding under the same
        // key replaces the empty array.
        com.google.gson.JsonElement screens = server.store.seed.remove("screens");
        server.store.seed.add("screens", new com.google.gson.JsonArray());
        try {
            // Built directly instead of through startApp, because startApp throws when no screen
            // opens, which is the expected outcome here.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            String retry = splash.getString(R.string.error_accessing_server);
            // Looks among all dialogs shown so far for one that is still showing and displays the
            // server-error text.
            waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && shows(d.getWindow().getDecorView(), retry)));
            // No screen was started while the dialog was up.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.store.seed.add("screens", screens);
        }
    }

    /**
     * Gives the shadow WifiManager a connection whose SSID is the network the following tests
     * start on.
     */
    private static void onTheAirportsWifi() {
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("AirportFreeWiFi");
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @Test
    public void onTheAirportsWifiTheSplashPairsTheDeviceAndOpensThePortalPage() throws Exception {
        logIn();
        onTheAirportsWifi();
        JsonObject connection = server.store.seed.getAsJsonObject("home_init").getAsJsonObject("connection");
        // With the connection type set to api, the start pairs the device through the wifi connect
        // request; the seed's default is post, restored in the finally block.
        connection.addProperty("type", "api");
        try {
            Intent portal = startApp();
            // The portal page is opened as a VIEW intent whose data is the page's address, not as
            // an app screen.
            assertEquals(Intent.ACTION_VIEW, portal.getAction());
            assertEquals("http://127.0.0.1/welcome", portal.getDataString());
            assertTrue(server.log.contains("GET /wifi/connect/"));
        } finally {
            connection.addProperty("type", "post");
        }
    }

    @Test
    public void aPairingRefusedForAnAffiliateWithoutWifiLetsTheStartGoOnToTheHome() throws Exception {
        logIn();
        onTheAirportsWifi();
        JsonObject connection = server.store.seed.getAsJsonObject("home_init").getAsJsonObject("connection");
        connection.addProperty("type", "api");
        // Affiliate 99 replaces the seed's 7 so the pairing is refused; both values are restored
        // afterwards.
        connection.addProperty("affiliate_id", 99);
        try {
            assertEquals(HomeActivity.class.getName(), startApp().getComponent().getClassName());
            assertTrue(server.log.contains("GET /wifi/connect/"));
        } finally {
            connection.addProperty("type", "post");
            connection.addProperty("affiliate_id", 7);
        }
    }

    @Test
    public void aPortalThatDoesNotRedirectLetsTheStartGoOnToTheHome() throws Exception {
        logIn();
        onTheAirportsWifi();
        // With the default seed, the portal probe runs but leads nowhere, and the start still
        // reaches the home.
        assertEquals(HomeActivity.class.getName(), startApp().getComponent().getClassName());
        assertTrue(server.log.contains("GET /probe/"));
    }

    @Test
    public void aPortalThatNamesNoServerLetsTheStartGoOnToTheHome() throws Exception {
        logIn();
        onTheAirportsWifi();
        JsonObject portal = new JsonObject();
        // A redirect that carries gateway and client parameters but no server parameter; with it,
        // the start still ends on the home.
        portal.addProperty("redirect", "http://127.0.0.1/portal?ga_ap_mac=00:11:22:33:44:55&ga_nas_id=gw1&ga_cmac=66:77:88:99:aa:bb&ga_Qv=q1");
        server.store.seed.add("captive_portal", portal);
        try {
            assertEquals(HomeActivity.class.getName(), startApp().getComponent().getClassName());
            assertTrue(server.log.contains("GET /probe/"));
        } finally {
            // The key is removed rather than reset, since the default seed has no captive_portal
            // entry.
            server.store.seed.remove("captive_portal");
        }
    }

    @Test
    public void openScreenRoutesByTheScreensTemplate() {
        // Each row pairs a template with the class it opens, relative to the home package. The
        // null template routes to the home, the same as CLASSIC.
        String[][] routes = {{"CLASSIC", "home.HomeActivity"}, {null, "home.HomeActivity"}, {"PP1", "pl.PLActivity"},
                {"PP2", "pl.PLActivity"}, {"PP3", "pl.PLActivity"}, {"MIX1", "mega_screen.MegaScreenActivity"}};
        for (String[] route : routes) {
            // A fresh caller for each route keeps each started intent and each finishing flag
            // separate.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            Screen screen = new Screen();
            screen.template = route[0];
            ActivityUtils.openScreen(caller, screen);
            assertEquals("com.belbeto.tracker.ui.home." + route[1],
                    shadowOf(caller).getNextStartedActivity().getComponent().getClassName());
            // openScreen also finishes the caller, so the opened screen replaces it.
            assertTrue(caller.isFinishing());
        }
    }
}
