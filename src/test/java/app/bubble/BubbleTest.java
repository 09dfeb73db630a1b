/*
 * Robolectric tests of the floating bubbles: creating one from hotel or car search results,
 * tapping it to reopen the item, and removing it on logout. Robolectric records started services
 * without running them. The tests therefore wait until the app has asked for the FirstBubble
 * service, build and start it themselves, and then find the bubble among the views the service
 * added to the window manager. HotelTestBase supplies the back end and helpers such as click,
 * next, open, waitFor and drawFrames.
 */
package app.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.service.bubbles.FirstBubble;
import com.belbeto.tracker.ui.cyrovia.cars.CarRentalTest;
import com.belbeto.tracker.ui.cyrovia.cars.checkout.CarCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.cars.detail.CarRentalDetailsActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.CarRentalSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.HotelTestBase;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;

import app.auth.logout.GenericBubbleController;
import app.auth.logout.HotelBubbleController;
import app.bubble.model.HotelBubbleModel;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.LifecycleListener;

import jp.co.recruit_lifestyle.android.floatingview.FloatingView;

/** A hotel booking in progress floats as a bubble above the screens, reopens the hotel when tapped, and goes when the user logs out. */
public class BubbleTest extends HotelTestBase {

    private static List<View> windowViews(Context context) {
        // The shadow window manager keeps every view added through WindowManager, which is where
        // the bubble service puts its floating view.
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    /** The first bubble's service, once the app has started it. */
    private static ServiceController<FirstBubble> startedBubble(Application app) throws Exception {
        // A one-element array lets the polling lambda hand back the intent it found.
        Intent[] start = new Intent[1];
        waitFor(() -> {
            // All started intents are scanned and the last one naming FirstBubble is kept.
            for (Intent started : shadowOf(app).getAllStartedServices()) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(FirstBubble.class.getName())) {
                    start[0] = started;
                }
            }
            return start[0] != null;
        });
        // Creating the service and delivering one start command, with flags 0 and start id 1, runs
        // the code that adds its window views; the controller is returned so a test can destroy
        // the service later.
        return Robolectric.buildService(FirstBubble.class, start[0]).create().startCommand(0, 1);
    }

    @Test
    public void hotelBubbleFromTheResultsOpensTheHotelEachTime() throws Exception {
        Application app = Application.instance;
        ShadowSettings.setCanDrawOverlays(true); // the user lets the app draw over other apps
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HotelSearchActivity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        // A partial name loads autocomplete predictions; once any have arrived, selecting item 0
        // sets the destination.
        search.autocompleteDestination.setText("Madr");
        waitFor(() -> !search.placesAdapter.predictions.isEmpty());
        search.autocompleteDestination.getOnItemClickListener().onItemClick(null, null, 0, 0);
        click(search.searchHotelFAB);
        HotelSearchResultActivity results = next(search, HotelSearchResultActivity.class);
        waitFor(() -> results.adapter.items.size() == 3);
        // Laying out the list first makes findViewHolderForAdapterPosition return a holder instead
        // of null.
        drawFrames(results.mRecyclerView);
        // The first hotel, Retiro Park Hostal, floats as a bubble
        click(results.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button_create_bubble));
        startedBubble(app);
        View bubble = null;
        // The bubble is the parent of the title view inside the FloatingView; if no FloatingView
        // is present, bubble stays null and the click below fails.
        for (View view : windowViews(app)) {
            if (view instanceof FloatingView) {
                bubble = (View) view.findViewById(R.id.title_bubble).getParent();
            }
        }

        // Each tap on the bubble opens the hotel, which reads the bubble kept for it
        for (int i = 0; i < 2; i++) {
            click(bubble);
            // getNextStartedActivity removes the intent it returns, so each pass opens the intent
            // from its own tap.
            HotelDetailActivity detail = open(HotelDetailActivity.class, shadowOf(app).getNextStartedActivity());
            waitFor(() -> detail.roomListAdapter != null && detail.roomListAdapter.getItemCount() > 0);
            // A detail screen that is not finishing, with rooms loaded, found the hotel it was
            // opened for.
            assertFalse(detail.isFinishing());
        }
    }

    @Test
    public void carBubbleFromTheResultsOpensTheCarToBook() throws Exception {
        Application app = Application.instance;
        ShadowSettings.setCanDrawOverlays(true); // the user lets the app draw over other apps
        CarRentalSearchResultActivity results = CarRentalTest.madridCars();
        // The Seat Ibiza floats as a bubble; tapped, it opens the car, which the user books
        click(results.carsRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.create_bubble));
        // Waits for a service started with the cars category action before running FirstBubble, so
        // the bubble is known to be a car bubble.
        waitFor(() -> shadowOf(app).getAllStartedServices().stream().anyMatch(s -> "com.belbeto.tracker.ACTION_CATEGORY_CARS".equals(s.getAction())));
        startedBubble(app);
        View bubble = null;
        for (View view : windowViews(app)) {
            if (view instanceof FloatingView) {
                bubble = (View) view.findViewById(R.id.title_bubble).getParent();
            }
        }
        click(bubble);
        CarRentalDetailsActivity detail = open(CarRentalDetailsActivity.class, shadowOf(app).getNextStartedActivity());
        CarCheckoutActivity checkout = CarRentalTest.buy(detail);
        // The car name on checkout ties the booking to position 1 of the results.
        assertEquals("Seat Ibiza", ((TextView) checkout.findViewById(R.id.car_name)).getText().toString());
    }

    @Test
    public void bookingBubbleShowsAndGoesOnLogout() throws Exception {
        Application app = Application.instance;
        // No pictures are set on this hotel, which leads the bubble to show the placeholder.
        HotelBubble hotel = new HotelBubble();
        hotel.name = "Hotel Mar";
        hotel.hotelId = "H-7";
        // as the hotel detail screen does for the hotel being booked
        new HotelBubbleController().showBubble(new HotelBubbleModel(hotel, "H-7",
                "com.belbeto.tracker.ACTION_CATEGORY_HOTEL", 48, 4), (LifecycleListener) null);

        // The controller is kept so the service can be destroyed after logout.
        ServiceController<FirstBubble> service = startedBubble(app);
        List<View> shown = windowViews(app);
        assertFalse(shown.isEmpty());
        // A hotel without pictures: the placeholder, with its initials over it.
        TextView title = shown.get(0).findViewById(R.id.title_bubble);
        // The initials come from the first letters of the two words of "Hotel Mar".
        assertEquals("HM", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // While shown, the bubble keeps a value in BubbleNavigator under its service name.
        assertTrue(BubbleNavigator.hasSavedValue("FirstBubble"));

        // log out, as the drawer does; the bubble's service is running
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, FirstBubble.class);
        // Robolectric's ActivityManager lists no running services unless told, so FirstBubble is
        // set as the one running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        new GenericBubbleController().stopBubbles();
        Intent[] stopped = new Intent[1];
        // The assignment inside the lambda captures the stopped-service intent once one appears.
        waitFor(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(FirstBubble.class.getName(), stopped[0].getComponent().getClassName());
        // Stopping doesn't destroy a Robolectric service, so destroy is called by hand; the window
        // views and the saved value are gone only after that.
        service.destroy();
        assertTrue(windowViews(app).isEmpty());
        assertFalse(BubbleNavigator.hasSavedValue("FirstBubble"));
    }
}
