/*
 * Moves the onboarding pager to a page and moves the dot selection with it, using the activity's
 * two attempt fields as the previous and current index.
 */
package app.onboarding;

import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

import ui.onboarding.dots.DotsAdapter;

public class PageChangeRunnable implements Runnable {

    public final OnBoardingActivity activity;
    public final int page;

    public PageChangeRunnable(OnBoardingActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        // The old current index is saved first so its dot can be cleared; for example, current 1
        // and page 2 leave old 1 and current 2.
        OnBoardingActivity.setMexicoAttempt(activity, OnBoardingActivity.getPeruAttempt(activity)); // "Hold on to the old index"
        OnBoardingActivity.setPeruAttempt(activity, page);
        activity.viewPager.setCurrentItem(OnBoardingActivity.getPeruAttempt(activity), true);
        // Change the bullet point selection.
        DotsAdapter adapter = OnBoardingActivity.getDotsAdapter(activity);
        int oldIndex = OnBoardingActivity.getMexicoAttempt(activity);
        int newIndex = OnBoardingActivity.getPeruAttempt(activity);
        // Clearing before setting keeps the dot selected when the page equals the old index.
        adapter.items.get(oldIndex).setSelected(false);
        adapter.items.get(newIndex).setSelected(true);
        adapter.notifyDataSetChanged();
    }

}
