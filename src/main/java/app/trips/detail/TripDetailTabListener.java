/*
 * Keeps a ViewPager on the tapped tab and has that page's fragment load its data each time the tab
 * is selected.
 */
package app.trips.detail;

import androidx.viewpager.widget.ViewPager;

import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;
import com.google.android.material.tabs.TabLayout;

public class TripDetailTabListener extends TabLayout.ViewPagerOnTabSelectedListener {

    public final TripDetailActivity activity;
    private final ViewPager pager;

    public TripDetailTabListener(TripDetailActivity activity, ViewPager pager) {
        super(pager);
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The pager is moved here because this override does not call the superclass's
        // onTabSelected.
        pager.setCurrentItem(tab.getPosition());
        int position = tab.getPosition();
        TripDetailActivity.getAdapter(activity).getFragment(position).loadData();

    }
}
