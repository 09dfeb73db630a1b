package com.belbeto.tracker.ui.cyrovia.hotels;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;

import de.evlabex.paymentsdk.ui.activity.PaymentActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Hotel and car booking tests: a signed-in user (P8TestBase) with no bookings or favourites yet.
 * Screens draw their first frame (the options menu) before the back end answers, as on a device:
 * answers take 100 ms.
 */
public abstract class HotelTestBase extends P8TestBase {

    @Before
    public void noBookingsAndAnswersTakeTime() {
        server.store.table("bookings").clear();
        server.store.table("favorites").clear();
        server.store.table("payments").clear();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(command -> io.scheduleDirect(command, 100, TimeUnit.MILLISECONDS)));
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    /** Opens a screen, and lets its first frames pass. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T shown = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return shown;
    }

    /** The screen the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Pays on the payment SDK's card form the screen opened; waits for the gateway's answer. */
    public static void payByCard(Activity screen) throws InterruptedException {
        click(screen.findViewById(R.id.pay_with_credit_card));
        PaymentActivity form = next(screen, PaymentActivity.class);
        ((EditText) form.findViewById(R.id.paymentsdk_card_holder)).setText("LENA HOLM");
        ((EditText) form.findViewById(R.id.paymentsdk_card_number)).setText("4111111111111111");
        ((EditText) form.findViewById(R.id.paymentsdk_card_year)).setText("12/35");
        ((EditText) form.findViewById(R.id.paymentsdk_card_sc)).setText("123");
        click(form.findViewById(R.id.paymentsdk_pay));
        waitFor(form::isFinishing);
    }
}
