/*
 * Handles a swipe-dismiss on the tracker list. It removes the tracker at the swiped position from
 * the fragment's backing list, rebuilds the adapter from that list, and returns an UndoCallback
 * holding the tracker and its index so it can be put back. While the removal is pending,
 * pull-to-refresh is disabled and the fragment's delete flag is set.
 */
package e.i.a.r.s.list;

import com.belbeto.tracker.model.Tracker;

import de.timroes.android.listview.EnhancedListView;

/**
 * DismissCallback for list swipe
 */
public class DismissCallback implements EnhancedListView.OnDismissCallback {

    public final PastTrackersFragment fragment;

    public DismissCallback(PastTrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public EnhancedListView.Undoable onDismiss(EnhancedListView listView, int position) {
        EnhancedListView.Undoable resetCallback = null;
        // Positions past the last adapter item return null, so no undo is offered; with 5 items,
        // position 4 is handled and position 5 is not.
        if (position <= PastTrackersFragment.getAdapter(fragment).getCount()-1) {
            final Tracker dismissedTracker = PastTrackersFragment.getAdapter(fragment).getItem(position);
            if (dismissedTracker != null) {
                // Handle the removal of the tracker from the list

                PastTrackersFragment.getSwipeRefreshLayout(fragment).setEnabled(false);
                PastTrackersFragment.setDeleteInProgress(fragment, true);
                PastTrackersFragment.getAdapter(fragment).clear();
                PastTrackersFragment.getTrackers(fragment).remove(position);
                PastTrackersFragment.getAdapter(fragment).addAll(PastTrackersFragment.getTrackers(fragment));
                PastTrackersFragment.getAdapter(fragment).notifyDataSetChanged();
                PastTrackersFragment.triggerFabUpdate(fragment);

                // Set the undo callback which will be used if the user taps the “undo” button
                resetCallback = new UndoCallback(this, dismissedTracker, position);
            }
        }
        return resetCallback;
    }
}
