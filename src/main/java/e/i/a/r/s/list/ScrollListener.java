/*
 * Keeps pull-to-refresh usable only while the list shows its first item, and repositions the
 * floating button on every scroll callback.
 */
package e.i.a.r.s.list;

import android.widget.AbsListView;

import app.session.AppUtils;

/**
 * OnScrollListener to be used for the EnhancedList
 */
public class ScrollListener implements AbsListView.OnScrollListener {

    public final PastTrackersFragment fragment;

    public ScrollListener(PastTrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // At the top, refresh is enabled only when online and no delete is pending; otherwise the
        // enabled state is left as it was.
        if (firstVisibleItem == 0) {
            if(AppUtils.isNetworkAvailable(fragment.getActivity()) && !PastTrackersFragment.isDeleteInProgress(fragment)) {
                PastTrackersFragment.getSwipeRefreshLayout(fragment).setEnabled(true);
            }
        } else {
            PastTrackersFragment.getSwipeRefreshLayout(fragment).setEnabled(false);
        }
        PastTrackersFragment.triggerFabUpdate(fragment);
    }

}
