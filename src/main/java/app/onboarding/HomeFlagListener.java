/*
 * When the redirect web view reports true, marks the Peru check verified and asks the presenter to
 * launch the splash; false is ignored.
 */
package app.onboarding;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

import ui.onboarding.pager.RedirectWebViewClient;

public class HomeFlagListener implements RedirectWebViewClient.RedirectCallback {

    public final OnBoardingActivity activity;

    public HomeFlagListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            // Setting the flag first stops RedirectRunnable from opening the main screen.
            OnBoardingActivity.setPeruVerified(activity, true);
            OnBoardingActivity.getPresenter(activity).launchSplash();
        }
    }

}
