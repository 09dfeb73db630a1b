/*
 * When run, opens the main screen unless HomeFlagListener has already marked the Peru check
 * verified.
 */
package app.onboarding;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

public class RedirectRunnable implements Runnable {

    public final OnBoardingActivity activity;

    public RedirectRunnable(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!OnBoardingActivity.isPeruVerified(activity)) {
            activity.openMainScreen();
        }
    }

}
