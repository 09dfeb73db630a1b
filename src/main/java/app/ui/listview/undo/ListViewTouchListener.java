/*
 * Calls the list view's static p on every touch and returns false, so the event is not consumed
 * and still reaches the view's own touch handling.
 */
package app.ui.listview.undo;

import android.view.MotionEvent;
import android.view.View;

import de.timroes.android.listview.EnhancedListView;

public class ListViewTouchListener implements View.OnTouchListener {

	public final EnhancedListView listView;

	public ListViewTouchListener(EnhancedListView enhancedListView) {
		listView = enhancedListView;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		EnhancedListView.p(listView);

		return false;

	}

}
