/*
 * Ends a pending delete: clears the fragment's delete flag and turns pull-to-refresh back on, so
 * scrolling and touches may enable it again.
 */
package e.i.a.r.s.list;

/**
 * Runnable to reset the delete
 */
public class PendingDeleteResetRunnable implements Runnable {
    public final PastTrackersFragment fragment;
    public PendingDeleteResetRunnable(PastTrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        PastTrackersFragment.setDeleteInProgress(fragment,false);
        PastTrackersFragment.getSwipeRefreshLayout(fragment).setEnabled(true);
    }
}
