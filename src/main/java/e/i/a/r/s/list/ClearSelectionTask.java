/*
 * Runnable that clears the fragment's pending-delete flag and re-enables pull-to-refresh, lifting
 * the lock a swipe dismissal sets.
 */
package e.i.a.r.s.list;

public class ClearSelectionTask implements Runnable {

    public final TrackersFragment fragment;

    public ClearSelectionTask(TrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TrackersFragment.setPendingDelete(fragment, false);
        TrackersFragment.getRefreshLayout(fragment).setEnabled(true);
    }
}
