/*
 * Requests an auth token of type com.belbeto for the activity's account, with no options and no
 * failure notification, and LoginCallback receives the result. The null handler makes
 * AccountManager call back on the main thread.
 */
package app.onboarding;

import android.util.Log;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

import ui.onboarding.pager.LoginCallback;

public class RequestAuthTokenRunnable implements Runnable {

    public RequestAuthTokenRunnable(OnBoardingActivity activity) {
        this.activity = activity;
    }

    public final OnBoardingActivity activity;

    @Override
    public void run() {
        Log.e(OnBoardingActivity.TAG, "***Onboarding - entro");
        LoginCallback callback = new LoginCallback(activity);
        OnBoardingActivity.getAccountManager(activity).getAuthToken(OnBoardingActivity.getAccount(activity),
                "com.belbeto", null, false, callback, null);
    }

}
