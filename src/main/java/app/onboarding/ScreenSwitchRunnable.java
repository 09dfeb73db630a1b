/*
 * Unless SplashFlagListener has marked the Mexico check verified, asks the presenter to open web
 * view 16, which is non-zero and so takes the country branch, then schedules the delayed redirect
 * for page.
 */
package app.onboarding;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

public class ScreenSwitchRunnable implements Runnable {

    public final OnBoardingActivity activity;
    public final int page;

    public ScreenSwitchRunnable(OnBoardingActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        if (!OnBoardingActivity.isMexicoVerified(activity)) {
            int connectionIndex = 16;
            OnBoardingActivity.getPresenter(activity).openWebView(connectionIndex);
            OnBoardingActivity.delayRedirect(activity, page);
        }
    }

}
