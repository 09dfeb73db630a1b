/*
 * When the redirect web view reports true, marks the Mexico check verified and asks the presenter
 * to launch the splash; false is ignored.
 */
package app.onboarding;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

import ui.onboarding.pager.RedirectWebViewClient;

public class SplashFlagListener implements RedirectWebViewClient.RedirectCallback {

    public final OnBoardingActivity activity;

    public SplashFlagListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // Setting the flag first stops ScreenSwitchRunnable from reopening the country web
            // view.
            OnBoardingActivity.setMexicoVerified(activity, true);
            OnBoardingActivity.getPresenter(activity).launchSplash();
        }
    }

}
