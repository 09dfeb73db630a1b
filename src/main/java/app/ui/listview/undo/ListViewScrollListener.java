/*
 * Tells the list view, through the static EnhancedListView.a(listView, boolean), whether the user
 * is scrolling by touch: true only for SCROLL_STATE_TOUCH_SCROLL, false for idle and fling. Scroll
 * position changes are ignored.
 */
package app.ui.listview.undo;

import android.widget.AbsListView;

import de.timroes.android.listview.EnhancedListView;

public class ListViewScrollListener implements AbsListView.OnScrollListener {

	public final EnhancedListView listView;

	public ListViewScrollListener(EnhancedListView enhancedListView) {
		listView = enhancedListView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		EnhancedListView.a(listView, scrollState == SCROLL_STATE_TOUCH_SCROLL);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Do nothing
	}
	
}
