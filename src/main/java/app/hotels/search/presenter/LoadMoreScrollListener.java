/*
 * Loads another page of hotel results when the user scrolls down to the end of the list. The
 * activity's results-pending flag guards the load, so only one page request is made until that
 * flag is cleared.
 */
package app.hotels.search.presenter;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import app.hotels.search.adapter.HotelSearchAdapter;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener{
    final HotelSearchResultActivity activity;
    public LoadMoreScrollListener(HotelSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can reach the end of the list, so upward and purely horizontal
        // scrolls are ignored.
        if (dy > 0) {
            int firstVisibleItem = HotelSearchResultActivity.getLayoutManager(activity).findFirstVisibleItemPosition();
            int totalItemCount = HotelSearchResultActivity.getLayoutManager(activity).getItemCount();
            // The visible end is the first index plus the child count, e.g. first 15 with 5
            // children gives 20, which meets the check below when there are 20 items.
            int lastVisibleItem = firstVisibleItem + HotelSearchResultActivity.getLayoutManager(activity).getChildCount();
            // reached the end of the list: load the next page and show the loading row
            if (!HotelSearchResultActivity.isResultsPending(activity) && (lastVisibleItem >= totalItemCount)) {
                HotelSearchResultActivity.reloadResults(activity);
                HotelSearchResultActivity.setResultsPending(activity,true);
                HotelSearchAdapter adapter = HotelSearchResultActivity.getAdapter(activity);
                // Index just after the current items, e.g. 20 items give 20.
                int position = adapter.getItemCount();
                // loading is set before the insertion is announced, because the adapter is asked
                // about the new row right after notifyItemInserted.
                adapter.loading = true;
                adapter.notifyItemInserted(position);
            }
        }
    }
}
