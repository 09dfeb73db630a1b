package app.shared.core.ui.onboarding;

import androidx.viewpager.widget.ViewPager;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

/**
 * A swipe to another onboarding page moves the dot selection with it.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final OnBoardingActivity activity;

    public PageChangeListener(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.postItemClick(position);
    }
}
