package app.splash;

import android.view.View;

import com.belbeto.tracker.ui.splash.SplashActivity;

/**
 * Click listener that triggers a retry on the splash screen.
 */
public class SplashStartListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click hands the retry to the splash activity rather than fetching here.
        activity.retryInFiveSeconds();
    }
}
