package com.belbeto.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric creates the Application, the back-end stand-in runs, the manifest's
 * launcher activity is launched, and the screen it shows is printed (activity and visible texts),
 * then each screen the app moves on to. Run: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    /** Nobody logged in: splash, onboarding (its start button pressed), login. */
    @Test
    public void start() throws Exception {
        run();
    }

    /** A stored account: splash, then the home the server's screen template picks. */
    @Test
    public void loggedInStart() throws Exception {
        android.os.Bundle user = new android.os.Bundle();
        user.putString("email", "traveller@example.com");
        user.putString("firstName", "Ana");
        user.putString("lastName", "Diaz");
        // As the login stores it.
        AccountManager.get(RuntimeEnvironment.getApplication())
                .addAccountExplicitly(new Account("traveller@example.com", "com.belbeto"), "secret", user);
        Application.saveApiKey("key-traveller");
        Application.saveUserId("1");
        run();
    }

    private void run() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity shown = controller.get();
        print(shown);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            // The app's timers (the splash waits 2 s before the onboarding) run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                View start = shown.findViewById(R.id.start_button);
                if (i % 10 == 9 && start != null && start.getVisibility() == View.VISIBLE) {
                    tap(start);
                }
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(cls, next).setup().get();
            print(shown);
        }
        System.out.println("back end served: " + server.log);
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
