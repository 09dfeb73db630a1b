/*
 * Implements ActivityCallbacks.ActivityCallback and keeps the onboarding activity passed to its
 * constructor, adding no methods of its own.
 */
package app.onboarding;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

import ui.onboarding.pager.ActivityCallbacks;

public class ActivityHolderListener implements ActivityCallbacks.ActivityCallback {

    public final OnBoardingActivity activity;

    public ActivityHolderListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

}
