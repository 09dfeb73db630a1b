/*
 * Runnable that starts the onboarding activity from the splash activity and then finishes the
 * splash activity, so pressing back from onboarding does not lead back to it.
 */
package app.splash;

import android.content.Intent;
import android.util.Log;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.splash.SplashActivity;

/**
 * Opens the onboarding screen and closes the splash screen.
 */
public class OpenOnBoardingTask implements Runnable {
    public final SplashActivity activity;

    public OpenOnBoardingTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Log.e("SplashActivity", "entro2");
        Log.e("SplashActivity", "entro4");
        Intent intent = new Intent(activity, OnBoardingActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
