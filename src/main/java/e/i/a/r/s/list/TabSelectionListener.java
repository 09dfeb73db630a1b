/*
 * Reacts to tab selection by recording the tab index and posting a TrackersSendEvent on the event
 * bus.
 */
package e.i.a.r.s.list;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public TabSelectionListener(TrackerListActivity activity)
    {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The static index is read by TrackersFragment.loadInitialTrackers, which acts only when
        // it is 0.
        TrackerListActivity.instanceCount = tab.getPosition();
        Application.getEventBus().post(new Event.TrackersSendEvent(tab.getPosition()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
