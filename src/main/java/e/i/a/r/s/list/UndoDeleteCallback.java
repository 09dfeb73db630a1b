package e.i.a.r.s.list;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Tracker;

import de.timroes.android.listview.EnhancedListView;

public class UndoDeleteCallback extends EnhancedListView.Undoable {
    public final Tracker tracker;
    public final int position;
    public final ListSwipeDismissListener listener;

    public UndoDeleteCallback(ListSwipeDismissListener listener,Tracker tracker,int position) {
        this.listener = listener;
        this.tracker = tracker;
        this.position = position;
    }

    @Override
    public void discard() {
        // The delete reaches the service only here, once undo is no longer offered.
        TrackersFragment.getService(listener.fragment).deleteTracker(tracker);
    }

    @Override
    public String getTitle() {
        return listener.fragment.getText(R.string.tracker_deleted).toString();
    }

    @Override
    public void undo() {
        // Reinserts at the original position, in the adapter and in the list it is rebuilt from,
        // and clears the pending flag so refresh can work again.
        TrackersFragment.getAdapter(listener.fragment).insert(tracker, position);
        TrackersFragment.getTrackers(listener.fragment).add(position, tracker);
        TrackersFragment.triggerFabUpdate(listener.fragment);
        TrackersFragment.setPendingDelete(listener.fragment, false);
        TrackersFragment.getRefreshLayout(listener.fragment).setEnabled(true);
    }
}
