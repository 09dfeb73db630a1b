package e.i.a.r.s.list;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Tracker;

import de.timroes.android.listview.EnhancedListView;

/**
 * Undo callback for EnhancedListView
 */
public class UndoCallback extends EnhancedListView.Undoable {
    public final DismissCallback dismissCallback;
    public final Tracker tracker;

    public final int position;

    public UndoCallback(DismissCallback dismissCallback, Tracker tracker, int position) {
        this.dismissCallback = dismissCallback;
        this.tracker = tracker;
        this.position = position;
    }

    @Override
    public String getTitle() {
        return dismissCallback.fragment.getText(R.string.tracker_deleted).toString();
    }

    @Override
    public void discard() {
        // Sends the delete to the service. Until then the tracker had only been removed from the
        // list.
        PastTrackersFragment.getTrackerService(dismissCallback.fragment).deleteTracker(tracker);
    }

    @Override
    public void undo() {
        // Puts the tracker back at the index it had when dismissed, in the adapter and in the list it
        // is rebuilt from, then clears the delete flag.
        PastTrackersFragment.getAdapter(dismissCallback.fragment).insert(tracker, position);
        PastTrackersFragment.getTrackers(dismissCallback.fragment).add(position, tracker);
        PastTrackersFragment.triggerFabUpdate(dismissCallback.fragment);
        PastTrackersFragment.setDeleteInProgress(dismissCallback.fragment, false);
        PastTrackersFragment.getSwipeRefreshLayout(dismissCallback.fragment).setEnabled(true);
    }

}
