/*
 * Forwards message-button clicks to OnBoardingActivity.clickButtonMessage.
 * DebouncingOnClickListener drops clicks that arrive in quick succession, and only the target
 * activity is kept from the constructor arguments.
 */
package app.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity_ViewBinding;

public class MessageButtonClickListener extends DebouncingOnClickListener {

    public final OnBoardingActivity activity;

    public MessageButtonClickListener(OnBoardingActivity_ViewBinding binding, OnBoardingActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.clickButtonMessage();
    }

}
