package app.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.service.bubbles.FirstBubble;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;

import app.auth.logout.GenericBubbleController;
import app.auth.logout.HotelBubbleController;
import app.bubble.model.HotelBubbleModel;
import app.ui.icons.BubbleNavigator;
import app.ui.icons.LifecycleListener;

/** A hotel booking in progress floats as a bubble above the screens until the user logs out. */
public class BubbleTest extends AppTestBase {

    private static List<View> windowViews(Context context) {
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews();
    }

    @Test
    public void bookingBubbleShowsAndGoesOnLogout() throws Exception {
        Application app = Application.instance;
        HotelBubble hotel = new HotelBubble();
        hotel.name = "Hotel Mar";
        hotel.hotelId = "H-7";
        // as the hotel detail screen does for the hotel being booked
        new HotelBubbleController().showBubble(new HotelBubbleModel(hotel, "H-7",
                "com.belbeto.tracker.ACTION_CATEGORY_HOTEL", 48, 4), (LifecycleListener) null);

        Intent start = null;
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(FirstBubble.class.getName())) {
                start = started;
            }
        }
        ServiceController<FirstBubble> service = Robolectric.buildService(FirstBubble.class, start).create().startCommand(0, 1);
        List<View> shown = windowViews(app);
        assertFalse(shown.isEmpty());
        assertEquals("HM", ((TextView) shown.get(0).findViewById(R.id.title_bubble)).getText().toString());
        assertTrue(BubbleNavigator.hasSavedValue("FirstBubble"));

        // log out, as the drawer does; the bubble's service is running
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, FirstBubble.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        new GenericBubbleController().stopBubbles();
        Intent[] stopped = new Intent[1];
        waitFor(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(FirstBubble.class.getName(), stopped[0].getComponent().getClassName());
        service.destroy();
        assertTrue(windowViews(app).isEmpty());
        assertFalse(BubbleNavigator.hasSavedValue("FirstBubble"));
    }
}
