package e.i.a.r.s.list;

import android.widget.AbsListView;

import app.session.AppUtils;

public class ListScrollListener implements AbsListView.OnScrollListener {

    public final TrackersFragment fragment;

    public ListScrollListener(TrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view,int firstVisibleItem,int visibleItemCount,int totalItemCount) {
        //Enables or disables the swipe pull down refresh depending on if the user is scrolling a list or if
        //the user is at the top of the list
        if (firstVisibleItem == 0) {
            // At the top, refresh is enabled only with network and no pending delete; otherwise
            // its state is left as it was.
            if (AppUtils.isNetworkAvailable(fragment.getActivity())) {
                if(!TrackersFragment.isPendingDelete(fragment))
                    TrackersFragment.getRefreshLayout(fragment).setEnabled(true);
            }
        } else {
            // Any scroll past the first item disables refresh.
            TrackersFragment.getRefreshLayout(fragment).setEnabled(false);
        }
        TrackersFragment.triggerFabUpdate(fragment);
    }
}
