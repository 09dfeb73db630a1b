/*
 * Handles swipe-to-refresh on the card list by turning on the refresh spinner, showing the loading
 * state, and reloading cards for the activity's selected category.
 */
package app.phonebook.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.ui.phonebook.list.PhonebookCardListActivity;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PhonebookCardListActivity activity;

    public RefreshListener(final PhonebookCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.mSwipeContainer.setRefreshing(true);
        activity.showLoading();
        activity.loadCardsFor(activity.selectedCategory);
    }
}
