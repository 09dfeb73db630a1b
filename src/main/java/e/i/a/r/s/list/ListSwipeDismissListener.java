/*
 * Removes a swiped tracker from the list but defers the real deletion, returning an undo handle
 * that deletes it later or puts it back.
 */
package e.i.a.r.s.list;

import com.belbeto.tracker.model.Tracker;

import de.timroes.android.listview.EnhancedListView;

public class ListSwipeDismissListener implements EnhancedListView.OnDismissCallback {

    public final TrackersFragment fragment;

    public ListSwipeDismissListener(TrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public EnhancedListView.Undoable onDismiss(EnhancedListView listView, int position) {
        // Same as position < count; an empty adapter gives count-1 = -1, so no position passes and
        // null is returned.
        if(position <= TrackersFragment.getAdapter(fragment).getCount()-1) {
            final Tracker tracker = TrackersFragment.getAdapter(fragment).getItem(position);

            if(tracker != null) {
                // Disable swipeRefresh while the delete is pending
                TrackersFragment.getRefreshLayout(fragment).setEnabled(false);
                // The pending flag keeps the scroll and touch listeners from re-enabling refresh
                // until undo or ClearSelectionTask clears it.
                TrackersFragment.setPendingDelete(fragment, true);

                TrackersFragment.getAdapter(fragment).clear();
                TrackersFragment.getTrackers(fragment).remove(position);
                TrackersFragment.getAdapter(fragment).addAll(TrackersFragment.getTrackers(fragment));
                TrackersFragment.getAdapter(fragment).notifyDataSetChanged();

                TrackersFragment.triggerFabUpdate(fragment);

                return new UndoDeleteCallback(this,tracker,position);
            }
        }
        return null;
    }
}
