package com.belbeto.tracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belbeto.tracker.backend.BackendServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the app's Robolectric tests: one back-end stand-in for the whole run (the app reads its
 * base URL once, from the tracker.api.endpoint property the stand-in sets), and a way to wait for
 * the app's asynchronous calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    /**
     * The Facebook SDK each Application starts waits forever, on its executor, for an ad-id service
     * nothing binds here; by default that executor is AsyncTask's, whose threads the waits of many
     * tests would use up, so they wait on threads of their own.
     */
    private static final java.util.concurrent.Executor FACEBOOK_EXECUTOR = java.util.concurrent.Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    @Before
    public void startBackend() throws Exception {
        com.facebook.FacebookSdk.setExecutor(FACEBOOK_EXECUTOR);
        server = BackendServer.shared();
        server.log.clear();
        // The payment gateway declines unless the test itself approves.
        com.belbeto.tracker.backend.PaymentGatewayArea.approvePayments(server.store, false);
        // The preferences and session values the app caches in static fields belong to the
        // Application of the test before (whose background work may still reach them).
        clear(app.util.ActivityUtils.class, "prefs");
        clear(com.belbeto.tracker.Application.class, "apiKey");
        clear(com.belbeto.tracker.Application.class, "userId");
        clear(app.ui.icons.BubbleNavigator.class, "manager");
        // ButterKnife's click debouncing waits for a re-enable posted by the last click, which
        // the test before may have left on its looper.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    private static void clear(Class<?> owner, String staticField) throws Exception {
        java.lang.reflect.Field field = owner.getDeclaredField(staticField);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Plays the device's JobScheduler, which Robolectric only records: starts the work of each job
     * WorkManager has scheduled (the Application's periodic airport update among them).
     */
    protected static void runScheduledJobs() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.app.job.JobScheduler scheduler = app.getSystemService(android.app.job.JobScheduler.class);
        waitFor(() -> !scheduler.getAllPendingJobs().isEmpty());
        for (android.app.job.JobInfo job : scheduler.getAllPendingJobs()) {
            androidx.work.impl.WorkManagerImpl.getInstance(app).startWork(job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        }
    }

    /**
     * A user's tap: the view is brought on screen as a user scrolls to it, then a touch goes down
     * and up at its centre through its window, as the device delivers it. Fails when the view has
     * no size, is hidden, lies outside its window or is covered where it is tapped.
     */
    public static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            fail("not shown: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        android.view.View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            fail("outside its window: " + view + " at " + x + "," + y);
        }
        android.view.View.OnTouchListener before = shadowOf(view).getOnTouchListener();
        boolean[] reached = {false};
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return before != null && before.onTouch(v, event);
        });
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        boolean covered = !reached[0];
        root.dispatchTouchEvent(up);
        view.setOnTouchListener(before);
        if (covered) {
            fail("covered where it is tapped: " + view);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Frames of the view's window pass, each laid out and drawn as on a device, which the host does
     * not draw: a list shows its rows, a drawer, pager page or panel slides (it moves as it is drawn).
     */
    public static void drawFrames(android.view.View view) {
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
            view.getRootView().draw(frame);
        }
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls answer on it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }
}
